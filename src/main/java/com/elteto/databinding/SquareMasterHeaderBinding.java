/*
 * Gives typed access to the square_master_header layout, whose only exposed view is a
 * RecyclerView. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The variants without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated variants, so each path ends in one of two library calls.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class SquareMasterHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view array the concrete subclass maps.
   */
  @NonNull
  public final RecyclerView recycler;

  protected SquareMasterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static SquareMasterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_header, root, attachToRoot, component);
  }

  @NonNull
  public static SquareMasterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_header, null, false, component);
  }

  public static SquareMasterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's static bind is cast to this type, so view must come from
    // square_master_header.
    return (SquareMasterHeaderBinding)bind(component, view, R.layout.square_master_header);
  }
}
