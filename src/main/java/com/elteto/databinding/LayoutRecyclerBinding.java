/*
 * Exposes the RecyclerView of layout_recycler as a typed, non-null field. inflate builds a fresh
 * tree and bind adopts one that was already inflated. Overloads without a component fill in
 * DataBindingUtil's default before delegating to the overload that does the work. Nothing is bound
 * from data, so the list is configured only through recycler.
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

/**
 * Binding for layout_recycler: a single RecyclerView.
 */
public abstract class LayoutRecyclerBinding extends ViewDataBinding {
  /**
   * The same object as getRoot(); the subclass takes it from slot 0.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass passes the root view here, cast to RecyclerView.
   */
  protected LayoutRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * The parent gives layout params; with attachToRoot true the list is also added to it.
   */
  @NonNull
  public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler, root, attachToRoot, component);
  }

  /**
   * With no parent the list comes back unattached.
   */
  @NonNull
  public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler, null, false, component);
  }

  /**
   * Adopts a tree that was already inflated.
   */
  public static LayoutRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from layout_recycler.
    return (LayoutRecyclerBinding)bind(component, view, R.layout.layout_recycler);
  }
}
