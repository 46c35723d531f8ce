/*
 * Abstract binding type for the stare setting layout. It exposes a help TextView, the included
 * toolbar binding, a MagicIndicator and a ViewPager as public final fields, all fixed at
 * construction. Every static factory resolves to ViewDataBinding with
 * R.layout.quote_stare_setting. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.elteto.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for quote_stare_setting: the signal and exchange tabs with the help button.
 */
public abstract class QuoteStareSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpButton;

  /**
   * A nested binding for the included toolbar; its own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views the concrete class has already found, with the toolbar binding built beforehand.
   */
  protected QuoteStareSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView helpButton, LayoutToolbarBinding layoutToolbar, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
    this.layoutToolbar = layoutToolbar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuoteStareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library for binding adapters; the plain overloads use the
    // default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_setting, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteStareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_setting, null, false, component);
  }

  public static QuoteStareSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteStareSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a quote_stare_setting layout; returns the library's binding for it,
    // cast to this type.
    return (QuoteStareSettingBinding)bind(component, view, R.layout.quote_stare_setting);
  }
}
