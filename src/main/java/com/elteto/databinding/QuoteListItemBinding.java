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
 * Binding for quote_list_item: one image view and nine text views, with no variables.
 */
public abstract class QuoteListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewCB;

  @NonNull
  public final TextView textViewCT;

  @NonNull
  public final TextView textViewIB;

  @NonNull
  public final TextView textViewLB;

  @NonNull
  public final TextView textViewLC;

  @NonNull
  public final TextView textViewLR;

  @NonNull
  public final TextView textViewLT;

  @NonNull
  public final TextView textViewR;

  @NonNull
  public final TextView textViewR2;

  /**
   * Parameters follow the alphabetical order of field names, not layout order. The implementation
   * maps each array slot to the matching argument.
   */
  protected QuoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textViewCB, TextView textViewCT, TextView textViewIB,
      TextView textViewLB, TextView textViewLC, TextView textViewLR, TextView textViewLT,
      TextView textViewR, TextView textViewR2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewCB = textViewCB;
    this.textViewCT = textViewCT;
    this.textViewIB = textViewIB;
    this.textViewLB = textViewLB;
    this.textViewLC = textViewLC;
    this.textViewLR = textViewLR;
    this.textViewLT = textViewLT;
    this.textViewR = textViewR;
    this.textViewR2 = textViewR2;
  }

  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component. The others use DataBindingUtil's
    // default.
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
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_item, null, false, component);
  }

  public static QuoteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from quote_list_item.
    return (QuoteListItemBinding)bind(component, view, R.layout.quote_list_item);
  }
}
