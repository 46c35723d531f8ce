/*
 * Abstract binding type for the stare pop item layout, carrying one bindable variable, mT, of type
 * StareCategory. The concrete class implements setT, which stores the value and schedules a
 * rebind. getT returns whatever was last stored, or null before any set. The static factories go
 * through ViewDataBinding with R.layout.quote_stare_pop_item, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;
import com.elteto.app.quote.StareCategory;

/**
 * Binding for quote_stare_pop_item: one category of the stare filter, selected when chosen, read
 * from the variable t.
 */
public abstract class QuoteStarePopItemBinding extends ViewDataBinding {
  /**
   * Written only through setT in the concrete class and may be null; with null the view shows no
   * text and is not selected.
   */
  @Bindable
  protected StareCategory mT;

  /**
   * There are no view fields: the concrete class keeps the root TextView itself.
   */
  protected QuoteStarePopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete class can set its dirty flag and notify observers along with storing
   * the value.
   */
  public abstract void setT(@Nullable StareCategory t);

  @Nullable
  public StareCategory getT() {
    return mT;
  }

  @NonNull
  public static QuoteStarePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStarePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to the library for binding adapters; the plain overloads pass the default
    // one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_pop_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteStarePopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStarePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_pop_item, null, false, component);
  }

  public static QuoteStarePopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteStarePopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a quote_stare_pop_item layout; returns the library's binding for
    // it, cast to this type.
    return (QuoteStarePopItemBinding)bind(component, view, R.layout.quote_stare_pop_item);
  }
}
