/*
 * Typed holder for the quote_list_header layout, giving direct access to four TextViews and
 * declaring no bindable variables. Callers create it with inflate, or with bind on an existing
 * view. Both paths go through ViewDataBinding with the header layout id, which returns the
 * concrete generated subclass.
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

public abstract class QuoteListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView headerText2;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  /**
   * The four views are assigned once here and are final, so they stay tied to this inflated view
   * tree.
   */
  protected QuoteListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv01, TextView headerText2, TextView tv03, TextView tv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv01 = tv01;
    this.headerText2 = headerText2;
    this.tv03 = tv03;
    this.tv04 = tv04;
  }

  @NonNull
  public static QuoteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: no parent, no attach, and no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_header, null, false, component);
  }

  public static QuoteListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from quote_list_header; the result is cast to this type.
    return (QuoteListHeaderBinding)bind(component, view, R.layout.quote_list_header);
  }
}
