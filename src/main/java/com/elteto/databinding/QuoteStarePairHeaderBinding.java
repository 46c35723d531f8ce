/*
 * Abstract binding type for the stare pair header layout, holding five TextViews as public final
 * fields. Every static factory resolves to a ViewDataBinding call with
 * R.layout.quote_stare_pair_header. The overloads without a component argument pass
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
 * Binding for quote_stare_pair_header: the pair, exchange, price and change above the categories.
 */
public abstract class QuoteStarePairHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCB;

  @NonNull
  public final TextView tvCT;

  @NonNull
  public final TextView tvLB;

  @NonNull
  public final TextView tvLT;

  @NonNull
  public final TextView tvR;

  /**
   * Stores the views the concrete class found; the argument order must match the casts that class
   * makes, not its slot order.
   */
  protected QuoteStarePairHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCB, TextView tvCT, TextView tvLB, TextView tvLT, TextView tvR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCB = tvCB;
    this.tvCT = tvCT;
    this.tvLB = tvLB;
    this.tvLT = tvLT;
    this.tvR = tvR;
  }

  @NonNull
  public static QuoteStarePairHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStarePairHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library for binding adapters; callers of the plain overloads
    // get the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_pair_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteStarePairHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStarePairHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout params from a parent are not applied until the
    // caller attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_pair_header, null, false, component);
  }

  public static QuoteStarePairHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteStarePairHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a quote_stare_pair_header layout; returns the library's binding for
    // it, cast to this type.
    return (QuoteStarePairHeaderBinding)bind(component, view, R.layout.quote_stare_pair_header);
  }
}
