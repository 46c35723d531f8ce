/*
 * Declares the binding for layout quote_optional_fragment. It exposes the tab indicator, the edit,
 * filter and rate text views and the ViewPager as fields, all filled once at construction. The
 * layout has no bound variables, so callers only use inflate or bind to create the binding and
 * then work with these views directly. Every overload resolves to the same layout.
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

public abstract class QuoteOptionalFragmentBinding extends ViewDataBinding {
  /**
   * Tab indicator from the MagicIndicator library. The binding does not link it to viewPager, so
   * that pairing is up to the caller.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final ViewPager viewPager;

  protected QuoteOptionalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TextView tvEdit, TextView tvFilter, TextView tvRate,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvEdit = tvEdit;
    this.tvFilter = tvFilter;
    this.tvRate = tvRate;
    this.viewPager = viewPager;
  }

  /**
   * Passes the default binding component to the deprecated overload, which does the inflation.
   */
  @NonNull
  public static QuoteOptionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteOptionalFragmentBinding>inflateInternal(inflater, R.layout.quote_optional_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static QuoteOptionalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOptionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuoteOptionalFragmentBinding>inflateInternal(inflater, R.layout.quote_optional_fragment, null, false, component);
  }

  /**
   * Wraps an existing view inflated from quote_optional_fragment, using the default component.
   */
  public static QuoteOptionalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOptionalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteOptionalFragmentBinding)bind(component, view, R.layout.quote_optional_fragment);
  }
}
