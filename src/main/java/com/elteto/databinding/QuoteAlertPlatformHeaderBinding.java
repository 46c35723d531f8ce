/*
 * Gives typed access to the views of quote_alert_platform_header: nine text views and four nested
 * QuoteAlertSettingItemBinding rows, all assigned once in the constructor. A subclass supplies the
 * views in constructor order. Callers obtain an instance through the inflate or bind factories.
 * These reach ViewDataBinding.inflateInternal or bind with this layout's resource, using the
 * default component when none is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for quote_alert_platform_header: the pair and its prices, the price source tabs
 * (last, bid, ask), the unit switch, four alert rows and the cycle.
 */
public abstract class QuoteAlertPlatformHeaderBinding extends ViewDataBinding {
  /**
   * All four rows use the same item layout, but each is its own QuoteAlertSettingItemBinding
   * instance with its own views.
   */
  @NonNull
  public final QuoteAlertSettingItemBinding includeItem1;

  @NonNull
  public final QuoteAlertSettingItemBinding includeItem2;

  @NonNull
  public final QuoteAlertSettingItemBinding includeItem3;

  @NonNull
  public final QuoteAlertSettingItemBinding includeItem4;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCNY;

  @NonNull
  public final TextView tvRate;

  /**
   * Parameters arrive in alphabetical order of the field names, not in layout order. A subclass
   * must pass each view in its position, because the nine TextView parameters can be swapped
   * without any compile error.
   */
  protected QuoteAlertPlatformHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, QuoteAlertSettingItemBinding includeItem1, QuoteAlertSettingItemBinding includeItem2, QuoteAlertSettingItemBinding includeItem3, QuoteAlertSettingItemBinding includeItem4, TextView tvAsk, TextView tvBid, TextView tvCycle, TextView tvExchange, TextView tvLast, TextView tvPair, TextView tvPrice, TextView tvPriceCNY, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItem1 = includeItem1;
    this.includeItem2 = includeItem2;
    this.includeItem3 = includeItem3;
    this.includeItem4 = includeItem4;
    this.tvAsk = tvAsk;
    this.tvBid = tvBid;
    this.tvCycle = tvCycle;
    this.tvExchange = tvExchange;
    this.tvLast = tvLast;
    this.tvPair = tvPair;
    this.tvPrice = tvPrice;
    this.tvPriceCNY = tvPriceCNY;
    this.tvRate = tvRate;
  }

  @NonNull
  public static QuoteAlertPlatformHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertPlatformHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // lends its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_platform_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteAlertPlatformHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertPlatformHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_platform_header, null, false, component);
  }

  public static QuoteAlertPlatformHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteAlertPlatformHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view. The cast assumes the view came from
    // quote_alert_platform_header.
    return (QuoteAlertPlatformHeaderBinding)bind(component, view, R.layout.quote_alert_platform_header);
  }
}
