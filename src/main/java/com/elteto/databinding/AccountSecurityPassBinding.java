/*
 * Declares the views of the account_security_pass layout as public final fields, and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.account_security_pass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are filled
 * once by the constructor, which the generated subclass calls with views taken from its binding
 * array.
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
 * Views of account_security_pass: the fund password row, the trade password cycle row and the reminder switch.
 */
public abstract class AccountSecurityPassBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view, so it has its own dirty
   * state and lifecycle owner.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.Switch Switch;

  @NonNull
  public final android.widget.TextView tvCycle;

  @NonNull
  public final android.widget.TextView tvCycleHint;

  @NonNull
  public final android.widget.TextView tvPassHint;

  @NonNull
  public final android.widget.TextView tvPassSEd;

  @NonNull
  public final android.widget.TextView tvSure;

  protected AccountSecurityPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding includeToolbar, android.widget.Switch Switch, android.widget.TextView tvCycle, android.widget.TextView tvCycleHint, android.widget.TextView tvPassHint, android.widget.TextView tvPassSEd, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registering the toolbar binding as contained routes its rebind requests through this
    // binding, so both are rebound in the same pass.
    setContainedBinding(this.includeToolbar);
    this.Switch = Switch;
    this.tvCycle = tvCycle;
    this.tvCycleHint = tvCycleHint;
    this.tvPassHint = tvPassHint;
    this.tvPassSEd = tvPassSEd;
    this.tvSure = tvSure;
  }

  @NonNull
  public static AccountSecurityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSecurityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_security_pass, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSecurityPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSecurityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters written in the XML for the root are not applied
    // until the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_security_pass, null, false, component);
  }

  public static AccountSecurityPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSecurityPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_security_pass.
    return (AccountSecurityPassBinding)bind(component, view, R.layout.account_security_pass);
  }
}
