/*
 * Holds references to the views of the hot_article_header layout, a LinearLayout container and a
 * RecyclerView. Static inflate and bind factories create or attach an instance through
 * ViewDataBinding using that layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component, and the variants that take a component are deprecated.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class HotArticleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  protected HotArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recyclerView;
  }

  @NonNull
  public static HotArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root;
    // otherwise the caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hot_article_header, root, attachToRoot, component);
  }

  @NonNull
  public static HotArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hot_article_header, null, false, component);
  }

  public static HotArticleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotArticleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the hot_article_header id so the binding is built for that layout, then casts the
    // result to this type.
    return (HotArticleHeaderBinding)bind(component, view, R.layout.hot_article_header);
  }
}
