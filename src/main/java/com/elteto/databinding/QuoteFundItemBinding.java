/*
 * Holds the view handles of one fund row, an icon, a title and a subtitle, and a horizontal
 * container with seven value columns, and the static factories that create its binding. inflate
 * without a component fills in DataBindingUtil's default component, and each inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.quote_fund_item. bind wraps a view already
 * inflated from that layout. No variables are declared, so all eleven fields are plain handles and
 * the binding writes no content.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for quote_fund_item: one coin or pair with its icon and names, and seven fund-flow
 * columns that scroll sideways with the header.
 */
public abstract class QuoteFundItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The container of the seven columns tv01 to tv07.
   */
  @NonNull
  public final LinearLayout llScroll;

  /**
   * tv01 to tv07 are the seven columns, declared in the order they are passed to the constructor.
   */
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eleven views arrive in field order; tvSub and tvTitle come last although they sit in slots 3
   * and 2 of the mapped array.
   */
  protected QuoteFundItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llScroll, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tv06, TextView tv07, TextView tvSub, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llScroll = llScroll;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static QuoteFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_fund_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is attached nowhere until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_fund_item, null, false, component);
  }

  public static QuoteFundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteFundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated quote_fund_item layout for the cast to hold.
    return (QuoteFundItemBinding)bind(component, view, R.layout.quote_fund_item);
  }
}
