/*
 * Typed holder for the quote_list_item_simple_bak layout, exposing its FrameLayout and an untyped
 * bindable item. The static inflate and bind overloads resolve to the generated subclass through
 * ViewDataBinding. setItem is abstract, so that subclass decides what storing an item does, and
 * getItem returns whatever is held in mItem.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuoteListItemSimpleBakBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected Object mItem;

  protected QuoteListItemSimpleBakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static QuoteListItemSimpleBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListItemSimpleBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_item_simple_bak, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteListItemSimpleBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListItemSimpleBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root with no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_item_simple_bak, null, false, component);
  }

  public static QuoteListItemSimpleBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteListItemSimpleBakBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from quote_list_item_simple_bak.
    return (QuoteListItemSimpleBakBinding)bind(component, view, R.layout.quote_list_item_simple_bak);
  }
}
