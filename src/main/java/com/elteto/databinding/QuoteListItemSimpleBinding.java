/*
 * Exposes the views of the quote_list_item_simple layout as public final fields: two image views
 * and four text views. It also offers static factories that either inflate that layout or attach
 * to a view already inflated from it. The factories without a component argument fetch the default
 * binding component and delegate to the deprecated overloads. Those overloads hand the layout id
 * to the data binding runtime and cast what it returns to this type, whose concrete subclass
 * supplies the fields through the protected constructor.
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

public abstract class QuoteListItemSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbState;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCB;

  @NonNull
  public final TextView tvCT;

  @NonNull
  public final TextView tvLB;

  @NonNull
  public final TextView tvLC;

  /**
   * Stores the views the subclass already located. _localFieldCount goes to the base class
   * unchanged, which uses it to size its tracking of observed fields.
   */
  protected QuoteListItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbState, ImageView ivIcon, TextView tvCB, TextView tvCT,
      TextView tvLB, TextView tvLC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbState = cbState;
    this.ivIcon = ivIcon;
    this.tvCB = tvCB;
    this.tvCT = tvCT;
    this.tvLB = tvLB;
    this.tvLC = tvLC;
  }

  @NonNull
  public static QuoteListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return (QuoteListItemSimpleBinding)ViewDataBinding.<QuoteListItemSimpleBinding>inflateInternal(inflater, R.layout.quote_list_item_simple, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (QuoteListItemSimpleBinding)ViewDataBinding.<QuoteListItemSimpleBinding>inflateInternal(inflater, R.layout.quote_list_item_simple, null, false, component);
  }

  public static QuoteListItemSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteListItemSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a quote_list_item_simple layout for the cast to this type to
    // hold.
    return (QuoteListItemSimpleBinding)bind(component, view, R.layout.quote_list_item_simple);
  }
}
