/*
 * Holds references to ten views of the hot_calendar_grid layout and declares no bindable
 * variables. The views are a header layout, calendar, toggle and share icons, a month text, a
 * divider view, an indicator, a recycler, a top background view and a view pager. Instances come
 * from inflate, which builds the views from the layout, or from bind, which wraps an existing
 * view. The concrete subclass fills every field in its constructor. With nothing to bind, callers
 * set up these views directly through the public fields.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class HotCalendarGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final View backgroundTopView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order differs from the slot order of the layout's mapped views. The subclass
   * passes each view cast from its own slot, so adding a field needs both a parameter here and a
   * matching cast there.
   */
  protected HotCalendarGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ImageView calendarIcon, ImageView shareIcon,
      ImageView toggleIcon, View lineView, MagicIndicator magicIndicator, RecyclerView recycler,
      TextView monthText, View backgroundTopView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.calendarIcon = calendarIcon;
    this.shareIcon = shareIcon;
    this.toggleIcon = toggleIcon;
    this.lineView = lineView;
    this.magicIndicator = magicIndicator;
    this.recycler = recycler;
    this.monthText = monthText;
    this.backgroundTopView = backgroundTopView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HotCalendarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The overload that takes an explicit component
    // is marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotCalendarGridBinding>inflateInternal(inflater, R.layout.hot_calendar_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HotCalendarGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is returned detached.
    return ViewDataBinding.<HotCalendarGridBinding>inflateInternal(inflater, R.layout.hot_calendar_grid, null, false, component);
  }

  public static HotCalendarGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCalendarGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the hot_calendar_grid layout to this type.
    return (HotCalendarGridBinding)bind(component, view, R.layout.hot_calendar_grid);
  }
}
