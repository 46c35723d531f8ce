/*
 * Declares typed handles for five chart views in the test2 layout, a bar chart, a contrast view
 * and three line chart variants, with no data variables. The static inflate methods create the
 * view tree from that layout, and bind wraps one that already exists. The shorter forms supply
 * DataBindingUtil's default component and delegate to the forms that take a component, which call
 * the base class with R.layout.test2.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.widget.BarChart;
import com.elteto.app.quote.widget.ContrastView02;
import com.elteto.app.quote.widget.LineChart;
import com.elteto.app.quote.widget.LineChart02;
import com.elteto.app.quote.widget.LineChart03;

public abstract class Test2Binding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ContrastView02 contrastView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart02 lineChart02;

  @NonNull
  public final LineChart03 lineChart03;

  /**
   * Stores each chart as passed; nothing here checks the views, so the caller must supply the ones
   * from the test2 layout.
   */
  protected Test2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, ContrastView02 contrastView, LineChart lineChart, LineChart02 lineChart02,
      LineChart03 lineChart03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.contrastView = contrastView;
    this.lineChart = lineChart;
    this.lineChart02 = lineChart02;
    this.lineChart03 = lineChart03;
  }

  @NonNull
  public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when a non-null root is given.
    return ViewDataBinding.<Test2Binding>inflateInternal(inflater, R.layout.test2, root, attachToRoot, component);
  }

  @NonNull
  public static Test2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<Test2Binding>inflateInternal(inflater, R.layout.test2, null, false, component);
  }

  public static Test2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Test2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from test2.
    return (Test2Binding)bind(component, view, R.layout.test2);
  }
}
