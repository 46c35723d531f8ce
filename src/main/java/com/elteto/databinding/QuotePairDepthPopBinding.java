/*
 * Exposes three FrameLayout containers as final fields and routes every factory to
 * R.layout.quote_pair_depth_pop, either inflating a new tree through
 * ViewDataBinding.inflateInternal or wrapping an existing view through the bind lookup. The
 * library maps the layout id to the concrete instance, which passes the found views to the
 * protected constructor.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for quote_pair_depth_pop: the three order book depths, 1, 5 and 10 levels.
 */
public abstract class QuotePairDepthPopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLevel01;

  @NonNull
  public final FrameLayout flLevel05;

  @NonNull
  public final FrameLayout flLevel10;

  /**
   * The three containers arrive already located in the view tree and are set once; nothing here
   * adds children to them.
   */
  protected QuotePairDepthPopBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLevel01, FrameLayout flLevel05, FrameLayout flLevel10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLevel01 = flLevel01;
    this.flLevel05 = flLevel05;
    this.flLevel10 = flLevel10;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout params and leaves
   * attaching to the caller.
   */
  @NonNull
  public static QuotePairDepthPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight through; the non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static QuotePairDepthPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_depth_pop, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePairDepthPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePairDepthPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_depth_pop, null, false, component);
  }

  public static QuotePairDepthPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePairDepthPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found through the layout id, so the view should come from
    // quote_pair_depth_pop for this cast to succeed.
    return (QuotePairDepthPopBinding)bind(component, view, R.layout.quote_pair_depth_pop);
  }
}
