/*
 * Abstract binding type for the stare item layout, holding the five TextViews as public final
 * fields fixed at construction. Its static factories either inflate R.layout.quote_stare_item or
 * bind an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component pass
 * DataBindingUtil's default component.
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
 * Binding for quote_stare_item: one stare signal, its time, pair, exchange, category and price.
 */
public abstract class QuoteStareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvLB;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvTime;

  /**
   * Called by the concrete class with views it has already located; _localFieldCount sizes the
   * observed-field slots, and the concrete class in this package passes zero.
   */
  protected QuoteStareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvC, TextView tvL, TextView tvLB, TextView tvR, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvC = tvC;
    this.tvL = tvL;
    this.tvLB = tvLB;
    this.tvR = tvR;
    this.tvTime = tvTime;
  }

  @NonNull
  public static QuoteStareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library for binding adapters; the plain overloads supply the
    // default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteStareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_item, null, false, component);
  }

  public static QuoteStareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteStareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a quote_stare_item layout; the library returns the binding for that
    // layout, cast to this type.
    return (QuoteStareItemBinding)bind(component, view, R.layout.quote_stare_item);
  }
}
