/*
 * Holds the view handles of the fund page, a tab strip, a range text, an orientation icon and a
 * page container, and the static factories that create its binding. inflate without a component
 * uses DataBindingUtil's default component and every path ends in ViewDataBinding.inflateInternal
 * with R.layout.quote_fund_fragment. bind wraps a view already inflated from that layout. With no
 * variables declared the binding sets no content, and the fields serve as direct handles.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.elteto.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for quote_fund_fragment: the coin/pair tabs, the range picker, the landscape button and
 * the pages.
 */
public abstract class QuoteFundFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Declared before tvRange, so it is the second view passed to the constructor even though it
   * sits in slot 3 of the mapped array.
   */
  @NonNull
  public final ImageView orientationIcon;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The order here is the field order; the subclass must cast each argument from the matching
   * slot, not from the next one.
   */
  protected QuoteFundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ImageView orientationIcon, TextView tvRange, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.orientationIcon = orientationIcon;
    this.tvRange = tvRange;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuoteFundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_fund_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteFundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_fund_fragment, null, false, component);
  }

  public static QuoteFundFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteFundFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated quote_fund_fragment layout for the cast to hold.
    return (QuoteFundFragmentBinding)bind(component, view, R.layout.quote_fund_fragment);
  }
}
