/*
 * Gives typed access to the two views of layout_refresh_recycler: the SwipeRefreshLayout root as
 * refresh and the list inside it as recycler. Instances come from inflate for a new tree, or from
 * bind for a tree that was inflated elsewhere. Each overload without a component passes
 * DataBindingUtil's default component. Nothing is bound from data, so both views are driven
 * directly through these fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;

/**
 * Binding for layout_refresh_recycler: a RecyclerView inside a SwipeRefreshLayout.
 */
public abstract class LayoutRefreshRecyclerBinding extends ViewDataBinding {
  /**
   * Found by R.id.recycler rather than by tag; it sits in slot 1 of the subclass's array.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The root view in slot 0, the same object that getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The parameters are ordered recycler then refresh, which is the reverse of the slot order.
   */
  protected LayoutRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * The parent gives layout params; the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_refresh_recycler, root, attachToRoot, component);
  }

  /**
   * With no parent the tree is returned unattached.
   */
  @NonNull
  public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_refresh_recycler, null, false, component);
  }

  /**
   * Adopts an already inflated tree instead of creating one.
   */
  public static LayoutRefreshRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from layout_refresh_recycler.
    return (LayoutRefreshRecyclerBinding)bind(component, view, R.layout.layout_refresh_recycler);
  }
}
