/*
 * Holds final references to the views of the k-line panel layout and creates bindings through
 * static factories. The inflate overloads read R.layout.quote_kline_fragment, and bind wraps a
 * view that was already inflated. Every overload without a component passes DataBindingUtil's
 * default component before reaching ViewDataBinding, which builds the binding for that layout id.
 * The fields are set once in the constructor and are never reassigned.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;
import kline.KLine;

/**
 * Binding for quote_kline_fragment: the period tabs, the indicator and settings buttons, the
 * crosshair values, the chart and the loading cover of the k-line panel of a pair.
 */
public abstract class QuoteKlineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivOrientation;

  @NonNull
  public final ImageView ivTabSetting;

  @NonNull
  public final ImageView ivTabToggle;

  @NonNull
  public final KLine kline;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTabCycle;

  @NonNull
  public final TextView tvTabCycle1;

  @NonNull
  public final TextView tvTabCycle2;

  @NonNull
  public final TextView tvTabCycle3;

  @NonNull
  public final TextView tvTabCycle4;

  @NonNull
  public final TextView tvTabCycle5;

  @NonNull
  public final TextView tvTabIndicator;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameters are stored in the order listed, so a subclass must pass each view in exactly this
   * order or the fields point at the wrong views.
   */
  protected QuoteKlineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCover, ImageView ivOrientation, ImageView ivTabSetting, ImageView ivTabToggle, KLine kline, LinearLayout llTab, ProgressBar progressBar, TextView tvEmpty, TextView tvTabCycle, TextView tvTabCycle1, TextView tvTabCycle2, TextView tvTabCycle3, TextView tvTabCycle4, TextView tvTabCycle5, TextView tvTabIndicator, TextView tvValue) {
    // _localFieldCount tells the base how many observable slots to watch for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.ivOrientation = ivOrientation;
    this.ivTabSetting = ivTabSetting;
    this.ivTabToggle = ivTabToggle;
    this.kline = kline;
    this.llTab = llTab;
    this.progressBar = progressBar;
    this.tvEmpty = tvEmpty;
    this.tvTabCycle = tvTabCycle;
    this.tvTabCycle1 = tvTabCycle1;
    this.tvTabCycle2 = tvTabCycle2;
    this.tvTabCycle3 = tvTabCycle3;
    this.tvTabCycle4 = tvTabCycle4;
    this.tvTabCycle5 = tvTabCycle5;
    this.tvTabIndicator = tvTabIndicator;
    this.tvValue = tvValue;
  }

  @NonNull
  public static QuoteKlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller supply its own component instead of the default.
   */
  @Deprecated
  @NonNull
  public static QuoteKlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_kline_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteKlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_kline_fragment, null, false, component);
  }

  public static QuoteKlineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteKlineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the general binding type, hence the cast; the layout id tells it which
    // binding the view belongs to.
    return (QuoteKlineFragmentBinding)bind(component, view, R.layout.quote_kline_fragment);
  }
}
