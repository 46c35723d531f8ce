/*
 * Gives code a typed handle on the widget_pager layout: five of its views as final fields, plus
 * the PagerViewModel that a subclass binds into them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the widget_pager layout id, and the
 * result is cast to this abstract type. The model is set through the abstract setViewModel and
 * read back through getViewModel.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.widget.PagerViewModel;

@SuppressWarnings("deprecation")
public abstract class WidgetPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView pageText;

  /**
   * Current model, written by the subclass's setViewModel and read by getViewModel and during
   * rebinding; null means no model is bound.
   */
  @Bindable
  protected PagerViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the views it found in the inflated hierarchy in this
   * parameter order; _localFieldCount sets how many observable slots the base class tracks.
   */
  protected WidgetPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      TextView pageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pageText = pageText;
  }

  public abstract void setViewModel(@Nullable PagerViewModel viewModel);

  @Nullable
  public PagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so the caller does not have to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static WidgetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates widget_pager and casts the binding created for it; with attachToRoot false the root
    // only supplies layout parameters.
    return (WidgetPagerBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.widget_pager, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static WidgetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and is
    // attached nowhere.
    return (WidgetPagerBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.widget_pager, null, false, component);
  }

  public static WidgetPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a widget_pager view that is already inflated, instead of inflating a
    // new one.
    return (WidgetPagerBinding)bind(component, view, com.elteto.R.layout.widget_pager);
  }
}
