/*
 * Exposes the four text views of the value change header as public fields, and creates instances
 * by inflating the layout or by attaching to an existing view. The concrete subclass's constructor
 * hands the views in, and they are stored once. The class has no variables, so any text or click
 * handling is applied by the owner through these fields. Inflate overloads without a component
 * fetch DataBindingUtil's default component and pass it with this layout's id to
 * ViewDataBinding.inflateInternal.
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
 * Binding for quote_value_change_header: the market-cap filter, the two rank columns and the
 * sortable change column.
 */
public abstract class QuoteValueChangeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  /**
   * The four views arrive in the order tv01 to tv04, matching indices 1 to 4 of the subclass's
   * bindings array.
   */
  protected QuoteValueChangeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv01, TextView tv02, TextView tv03, TextView tv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
  }

  @NonNull
  public static QuoteValueChangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteValueChangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_value_change_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteValueChangeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteValueChangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_value_change_header, null, false, component);
  }

  public static QuoteValueChangeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteValueChangeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from this layout for the cast to hold.
    return (QuoteValueChangeHeaderBinding)bind(component, view, R.layout.quote_value_change_header);
  }
}
