/*
 * Exposes the views of account_set_pass_s as public final fields and provides the static inflate
 * and bind factories for that layout. The fields are three EditTexts, two TextViews, a
 * ProgressBar, a Button and the included toolbar binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.account_set_pass_s, and the overloads without a
 * component use DataBindingUtil's default one. The generated subclass supplies all eight values
 * through the constructor.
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
 * Views of account_set_pass_s: the bound phone, the SMS code row, the fund password fields and the submit button.
 */
public abstract class AccountSetPassSBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPass;

  @NonNull
  public final android.widget.EditText etSure;

  @NonNull
  public final android.widget.ProgressBar pbCode;

  /**
   * This is the binding of the included toolbar, not a view, so it keeps its own dirty flags and
   * lifecycle owner.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvPhone;

  protected AccountSetPassSBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button, android.widget.EditText etCode, android.widget.EditText etPass, android.widget.EditText etSure, android.widget.ProgressBar pbCode, LayoutToolbarBinding toolbar, android.widget.TextView tvCode, android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etSure = etSure;
    this.pbCode = pbCode;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained, so its rebind requests go through this binding and
    // run in the same pass.
    setContainedBinding(this.toolbar);
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static AccountSetPassSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSetPassSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_set_pass_s, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSetPassSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSetPassSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters written in the XML for the root are not applied
    // until it is placed in a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_set_pass_s, null, false, component);
  }

  public static AccountSetPassSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSetPassSBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_set_pass_s.
    return (AccountSetPassSBinding)bind(component, view, R.layout.account_set_pass_s);
  }
}
