/*
 * Declares the root view and the bindable Coin variable for the quote list-item layout, and
 * provides static factories that inflate that layout or attach to a view already inflated from it.
 * Subclasses supply setCoin and the binding logic; this base only stores the root LinearLayout and
 * the last Coin given. Factories without a component argument pass DataBindingUtil's default
 * component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.hot.Flash;

public abstract class HotFlashListItemQuoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearRoot;

  /**
   * Written by the subclass's setCoin and returned as-is by getCoin.
   */
  @Bindable
  protected Flash.Coin mCoin;

  protected HotFlashListItemQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRoot = linearRoot;
  }

  public abstract void setCoin(@Nullable Flash.Coin coin);

  @Nullable
  public Flash.Coin getCoin() {
    return mCoin;
  }

  @NonNull
  public static HotFlashListItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashListItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotFlashListItemQuoteBinding>inflateInternal(inflater, R.layout.hot_flash_list_item_quote, root, attachToRoot, component);
  }

  @NonNull
  public static HotFlashListItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashListItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root parameters are not resolved against any container.
    return ViewDataBinding.<HotFlashListItemQuoteBinding>inflateInternal(inflater, R.layout.hot_flash_list_item_quote, null, false, component);
  }

  public static HotFlashListItemQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotFlashListItemQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the quote layout on view and casts it to this type.
    return (HotFlashListItemQuoteBinding)bind(component, view, R.layout.hot_flash_list_item_quote);
  }
}
