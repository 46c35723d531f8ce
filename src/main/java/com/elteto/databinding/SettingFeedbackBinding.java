/*
 * Exposes the views of the setting_feedback layout: a button, two text inputs, a RecyclerView and
 * an included toolbar that has its own LayoutToolbarBinding. The toolbar binding is linked as a
 * contained binding of this one, so the two are tied together. The static inflate and bind
 * overloads all route to ViewDataBinding with R.layout.setting_feedback, using DataBindingUtil's
 * default component when none is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class SettingFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The parameter order differs from the slot order used by the implementation, which passes
   * bindings[4] as contentEdit and bindings[3] as emailEdit.
   */
  protected SettingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText contentEdit, EditText emailEdit, LayoutToolbarBinding toolbar,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentEdit = contentEdit;
    this.emailEdit = emailEdit;
    this.toolbar = toolbar;
    // Linking the toolbar as a contained binding ties it to this binding; this is done before any
    // rebind can run.
    setContainedBinding(this.toolbar);
    this.recycler = recycler;
  }

  @NonNull
  public static SettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned view.
    return (SettingFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is detached.
    return (SettingFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_feedback, null, false, component);
  }

  public static SettingFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from setting_feedback; the base bind resolves it by that layout
    // id.
    return (SettingFeedbackBinding)bind(component, view, R.layout.setting_feedback);
  }
}
