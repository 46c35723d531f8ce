/*
 * Exposes the views of the quote_kline_activity layout as public final fields, so screen code
 * reaches them without lookups by id. A subclass maps the inflated view tree and hands each view
 * to the protected constructor in a fixed order. The static inflate and bind methods create or
 * attach a binding through ViewDataBinding using this layout id. The forms without a component
 * supply the default binding component and pass through to the deprecated forms that take one
 * explicitly.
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

public abstract class QuoteKlineActivityBinding extends ViewDataBinding {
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
   * The chart is a kline.KLine view, reached through this field like the standard widgets.
   */
  @NonNull
  public final KLine kline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAmplitude;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvChangeRateTag;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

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
  public final TextView tvTabIndicatorMain;

  @NonNull
  public final TextView tvTabSetting;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vCover;

  /**
   * Argument order must match the order in which an implementing class casts its bindings array.
   * Swapping two views of the same type would still compile but would wire the wrong widget to the
   * field.
   */
  protected QuoteKlineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTitleEnd, Barrier barrierTitleStart, ImageView ivLast, ImageView ivNext,
      ImageView ivOrientation, KLine kline, ProgressBar progressBar, ConstraintLayout rootLayout,
      TextView tvAmplitude, TextView tvChangeRate, TextView tvChangeRateTag, TextView tvEmpty,
      TextView tvName, TextView tvPrice, TextView tvTabCycle, TextView tvTabCycle1,
      TextView tvTabCycle2, TextView tvTabCycle3, TextView tvTabCycle4, TextView tvTabCycle5,
      TextView tvTabIndicator, TextView tvTabIndicatorMain, TextView tvTabSetting,
      TextView tvValue, View vCover) {
    // _localFieldCount tells the base class how many observed objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitleEnd = barrierTitleEnd;
    this.barrierTitleStart = barrierTitleStart;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivOrientation = ivOrientation;
    this.kline = kline;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvAmplitude = tvAmplitude;
    this.tvChangeRate = tvChangeRate;
    this.tvChangeRateTag = tvChangeRateTag;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTabCycle = tvTabCycle;
    this.tvTabCycle1 = tvTabCycle1;
    this.tvTabCycle2 = tvTabCycle2;
    this.tvTabCycle3 = tvTabCycle3;
    this.tvTabCycle4 = tvTabCycle4;
    this.tvTabCycle5 = tvTabCycle5;
    this.tvTabIndicator = tvTabIndicator;
    this.tvTabIndicatorMain = tvTabIndicatorMain;
    this.tvTabSetting = tvTabSetting;
    this.tvValue = tvValue;
    this.vCover = vCover;
  }

  @NonNull
  public static QuoteKlineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true. Otherwise root, if given, only
    // supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<QuoteKlineActivityBinding>inflateInternal(inflater, R.layout.quote_kline_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteKlineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuoteKlineActivityBinding>inflateInternal(inflater, R.layout.quote_kline_activity, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated quote_kline_activity layout.
   */
  public static QuoteKlineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteKlineActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (QuoteKlineActivityBinding)bind(component, view, R.layout.quote_kline_activity);
  }
}
