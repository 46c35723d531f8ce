/*
 * Declares the two views that callers of the trade_assets_recharge_currency_dialog layout use
 * directly, a search field and a recycler view. It also provides static ways to inflate that
 * layout or bind an existing view of it. Both fields are set once in the constructor, and the
 * layout exposes no variables.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class TradeAssetsRechargeCurrencyDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  protected TradeAssetsRechargeCurrencyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recycler = recycler;
  }

  @NonNull
  public static TradeAssetsRechargeCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. root becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeAssetsRechargeCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeAssetsRechargeCurrencyDialogBinding>inflateInternal(inflater, R.layout.trade_assets_recharge_currency_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TradeAssetsRechargeCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeAssetsRechargeCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<TradeAssetsRechargeCurrencyDialogBinding>inflateInternal(inflater, R.layout.trade_assets_recharge_currency_dialog, null, false, component);
  }

  public static TradeAssetsRechargeCurrencyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeAssetsRechargeCurrencyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an already inflated view of this layout to this type.
    return (TradeAssetsRechargeCurrencyDialogBinding)bind(component, view, R.layout.trade_assets_recharge_currency_dialog);
  }
}
