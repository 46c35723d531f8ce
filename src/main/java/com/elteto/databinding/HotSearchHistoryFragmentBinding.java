/*
 * Holds the six views of the hot_search_history_fragment layout: the hot and history titles, their
 * two RecyclerViews, a spacer and a clear image. It has no variables, so its only job is to hand
 * out these references. The inflate and bind overloads create it either from a LayoutInflater or
 * from an existing view, and supply DataBindingUtil's default component when none is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class HotSearchHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  /**
   * Typed as a plain View, so it imposes no particular view class on that spot of the layout.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView hotTitle;

  /**
   * The parameter names differ from the fields: historyList is stored as rvHistory and hotList as
   * rvHot. The subclass must pass the arguments in this order.
   */
  protected HotSearchHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearImage, RecyclerView historyList, RecyclerView hotList,
      View spacer, TextView historyTitle, TextView hotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImage = clearImage;
    this.rvHistory = historyList;
    this.rvHot = hotList;
    this.spacer = spacer;
    this.historyTitle = historyTitle;
    this.hotTitle = hotTitle;
  }

  @NonNull
  public static HotSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HotSearchHistoryFragmentBinding>inflateInternal(inflater, R.layout.hot_search_history_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HotSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<HotSearchHistoryFragmentBinding>inflateInternal(inflater, R.layout.hot_search_history_fragment, null, false, bindingComponent);
  }

  public static HotSearchHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotSearchHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to the base bind with this layout's id and casts the result.
    return (HotSearchHistoryFragmentBinding)bind(bindingComponent, view, R.layout.hot_search_history_fragment);
  }
}
