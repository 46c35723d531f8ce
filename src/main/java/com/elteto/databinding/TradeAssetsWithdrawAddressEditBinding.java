/*
 * Exposes the withdraw-address edit layout: three text inputs, scan and clear buttons, a progress
 * bar, tip, error and label texts, the submit button and the included toolbar binding. It only
 * holds references and inflates the layout. It declares no variables or setters, so callers drive
 * the views directly. The inflate and bind overloads default to DataBindingUtil's component and
 * cast the library's result to this type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class TradeAssetsWithdrawAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText memoEdit;

  @NonNull
  public final EditText etRemark;

  /**
   * A binding of the included toolbar layout, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView label;

  /**
   * Callers must pass views in this parameter order; the EditTexts, ImageViews and TextViews each
   * share a type, so swapped arguments would still compile.
   */
  protected TradeAssetsWithdrawAddressEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, EditText etAddress, EditText memoEdit,
      EditText etRemark, LayoutToolbarBinding toolbar, ImageView scanButton, ImageView clearButton,
      ProgressBar progress, TextView tipText, TextView errorText, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.etAddress = etAddress;
    this.memoEdit = memoEdit;
    this.etRemark = etRemark;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding so its rebind requests go through this parent.
    this.setContainedBinding(toolbar);
    this.scanButton = scanButton;
    this.clearButton = clearButton;
    this.progress = progress;
    this.tipText = tipText;
    this.errorText = errorText;
    this.label = label;
  }

  @NonNull
  public static TradeAssetsWithdrawAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeAssetsWithdrawAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the edit layout resolves to this binding type; with attachToRoot
    // true the result is added to root.
    return (TradeAssetsWithdrawAddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_withdraw_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static TradeAssetsWithdrawAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeAssetsWithdrawAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return (TradeAssetsWithdrawAddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_withdraw_address_edit, null, false, component);
  }

  public static TradeAssetsWithdrawAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeAssetsWithdrawAddressEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from the edit layout instead of inflating a
    // new one.
    return (TradeAssetsWithdrawAddressEditBinding)bind(component, view, R.layout.trade_assets_withdraw_address_edit);
  }
}
