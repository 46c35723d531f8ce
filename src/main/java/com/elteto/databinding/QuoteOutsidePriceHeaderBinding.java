/*
 * Declares the binding for layout quote_outside_price_header. It holds two plain views (line04 and
 * line05), a RecyclerView and the tvHot text view, all captured once at construction. The layout
 * has no bound variables, so the class only creates bindings through inflate and bind and hands
 * these views to the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class QuoteOutsidePriceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View line04;

  @NonNull
  public final View line05;

  /**
   * Left for the caller to fill; nothing in the binding sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHot;

  protected QuoteOutsidePriceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line04, View line05, RecyclerView recycler, TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line04 = line04;
    this.line05 = line05;
    this.recycler = recycler;
    this.tvHot = tvHot;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static QuoteOutsidePriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOutsidePriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteOutsidePriceHeaderBinding>inflateInternal(inflater, R.layout.quote_outside_price_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteOutsidePriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; it inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static QuoteOutsidePriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuoteOutsidePriceHeaderBinding>inflateInternal(inflater, R.layout.quote_outside_price_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from quote_outside_price_header, using the default component.
   */
  public static QuoteOutsidePriceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOutsidePriceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteOutsidePriceHeaderBinding)bind(component, view, R.layout.quote_outside_price_header);
  }
}
