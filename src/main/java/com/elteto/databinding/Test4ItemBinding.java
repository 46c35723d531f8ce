/*
 * Declares the binding for test4_item, whose one string variable t is kept in mT. The subclass
 * writes it through setT and reads it during executeBindings, while getT returns the last value
 * set. The static inflate and bind overloads create the binding for R.layout.test4_item, and the
 * shorter ones pass DataBindingUtil's default component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

/**
 * Binding for layout test4_item: one text showing the row's item, variable t (id 11).
 */
public abstract class Test4ItemBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setT; it stays null until a value is set, or when null is set.
   */
  @Bindable
  protected String mT;

  protected Test4ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in the subclass, which also marks the binding dirty so that the text updates on
   * the next pass.
   */
  public abstract void setT(@Nullable String t);

  @Nullable
  public String getT() {
    return mT;
  }

  @NonNull
  public static Test4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Test4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.test4_item, root, attachToRoot, component);
  }

  @NonNull
  public static Test4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Test4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.test4_item, null, false, component);
  }

  public static Test4ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Test4ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a test4_item layout.
    return (Test4ItemBinding)bind(component, view, R.layout.test4_item);
  }
}
