/*
 * Exposes an AppBarLayout, a nested binding for an included header, a
 * RecyclerViewMultiOrientationExt inside a SwipeRefreshLayoutExt, a LinearLayout and six text
 * views as final fields. Every static factory resolves R.layout.quote_platform_all: inflate builds
 * a new tree through ViewDataBinding.inflateInternal, while bind wraps an existing one. The
 * library's mapping of the layout id yields the concrete instance, which hands the views and the
 * nested binding to the protected constructor in field order.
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for quote_platform_all: the net inflow chart of all exchanges above a table of six
 * sortable columns, inside a pull-to-refresh.
 */
public abstract class QuotePlatformAllBinding extends ViewDataBinding {
  /**
   * The app bar container; this binding does not configure it.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding object for the included header layout, not a view; its views are reached through its
   * own fields and its root through getRoot().
   */
  @NonNull
  public final QuotePlatformComplexHeaderBinding includeHeader;

  /**
   * Declared with the project's RecyclerViewMultiOrientationExt type, so the layout must use that
   * class under this id for the cast in the concrete binding to hold.
   */
  @NonNull
  public final RecyclerViewMultiOrientationExt recycler;

  /**
   * Likewise typed as SwipeRefreshLayoutExt rather than a library class, so the layout must use
   * that class here.
   */
  @NonNull
  public final SwipeRefreshLayoutExt refresh;

  @NonNull
  public final LinearLayout scrollLayout;

  /**
   * tv01 to tv06 are six separate text views of the same type, so mixing up their order compiles
   * without error.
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
   * Eleven arguments in field order, with the nested binding second; it must already be built from
   * its own layout when passed.
   */
  protected QuotePlatformAllBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, QuotePlatformComplexHeaderBinding includeHeader, RecyclerViewMultiOrientationExt recycler, SwipeRefreshLayoutExt refresh, LinearLayout scrollLayout, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tv06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.includeHeader = includeHeader;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scrollLayout = scrollLayout;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
  }

  /**
   * attachToRoot true adds the new tree to root; false only borrows root's layout params.
   */
  @NonNull
  public static QuotePlatformAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() through this one.
   */
  @Deprecated
  @NonNull
  public static QuotePlatformAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_platform_all, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePlatformAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: no parent and attachToRoot false, so the caller adds the root view.
   */
  @Deprecated
  @NonNull
  public static QuotePlatformAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_platform_all, null, false, component);
  }

  public static QuotePlatformAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePlatformAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so the cast only holds for a view inflated from
    // quote_platform_all.
    return (QuotePlatformAllBinding)bind(component, view, R.layout.quote_platform_all);
  }
}
