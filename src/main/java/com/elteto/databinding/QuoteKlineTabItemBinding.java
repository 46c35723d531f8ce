/*
 * Declares the typed view holder for the quote_kline_tab_item layout: one TextView plus a bindable
 * TabModel, with static factories that either inflate the layout or attach to an existing view.
 * Both paths go through ViewDataBinding, which returns the concrete subclass holding the
 * dirty-flag and rebind logic. setModel is abstract, so that subclass decides when the text view
 * is refreshed.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

import kline.TabModel;

public abstract class QuoteKlineTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTextView;

  @Bindable
  protected TabModel mModel;

  protected QuoteKlineTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTextView = tabTextView;
  }

  public abstract void setModel(@Nullable TabModel model);

  @Nullable
  public TabModel getModel() {
    return mModel;
  }

  @NonNull
  public static QuoteKlineTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_kline_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteKlineTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and gets no layout params
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_kline_tab_item, null, false, component);
  }

  public static QuoteKlineTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteKlineTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from quote_kline_tab_item; the cast relies on that layout.
    return (QuoteKlineTabItemBinding)bind(component, view, R.layout.quote_kline_tab_item);
  }
}
