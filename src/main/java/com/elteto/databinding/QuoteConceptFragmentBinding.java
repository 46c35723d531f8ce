/*
 * Gives typed access to the concept list screen: the app bar, the binding of the included header,
 * the list and the refresh container. These are exposed as final fields that the subclass supplies
 * from its mapped views. The static inflate and bind overloads resolve quote_concept_fragment and
 * hand off to ViewDataBinding. Overloads without a component use DataBindingUtil's default one.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elteto.R;
import com.elteto.widget.SwipeRefreshLayoutExt;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for quote_concept_fragment: the concept list under a collapsing header with the
 * chart and the hot concepts, inside a pull-to-refresh.
 */
public abstract class QuoteConceptFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the binding of the included header layout, not a view; the header's own views and
   * state are reached through it.
   */
  @NonNull
  public final QuoteConceptHeaderBinding includeHeader;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass fills this from the same slot as the layout root, so refresh and the root are one
   * view.
   */
  @NonNull
  public final SwipeRefreshLayoutExt refresh;

  /**
   * _localFieldCount is the number of watched children; the subclass passes 1 for the included
   * header.
   */
  protected QuoteConceptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, QuoteConceptHeaderBinding includeHeader, RecyclerView recycler, SwipeRefreshLayoutExt refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.includeHeader = includeHeader;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static QuoteConceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteConceptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_fragment, null, false, component);
  }

  public static QuoteConceptFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteConceptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from quote_concept_fragment.
    return (QuoteConceptFragmentBinding)bind(component, view, R.layout.quote_concept_fragment);
  }
}
