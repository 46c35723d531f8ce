/*
 * Declares the views and factory methods for the quote_outside_price_item layout, leaving setModel
 * to a subclass that writes the model into those views. The inflate overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with the layout resource. bind does the same for a view that already exists.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.quote.OutsidePriceModel;

public abstract class QuoteOutsidePriceItemBinding extends ViewDataBinding {
  /**
   * Holds the last model given to setModel and is returned by getModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected OutsidePriceModel mModel;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView priceText;

  /**
   * Stores the views in the order the subclass passes them; the base constructor first receives
   * the component, root and local field count.
   */
  protected QuoteOutsidePriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAll, TextView tvPremium, ImageView image, RecyclerView recycler, TextView coinsText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvPremium = tvPremium;
    this.image = image;
    this.recycler = recycler;
    this.coinsText = coinsText;
    this.priceText = priceText;
  }

  /**
   * The implementation is expected to store the model in mModel and schedule a rebind, not to
   * update views immediately.
   */
  public abstract void setModel(@Nullable OutsidePriceModel model);

  @Nullable
  public OutsidePriceModel getModel() {
    return mModel;
  }

  @NonNull
  public static QuoteOutsidePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOutsidePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_outside_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteOutsidePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOutsidePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view is not attached to anything; the caller
    // must add the root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_outside_price_item, null, false, component);
  }

  public static QuoteOutsidePriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOutsidePriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from quote_outside_price_item, so the binding found for it
    // is of this type.
    return (QuoteOutsidePriceItemBinding)bind(component, view, R.layout.quote_outside_price_item);
  }
}
