/*
 * Base binding for the quote_optional_add layout. It exposes a search text field, a frame layout
 * holder and the binding of an included toolbar layout. The constructor stores what the subclass
 * located and registers the toolbar binding as contained. The static factories inflate the layout
 * or bind an existing view through the data binding runtime, using the default component unless
 * one is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuoteOptionalAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout holderLayout;

  /**
   * This is the binding of the included toolbar layout, not a view; its root view sits inside this
   * layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  protected QuoteOptionalAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, FrameLayout holderLayout, LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.holderLayout = holderLayout;
    this.toolbarBinding = toolbarBinding;
    // Registering the toolbar as contained routes its rebind requests through this binding, so
    // both run in one pass.
    setContainedBinding(this.toolbarBinding);
  }

  @NonNull
  public static QuoteOptionalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root right away.
    return (QuoteOptionalAddBinding)ViewDataBinding.<QuoteOptionalAddBinding>inflateInternal(inflater, R.layout.quote_optional_add, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteOptionalAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QuoteOptionalAddBinding)ViewDataBinding.<QuoteOptionalAddBinding>inflateInternal(inflater, R.layout.quote_optional_add, null, false, component);
  }

  public static QuoteOptionalAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOptionalAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated quote_optional_add layout.
    return (QuoteOptionalAddBinding)bind(component, view, R.layout.quote_optional_add);
  }
}
