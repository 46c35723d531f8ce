/*
 * Declares the views and factory methods for the quote_outside_price_item_sub layout, with
 * setChild left to a subclass that moves an OutsidePriceChild into the views. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which use the layout resource to create or look up the binding.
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
import com.elteto.app.quote.OutsidePriceChild;

public abstract class QuoteOutsidePriceItemSubBinding extends ViewDataBinding {
  /**
   * Holds the last child given to setChild and is returned by getChild. It may be null.
   */
  @Bindable
  protected OutsidePriceChild mChild;

  @NonNull
  public final TextView askText;

  @NonNull
  public final TextView bidText;

  @NonNull
  public final TextView askExtText;

  @NonNull
  public final TextView bidExtText;

  @NonNull
  public final TextView exchangeText;

  /**
   * Assigns the five text views in the order the subclass passes them, after the base constructor
   * stores component, root and local field count.
   */
  protected QuoteOutsidePriceItemSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView askText, TextView bidText, TextView askExtText, TextView bidExtText,
      TextView exchangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askText = askText;
    this.bidText = bidText;
    this.askExtText = askExtText;
    this.bidExtText = bidExtText;
    this.exchangeText = exchangeText;
  }

  public abstract void setChild(@Nullable OutsidePriceChild child);

  @Nullable
  public OutsidePriceChild getChild() {
    return mChild;
  }

  @NonNull
  public static QuoteOutsidePriceItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOutsidePriceItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_outside_price_item_sub, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteOutsidePriceItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOutsidePriceItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates a detached view that the caller must add to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_outside_price_item_sub, null, false, component);
  }

  public static QuoteOutsidePriceItemSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOutsidePriceItemSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from quote_outside_price_item_sub.
    return (QuoteOutsidePriceItemSubBinding)bind(component, view, R.layout.quote_outside_price_item_sub);
  }
}
