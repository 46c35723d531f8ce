/*
 * Declares the view handles of the calendar share layout, including a nested binding for the
 * included bottom section, and static helpers that inflate or bind hot_calendar_share. Every field
 * is assigned once in the constructor from the views the subclass maps. The nested binding is
 * registered as contained right after it is stored. The concrete subclass forwards invalidateAll,
 * pending checks, executeBindings and the lifecycle owner to it.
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

import com.elteto.R;

public abstract class HotCalendarShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imageView;

  /**
   * This is a full binding of the included layout rather than a single view; the included views
   * are reached through it.
   */
  @NonNull
  public final SettingShareImageBottomBinding settingShareImageBottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHint01;

  @NonNull
  public final TextView tvHint02;

  @NonNull
  public final View vBGBottom;

  protected HotCalendarShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView imageView,
      SettingShareImageBottomBinding settingShareImageBottom, ImageView ivLogo, ImageView ivSlogan,
      View line, TextView tvHint01, TextView tvHint02, View vBGBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.imageView = imageView;
    this.settingShareImageBottom = settingShareImageBottom;
    // Links the included binding to this one, so its rebind requests are handled through this
    // binding; it runs after the field is assigned so the stored instance is the one registered.
    setContainedBinding(this.settingShareImageBottom);
    this.ivLogo = ivLogo;
    this.ivSlogan = ivSlogan;
    this.line = line;
    this.tvHint01 = tvHint01;
    this.tvHint02 = tvHint02;
    this.vBGBottom = vBGBottom;
  }

  @NonNull
  public static HotCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return (HotCalendarShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_calendar_share, root, attachToRoot, component);
  }

  @NonNull
  public static HotCalendarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout parameters declared on the layout's root element are
    // not applied.
    return (HotCalendarShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_calendar_share, null, false, component);
  }

  public static HotCalendarShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCalendarShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from hot_calendar_share.
    return (HotCalendarShareBinding)bind(component, view, R.layout.hot_calendar_share);
  }
}
