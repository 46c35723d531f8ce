/*
 * Holds typed references to a list item layout's delete icon, progress bar and two text views, and
 * offers static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call ViewDataBinding
 * with R.layout.quote_alert_active_item. The four views are plain views stored by the protected
 * constructor, with no nested bindings.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuoteAlertActiveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvTitle;

  protected QuoteAlertActiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, ProgressBar progressBar, TextView tvCycle, TextView tvTitle) {
    // Each view is stored as passed in; none is a nested binding, so none is registered as
    // contained.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.progressBar = progressBar;
    this.tvCycle = tvCycle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static QuoteAlertActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, root is normally the parent and attachToRoot false, so the row takes layout
    // params from the parent but is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_active_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteAlertActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is inflated without a parent and comes back with no layout params from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_active_item, null, false, component);
  }

  public static QuoteAlertActiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteAlertActiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type, because the lookup
    // uses R.layout.quote_alert_active_item.
    return (QuoteAlertActiveItemBinding)bind(component, view, R.layout.quote_alert_active_item);
  }
}
