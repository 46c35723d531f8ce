/*
 * Lets callers create or adopt the layout_holder tree and then work with it through getRoot(),
 * since no typed view field is declared. inflate builds a new tree and bind adopts one that was
 * already inflated. Each overload without a component passes DataBindingUtil's default component.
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
 * Binding for layout_holder: a single frame that hosts a fragment. It exposes no views; the
 * frame is reached as R.id.holder.
 */
public abstract class LayoutHolderBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the subclass gives 0 because nothing is
   * observed.
   */
  protected LayoutHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent is used only for layout params, unless attachToRoot is true, in which case the
   * frame is also added to it.
   */
  @NonNull
  public static LayoutHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_holder, root, attachToRoot, component);
  }

  /**
   * With no parent the frame is returned unattached.
   */
  @NonNull
  public static LayoutHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_holder, null, false, component);
  }

  /**
   * Adopts an existing tree instead of inflating a new one.
   */
  public static LayoutHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from layout_holder.
    return (LayoutHolderBinding)bind(component, view, R.layout.layout_holder);
  }
}
