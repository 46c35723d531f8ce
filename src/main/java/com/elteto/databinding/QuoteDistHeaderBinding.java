/*
 * Gives typed access to the distribution header's views: the bar chart, the contrast view and the
 * rise and fall text views. The subclass supplies them as final fields from its mapped views. The
 * static inflate and bind overloads resolve quote_dist_header and hand off to ViewDataBinding.
 * Overloads without a component use DataBindingUtil's default one.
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
import com.elteto.R;
import com.elteto.app.quote.widget.BarChartView;
import com.elteto.app.quote.widget.ContrastView;

/**
 * Binding for quote_dist_header: the bar chart of coin counts per change range and the rise/fall
 * totals with their contrast bar.
 */
public abstract class QuoteDistHeaderBinding extends ViewDataBinding {
  /**
   * This binding puts no data into the chart; the caller fills it through this reference.
   */
  @NonNull
  public final BarChartView barChart;

  @NonNull
  public final ContrastView contrastView;

  /**
   * tvDown and tvUp are plain references that the caller writes itself, because the binding holds
   * no variables.
   */
  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvUp;

  /**
   * The parameters follow the alphabetical order of the field names, so the subclass passes slots
   * 1, 4, 3 and 2.
   */
  protected QuoteDistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChartView barChart, ContrastView contrastView, TextView tvDown, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.contrastView = contrastView;
    this.tvDown = tvDown;
    this.tvUp = tvUp;
  }

  @NonNull
  public static QuoteDistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteDistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_dist_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteDistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteDistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_dist_header, null, false, component);
  }

  public static QuoteDistHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteDistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from quote_dist_header.
    return (QuoteDistHeaderBinding)bind(component, view, R.layout.quote_dist_header);
  }
}
