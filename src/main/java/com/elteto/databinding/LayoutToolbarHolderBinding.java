/*
 * Gives typed access to the views of the layout_toolbar_holder layout, keeping its toolbar include
 * as a nested LayoutToolbarBinding. The short inflate and bind overloads fill in DataBindingUtil's
 * default component. They then call the overloads that take a component, which call
 * ViewDataBinding.inflateInternal or bind with the layout_toolbar_holder resource.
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
 * Binding for layout_toolbar_holder: a toolbar include above a frame that hosts a fragment
 * (R.id.holder). Only the toolbar is exposed.
 */
public abstract class LayoutToolbarHolderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  protected LayoutToolbarHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // The field must be assigned before this call because the call reads this.toolbarBinding to
    // mark the toolbar as contained by this binding.
    setContainedBinding(this.toolbarBinding);
  }

  @NonNull
  public static LayoutToolbarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it. When it is true, the tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_holder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached, carries no parent layout params, and
    // must be added to a hierarchy by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_holder, null, false, component);
  }

  public static LayoutToolbarHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated. The cast assumes the view came
    // from layout_toolbar_holder.
    return (LayoutToolbarHolderBinding)bind(component, view, R.layout.layout_toolbar_holder);
  }
}
