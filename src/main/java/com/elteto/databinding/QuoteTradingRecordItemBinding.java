/*
 * Declares the binding type for the quote_trading_record_item layout, which exposes no view fields
 * and carries one bindable TradingRecord variable. Callers inflate or bind through the static
 * factories and then call setTradingRecord. That setter is abstract and left to a subclass, while
 * getTradingRecord returns the field as last written, or null. The short factory forms forward the
 * default binding component to the deprecated long forms.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.TradingRecord;

public abstract class QuoteTradingRecordItemBinding extends ViewDataBinding {
  @Bindable
  protected TradingRecord mTradingRecord;

  /**
   * Only the root and the local field count are passed on; unlike the other bindings here, no
   * child view references are taken.
   */
  protected QuoteTradingRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the binding obtained from inflate or bind supplies the storing and rebinding;
   * null is allowed by the annotation.
   */
  public abstract void setTradingRecord(@Nullable TradingRecord tradingRecord);

  @Nullable
  public TradingRecord getTradingRecord() {
    return mTradingRecord;
  }

  @NonNull
  public static QuoteTradingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTradingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<QuoteTradingRecordItemBinding>inflateInternal(inflater, R.layout.quote_trading_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteTradingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTradingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller must add the returned root to a container.
    return ViewDataBinding.<QuoteTradingRecordItemBinding>inflateInternal(inflater, R.layout.quote_trading_record_item, null, false, component);
  }

  public static QuoteTradingRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteTradingRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from quote_trading_record_item.
    return (QuoteTradingRecordItemBinding)bind(component, view, R.layout.quote_trading_record_item);
  }
}
