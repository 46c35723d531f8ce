/*
 * Exposes the coin row's two image views and five text views as public fields, and creates
 * instances of the row. The concrete subclass passes the views to the constructor, which stores
 * each once. There are no bindable variables, so the owner fills every view itself. The inflate
 * overloads without a component argument take DataBindingUtil's default component and forward it
 * with this layout's id to ViewDataBinding.inflateInternal, and bind wraps an existing view the
 * same way.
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
 * Binding for quote_value_change_item: one coin with its market cap, its current and former rank
 * and the rank change.
 */
public abstract class QuoteValueChangeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tv0101;

  @NonNull
  public final TextView tv0102;

  @NonNull
  public final TextView tv0201;

  @NonNull
  public final TextView tv0301;

  @NonNull
  public final TextView tv0401;

  /**
   * Each parameter is stored in the same-named field. Callers must pass the views in this exact
   * order: all five text views share one type, so a swap would still compile.
   */
  protected QuoteValueChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivIcon, TextView tv0101, TextView tv0102, TextView tv0201, TextView tv0301, TextView tv0401) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tv0101 = tv0101;
    this.tv0102 = tv0102;
    this.tv0201 = tv0201;
    this.tv0301 = tv0301;
    this.tv0401 = tv0401;
  }

  @NonNull
  public static QuoteValueChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteValueChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_value_change_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteValueChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteValueChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is inflated detached, so its layout params are not resolved against
    // a parent until it is added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_value_change_item, null, false, component);
  }

  public static QuoteValueChangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteValueChangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteValueChangeItemBinding)bind(component, view, R.layout.quote_value_change_item);
  }
}
