/*
 * Declares the binding for layout quote_outside_price_header_item. It exposes the root
 * ConstraintLayout, a label text view and a value text view, and holds the OutsidePriceModel the
 * item shows. Instances come from inflate or bind, and all overloads resolve to that layout. The
 * model is passed in through setModel, which the concrete subclass implements, and getModel
 * returns whatever was last stored.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.OutsidePriceModel;

public abstract class QuoteOutsidePriceHeaderItemBinding extends ViewDataBinding {
  /**
   * The root view is a public field here, so callers can reach it by name as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * The model last passed to setModel; null until then.
   */
  @Bindable
  protected OutsidePriceModel model;

  protected QuoteOutsidePriceHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  public abstract void setModel(@Nullable OutsidePriceModel model);

  @Nullable
  public OutsidePriceModel getModel() {
    return model;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static QuoteOutsidePriceHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOutsidePriceHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteOutsidePriceHeaderItemBinding>inflateInternal(inflater, R.layout.quote_outside_price_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteOutsidePriceHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; it inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static QuoteOutsidePriceHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuoteOutsidePriceHeaderItemBinding>inflateInternal(inflater, R.layout.quote_outside_price_header_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from quote_outside_price_header_item, using the default
   * component.
   */
  public static QuoteOutsidePriceHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOutsidePriceHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuoteOutsidePriceHeaderItemBinding)bind(component, view, R.layout.quote_outside_price_header_item);
  }
}
