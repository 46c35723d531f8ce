/*
 * Abstract binding type for the stare pair layout. It exposes a TextView button, the included
 * toolbar binding and a RecyclerView as public final fields. Its static inflate and bind factories
 * all go through ViewDataBinding with R.layout.quote_stare_pair. The overloads without a component
 * fall back to DataBindingUtil's default component.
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

/**
 * Binding for quote_stare_pair: the signal categories of one pair and the save button.
 */
public abstract class QuoteStarePairBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  /**
   * The toolbar is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Receives views the concrete class has already located, with the toolbar binding passed in
   * fully built.
   */
  protected QuoteStarePairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button, LayoutToolbarBinding layoutToolbar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layoutToolbar = layoutToolbar;
    this.recycler = recycler;
  }

  @NonNull
  public static QuoteStarePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStarePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to the library for binding adapters; the plain overloads use the
    // default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_pair, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteStarePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStarePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_pair, null, false, component);
  }

  public static QuoteStarePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteStarePairBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a quote_stare_pair layout; the result is the library's binding for
    // that layout, cast to this type.
    return (QuoteStarePairBinding)bind(component, view, R.layout.quote_stare_pair);
  }
}
