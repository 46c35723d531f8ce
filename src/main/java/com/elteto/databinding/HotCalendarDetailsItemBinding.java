/*
 * Holds the views of the hot_calendar_details_item layout, a logo image and two text views,
 * together with one bindable CalendarEvent. The static inflate methods build the view tree from
 * that layout, and the bind methods wrap a view that is already inflated. Both return a concrete
 * subclass, which fills the view fields and implements setEvent. Setting the event is what later
 * drives the logo and texts. getEvent only reads back the stored field.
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

@SuppressWarnings("unchecked")
public abstract class HotCalendarDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView customNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the implementing setEvent. Null is allowed, and it leads the implementation to bind
   * null to the logo and both texts.
   */
  @Bindable
  protected CalendarEvent event;

  protected HotCalendarDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, TextView customNameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.customNameText = customNameText;
    this.titleText = titleText;
  }

  public abstract void setEvent(@Nullable CalendarEvent event);

  @Nullable
  public CalendarEvent getEvent() {
    return event;
  }

  /**
   * Passes the default binding component. root and attachToRoot have the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static HotCalendarDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotCalendarDetailsItemBinding>inflateInternal(inflater, R.layout.hot_calendar_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotCalendarDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<HotCalendarDetailsItemBinding>inflateInternal(inflater, R.layout.hot_calendar_details_item, null, false, component);
  }

  public static HotCalendarDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCalendarDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (HotCalendarDetailsItemBinding)bind(component, view, R.layout.hot_calendar_details_item);
  }
}
