/*
 * Exposes the views of the quote_concept_fund_item layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.quote_concept_fund_item, and the result is cast to this type. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuoteConceptFundItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final FrameLayout rootFrame;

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
  public final TextView tvTitle;

  /**
   * The subclass passes views already pulled out of the inflated hierarchy, and the argument order
   * decides which field each view fills. Because the fields are final, each reference stays fixed
   * for the life of the binding.
   */
  protected QuoteConceptFundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llScroll, FrameLayout rootFrame, TextView tv01, TextView tv02,
      TextView tv03, TextView tv04, TextView tv05, TextView tv06,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScroll = llScroll;
    this.rootFrame = rootFrame;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static QuoteConceptFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuoteConceptFundItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_fund_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteConceptFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent, so the caller must
    // add binding.getRoot() to a container itself.
    return (QuoteConceptFundItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_fund_item, null, false, component);
  }

  public static QuoteConceptFundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteConceptFundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a quote_concept_fund_item hierarchy, since this
    // layout id tells the binding machinery which subclass to build for it.
    return (QuoteConceptFundItemBinding)bind(component, view, R.layout.quote_concept_fund_item);
  }
}
