/*
 * Gives typed access to the quote_list_footer layout, exposing its one TextView and no bindable
 * variables. Every static inflate and bind overload ends in a ViewDataBinding call keyed by that
 * layout id, which creates the generated subclass that does the per-pass work.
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

public abstract class QuoteListFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected QuoteListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static QuoteListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload lets a caller pass
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns a detached view without container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_footer, null, false, component);
  }

  public static QuoteListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from quote_list_footer.
    return (QuoteListFooterBinding)bind(component, view, R.layout.quote_list_footer);
  }
}
