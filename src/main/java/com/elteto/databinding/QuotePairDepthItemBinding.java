/*
 * Holds the four text views of one row as final fields and gives static factories that all end in
 * ViewDataBinding.inflateInternal or the library's bind lookup, both keyed by
 * R.layout.quote_pair_depth_item. The class is abstract: the data binding library maps that layout
 * id to a concrete instance, which fills these fields through the protected constructor. Callers
 * pick inflate for a new view tree and bind for a view that already exists.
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
 * Binding for quote_pair_depth_item: one order book level, bid count and price on the left, ask
 * price and count on the right.
 */
public abstract class QuotePairDepthItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountL;

  @NonNull
  public final TextView tvCountR;

  @NonNull
  public final TextView tvPriceL;

  @NonNull
  public final TextView tvPriceR;

  /**
   * Subclasses pass in views already found in the inflated tree; each is stored once, so the
   * fields never change after construction.
   */
  protected QuotePairDepthItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCountL, TextView tvCountR, TextView tvPriceL, TextView tvPriceR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountL = tvCountL;
    this.tvCountR = tvCountR;
    this.tvPriceL = tvPriceL;
    this.tvPriceR = tvPriceR;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * params, and the caller adds the returned root view.
   */
  @NonNull
  public static QuotePairDepthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes through unchanged; the non-deprecated overloads put
   * DataBindingUtil.getDefaultComponent() in this place.
   */
  @Deprecated
  @NonNull
  public static QuotePairDepthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_depth_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePairDepthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the view tree is created detached and gets no layout
   * params from a parent.
   */
  @Deprecated
  @NonNull
  public static QuotePairDepthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_depth_item, null, false, component);
  }

  public static QuotePairDepthItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup goes by layout id, so the cast holds only when the view was inflated from
   * quote_pair_depth_item.
   */
  @Deprecated
  public static QuotePairDepthItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuotePairDepthItemBinding)bind(component, view, R.layout.quote_pair_depth_item);
  }
}
