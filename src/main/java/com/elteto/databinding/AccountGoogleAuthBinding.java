/*
 * Base binding for account_google_auth; the generated Impl subclass fills its public final fields
 * from its view slots. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal with DataBindingUtil's default component unless one is passed,
 * and the bind overloads wrap a view that is already inflated. The two-argument inflate variants
 * use no parent and do not attach.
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
 * Views of account_google_auth: the toolbar, the authenticator switch and its two action rows.
 */
public abstract class AccountGoogleAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Switch swGoogle;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvState;

  protected AccountGoogleAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Switch swGoogle, LayoutToolbarBinding toolbar, android.widget.TextView tvEdit, android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swGoogle = swGoogle;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so the toolbar counts as part of this
    // binding.
    setContainedBinding(this.toolbar);
    this.tvEdit = tvEdit;
    this.tvState = tvState;
  }

  @NonNull
  public static AccountGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding DataBindingUtil makes for the inflated layout. With attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_google_auth, root, attachToRoot, component);
  }

  @NonNull
  public static AccountGoogleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_google_auth, null, false, component);
  }

  public static AccountGoogleAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding found for the view is of another class.
   */
  @Deprecated
  public static AccountGoogleAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_google_auth.
    return (AccountGoogleAuthBinding)bind(component, view, R.layout.account_google_auth);
  }
}
