/*
 * Exposes two nested bindings, for included layouts, next to a MagicIndicator and a ViewPager, all
 * as final fields, and resolves every factory against R.layout.quote_platform_activity. Inflate
 * overloads build a new tree through ViewDataBinding.inflateInternal; bind overloads wrap one that
 * already exists. The library's mapping of the layout id provides the concrete instance, which
 * passes the nested bindings and the views to the protected constructor.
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
 * Binding for quote_platform_activity: the toolbar and header of an exchange, and its market tabs.
 */
public abstract class QuotePlatformActivityBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: the header's views are reached through its own fields, and its
   * root view through getRoot().
   */
  @NonNull
  public final QuotePlatformHeaderBinding includeHeader;

  /**
   * Nested binding for the included toolbar layout, reached the same way as includeHeader.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Only the pager view is held; its adapter is set elsewhere.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The nested bindings come first and must already be built from their own layouts when passed
   * in.
   */
  protected QuotePlatformActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, QuotePlatformHeaderBinding includeHeader, LayoutToolbarBinding includeToolbar, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeToolbar = includeToolbar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout params.
   */
  @NonNull
  public static QuotePlatformActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Non-deprecated overloads reach this with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static QuotePlatformActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_platform_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePlatformActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a detached tree: no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static QuotePlatformActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_platform_activity, null, false, component);
  }

  public static QuotePlatformActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePlatformActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from quote_platform_activity, since the lookup
    // uses the layout id.
    return (QuotePlatformActivityBinding)bind(component, view, R.layout.quote_platform_activity);
  }
}
