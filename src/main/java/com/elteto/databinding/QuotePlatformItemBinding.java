/*
 * Typed handle over the quote_platform_item layout. It exposes ivIcon, text views tvSort and
 * tvTitle, the LinearLayout llScroll, six text views tv01 to tv06, and the root ConstraintLayout
 * as final public fields. The inflate overloads build the tree from the layout and bind wraps an
 * existing root. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Every field is
 * assigned once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuotePlatformItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llScroll;

  /**
   * Unlike the header bindings, whose subclasses keep their root private, this one exposes the
   * root publicly. The subclass passes slot 0 to it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are taken positionally. tv01 to tv06 and tvSort and tvTitle are all TextView, so a
   * change to this order must be matched in the subclass or text is written to the wrong view.
   */
  protected QuotePlatformItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llScroll, ConstraintLayout rootLayout, TextView tv01,
      TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tv06, TextView tvSort,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llScroll = llScroll;
    this.rootLayout = rootLayout;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static QuotePlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quote_platform_item, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<QuotePlatformItemBinding>inflateInternal(inflater, R.layout.quote_platform_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no parent-generated layout params.
    return ViewDataBinding.<QuotePlatformItemBinding>inflateInternal(inflater, R.layout.quote_platform_item, null, false, component);
  }

  public static QuotePlatformItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePlatformItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of quote_platform_item.
    return (QuotePlatformItemBinding)bind(component, view, R.layout.quote_platform_item);
  }
}
