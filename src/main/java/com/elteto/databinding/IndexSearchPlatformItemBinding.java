/*
 * Gives typed access to the three views of the platform row and holds a nullable Quote in t, which
 * the subclass pushes into those views. An instance comes from inflate, which builds a new tree
 * from index_search_platform_item, or from bind, which wraps a tree that already exists. The
 * caller then passes a quote through setT. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that does the work.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;
import com.elteto.app.quote.Quote;

/**
 * Binding for R.layout.index_search_platform_item: a platform row showing the quote's exchange icon and name.
 */
public abstract class IndexSearchPlatformItemBinding extends ViewDataBinding {
  /**
   * Root of the row, filled from slot 0 of the binding array built by the subclass.
   */
  @NonNull
  public final LinearLayout touchTarget;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setT, and executeBindings reads it from here. Writing the field
   * directly raises no dirty bit, so the views would not be redrawn.
   */
  @Bindable
  protected Quote t;

  protected IndexSearchPlatformItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout touchTarget,
      ImageView ivIcon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchTarget = touchTarget;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setT(@Nullable Quote t);

  @Nullable
  public Quote getT() {
    return t;
  }

  /**
   * The parent supplies layout params; with attachToRoot false the caller must add the returned
   * row itself.
   */
  @NonNull
  public static IndexSearchPlatformItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSearchPlatformItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexSearchPlatformItemBinding>inflateInternal(inflater, R.layout.index_search_platform_item, root, attachToRoot, component);
  }

  /**
   * Without a parent the row is returned unattached and gets no layout params from a parent.
   */
  @NonNull
  public static IndexSearchPlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSearchPlatformItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IndexSearchPlatformItemBinding>inflateInternal(inflater, R.layout.index_search_platform_item, null, false, component);
  }

  /**
   * Adopts a view tree that was already inflated instead of creating a new one.
   */
  public static IndexSearchPlatformItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexSearchPlatformItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from index_search_platform_item.
    return (IndexSearchPlatformItemBinding)bind(component, view, R.layout.index_search_platform_item);
  }
}
