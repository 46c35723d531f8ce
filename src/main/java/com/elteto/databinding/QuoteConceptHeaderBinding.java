/*
 * Exposes the views of the quote_concept_header layout as typed final fields, including a BarChart
 * and a RecyclerView, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.quote_concept_header, and the result is cast to this type.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class QuoteConceptHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final RecyclerView recycler;

  /**
   * spaceView and space02View are typed as plain View, so callers get only the base View API on
   * them.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final View space02View;

  @NonNull
  public final TextView tv01;

  /**
   * The field names do not follow the layout ids one to one. The subclass's constructor decides
   * which view goes into secondText, fourthText and tagText.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView tagText;

  /**
   * The argument order fixes which view lands in which field, so the subclass must pass the views
   * in exactly this sequence.
   */
  protected QuoteConceptHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, RecyclerView recycler, View spaceView, View space02View,
      TextView tv01, TextView secondText, TextView tv03, TextView fourthText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.recycler = recycler;
    this.spaceView = spaceView;
    this.space02View = space02View;
    this.tv01 = tv01;
    this.secondText = secondText;
    this.tv03 = tv03;
    this.fourthText = fourthText;
    this.tagText = tagText;
  }

  @NonNull
  public static QuoteConceptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuoteConceptHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteConceptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return (QuoteConceptHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_header, null, false, component);
  }

  public static QuoteConceptHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteConceptHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from quote_concept_header, narrowed by the cast from
    // the shared bind result.
    return (QuoteConceptHeaderBinding)bind(component, view, R.layout.quote_concept_header);
  }
}
