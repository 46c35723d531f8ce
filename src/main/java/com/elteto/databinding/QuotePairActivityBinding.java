/*
 * Declares the view fields and factory methods for the quote_pair_activity screen layout: app bar,
 * toolbar, tabs, indicator, view pager, image buttons and an included header that has its own
 * binding. No binding variables are declared, so the class only gives typed access to views.
 * inflate and bind without a component pass DataBindingUtil's default component to deprecated
 * overloads that create or look up the binding for the layout resource.
 */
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

public abstract class QuotePairActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrierFirst;

  @NonNull
  public final Barrier barrierSecond;

  @NonNull
  public final CoordinatorLayout clCenter;

  /**
   * A nested binding object for the included header layout, not a plain view; its own fields reach
   * the header's views.
   */
  @NonNull
  public final QuotePairHeaderBinding includeHeader;

  /**
   * Typed as plain View, so only generic View methods are available on these two.
   */
  @NonNull
  public final View ivDotAlert;

  @NonNull
  public final View ivDotStare;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tabAlert;

  @NonNull
  public final TextView tabOptional;

  @NonNull
  public final TextView tabShare;

  @NonNull
  public final TextView tabStare;

  @NonNull
  public final TextView tabTrade;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * A subclass must pass every view in this exact parameter order; each is stored in the matching
   * final field.
   */
  protected QuotePairActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Barrier barrierFirst, Barrier barrierSecond, CoordinatorLayout clCenter,
      QuotePairHeaderBinding includeHeader, View ivDotAlert, View ivDotStare, ImageView ivLast,
      ImageView ivNext, ImageView ivShare, MagicIndicator magicIndicator, TextView tabAlert,
      TextView tabOptional, TextView tabShare, TextView tabStare, TextView tabTrade, Toolbar toolbar,
      TextView tvName, TextView tvSub, ViewPager viewPager, ImageView ivCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrierFirst = barrierFirst;
    this.barrierSecond = barrierSecond;
    this.clCenter = clCenter;
    this.includeHeader = includeHeader;
    // Registers the header binding as contained in this one, so the data binding library drives
    // its rebinding through this binding. It runs after includeHeader is assigned, since it reads
    // that field.
    setContainedBinding(this.includeHeader);
    this.ivDotAlert = ivDotAlert;
    this.ivDotStare = ivDotStare;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivShare = ivShare;
    this.magicIndicator = magicIndicator;
    this.tabAlert = tabAlert;
    this.tabOptional = tabOptional;
    this.tabShare = tabShare;
    this.tabStare = tabStare;
    this.tabTrade = tabTrade;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.viewPager = viewPager;
    this.ivCurrency = ivCurrency;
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
    // Passes root and attachToRoot through, so the caller decides whether the screen view joins a
    // parent.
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
    // A null parent with false gives a detached view, as an activity needs before setting it as
    // its content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_activity, null, false, component);
  }

  public static QuotePairActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePairActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from quote_pair_activity, so the binding found is of this
    // type.
    return (QuotePairActivityBinding)bind(component, view, R.layout.quote_pair_activity);
  }
}
