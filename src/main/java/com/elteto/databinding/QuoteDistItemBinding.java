/*
 * Gives typed access to a single distribution row layout and the range it shows. The static
 * inflate and bind overloads resolve quote_dist_item and hand off to ViewDataBinding. Overloads
 * without a component use DataBindingUtil's default one. The range sits in a bindable field that
 * subclasses fill through setT.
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
import com.elteto.app.quote.Dist;

/**
 * Binding for quote_dist_item: one change range with its direction and coin count, read from the
 * variable t.
 */
public abstract class QuoteDistItemBinding extends ViewDataBinding {
  /**
   * Null until setT is called; getT returns this reference exactly as it was stored.
   */
  @Bindable
  protected Dist mT;

  /**
   * Takes no view fields, so this type gives no direct access to the row's views.
   */
  protected QuoteDistItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setT(@Nullable Dist t);

  @Nullable
  public Dist getT() {
    return mT;
  }

  @NonNull
  public static QuoteDistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteDistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_dist_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteDistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteDistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_dist_item, null, false, component);
  }

  public static QuoteDistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteDistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from quote_dist_item.
    return (QuoteDistItemBinding)bind(component, view, R.layout.quote_dist_item);
  }
}
