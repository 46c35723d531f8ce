/*
 * Base binding for the quote_optional_edit layout. It exposes a check box cbAll, an included
 * toolbar binding, a recycler view and a text view tvDel. The constructor stores what the subclass
 * located and marks the toolbar binding as contained. The static inflate and bind factories create
 * the binding or attach it to an existing view, using the default component unless one is passed.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class QuoteOptionalEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  /**
   * This is the binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDel;

  protected QuoteOptionalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, LayoutToolbarBinding includeToolbar, RecyclerView recycler,
      TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.includeToolbar = includeToolbar;
    // Registered right after assignment so the toolbar's rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeToolbar);
    this.recycler = recycler;
    this.tvDel = tvDel;
  }

  @NonNull
  public static QuoteOptionalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return (QuoteOptionalEditBinding)ViewDataBinding.<QuoteOptionalEditBinding>inflateInternal(inflater, R.layout.quote_optional_edit, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteOptionalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML's layout parameters on the root are not applied until the
    // view is added somewhere.
    return (QuoteOptionalEditBinding)ViewDataBinding.<QuoteOptionalEditBinding>inflateInternal(inflater, R.layout.quote_optional_edit, null, false, component);
  }

  public static QuoteOptionalEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOptionalEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from quote_optional_edit for the cast to succeed.
    return (QuoteOptionalEditBinding)bind(component, view, R.layout.quote_optional_edit);
  }
}
