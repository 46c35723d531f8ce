/*
 * Declares the binding for one entrust order row inflated from R.layout.trade_entrust_item. It
 * exposes twelve views as final fields and holds the bindable EntrustOrder. setEntrustOrder is
 * left to a subclass, which pushes the order's values into those views. Callers obtain an instance
 * through inflate or bind and then set an order. Every inflate or bind overload without a
 * component argument forwards to its counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.trade.EntrustOrder;

public abstract class TradeEntrustItemBinding extends ViewDataBinding {
    /**
     * The order shown by the row. It is written only through setEntrustOrder and read by
     * getEntrustOrder and by the subclass when it rebinds. With null, the row's texts are bound to
     * null.
     */
    @Bindable
    protected EntrustOrder mEntrustOrder;
    @NonNull
    public final TextView _tv0101;
    @NonNull
    public final TextView completeAmountTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView completeAmountView;
    @NonNull
    public final TextView entrustPriceView;
    @NonNull
    public final TextView avgPriceView;
    @NonNull
    public final TextView entrustVolumeView;
    @NonNull
    public final TextView completeVolumeView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView stateView;
    @NonNull
    public final TextView typeView;

    /**
     * Only stores the views it receives. The subclass resolves them from the layout and passes 0
     * for _localFieldCount, because nothing inside the order is observed.
     */
    protected TradeEntrustItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView _tv0101, TextView completeAmountTextView, ProgressBar progressBar
        , TextView timeView, TextView completeAmountView, TextView entrustPriceView
        , TextView avgPriceView, TextView entrustVolumeView, TextView completeVolumeView
        , TextView cancelView, TextView stateView, TextView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this._tv0101 = _tv0101;
        this.completeAmountTextView = completeAmountTextView;
        this.progressBar = progressBar;
        this.timeView = timeView;
        this.completeAmountView = completeAmountView;
        this.entrustPriceView = entrustPriceView;
        this.avgPriceView = avgPriceView;
        this.entrustVolumeView = entrustVolumeView;
        this.completeVolumeView = completeVolumeView;
        this.cancelView = cancelView;
        this.stateView = stateView;
        this.typeView = typeView;
    }

    @Nullable
    public EntrustOrder getEntrustOrder() {
        // Returns the last order passed to setEntrustOrder, or null before the first call.
        return mEntrustOrder;
    }

    /**
     * Implementations must store the order and mark the binding dirty, so the next rebind copies
     * the order's values into the views.
     */
    public abstract void setEntrustOrder(@Nullable EntrustOrder entrustOrder);

    @NonNull
    public static TradeEntrustItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // container supplies the layout parameters, and when attachToParent is true it also
        // receives the inflated root.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeEntrustItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Inflates R.layout.trade_entrust_item and returns the binding tied to its root. The
        // component is handed to any binding adapters that need one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_entrust_item, container, attachToParent, _bindingComponent);
    }

    @NonNull
    public static TradeEntrustItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeEntrustItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_entrust_item, null, false, _bindingComponent);
    }

    public static TradeEntrustItemBinding bind(@NonNull View view) {
        // view must be the root of an inflated R.layout.trade_entrust_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeEntrustItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The shared bind result is cast to this type.
        return (TradeEntrustItemBinding)bind(_bindingComponent, view, R.layout.trade_entrust_item);
    }
}
