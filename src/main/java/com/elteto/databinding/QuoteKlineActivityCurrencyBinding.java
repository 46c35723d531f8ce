/*
 * Exposes the views of the quote_kline_activity_currency layout as public final fields. It has the
 * same title, chart, cover and progress views as QuoteKlineActivityBinding, but only tvTabCycle
 * and tvTabCycle1 to 3 as tabs, and no amplitude, value, indicator or setting views. Views arrive
 * from a subclass through the protected constructor. The static inflate and bind methods build or
 * attach a binding for this layout id through ViewDataBinding, with the shorter forms passing the
 * default component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

import kline.KLine;

public abstract class QuoteKlineActivityCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTitleEnd;

  @NonNull
  public final Barrier barrierTitleStart;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOrientation;

  /**
   * The chart is a kline.KLine view, held like the standard widgets.
   */
  @NonNull
  public final KLine kline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvChangeRateTag;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvTabCycle;

  @NonNull
  public final TextView tvTabCycle1;

  @NonNull
  public final TextView tvTabCycle2;

  @NonNull
  public final TextView tvTabCycle3;

  @NonNull
  public final View vCover;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The parameter order differs from QuoteKlineActivityBinding: tvName comes before
   * tvChangeRateTag and vCover before tvEmpty. An implementing class must cast its bindings in
   * this list's order, not the other's.
   */
  protected QuoteKlineActivityCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTitleEnd, Barrier barrierTitleStart, ImageView ivLast,
      ImageView ivNext, ImageView ivOrientation, KLine kline, ProgressBar progressBar,
      ConstraintLayout rootLayout, TextView tvName, TextView tvPrice, TextView tvChangeRateTag,
      TextView tvChangeRate, TextView tvTabCycle, TextView tvTabCycle1, TextView tvTabCycle2,
      TextView tvTabCycle3, View vCover, TextView tvEmpty) {
    // _localFieldCount tells the base class how many observed objects the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitleEnd = barrierTitleEnd;
    this.barrierTitleStart = barrierTitleStart;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivOrientation = ivOrientation;
    this.kline = kline;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvChangeRateTag = tvChangeRateTag;
    this.tvChangeRate = tvChangeRate;
    this.tvTabCycle = tvTabCycle;
    this.tvTabCycle1 = tvTabCycle1;
    this.tvTabCycle2 = tvTabCycle2;
    this.tvTabCycle3 = tvTabCycle3;
    this.vCover = vCover;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static QuoteKlineActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates quote_kline_activity_currency and returns its binding, typed by the
    // type argument.
    return ViewDataBinding.<QuoteKlineActivityCurrencyBinding>inflateInternal(inflater, R.layout.quote_kline_activity_currency, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteKlineActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuoteKlineActivityCurrencyBinding>inflateInternal(inflater, R.layout.quote_kline_activity_currency, null, false, component);
  }

  /**
   * The view must be the root of an inflated quote_kline_activity_currency layout.
   */
  public static QuoteKlineActivityCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteKlineActivityCurrencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view before the cast to this type.
    return (QuoteKlineActivityCurrencyBinding)bind(component, view, R.layout.quote_kline_activity_currency);
  }
}
