/*
 * Exposes the root layout and the two labels of R.layout.trade_depth_item as typed fields. The
 * static inflate and bind methods resolve that layout through the data binding library and cast
 * the result to this type. The non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class TradeDepthItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;

    /**
     * The subclass supplies the views in this order; rootLayout is the layout's root view.
     */
    protected TradeDepthItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TextView tvNum, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static TradeDepthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeDepthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes root's
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_depth_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeDepthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeDepthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the view detached, with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_depth_item, null, false, bindingComponent);
    }
    public static TradeDepthItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeDepthItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from this layout; the id lets the library choose the binding
        // class.
        return (TradeDepthItemBinding)bind(bindingComponent, view, R.layout.trade_depth_item);
    }
}
