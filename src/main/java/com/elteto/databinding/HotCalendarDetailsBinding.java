/*
 * Declares the binding for the hot calendar details screen, which nests a toolbar binding and a
 * refresh-recycler binding and holds a time text view. The constructor registers both nested
 * bindings as contained bindings, tying them to this binding as their container. Every inflate and
 * bind factory uses the hot_calendar_details layout and casts the result, taking DataBindingUtil's
 * default component where none is passed.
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

public abstract class HotCalendarDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshRecyclerBinding refreshRecycler;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView timeView;

  protected HotCalendarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshRecyclerBinding refreshRecycler, LayoutToolbarBinding toolbar,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecycler = refreshRecycler;
    // Each nested binding is registered as soon as it is stored, before the subclass constructor
    // calls invalidateAll on it.
    setContainedBinding(this.refreshRecycler);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    // The time view is a plain view reference, with no bound expression.
    this.timeView = timeView;
  }

  @NonNull
  public static HotCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated screen is added to root; with a null root it stays
    // detached.
    return (HotCalendarDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hot_calendar_details, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static HotCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so no container layout params are applied.
    return (HotCalendarDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hot_calendar_details, null, false, _bindingComponent);
  }

  public static HotCalendarDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCalendarDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view that is already inflated; it must come from hot_calendar_details for the cast
    // to hold.
    return (HotCalendarDetailsBinding)bind(_bindingComponent, view, R.layout.hot_calendar_details);
  }
}
