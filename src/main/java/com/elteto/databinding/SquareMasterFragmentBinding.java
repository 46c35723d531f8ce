/*
 * Holds the views of the `square_master_fragment` layout and creates the binding for it. `inflate`
 * builds the layout and `bind` wraps a view that is already inflated. Each variant without a
 * component adds the default component and calls the variant that takes one. The constructor keeps
 * two containers, a floating image, two recycler lists, a swipe-refresh container and five text
 * views as public fields. Several constructor parameters are named differently from the fields
 * they fill.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;

public abstract class SquareMasterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView jumpView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView turnView;

  /**
   * Parameters map onto fields by position: `emptyLayout` fills `clEmpty`, `recyclerView` fills
   * `recycler`, `refreshLayout` fills `refresh`, `recommendRecycler` fills `rvRecommend`, and
   * `sureView` fills `tvSure`.
   */
  protected SquareMasterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyLayout, ConstraintLayout contentLayout, ImageView fab,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, RecyclerView recommendRecycler,
      TextView jumpView, TextView subtitleView, TextView sureView, TextView titleView,
      TextView turnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = emptyLayout;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.recycler = recyclerView;
    this.refresh = refreshLayout;
    this.rvRecommend = recommendRecycler;
    this.jumpView = jumpView;
    this.subtitleView = subtitleView;
    this.tvSure = sureView;
    this.titleView = titleView;
    this.turnView = turnView;
  }

  /**
   * Inflates into `root` and attaches only when `attachToRoot` is true, with the default binding
   * component.
   */
  @NonNull
  public static SquareMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with the layout fixed to `square_master_fragment`.
    return ViewDataBinding.<SquareMasterFragmentBinding>inflateInternal(inflater, R.layout.square_master_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SquareMasterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller places `getRoot()` itself.
    return ViewDataBinding.<SquareMasterFragmentBinding>inflateInternal(inflater, R.layout.square_master_fragment, null, false, bindingComponent);
  }

  public static SquareMasterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view passed in is the root of `square_master_fragment`.
    return (SquareMasterFragmentBinding)bind(bindingComponent, view, R.layout.square_master_fragment);
  }
}
