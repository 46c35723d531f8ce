/*
 * Declares the bound views of the trade_assets_item layout and the coin value shown in it, and
 * offers static ways to obtain an instance. The inflate overloads inflate that layout and return
 * its binding, while the bind overloads attach to a view that was already inflated. Callers pass a
 * Coin through setCoin; the concrete subclass stores it in mCoin and schedules the views to be
 * rebound.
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

public abstract class TradeAssetsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAvailable;

  /**
   * Holds the last value passed to setCoin, which getCoin returns unchanged. It is marked bindable
   * so that changes can be reported under its property id.
   */
  @Bindable
  protected Coin mCoin;

  protected TradeAssetsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv01, TextView tv02, TextView tv03, ImageView ivIcon, View line,
      ConstraintLayout root, TextView tvAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.ivIcon = ivIcon;
    this.line = line;
    this.root = root;
    this.tvAvailable = tvAvailable;
  }

  /**
   * The concrete subclass implements this, and also marks the coin as dirty and requests a rebind.
   */
  public abstract void setCoin(@Nullable Coin coin);

  @Nullable
  public Coin getCoin() {
    return mCoin;
  }

  @NonNull
  public static TradeAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeAssetsItemBinding>inflateInternal(inflater, R.layout.trade_assets_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradeAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<TradeAssetsItemBinding>inflateInternal(inflater, R.layout.trade_assets_item, null, false, component);
  }

  public static TradeAssetsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeAssetsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from trade_assets_item and casts the result to this
    // type.
    return (TradeAssetsItemBinding)bind(component, view, R.layout.trade_assets_item);
  }
}
