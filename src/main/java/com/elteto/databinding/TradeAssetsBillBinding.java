/*
 * Declares typed fields for the trade assets bill layout and static methods that inflate that
 * layout or bind a view already inflated from it. The returned object is the concrete binding the
 * library creates for the layout. The included toolbar is held as a nested binding and registered
 * as a child, so it rebinds together with this one. Subclasses hand in every view through the
 * protected constructor in a fixed order.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class TradeAssetsBillBinding extends ViewDataBinding {

	/**
	 * The label fields take the views whose ids start with an underscore, e.g. labelAddress is the
	 * view with id _tvAddress.
	 */
	@NonNull
    public final TextView labelAddress;
    @NonNull
    public final TextView labelFee;
    @NonNull
    public final TextView labelHash;
    @NonNull
    public final TextView labelState;
    /**
     * A ConstraintLayout Group mapped from id groupAddress; its visibility is applied to each view
     * it references.
     */
    @NonNull
    public final Group addressGroup;
    /**
     * Nested binding of the included toolbar layout rather than a plain view.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    /**
     * Plain View fields for the divider lines line01 to line04.
     */
    @NonNull
    public final View line01;
    @NonNull
    public final View line02;
    @NonNull
    public final View line03;
    @NonNull
    public final View line04;
    /**
     * A ProgressBar the subclass maps from id progressBar.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvHash;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    /**
     * Twenty-one views follow the three base arguments. A swap between two TextViews in this order
     * would go unnoticed, while a wrong type fails at the subclass's cast.
     */
    protected TradeAssetsBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelAddress, TextView labelFee, TextView labelHash, TextView labelState, Group addressGroup, LayoutToolbarBinding toolbar, View line01, View line02, View line03, View line04, ProgressBar progressBar, TextView tvAction, TextView tvAddress, TextView tvAmount, TextView tvCurrency, TextView tvFee, TextView tvHash, TextView tvSign, TextView tvState, TextView tvTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelAddress = labelAddress;
        this.labelFee = labelFee;
        this.labelHash = labelHash;
        this.labelState = labelState;
        this.addressGroup = addressGroup;
        this.toolbar = toolbar;
        // Makes the toolbar a child binding, so a rebind it requests goes through this binding and
        // its change notices arrive as local field 0.
        setContainedBinding(this.toolbar);
        this.line01 = line01;
        this.line02 = line02;
        this.line03 = line03;
        this.line04 = line04;
        this.progressBar = progressBar;
        this.tvAction = tvAction;
        this.tvAddress = tvAddress;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvFee = tvFee;
        this.tvHash = tvHash;
        this.tvSign = tvSign;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }


    @NonNull
    public static TradeAssetsBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeAssetsBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.trade_assets_bill; with attachToRoot true the view is added to root.
        return (TradeAssetsBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_bill, root, attachToRoot, component);
    }
    @NonNull
    public static TradeAssetsBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeAssetsBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller adds the root view.
        return (TradeAssetsBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_bill, null, false, component);
    }
    public static TradeAssetsBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeAssetsBillBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from trade_assets_bill.
        return (TradeAssetsBillBinding)bind(component, view, R.layout.trade_assets_bill);
    }
}
