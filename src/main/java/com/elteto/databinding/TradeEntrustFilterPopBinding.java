/*
 * Declares the binding for the trade_entrust_filter_pop layout. It exposes the coin input, the
 * pricing label and list, the direction list, and the reset and confirm buttons as public final
 * fields. There are no bindable variables, so a caller inflates or binds the panel and then sets
 * adapters, listeners and text on these views directly. Each inflate and bind overload passes
 * R.layout.trade_entrust_filter_pop to ViewDataBinding, which returns the subclass registered for
 * that layout. The overloads without a component use DataBindingUtil's default one.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

/**
 * Binding for trade_entrust_filter_pop, the order filter panel: coin and pricing coin, pricing
 * choices, direction choices, reset and confirm. No variables.
 */
public abstract class TradeEntrustFilterPopBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCoin;
    @NonNull
    public final RecyclerView rvPricing;
    @NonNull
    public final RecyclerView rvState;
    @NonNull
    public final TextView tvPricing;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvSure;

    /**
     * The views arrive already found by the subclass. The parameters are in alphabetical field
     * order, not layout order, so a subclass must pass each view in the matching position.
     */
    protected TradeEntrustFilterPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCoin, RecyclerView rvPricing, RecyclerView rvState, TextView tvPricing
        , TextView tvReset, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCoin = etCoin;
        this.rvPricing = rvPricing;
        this.rvState = rvState;
        this.tvPricing = tvPricing;
        this.tvReset = tvReset;
        this.tvSure = tvSure;
    }

    @NonNull
    public static TradeEntrustFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeEntrustFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the panel is added to root, and the binding
        // still wraps the panel's own root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_entrust_filter_pop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeEntrustFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeEntrustFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the panel's root element are not
        // applied by any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_entrust_filter_pop, null, false, bindingComponent);
    }
    public static TradeEntrustFilterPopBinding bind(@NonNull View view) {
        // For a view already inflated from trade_entrust_filter_pop, which this call casts to the
        // panel binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeEntrustFilterPopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of trade_entrust_filter_pop for this cast to hold.
        return (TradeEntrustFilterPopBinding)bind(bindingComponent, view, R.layout.trade_entrust_filter_pop);
    }
}
