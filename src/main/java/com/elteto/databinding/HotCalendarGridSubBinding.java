/*
 * Holds the single RecyclerView of the hot_calendar_grid_sub layout and declares no bindable
 * variables. The inflate overloads create the views from that layout, and the bind overloads wrap
 * an existing view. The overloads without a component argument pass the default binding component,
 * and the others are marked @Deprecated. Callers work with the recycler directly through the
 * field.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

@SuppressWarnings("unchecked")
public abstract class HotCalendarGridSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The recycler arrives already cast by the implementing class from slot 1 of its mapped views.
   */
  protected HotCalendarGridSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static HotCalendarGridSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarGridSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotCalendarGridSubBinding>inflateInternal(inflater, R.layout.hot_calendar_grid_sub, root, attachToRoot, component);
  }

  @NonNull
  public static HotCalendarGridSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarGridSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is returned detached.
    return ViewDataBinding.<HotCalendarGridSubBinding>inflateInternal(inflater, R.layout.hot_calendar_grid_sub, null, false, component);
  }

  public static HotCalendarGridSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCalendarGridSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the hot_calendar_grid_sub layout to this type.
    return (HotCalendarGridSubBinding)bind(component, view, R.layout.hot_calendar_grid_sub);
  }
}
