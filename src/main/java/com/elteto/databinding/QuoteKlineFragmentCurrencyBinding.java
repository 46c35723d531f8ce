/*
 * Keeps final references to the views of quote_kline_fragment_currency, set once by the
 * constructor, and builds bindings through static factories. inflate reads that layout id, and
 * bind wraps a view already inflated from it. Each overload without a component supplies
 * DataBindingUtil's default component before handing off to ViewDataBinding.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;
import kline.KLine;

/**
 * Binding for quote_kline_fragment_currency: the range tabs, the crosshair values, the trend chart
 * and the loading cover of the price panel of a coin.
 */
public abstract class QuoteKlineFragmentCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivOrientation;

  @NonNull
  public final ImageView ivTabToggle;

  @NonNull
  public final KLine kline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmpty;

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
  public final TextView tvValue;

  /**
   * Views are assigned in the listed order, so a subclass must pass the twelve views after the
   * field count in exactly this sequence.
   */
  protected QuoteKlineFragmentCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCover, ImageView ivOrientation, ImageView ivTabToggle, KLine kline, ProgressBar progressBar, TextView tvEmpty, TextView tvTabCycle1, TextView tvTabCycle2, TextView tvTabCycle3, TextView tvTabCycle4, TextView tvTabCycle5, TextView tvValue) {
    // _localFieldCount sets how many observable slots the base watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.ivOrientation = ivOrientation;
    this.ivTabToggle = ivTabToggle;
    this.kline = kline;
    this.progressBar = progressBar;
    this.tvEmpty = tvEmpty;
    this.tvTabCycle1 = tvTabCycle1;
    this.tvTabCycle2 = tvTabCycle2;
    this.tvTabCycle3 = tvTabCycle3;
    this.tvTabCycle4 = tvTabCycle4;
    this.tvTabCycle5 = tvTabCycle5;
    this.tvValue = tvValue;
  }

  @NonNull
  public static QuoteKlineFragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller pass its own component instead of the default.
   */
  @Deprecated
  @NonNull
  public static QuoteKlineFragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_kline_fragment_currency, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteKlineFragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineFragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_kline_fragment_currency, null, false, component);
  }

  public static QuoteKlineFragmentCurrencyBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteKlineFragmentCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base; the layout id names which binding
    // the view must belong to.
    return (QuoteKlineFragmentCurrencyBinding)bind(component, view, R.layout.quote_kline_fragment_currency);
  }
}
