/*
 * Holds typed references to the six views of a currency row and the Coin shown in that row. It
 * also provides static factories that either inflate the row layout or attach to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads cast the library's inflation or lookup result to
 * this type. setCoin is abstract, so the concrete subclass decides how a new Coin marks the views
 * for refresh and requests a rebind.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.trade.Coin;

public abstract class TradeAssetsRechargeCurrencyItemBinding extends ViewDataBinding {
  /**
   * Read through getCoin and written by setCoin in the subclass; assigning it directly would not
   * schedule any view update.
   */
  @Bindable
  protected Coin mCoin;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView subtitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
   * tracking by it; the views arrive already resolved from the inflated row.
   */
  protected TradeAssetsRechargeCurrencyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, ImageView icon, ConstraintLayout root,
      TextView available, TextView coinName, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.icon = icon;
    this.root = root;
    this.available = available;
    this.coinName = coinName;
    this.subtitle = subtitle;
  }

  public abstract void setCoin(@Nullable Coin coin);

  @Nullable
  public Coin getCoin() {
    return mCoin;
  }

  @NonNull
  public static TradeAssetsRechargeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeAssetsRechargeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the row layout resource maps to this binding type; with attachToRoot
    // true the inflated row is added to root.
    return (TradeAssetsRechargeCurrencyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_recharge_currency_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradeAssetsRechargeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeAssetsRechargeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (TradeAssetsRechargeCurrencyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_recharge_currency_item, null, false, component);
  }

  public static TradeAssetsRechargeCurrencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeAssetsRechargeCurrencyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (TradeAssetsRechargeCurrencyItemBinding)bind(component, view, R.layout.trade_assets_recharge_currency_item);
  }
}
