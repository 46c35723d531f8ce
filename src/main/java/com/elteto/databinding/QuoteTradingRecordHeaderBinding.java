/*
 * Declares the binding type for the quote_trading_record_header layout, exposing a single text
 * view, tv04. Two inflate forms create the layout with or without a parent, and two bind forms
 * wrap a view that already exists. Each short form forwards the default binding component to a
 * deprecated long form, which does the work through the base class with this layout id.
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

import com.elteto.R;

public abstract class QuoteTradingRecordHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv04;

  /**
   * The subclass supplies tv04 from bindings slot 1; the local field count goes straight to the
   * base class.
   */
  protected QuoteTradingRecordHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv04 = tv04;
  }

  @NonNull
  public static QuoteTradingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTradingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root.
    return ViewDataBinding.<QuoteTradingRecordHeaderBinding>inflateInternal(inflater, R.layout.quote_trading_record_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteTradingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTradingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller must attach the result.
    return ViewDataBinding.<QuoteTradingRecordHeaderBinding>inflateInternal(inflater, R.layout.quote_trading_record_header, null, false, component);
  }

  public static QuoteTradingRecordHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteTradingRecordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from quote_trading_record_header.
    return (QuoteTradingRecordHeaderBinding)bind(component, view, R.layout.quote_trading_record_header);
  }
}
