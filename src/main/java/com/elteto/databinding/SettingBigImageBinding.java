/*
 * Holds the ViewPager found in the setting_big_image layout and offers static factories that
 * either inflate that layout or attach to a view already built from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.setting_big_image. Each bind overload ends in
 * the base bind with the same layout id. Where the caller gives no component, DataBindingUtil's
 * default component is used, and the result is cast to this type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;

public abstract class SettingBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The base constructor registers the root view and the local field count before the pager
   * reference is stored; the field is final, so it is fixed for the binding's lifetime.
   */
  protected SettingBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static SettingBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used for layout parameters, but the caller has to add
    // the returned root view to a parent itself.
    return (SettingBigImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated tree starts detached and gets no layout parameters
    // from a container.
    return (SettingBigImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_big_image, null, false, component);
  }

  public static SettingBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against this layout id; the cast assumes the view was
    // inflated from setting_big_image.
    return (SettingBigImageBinding)bind(component, view, R.layout.setting_big_image);
  }
}
