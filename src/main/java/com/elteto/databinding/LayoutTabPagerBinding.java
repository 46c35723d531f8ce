/*
 * Exposes the MagicIndicator and ViewPager of layout_tab_pager as typed fields. The root
 * LinearLayout stays reachable only through getRoot(). inflate creates the tree and bind adopts an
 * existing one, with DataBindingUtil's default component filled in when none is passed. The two
 * views are only looked up, never bound from data, and nothing here links the indicator to the
 * pager.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout_tab_pager: a MagicIndicator above a ViewPager.
 */
public abstract class LayoutTabPagerBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 and found by R.id.magicIndicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Filled from slot 2 and found by R.id.viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  protected LayoutTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The parent gives layout params; the tree is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_tab_pager, root, attachToRoot, component);
  }

  /**
   * With no parent the tree is returned unattached.
   */
  @NonNull
  public static LayoutTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_tab_pager, null, false, component);
  }

  /**
   * Adopts an already inflated tree.
   */
  public static LayoutTabPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from layout_tab_pager.
    return (LayoutTabPagerBinding)bind(component, view, R.layout.layout_tab_pager);
  }
}
