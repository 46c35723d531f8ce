/*
 * Holds typed references to the six child views of the ranked row: five texts and one image. No
 * data variable is declared, so the views are filled directly through these fields. An instance
 * comes from inflate for a new row, or from bind for a row view that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component on to the overload that
 * does the work.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for R.layout.index_search_quote_hot_item: one ranked row of a hot coin or pair, filled by QuoteHotAdapter.
 */
public abstract class IndexSearchQuoteHotItemBinding extends ViewDataBinding {
  /**
   * Found by R.id.tvSort, set once in the constructor and never null.
   */
  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvLB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvR;

  /**
   * The only ImageView among the six views; it is found by R.id.cbState.
   */
  @NonNull
  public final ImageView cbState;

  /**
   * Takes the views in the order tvSort, tvL, tvLB, tvC, tvR, cbState, which the subclass fills
   * from binding slots 1 to 6.
   */
  protected IndexSearchQuoteHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSort,
      TextView tvL,
      TextView tvLB,
      TextView tvC,
      TextView tvR,
      ImageView cbState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSort = tvSort;
    this.tvL = tvL;
    this.tvLB = tvLB;
    this.tvC = tvC;
    this.tvR = tvR;
    this.cbState = cbState;
  }

  /**
   * The parent supplies layout params; when attachToRoot is false the row is returned without
   * being added.
   */
  @NonNull
  public static IndexSearchQuoteHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSearchQuoteHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexSearchQuoteHotItemBinding>inflateInternal(inflater, R.layout.index_search_quote_hot_item, root, attachToRoot, component);
  }

  /**
   * With no parent the row is neither attached nor given a parent's layout params.
   */
  @NonNull
  public static IndexSearchQuoteHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSearchQuoteHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IndexSearchQuoteHotItemBinding>inflateInternal(inflater, R.layout.index_search_quote_hot_item, null, false, component);
  }

  /**
   * Adopts an already inflated row instead of creating a new one.
   */
  public static IndexSearchQuoteHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexSearchQuoteHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from index_search_quote_hot_item.
    return (IndexSearchQuoteHotItemBinding)bind(component, view, R.layout.index_search_quote_hot_item);
  }
}
