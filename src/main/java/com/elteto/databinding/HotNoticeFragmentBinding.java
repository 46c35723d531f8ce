/*
 * Declares the view fields and static factories for the hot notice fragment layout. Each inflate
 * overload ends in inflateInternal with R.layout.hot_notice_fragment, and each bind overload ends
 * in the base bind with the same layout, casting the result. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;

public abstract class HotNoticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass constructor supplies each view it has already located in the inflated tree; the
   * fields are final, so they stay fixed for the life of the binding.
   */
  protected HotNoticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
      TextView tvExchange, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.tvExchange = tvExchange;
    this.tvType = tvType;
  }

  @NonNull
  public static HotNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HotNoticeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_notice_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HotNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached: this is the same as the four-argument form
    // with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (HotNoticeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_notice_fragment, null, false, bindingComponent);
  }

  public static HotNoticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotNoticeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a hot_notice_fragment tree.
    return (HotNoticeFragmentBinding)bind(bindingComponent, view, R.layout.hot_notice_fragment);
  }
}
