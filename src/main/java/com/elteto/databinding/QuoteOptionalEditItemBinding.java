/*
 * Declares the binding for one quote edit row, layout quote_optional_edit_item. It holds the row's
 * six views, captured once at construction, and the Quote the row shows. Callers get an instance
 * through an inflate or bind overload, and every overload resolves to that same layout. Row data
 * goes in through setQuote, whose concrete version stores the field and schedules a view update;
 * getQuote just reads that field back.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.Quote;

public abstract class QuoteOptionalEditItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPairName;

  /**
   * The Quote last passed to setQuote, which may be null. Each bind pass reads it, and so does the
   * check box listener in the concrete binding.
   */
  @Bindable
  protected Quote quote;

  protected QuoteOptionalEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelected, ImageView ivAlert, ImageView ivSort, ImageView ivStick,
      TextView tvExchange, TextView tvPairName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.ivAlert = ivAlert;
    this.ivSort = ivSort;
    this.ivStick = ivStick;
    this.tvExchange = tvExchange;
    this.tvPairName = tvPairName;
  }

  public abstract void setQuote(@Nullable Quote quote);

  @Nullable
  public Quote getQuote() {
    return quote;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the row takes its layout
   * parameters from root but is not attached to it.
   */
  @NonNull
  public static QuoteOptionalEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteOptionalEditItemBinding>inflateInternal(inflater, R.layout.quote_optional_edit_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static QuoteOptionalEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuoteOptionalEditItemBinding>inflateInternal(inflater, R.layout.quote_optional_edit_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from quote_optional_edit_item, using the default
   * component.
   */
  public static QuoteOptionalEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOptionalEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteOptionalEditItemBinding)bind(component, view, R.layout.quote_optional_edit_item);
  }
}
