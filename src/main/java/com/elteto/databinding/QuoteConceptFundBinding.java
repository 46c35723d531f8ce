/*
 * Gives typed access to the concept fund screen: the included toolbar binding, the
 * sideways-scrolling column header with its six text views, the refresh container and the list.
 * The subclass supplies all of these as final fields from its mapped views. The static inflate and
 * bind overloads resolve quote_concept_fund and hand off to ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;
import com.elteto.widget.RecyclerViewMultiOrientationExt;
import com.elteto.widget.SwipeRefreshLayoutExt;

/**
 * Binding for quote_concept_fund: the toolbar, a header of six sortable columns that scrolls
 * sideways with the rows, and the list.
 */
public abstract class QuoteConceptFundBinding extends ViewDataBinding {
  /**
   * The container of the six column headers; whatever drives the sideways scroll must move it
   * together with the rows.
   */
  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final RecyclerViewMultiOrientationExt recycler;

  @NonNull
  public final SwipeRefreshLayoutExt refresh;

  /**
   * This is the binding of the included toolbar layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * tv01 to tv06 are the six column headers in their layout order, from id map slots 3 to 8.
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

  /**
   * The parameters follow the alphabetical order of the field names rather than the layout order,
   * so the subclass reorders its slots to match.
   */
  protected QuoteConceptFundBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llScroll, RecyclerViewMultiOrientationExt recycler, SwipeRefreshLayoutExt refresh, LayoutToolbarBinding toolbar, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tv06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScroll = llScroll;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
  }

  @NonNull
  public static QuoteConceptFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_fund, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteConceptFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_fund, null, false, component);
  }

  public static QuoteConceptFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteConceptFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from quote_concept_fund.
    return (QuoteConceptFundBinding)bind(component, view, R.layout.quote_concept_fund);
  }
}
