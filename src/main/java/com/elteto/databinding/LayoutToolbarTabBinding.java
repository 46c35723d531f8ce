/*
 * Holds typed references to a layout made of a toolbar include, a MagicIndicator and a ViewPager,
 * and offers static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call ViewDataBinding
 * with R.layout.layout_toolbar_tab. The protected constructor stores the three references a
 * subclass supplies. Only the toolbar is registered as a contained binding, because the indicator
 * and pager are plain views.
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

public abstract class LayoutToolbarTabBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected LayoutToolbarTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Only the toolbar is a nested binding; the indicator and pager that follow are stored as
    // given, with no registration.
    setContainedBinding(this.layoutToolbar);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutToolbarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // takes layout params from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, with no parent or layout params, and must be attached by the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_tab, null, false, component);
  }

  public static LayoutToolbarTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type, because the lookup
    // uses R.layout.layout_toolbar_tab.
    return (LayoutToolbarTabBinding)bind(component, view, R.layout.layout_toolbar_tab);
  }
}
