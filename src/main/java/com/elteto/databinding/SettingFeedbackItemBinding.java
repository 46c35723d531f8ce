/*
 * Exposes the views of one feedback list row (an image RecyclerView and four TextViews) together
 * with a bindable Feedback value. Subclasses implement setFeedback to store the value and schedule
 * a rebind, and getFeedback returns whatever was last stored. The static inflate and bind
 * overloads route to ViewDataBinding with R.layout.setting_feedback_item, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.setting.Feedback;

public abstract class SettingFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imgs;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView addTime;

  /**
   * Protected so the implementation can read it during executeBindings; null until setFeedback is
   * called.
   */
  @Bindable
  protected Feedback mFeedback;

  protected SettingFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imgs, TextView message, TextView delete, TextView email, TextView addTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgs = imgs;
    this.message = message;
    this.delete = delete;
    this.email = email;
    this.addTime = addTime;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null clears the row's
   * texts.
   */
  public abstract void setFeedback(@Nullable Feedback feedback);

  @Nullable
  public Feedback getFeedback() {
    // Returns the last value given to setFeedback, or null if none was set yet.
    return mFeedback;
  }

  @NonNull
  public static SettingFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the row.
    return (SettingFeedbackItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_feedback_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent.
    return (SettingFeedbackItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_feedback_item, null, false, component);
  }

  public static SettingFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been built from setting_feedback_item for the cast to hold.
    return (SettingFeedbackItemBinding)bind(component, view, R.layout.setting_feedback_item);
  }
}
