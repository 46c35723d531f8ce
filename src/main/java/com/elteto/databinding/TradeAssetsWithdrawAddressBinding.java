/*
 * Exposes the withdraw-address screen's submit button, list, swipe-refresh container and the
 * binding of the included toolbar layout. The toolbar binding is registered as contained, so its
 * rebind requests are routed through this binding. The static inflate and bind overloads default
 * to DataBindingUtil's component and cast the library's result to this type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;

public abstract class TradeAssetsWithdrawAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * A nested binding rather than a view: the included toolbar layout has its own binding object,
   * and its views are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected TradeAssetsWithdrawAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, LayoutToolbarBinding toolbar,
      RecyclerView recycler, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    // Registers the toolbar as contained so its rebind requests go through this parent binding.
    this.setContainedBinding(toolbar);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static TradeAssetsWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeAssetsWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the withdraw-address layout; with attachToRoot true the result is added to root.
    return (TradeAssetsWithdrawAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_withdraw_address, root, attachToRoot, component);
  }

  @NonNull
  public static TradeAssetsWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeAssetsWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return (TradeAssetsWithdrawAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_withdraw_address, null, false, component);
  }

  public static TradeAssetsWithdrawAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeAssetsWithdrawAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (TradeAssetsWithdrawAddressBinding)bind(component, view, R.layout.trade_assets_withdraw_address);
  }
}
