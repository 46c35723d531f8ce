package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of quote_pair_activity. It declares no variables, so it has no setter, and the
 * only nested binding is the header.
 */
public abstract class QuotePairActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrierFirst;

  @NonNull
  public final Barrier barrierSecond;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Binding of the included header layout. It is held apart from the plain views because it has
   * its own bindings.
   */
  @NonNull
  public final QuotePairHeaderBinding header;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every view is stored as given. The order of the arguments must match the subclass's call,
   * which maps layout slots onto these fields.
   */
  protected QuotePairActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier barrierFirst, Barrier barrierSecond, CoordinatorLayout coordinator,
      QuotePairHeaderBinding header, View firstView, View secondView, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, MagicIndicator magicIndicator, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, Toolbar toolbar,
      TextView textSix, TextView textSeven, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrierFirst = barrierFirst;
    this.barrierSecond = barrierSecond;
    this.coordinator = coordinator;
    this.header = header;
    // Registering the header as contained makes its pending bindings run through this binding
    // rather than on their own.
    setContainedBinding(this.header);
    this.firstView = firstView;
    this.secondView = secondView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.magicIndicator = magicIndicator;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.toolbar = toolbar;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuotePairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to quote_pair_activity. The result is cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePairActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_activity, null, false, component);
  }

  public static QuotePairActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePairActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a quote_pair_activity layout, or the cast fails.
    return (QuotePairActivityBinding)bind(component, view, R.layout.quote_pair_activity);
  }
}
