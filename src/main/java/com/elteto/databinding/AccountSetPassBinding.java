/*
 * Holds the views of account_set_pass as public final fields: a button, two EditTexts and the
 * included toolbar binding. It also supplies the static inflate and bind factories for that
 * layout. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.account_set_pass, and those without a component use DataBindingUtil's default one. The
 * generated subclass passes the views in through the constructor.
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
 * Views of account_set_pass: the password and confirmation fields and the submit button.
 */
public abstract class AccountSetPassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.EditText etPass;

  @NonNull
  public final android.widget.EditText etSure;

  /**
   * This is the binding of the included toolbar rather than a view, so it carries its own dirty
   * flags and lifecycle owner.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  protected AccountSetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button, android.widget.EditText etPass, android.widget.EditText etSure, LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etPass = etPass;
    this.etSure = etSure;
    this.layoutToolbar = layoutToolbar;
    // Marks the toolbar binding as contained, so its rebind requests are forwarded to this binding
    // and run in the same pass.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static AccountSetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_set_pass, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters written in the XML for the root are ignored until
    // the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_set_pass, null, false, component);
  }

  public static AccountSetPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSetPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_set_pass.
    return (AccountSetPassBinding)bind(component, view, R.layout.account_set_pass);
  }
}
