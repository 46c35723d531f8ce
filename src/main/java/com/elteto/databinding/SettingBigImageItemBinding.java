/*
 * Exposes the PhotoView and ProgressBar of the setting_big_image_item layout and offers static
 * factories for inflating or binding that layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.setting_big_image_item. The bind overloads reach
 * the base bind with the same id. The short forms fill in DataBindingUtil's default component, and
 * each result is cast to this abstract type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class SettingBigImageItemBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views arrive already resolved from the layout, so the constructor only stores them after
   * the base constructor has recorded the root and field count.
   */
  protected SettingBigImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SettingBigImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBigImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return (SettingBigImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_big_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBigImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBigImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so the caller places the returned
    // root view.
    return (SettingBigImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_big_image_item, null, false, component);
  }

  public static SettingBigImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBigImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from setting_big_image_item; the base bind resolves
    // it by that layout id.
    return (SettingBigImageItemBinding)bind(component, view, R.layout.setting_big_image_item);
  }
}
