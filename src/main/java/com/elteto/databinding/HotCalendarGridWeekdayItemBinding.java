/*
 * Carries one bindable weekday string for the hot_calendar_grid_weekday_item layout and exposes no
 * view fields. setWeekday is abstract. getWeekday only returns the protected field, so it reflects
 * a value only after an implementation writes that field. Instances come from inflate, which
 * builds the views from the layout, or from bind, which wraps an already inflated view. Each
 * returns this type.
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

@SuppressWarnings("unchecked")
public abstract class HotCalendarGridWeekdayItemBinding extends ViewDataBinding {
  @Bindable
  protected String weekday;

  protected HotCalendarGridWeekdayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up, because this type declares no view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWeekday(@Nullable String weekday);

  @Nullable
  public String getWeekday() {
    return weekday;
  }

  @NonNull
  public static HotCalendarGridWeekdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The overload that takes an explicit component
    // is marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarGridWeekdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotCalendarGridWeekdayItemBinding>inflateInternal(inflater, R.layout.hot_calendar_grid_weekday_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotCalendarGridWeekdayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarGridWeekdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is returned detached.
    return ViewDataBinding.<HotCalendarGridWeekdayItemBinding>inflateInternal(inflater, R.layout.hot_calendar_grid_weekday_item, null, false, component);
  }

  public static HotCalendarGridWeekdayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCalendarGridWeekdayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the hot_calendar_grid_weekday_item layout to this type.
    return (HotCalendarGridWeekdayItemBinding)bind(component, view, R.layout.hot_calendar_grid_weekday_item);
  }
}
