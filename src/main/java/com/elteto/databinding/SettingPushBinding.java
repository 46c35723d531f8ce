/*
 * Exposes the views of the setting_push layout: an included toolbar binding, a divider, six
 * switches and seven labels. The toolbar binding is registered as a contained binding of this one.
 * The static inflate and bind overloads all reach ViewDataBinding with R.layout.setting_push,
 * passing DataBindingUtil's default component when none is given, and cast the result to this
 * type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SettingPushBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final View divider;

  /**
   * Filled from the switchPush constructor argument.
   */
  @NonNull
  public final Switch swAlert;

  /**
   * The only switch whose field name matches its constructor parameter.
   */
  @NonNull
  public final Switch switchSound;

  /**
   * Filled from the switchVibrate constructor argument.
   */
  @NonNull
  public final Switch swFlash;

  /**
   * Filled from the switchMessage constructor argument.
   */
  @NonNull
  public final Switch swMaster;

  /**
   * Filled from the switchComment constructor argument.
   */
  @NonNull
  public final Switch swNotice;

  /**
   * Filled from the switchLike constructor argument.
   */
  @NonNull
  public final Switch swStare;

  @NonNull
  public final TextView labelPush;

  @NonNull
  public final TextView labelLike;

  @NonNull
  public final TextView labelVibrate;

  @NonNull
  public final TextView labelSound;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelOther;

  /**
   * Arguments are positional: the six switches fill swAlert, switchSound, swFlash, swMaster,
   * swNotice and swStare in that order, so callers must pass them in exactly this sequence.
   */
  protected SettingPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbar, View divider, Switch switchPush, Switch switchSound,
      Switch switchVibrate, Switch switchMessage, Switch switchComment, Switch switchLike,
      TextView labelPush, TextView labelLike, TextView labelVibrate, TextView labelSound,
      TextView labelMessage, TextView labelComment, TextView labelOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding right after it is stored, so it is linked
    // before the remaining fields are set.
    setContainedBinding(this.toolbar);
    this.divider = divider;
    this.swAlert = switchPush;
    this.switchSound = switchSound;
    this.swFlash = switchVibrate;
    this.swMaster = switchMessage;
    this.swNotice = switchComment;
    this.swStare = switchLike;
    this.labelPush = labelPush;
    this.labelLike = labelLike;
    this.labelVibrate = labelVibrate;
    this.labelSound = labelSound;
    this.labelMessage = labelMessage;
    this.labelComment = labelComment;
    this.labelOther = labelOther;
  }

  @NonNull
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned view.
    return (SettingPushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_push, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned tree is detached.
    return (SettingPushBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_push, null, false, component);
  }

  public static SettingPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from setting_push; the base bind resolves it by that
    // layout id.
    return (SettingPushBinding)bind(component, view, R.layout.setting_push);
  }
}
