/*
 * Holds the two text views of one floating-window quote row and the static factories that build
 * its binding. inflate without a component fills in DataBindingUtil's default component, and every
 * inflate path ends in ViewDataBinding.inflateInternal with R.layout.quote_floating_item; bind
 * attaches to a view already inflated from it. No variable is declared, so the binding writes no
 * text itself and the two fields are plain view handles.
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

/**
 * Binding for quote_floating_item: one quote of the floating window, its price and its name.
 */
public abstract class QuoteFloatingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  /**
   * The subclass passes the views found for this layout; the local field count it gives is the
   * number of observed fields.
   */
  protected QuoteFloatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrice, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
  }

  @NonNull
  public static QuoteFloatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFloatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_floating_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteFloatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFloatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root before it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_floating_item, null, false, component);
  }

  public static QuoteFloatingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteFloatingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated quote_floating_item layout for the cast to hold.
    return (QuoteFloatingItemBinding)bind(component, view, R.layout.quote_floating_item);
  }
}
