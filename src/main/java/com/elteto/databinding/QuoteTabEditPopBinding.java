/*
 * Declares the binding type for the quote_tab_edit_pop layout, exposing its recycler list and its
 * tvDone text view as final fields. Static inflate overloads create the layout, optionally under a
 * parent, and bind overloads wrap a view already inflated from it. The short overloads forward the
 * default component to the deprecated ones. No variables are declared, so both views are exposed
 * only for direct use by the caller.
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

public abstract class QuoteTabEditPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDone;

  /**
   * Parameter order matches the subclass's casts of bindings slots 1 and 2, in that order.
   */
  protected QuoteTabEditPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvDone = tvDone;
  }

  @NonNull
  public static QuoteTabEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTabEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root together with attachToRoot true attaches nothing.
    return ViewDataBinding.<QuoteTabEditPopBinding>inflateInternal(inflater, R.layout.quote_tab_edit_pop, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteTabEditPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTabEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the returned root is not attached to any container.
    return ViewDataBinding.<QuoteTabEditPopBinding>inflateInternal(inflater, R.layout.quote_tab_edit_pop, null, false, component);
  }

  public static QuoteTabEditPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteTabEditPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from quote_tab_edit_pop.
    return (QuoteTabEditPopBinding)bind(component, view, R.layout.quote_tab_edit_pop);
  }
}
