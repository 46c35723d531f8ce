/*
 * Exposes the two image views of the setting_activity_dialog layout and provides static inflate
 * and bind entry points for it. Each overload either passes DataBindingUtil's default component or
 * takes a given one. Each then hands R.layout.setting_activity_dialog to ViewDataBinding, which
 * creates and returns the concrete binding.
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
 * Views of setting_activity_dialog: the campaign image and its close button.
 */
public abstract class SettingActivityDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The concrete binding calls this with views it has already found, in the same order as the
   * fields: the image first, then the close button.
   */
  protected SettingActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  @NonNull
  public static SettingActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives the new view its layout params; when attachToRoot is true the view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity_dialog, null, false, component);
  }

  public static SettingActivityDialogBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated setting_activity_dialog.
    return (SettingActivityDialogBinding)bind(component, view, R.layout.setting_activity_dialog);
  }
}
