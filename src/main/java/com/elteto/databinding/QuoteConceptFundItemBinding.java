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

/**
 * Binding for R.layout.quote_concept_fund_item. It keeps direct references to the views that are
 * found once at bind time, so callers never need findViewById.
 */
public abstract class QuoteConceptFundItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView titleText;

  /**
   * Each final field is set only here. Every argument must be the matching view from the inflated
   * layout, or the casts in the subclass fail.
   */
  protected QuoteConceptFundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout scrollLayout, FrameLayout rootFrame, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollLayout = scrollLayout;
    this.rootFrame = rootFrame;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.titleText = titleText;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules, so with a null
   * root the view comes back unattached.
   */
  @NonNull
  public static QuoteConceptFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    // With a null parent and false, the root's XML layout params are not resolved against any
    // parent.
    return (QuoteConceptFundItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_fund_item, null, false, component);
  }

  /**
   * The view is expected to be the root of a quote_concept_fund_item layout.
   */
  public static QuoteConceptFundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteConceptFundItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteConceptFundItemBinding)bind(component, view, R.layout.quote_concept_fund_item);
  }
}
