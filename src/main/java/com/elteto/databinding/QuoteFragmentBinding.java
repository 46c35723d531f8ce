/*
 * Holds the view handles of the quote page, a tab strip, a search icon and a page container, and
 * the static factories for its binding. inflate without a component fills in DataBindingUtil's
 * default component; every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.quote_fragment. bind wraps a view already inflated from that layout. No variables are
 * declared, so all behaviour of these views is set up outside the binding.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.elteto.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for quote_fragment: the tab strip with its search icon and the page container.
 */
public abstract class QuoteFragmentBinding extends ViewDataBinding {
  /**
   * A MagicIndicator from the magicindicator library; the binding only holds it.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field order, not slot order, and the subclass maps each from its slot.
   */
  protected QuoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ImageView searchIcon, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.searchIcon = searchIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is attached nowhere until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_fragment, null, false, component);
  }

  public static QuoteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated quote_fragment layout for the cast to hold.
    return (QuoteFragmentBinding)bind(component, view, R.layout.quote_fragment);
  }
}
