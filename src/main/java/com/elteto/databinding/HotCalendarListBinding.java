/*
 * Declares the view handles of the calendar list layout and the static ways to get a binding for
 * it. Each field is set once in the constructor from the views the subclass maps. The inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to the ones
 * that take it. Those inflate R.layout.hot_calendar_list through ViewDataBinding.inflateInternal
 * and cast the result. bind attaches to a view that was already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

import me.gavin.widget.vcalendar.VCalendar;

public abstract class HotCalendarListBinding extends ViewDataBinding {
  @NonNull
  public final VCalendar calendar;

  @NonNull
  public final ImageView ivCal;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View vBGTop;

  /**
   * The local field count goes straight to ViewDataBinding, and the views are stored in parameter
   * order; all are annotated non-null.
   */
  protected HotCalendarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VCalendar calendar, ImageView ivCal, ImageView ivShare, ImageView ivToggle, View line,
      RecyclerView recycler, TextView tvMonth, View vBGTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.ivCal = ivCal;
    this.ivShare = ivShare;
    this.ivToggle = ivToggle;
    this.line = line;
    this.recycler = recycler;
    this.tvMonth = tvMonth;
    this.vBGTop = vBGTop;
  }

  @NonNull
  public static HotCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HotCalendarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_calendar_list, root, attachToRoot, component);
  }

  @NonNull
  public static HotCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so layout parameters declared on the layout's
    // root element are not applied.
    return (HotCalendarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_calendar_list, null, false, component);
  }

  public static HotCalendarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCalendarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id; the cast assumes the view
    // came from hot_calendar_list.
    return (HotCalendarListBinding)bind(component, view, R.layout.hot_calendar_list);
  }
}
