/*
 * Declares the views of the trade_assets_recharge screen and offers static inflate and bind entry
 * points. The toolbar comes from an included layout and has its own binding. The layout has no
 * bound variables here, so callers work with these fields directly: the address and memo texts,
 * the copy and save views, the currency icon and code images, a group for the memo views and a
 * recycler view. The concrete subclass builds the instance and drives the toolbar's rebinding
 * through it.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class TradeAssetsRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvMemoLabel;

  @NonNull
  public final Group groupMemo;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, and its rebinds are
   * linked to this binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyMemo;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vBG;

  @NonNull
  public final View vBottom;

  protected TradeAssetsRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddressLabel, TextView tvMemoLabel, Group groupMemo, LayoutToolbarBinding toolbar,
      ImageView ivCode, ImageView ivIcon, View line, RecyclerView recycler, TextView tvAddress,
      TextView tvCopy, TextView tvCopyMemo, TextView tvCurrency, TextView tvHint, TextView tvMemo,
      TextView tvRule, TextView tvSave, View vBG, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressLabel = tvAddressLabel;
    this.tvMemoLabel = tvMemoLabel;
    this.groupMemo = groupMemo;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding so that its rebind requests go through this
    // binding. The field is assigned on the line above, before it is passed here.
    setContainedBinding(this.toolbar);
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.line = line;
    this.recycler = recycler;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCopyMemo = tvCopyMemo;
    this.tvCurrency = tvCurrency;
    this.tvHint = tvHint;
    this.tvMemo = tvMemo;
    this.tvRule = tvRule;
    this.tvSave = tvSave;
    this.vBG = vBG;
    this.vBottom = vBottom;
  }

  @NonNull
  public static TradeAssetsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. trade_assets_recharge is inflated into
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeAssetsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeAssetsRechargeBinding>inflateInternal(inflater, R.layout.trade_assets_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static TradeAssetsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeAssetsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container's layout params are applied and the caller must
    // add the view.
    return ViewDataBinding.<TradeAssetsRechargeBinding>inflateInternal(inflater, R.layout.trade_assets_recharge, null, false, component);
  }

  public static TradeAssetsRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeAssetsRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from trade_assets_recharge and casts the result to this type.
    return (TradeAssetsRechargeBinding)bind(component, view, R.layout.trade_assets_recharge);
  }
}
