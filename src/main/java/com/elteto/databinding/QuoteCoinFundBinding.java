/*
 * Declares the public view references of the quote_coin_fund layout: twenty views, including two
 * BarCharts, a LineChart and a RecyclerView. Callers get an instance through the static inflate or
 * bind methods, which hand R.layout.quote_coin_fund to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass then sets every final field once in the constructor.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.quote.widget.BarChart;
import com.elteto.app.quote.widget.LineChart;

public abstract class QuoteCoinFundBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainInflowsTitle;

  @NonNull
  public final TextView mainNetInflowsTitle;

  @NonNull
  public final TextView mainOutflowsTitle;

  @NonNull
  public final BarChart firstBarChart;

  @NonNull
  public final BarChart secondBarChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView mainInflows;

  @NonNull
  public final TextView mainNetInflows;

  @NonNull
  public final TextView mainOutflows;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The three spacers are plain Views with ids space01 to space03.
   */
  @NonNull
  public final View firstSpace;

  @NonNull
  public final View secondSpace;

  @NonNull
  public final View thirdSpace;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNetInflow;

  @NonNull
  public final TextView tvTime;

  /**
   * firstTitle to fourthTitle hold the views with ids tvTitle01 to tvTitle04.
   */
  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView fourthTitle;

  /**
   * viewCount goes straight to ViewDataBinding, and the subclass passes 0. Each argument must line
   * up with the subclass's casts: two views of one type placed in swapped positions would land in
   * the wrong field without any error.
   */
  protected QuoteCoinFundBinding(Object bindingComponent, View root, int viewCount,
      TextView mainInflowsTitle, TextView mainNetInflowsTitle, TextView mainOutflowsTitle,
      BarChart firstBarChart, BarChart secondBarChart, LineChart lineChart, TextView mainInflows,
      TextView mainNetInflows, TextView mainOutflows, RecyclerView recycler, View firstSpace,
      View secondSpace, View thirdSpace, TextView tvMore, TextView tvNetInflow,
      TextView tvTime, TextView firstTitle, TextView secondTitle, TextView thirdTitle,
      TextView fourthTitle) {
    super(bindingComponent, root, viewCount);
    this.mainInflowsTitle = mainInflowsTitle;
    this.mainNetInflowsTitle = mainNetInflowsTitle;
    this.mainOutflowsTitle = mainOutflowsTitle;
    this.firstBarChart = firstBarChart;
    this.secondBarChart = secondBarChart;
    this.lineChart = lineChart;
    this.mainInflows = mainInflows;
    this.mainNetInflows = mainNetInflows;
    this.mainOutflows = mainOutflows;
    this.recycler = recycler;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.thirdSpace = thirdSpace;
    this.tvMore = tvMore;
    this.tvNetInflow = tvNetInflow;
    this.tvTime = tvTime;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
    this.fourthTitle = fourthTitle;
  }

  @NonNull
  public static QuoteCoinFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteCoinFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so this overload always yields a quote_coin_fund binding. With
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_coin_fund, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteCoinFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteCoinFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied and the returned view stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_coin_fund, null, false, component);
  }

  public static QuoteCoinFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteCoinFundBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a quote_coin_fund layout; the cast narrows the returned binding
    // to this type.
    return (QuoteCoinFundBinding)ViewDataBinding.bind(component, view, R.layout.quote_coin_fund);
  }
}
