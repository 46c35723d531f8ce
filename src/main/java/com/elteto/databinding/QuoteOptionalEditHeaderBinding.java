/*
 * Base binding for the quote_optional_edit_header layout, holding its single text view headerText.
 * Factories without a component use the default one and delegate to deprecated overloads. Those
 * overloads pass the layout id to the data binding runtime, which either inflates fresh views or
 * binds a view already inflated from this layout.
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

public abstract class QuoteOptionalEditHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * Only stores the text view; the field count goes to the base class unchanged.
   */
  protected QuoteOptionalEditHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static QuoteOptionalEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false, and then no layout parameters are supplied.
    return (QuoteOptionalEditHeaderBinding)ViewDataBinding.<QuoteOptionalEditHeaderBinding>inflateInternal(inflater, R.layout.quote_optional_edit_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteOptionalEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the view is added to
    // a hierarchy.
    return (QuoteOptionalEditHeaderBinding)ViewDataBinding.<QuoteOptionalEditHeaderBinding>inflateInternal(inflater, R.layout.quote_optional_edit_header, null, false, component);
  }

  public static QuoteOptionalEditHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOptionalEditHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from quote_optional_edit_header for the cast to succeed.
    return (QuoteOptionalEditHeaderBinding)bind(component, view, R.layout.quote_optional_edit_header);
  }
}
