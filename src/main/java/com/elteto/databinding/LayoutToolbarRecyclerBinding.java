/*
 * Holds typed references to a layout built from a toolbar include and a refresh-recycler include,
 * and offers static factories that inflate or bind that layout. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the overloads that do. Those
 * overloads then call ViewDataBinding with R.layout.layout_toolbar_recycler. A subclass passes
 * both nested bindings to the protected constructor, which stores each one and registers it as
 * contained in this binding.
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

public abstract class LayoutToolbarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshRecyclerBinding includeContent;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  protected LayoutToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshRecyclerBinding includeContent, LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    // Registering the include as contained ties the nested binding to this one, so this binding
    // can drive it during its own rebinding.
    setContainedBinding(this.includeContent);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static LayoutToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // uses root for its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned detached and the
    // caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_recycler, null, false, component);
  }

  public static LayoutToolbarRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's layout resolves to this binding type, because the
    // lookup is keyed by R.layout.layout_toolbar_recycler.
    return (LayoutToolbarRecyclerBinding)bind(component, view, R.layout.layout_toolbar_recycler);
  }
}
