/*
 * Declares typed handles for the quote_depth_fragment layout: a depth chart view, an included
 * pager binding, a content container, a RecyclerView and two text views, plus inflate and bind
 * factories. The factories route to inflateInternal, or to the base bind, with this layout id, and
 * a subclass supplies the views through the constructor. The included binding is registered as
 * contained so the base class links it to this one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.app.trade.DepthChartView02;

public abstract class QuoteDepthFragmentBinding extends ViewDataBinding {
    // view holders
    @NonNull
    public final DepthChartView02 depthChart;
    /**
     * Holds the binding of the included widget_pager layout rather than a view, so that layout's
     * own views are reached through it.
     */
    @NonNull
    public final com.elteto.databinding.WidgetPagerBinding includeEmpty;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv04;

    protected QuoteDepthFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , DepthChartView02 depthChart
        , com.elteto.databinding.WidgetPagerBinding includeEmpty
        , LinearLayout llContent
        , RecyclerView recycler
        , TextView tv01
        , TextView tv04
        ) {
        super(bindingComponent, root, localFieldCount);
        this.depthChart = depthChart;
        this.includeEmpty = includeEmpty;
        // Must follow the assignment on the line above, so the non-null include binding is
        // registered with this binding as its parent.
        setContainedBinding(this.includeEmpty);
        this.llContent = llContent;
        this.recycler = recycler;
        this.tv01 = tv01;
        this.tv04 = tv04;
    }

    @NonNull
    public static QuoteDepthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuoteDepthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot, @Nullable Object bindingComponent) {
        // attachRoot decides whether the inflated view is added to root.
        return inflateInternal(inflater, com.elteto.R.layout.quote_depth_fragment, root, attachRoot, bindingComponent);
    }
    @NonNull
    public static QuoteDepthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuoteDepthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view comes back detached.
        return inflateInternal(inflater, com.elteto.R.layout.quote_depth_fragment, null, false, bindingComponent);
    }
    public static QuoteDepthFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuoteDepthFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a root view of a quote_depth_fragment layout.
        return (QuoteDepthFragmentBinding)bind(bindingComponent, view, com.elteto.R.layout.quote_depth_fragment);
    }
}
