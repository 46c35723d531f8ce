/*
 * Gives code a typed handle on the widget_toast_temp layout, exposing its image view and text view
 * as final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result. The layout binds no variables, so
 * there is no model field or accessor.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class WidgetToastTempBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Only a subclass calls this, passing the views in the order image, text; _localFieldCount goes
   * straight to the base class.
   */
  protected WidgetToastTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static WidgetToastTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so the caller does not have to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static WidgetToastTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetToastTempBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.widget_toast_temp, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetToastTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, passed on to the detached inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static WidgetToastTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent supplies layout parameters, and the view is attached nowhere.
    return (WidgetToastTempBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.widget_toast_temp, null, false, component);
  }

  public static WidgetToastTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetToastTempBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a widget_toast_temp view that is already inflated, instead of
    // inflating a new one.
    return (WidgetToastTempBinding)bind(component, view, com.elteto.R.layout.widget_toast_temp);
  }
}
