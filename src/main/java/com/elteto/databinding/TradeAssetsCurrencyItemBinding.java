/*
 * Base type for the trade_assets_currency_item list row. It holds the row's labels, arrow view,
 * root layout and four value texts as public final fields, plus a bindable TransferRecord, with
 * static inflate and bind entry points. The no-component overloads pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which have the data
 * binding library build the binding for this layout and cast it. Callers set a record through the
 * abstract setRecord, and getRecord returns the record last stored.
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

import com.elteto.app.trade.TransferRecord;

public abstract class TradeAssetsCurrencyItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final TextView stateLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final android.view.View arrowIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView stateText;
    @NonNull
    public final android.widget.TextView lastUpdateText;
    @NonNull
    public final android.widget.TextView typeText;
    @Bindable
    protected TransferRecord mRecord;

    /**
     * The views arrive in this parameter order and are kept for the binding's lifetime; the
     * subclass decides which mapped view goes in each position.
     */
    protected TradeAssetsCurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countLabel
        , TextView stateLabel
        , TextView timeLabel
        , android.view.View arrowIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView amountText
        , android.widget.TextView stateText
        , android.widget.TextView lastUpdateText
        , android.widget.TextView typeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countLabel = countLabel;
        this.stateLabel = stateLabel;
        this.timeLabel = timeLabel;
        this.arrowIcon = arrowIcon;
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.stateText = stateText;
        this.lastUpdateText = lastUpdateText;
        this.typeText = typeText;
    }
    //getters and abstract setters
    @Nullable
    public TransferRecord getRecord() {
        return mRecord;
    }

    /**
     * The subclass in this package stores the record in mRecord before marking it dirty, so
     * getRecord returns it at once, ahead of the next rebind.
     */
    public abstract void setRecord(@Nullable TransferRecord record);

    @NonNull
    public static TradeAssetsCurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeAssetsCurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource decides which binding is built; the cast assumes it is this type and
        // throws ClassCastException otherwise.
        return (TradeAssetsCurrencyItemBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_assets_currency_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeAssetsCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeAssetsCurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row gets no layout parameters from a container and is not attached.
        return (TradeAssetsCurrencyItemBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_assets_currency_item, null, false, bindingComponent);
    }
    public static TradeAssetsCurrencyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeAssetsCurrencyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an already inflated row view instead of inflating one; the view must come from
        // trade_assets_currency_item.
        return (TradeAssetsCurrencyItemBinding)bind(bindingComponent, view, com.elteto.R.layout.trade_assets_currency_item);
    }
}
