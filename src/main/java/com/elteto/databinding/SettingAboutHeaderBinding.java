/*
 * Exposes the one text view of the setting_about_header layout and offers static ways to inflate
 * that layout or wrap an existing view of it. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.setting_about_header, which builds the concrete binding. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

/**
 * Views of setting_about_header: the version line under the logo.
 */
public abstract class SettingAboutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Called by the concrete binding once the view is found; the local field count tells the base
   * class how many observed fields to track.
   */
  protected SettingAboutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static SettingAboutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives the new view its layout params; when attachToRoot is true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingAboutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.setting_about_header, root, attachToRoot, component);
  }

  @NonNull
  public static SettingAboutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingAboutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.setting_about_header, null, false, component);
  }

  public static SettingAboutHeaderBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingAboutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated setting_about_header.
    return (SettingAboutHeaderBinding)bind(component, view, R.layout.setting_about_header);
  }
}
