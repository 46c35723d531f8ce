/*
 * Declares the binding for one choice of the filter panel. Its single view is touchTarget, and its
 * bindable variable t is a CheckableString. A caller inflates or binds the row and then calls
 * setT, after which the concrete subclass copies t's text and checked state into touchTarget. Each
 * inflate and bind overload passes R.layout.trade_entrust_filter_pop_item to ViewDataBinding,
 * using DataBindingUtil's default component when none is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.widget.CheckableString;

/**
 * Binding for trade_entrust_filter_pop_item: one choice whose text and selected state come from t
 * (variable id 11). The root is @id/touchTarget.
 */
public abstract class TradeEntrustFilterPopItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView touchTarget;

    /**
     * Holds the last value given to setT, and is null until then.
     */
    @Bindable
    protected CheckableString t;

    protected TradeEntrustFilterPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView touchTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.touchTarget = touchTarget;
    }

    /**
     * Abstract so the implementation can set its dirty bit and schedule a rebind alongside storing
     * the value.
     */
    public abstract void setT(@Nullable CheckableString t);

    @Nullable
    public CheckableString getT() {
        return t;
    }

    @NonNull
    public static TradeEntrustFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeEntrustFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the choice view is added to root, and the
        // binding still wraps that view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_entrust_filter_pop_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeEntrustFilterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeEntrustFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on touchTarget are not applied by any
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_entrust_filter_pop_item, null, false, bindingComponent);
    }
    public static TradeEntrustFilterPopItemBinding bind(@NonNull View view) {
        // For a choice view already inflated from this layout, for example one held by a list view
        // holder.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeEntrustFilterPopItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of trade_entrust_filter_pop_item for this cast to hold.
        return (TradeEntrustFilterPopItemBinding)bind(bindingComponent, view, R.layout.trade_entrust_filter_pop_item);
    }
}
