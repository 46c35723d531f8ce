/*
 * Holds the day and event text views of the hot_calendar_grid_item layout and declares no bindable
 * variables. Instances come from inflate, which builds the views from the layout, or from bind,
 * which wraps an existing view. The concrete subclass passes both text views to the constructor,
 * and callers then write to the views directly through the fields.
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

@SuppressWarnings("unchecked")
public abstract class HotCalendarGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView eventText;

  /**
   * Both views are stored as given. The implementing class casts them from slots 1 and 2 of its
   * mapped array.
   */
  protected HotCalendarGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView eventText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.eventText = eventText;
  }

  @NonNull
  public static HotCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload below, which takes an explicit component,
    // is marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotCalendarGridItemBinding>inflateInternal(inflater, R.layout.hot_calendar_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotCalendarGridItemBinding>inflateInternal(inflater, R.layout.hot_calendar_grid_item, null, false, component);
  }

  public static HotCalendarGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCalendarGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the hot_calendar_grid_item layout to this type.
    return (HotCalendarGridItemBinding)bind(component, view, R.layout.hot_calendar_grid_item);
  }
}
