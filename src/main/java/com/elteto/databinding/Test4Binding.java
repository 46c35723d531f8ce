/*
 * Declares the typed views of the test4 layout (a bar chart, a line chart, five image views and a
 * RecyclerView) and the static factories that inflate or bind it. The subclass finds the views and
 * passes them to the protected constructor, which stores each one in a final public field. Callers
 * then reach the views through these fields rather than looking them up.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.quote.widget.BarChart;
import com.elteto.app.quote.widget.LineChart;

/**
 * Binding for layout test4: two charts, five images and a RecyclerView.
 */
public abstract class Test4Binding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView imageView01;

  @NonNull
  public final ImageView imageView02;

  @NonNull
  public final ImageView imageView03;

  @NonNull
  public final ImageView imageView04;

  @NonNull
  public final ImageView imageView05;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The views arrive in alphabetical field order, which the subclass must follow when unpacking
   * its slot array.
   */
  protected Test4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, ImageView imageView01, ImageView imageView02, ImageView imageView03, ImageView imageView04, ImageView imageView05, LineChart lineChart, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.imageView01 = imageView01;
    this.imageView02 = imageView02;
    this.imageView03 = imageView03;
    this.imageView04 = imageView04;
    this.imageView05 = imageView05;
    this.lineChart = lineChart;
    this.recycler = recycler;
  }

  @NonNull
  public static Test4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Test4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.test4; attachToRoot decides whether the new view is added to root or root
    // only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.test4, root, attachToRoot, component);
  }

  @NonNull
  public static Test4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Test4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.test4, null, false, component);
  }

  public static Test4Binding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Test4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a test4 layout.
    return (Test4Binding)bind(component, view, R.layout.test4);
  }
}
