/*
 * Base binding for account_google_auth_edit, with ten public final fields, one of them the
 * included toolbar binding; the generated Impl subclass fills them. The inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal, using DataBindingUtil's default component
 * unless one is given. The bind overloads wrap a view already inflated from this layout.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

/**
 * Views of account_google_auth_edit: the secret with its QR code, the two code fields and the submit button.
 */
public abstract class AccountGoogleAuthEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.EditText etCodeG;

  @NonNull
  public final android.widget.EditText etCodeP;

  @NonNull
  public final android.widget.ImageView ivCode;

  @NonNull
  public final android.widget.ProgressBar pbCode;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvSecret;

  /**
   * Arguments come in the alphabetical order of the field names, so the Impl must pass its slots
   * in that same order. Swapping two TextViews or two EditTexts would still compile.
   */
  protected AccountGoogleAuthEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button, android.widget.EditText etCodeG, android.widget.EditText etCodeP, android.widget.ImageView ivCode, android.widget.ProgressBar pbCode, LayoutToolbarBinding toolbar, android.widget.TextView tvCode, android.widget.TextView tvCopy, android.widget.TextView tvPhone, android.widget.TextView tvSecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etCodeG = etCodeG;
    this.etCodeP = etCodeP;
    this.ivCode = ivCode;
    this.pbCode = pbCode;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one so the toolbar counts as part of it. The Impl also
    // forwards invalidation, pending checks and the lifecycle owner to it.
    setContainedBinding(this.toolbar);
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvPhone = tvPhone;
    this.tvSecret = tvSecret;
  }

  @NonNull
  public static AccountGoogleAuthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountGoogleAuthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding DataBindingUtil makes for the inflated layout. With attachToRoot false,
    // the view is not added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_google_auth_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AccountGoogleAuthEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountGoogleAuthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_google_auth_edit, null, false, component);
  }

  public static AccountGoogleAuthEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the view's binding is of another class.
   */
  @Deprecated
  public static AccountGoogleAuthEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_google_auth_edit.
    return (AccountGoogleAuthEditBinding)bind(component, view, R.layout.account_google_auth_edit);
  }
}
