/*
 * Declares the binding for the trade_detail_item row. It holds four text views for time, price,
 * volume and amount, plus the bindable row item t. Callers get an instance from an inflate or bind
 * overload, and then call setT to fill the row. Each overload passes R.layout.trade_detail_item to
 * ViewDataBinding, which returns the concrete subclass registered for that layout. The overloads
 * that take no component use DataBindingUtil's default component.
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
import com.elteto.app.trade.EntrustOrderItem;

/**
 * Binding for trade_detail_item, one fill of an order. The row is bound from t (variable id 11).
 */
public abstract class TradeDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;

    /**
     * Only the subclass's setT writes this field, and getT returns it exactly as set, so it is
     * null until the first setT.
     */
    @Bindable
    protected EntrustOrderItem t;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * in alphabetical field order (amount, num, price, time), not layout order, so a subclass must
     * pass each view in the matching position.
     */
    protected TradeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAmount, TextView tvNum, TextView tvPrice, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    /**
     * Abstract so the implementation can also mark the binding dirty and schedule a rebind, which
     * a plain write to t would not do.
     */
    public abstract void setT(@Nullable EntrustOrderItem t);

    @Nullable
    public EntrustOrderItem getT() {
        return t;
    }

    @NonNull
    public static TradeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated row is added to root, and
        // the binding still wraps the row's own root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the row's root element get no
        // parent to apply them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_detail_item, null, false, bindingComponent);
    }
    public static TradeDetailItemBinding bind(@NonNull View view) {
        // For a view already inflated from trade_detail_item, for example one held by a list view
        // holder.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of trade_detail_item for this cast to hold.
        return (TradeDetailItemBinding)bind(bindingComponent, view, R.layout.trade_detail_item);
    }
}
