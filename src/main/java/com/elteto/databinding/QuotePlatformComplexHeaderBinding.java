/*
 * Typed handle over the quote_platform_complex_header layout that exposes its BarChart and the
 * tvNetInflow text view as final public fields. Callers get one in two ways: an inflate overload
 * builds the view tree, or bind wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which do the work through ViewDataBinding. The subclass constructor assigns both
 * fields once.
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
import com.elteto.app.quote.widget.BarChart;

public abstract class QuotePlatformComplexHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView tvNetInflow;

  /**
   * The subclass passes the views positionally, barChart then tvNetInflow. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected QuotePlatformComplexHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, TextView tvNetInflow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.tvNetInflow = tvNetInflow;
  }

  @NonNull
  public static QuotePlatformComplexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePlatformComplexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and attaches it to root only when
    // attachToRoot is true. It returns the binding made for that layout.
    return ViewDataBinding.<QuotePlatformComplexHeaderBinding>inflateInternal(inflater, R.layout.quote_platform_complex_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePlatformComplexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePlatformComplexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuotePlatformComplexHeaderBinding>inflateInternal(inflater, R.layout.quote_platform_complex_header, null, false, component);
  }

  public static QuotePlatformComplexHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePlatformComplexHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of quote_platform_complex_header, because the layout
    // id chooses which binding class is built.
    return (QuotePlatformComplexHeaderBinding)bind(component, view, R.layout.quote_platform_complex_header);
  }
}
