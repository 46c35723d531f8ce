/*
 * Base binding for index_search_pair_pricing_item. It exposes the single TextView and a bindable
 * CheckableString t, and leaves setT to the subclass. The static inflate overloads all call
 * ViewDataBinding.inflateInternal with R.layout.index_search_pair_pricing_item, using
 * DataBindingUtil's default component when none is given. bind wraps a view that is already
 * inflated.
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
import com.elteto.widget.CheckableString;

/**
 * Binding for R.layout.index_search_pair_pricing_item: one pricing-coin chip whose text and selected state come from t.
 */
public abstract class IndexSearchPairPricingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected CheckableString t;

  protected IndexSearchPairPricingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * The implementation must store t, mark it dirty and request a rebind; otherwise the view would
   * not follow a new value.
   */
  public abstract void setT(@Nullable CheckableString t);

  @Nullable
  public CheckableString getT() {
    return t;
  }

  @NonNull
  public static IndexSearchPairPricingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSearchPairPricingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type.
    return ViewDataBinding.<IndexSearchPairPricingItemBinding>inflateInternal(inflater, R.layout.index_search_pair_pricing_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndexSearchPairPricingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSearchPairPricingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without the layout parameters from the XML until an adapter
    // adds it to a parent.
    return ViewDataBinding.<IndexSearchPairPricingItemBinding>inflateInternal(inflater, R.layout.index_search_pair_pricing_item, null, false, component);
  }

  public static IndexSearchPairPricingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexSearchPairPricingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from index_search_pair_pricing_item.
    return (IndexSearchPairPricingItemBinding)bind(component, view, R.layout.index_search_pair_pricing_item);
  }
}
