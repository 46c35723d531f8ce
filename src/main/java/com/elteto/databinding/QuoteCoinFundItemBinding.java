/*
 * Declares the row binding for quote_coin_fund_item around one Quote variable. Callers inflate or
 * bind through the static overloads, which pass R.layout.quote_coin_fund_item to ViewDataBinding.
 * They then supply data with setQuote, and getQuote reads back whatever was last set.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.Quote;

/**
 * The row layout quote_coin_fund_item. Only tv0102 (the name) and timeText are public, and the subclass
 * keeps the other bound TextViews private.
 */
public abstract class QuoteCoinFundItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv0102;
  @NonNull
  public final TextView timeText;
  /**
   * Holds the bound Quote, which may be null. The subclass writes it in setQuote and reads it in
   * executeBindings.
   */
  @Bindable
  protected Quote mQuote;

  /**
   * timeText comes before tv0102 here, the reverse of the field order. The subclass passes slot
   * 1 as timeText and slot 2 as tv0102.
   */
  protected QuoteCoinFundItemBinding(Object bindingComponent, View root, int viewCount,
      TextView timeText, TextView tv0102) {
    super(bindingComponent, root, viewCount);
    this.tv0102 = tv0102;
    this.timeText = timeText;
  }

  @Nullable
  public Quote getQuote() {
    // Returns null until setQuote, or setVariable with the quote id, has run.
    return mQuote;
  }

  @NonNull
  public static QuoteCoinFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteCoinFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each overload ends in a call with this fixed layout id, so the result is a row binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_coin_fund_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteCoinFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteCoinFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_coin_fund_item, null, false, component);
  }

  public static QuoteCoinFundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteCoinFundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result to this type; view should be the root of a quote_coin_fund_item
    // layout.
    return (QuoteCoinFundItemBinding)ViewDataBinding.bind(component, view, R.layout.quote_coin_fund_item);
  }

  /**
   * Implementations store the quote and schedule a rebind, so the views change on the next bind
   * pass rather than at once.
   */
  public abstract void setQuote(@Nullable Quote quote);
}
