/*
 * Declares the view handles and the bindable event for one row of the calendar list, plus static
 * helpers that inflate or bind hot_calendar_list_item. The event is kept in mEvent and read back
 * through getEvent. setEvent is abstract, and the subclass also flags the change and requests a
 * rebind. Overloads without a component argument pass DataBindingUtil's default component, and
 * each result is cast from ViewDataBinding.inflateInternal or the inherited bind.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.hot.CalendarEvent;

public abstract class HotCalendarListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final View lineB;

  @NonNull
  public final View lineT;

  /**
   * Protected so the subclass can write it in setEvent and read it in executeBindings; null is
   * allowed and leaves the row's texts and icon URL bound to null.
   */
  @Bindable
  protected CalendarEvent mEvent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  protected HotCalendarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivTag, View lineB, View lineT, TextView tvName, TextView tvTitle,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.lineB = lineB;
    this.lineT = lineT;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
  }

  @Nullable
  public CalendarEvent getEvent() {
    return mEvent;
  }

  /**
   * The subclass's executeBindings reads mEvent, so an implementation that skips storing the value
   * leaves the row showing the previous event.
   */
  public abstract void setEvent(@Nullable CalendarEvent event);

  @NonNull
  public static HotCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return (HotCalendarListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_calendar_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotCalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and layout parameters declared on its
    // root element are not applied.
    return (HotCalendarListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_calendar_list_item, null, false, component);
  }

  public static HotCalendarListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCalendarListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from hot_calendar_list_item.
    return (HotCalendarListItemBinding)bind(component, view, R.layout.hot_calendar_list_item);
  }
}
