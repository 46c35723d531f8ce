/*
 * Defines the binding of one range row that reads a CheckableString variable named t. mT holds the
 * current value and is marked @Bindable so that changes to t can be announced to observers; setT
 * is left abstract for a concrete subclass, which is expected to store the value and schedule the
 * view update. The static inflate overloads fill in DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with R.layout.quote_fund_range_item, and bind wraps a view
 * already inflated from that layout.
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
import com.elteto.widget.CheckableString;

/**
 * Binding for quote_fund_range_item: one checkable range, its text and state read from the
 * variable t.
 */
public abstract class QuoteFundRangeItemBinding extends ViewDataBinding {
  /**
   * Stays null until setT is called; getT returns it as it stands.
   */
  @Bindable
  protected CheckableString mT;

  /**
   * No views are passed, so the layout has no view exposed as a field.
   */
  protected QuoteFundRangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setT(@Nullable CheckableString t);

  @Nullable
  public CheckableString getT() {
    return mT;
  }

  @NonNull
  public static QuoteFundRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFundRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_fund_range_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteFundRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFundRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_fund_range_item, null, false, component);
  }

  public static QuoteFundRangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteFundRangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated quote_fund_range_item layout for the cast to hold.
    return (QuoteFundRangeItemBinding)bind(component, view, R.layout.quote_fund_range_item);
  }
}
