/*
 * Typed holder for the quote_list_item layout, exposing one ImageView and nine TextViews as final
 * fields and declaring no bindable variables. The static inflate and bind overloads hand the
 * layout id to ViewDataBinding. ViewDataBinding returns the generated subclass, which resolves
 * each view and applies the layout's fixed setting on the icon.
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

public abstract class QuoteListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCB;

  @NonNull
  public final TextView tvCT;

  @NonNull
  public final TextView tvIB;

  @NonNull
  public final TextView tvLB;

  @NonNull
  public final TextView tvLC;

  @NonNull
  public final TextView tvLR;

  @NonNull
  public final TextView tvLT;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvR2;

  /**
   * Parameters follow alphabetical order of the field names, not layout order, so the subclass
   * must cast each bindings slot into the matching position.
   */
  protected QuoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvCB, TextView tvCT, TextView tvIB,
      TextView tvLB, TextView tvLC, TextView tvLR, TextView tvLT,
      TextView tvR, TextView tvR2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCB = tvCB;
    this.tvCT = tvCT;
    this.tvIB = tvIB;
    this.tvLB = tvLB;
    this.tvLC = tvLC;
    this.tvLR = tvLR;
    this.tvLT = tvLT;
    this.tvR = tvR;
    this.tvR2 = tvR2;
  }

  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil; the deprecated four-argument form accepts a caller's
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false, so no container layout params are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_item, null, false, component);
  }

  public static QuoteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from quote_list_item for the cast to hold.
    return (QuoteListItemBinding)bind(component, view, R.layout.quote_list_item);
  }
}
