/*
 * Base binding for account_google_auth_dialog; it holds the five views as public final fields that
 * the generated Impl subclass fills. It has no included layout, so no contained binding is
 * registered. The inflate overloads go through ViewDataBinding.inflateInternal with
 * DataBindingUtil's default component unless one is passed, and bind wraps a view that is already
 * inflated.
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
 * Views of account_google_auth_dialog: the Google and SMS code fields, the send-code link and the submit button.
 */
public abstract class AccountGoogleAuthDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.EditText etGoogle;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ProgressBar pbCode;

  @NonNull
  public final android.widget.TextView tvCode;

  protected AccountGoogleAuthDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button, android.widget.EditText etGoogle, android.widget.EditText etPhone, android.widget.ProgressBar pbCode, android.widget.TextView tvCode) {
    // The local field count tells the base how many observed fields to track; the Impl passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etGoogle = etGoogle;
    this.etPhone = etPhone;
    this.pbCode = pbCode;
    this.tvCode = tvCode;
  }

  @NonNull
  public static AccountGoogleAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountGoogleAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates account_google_auth_dialog under root and returns the binding DataBindingUtil makes
    // for it. With attachToRoot false, the view is not added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_google_auth_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AccountGoogleAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountGoogleAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_google_auth_dialog, null, false, component);
  }

  public static AccountGoogleAuthDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the view's binding is of another class.
   */
  @Deprecated
  public static AccountGoogleAuthDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_google_auth_dialog.
    return (AccountGoogleAuthDialogBinding)bind(component, view, R.layout.account_google_auth_dialog);
  }
}
