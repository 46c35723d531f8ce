/*
 * Exposes the RecyclerView and the hint TextView of the hot_notice_pop layout, and creates the
 * binding either by inflating that layout or by attaching to a view that was already inflated. The
 * shorter inflate and bind overloads fill in DataBindingUtil's default component and call the
 * longer ones, which leave the work to the base class.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class HotNoticePopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView hintView;

  /**
   * Stores the views the subclass found. _localFieldCount sizes the base class's table of observed
   * objects.
   */
  protected HotNoticePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recyclerView;
    this.hintView = hintView;
  }

  @NonNull
  public static HotNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.hot_notice_pop and returns its binding; the root is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<HotNoticePopBinding>inflateInternal(inflater, R.layout.hot_notice_pop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HotNoticePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root comes back unattached to any ViewGroup.
    return ViewDataBinding.<HotNoticePopBinding>inflateInternal(inflater, R.layout.hot_notice_pop, null, false, bindingComponent);
  }

  public static HotNoticePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotNoticePopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Hands the view and this layout's id to the base bind and casts the binding it returns.
    return (HotNoticePopBinding)bind(bindingComponent, view, R.layout.hot_notice_pop);
  }
}
