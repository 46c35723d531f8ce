/*
 * Declares typed fields for an item layout with two labels and two arrow views, plus an Address
 * value that the concrete subclass writes into the labels. The static inflate and bind methods
 * resolve R.layout.trade_assets_withdraw_address_item through the data binding library and cast
 * the result to this type.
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
import com.elteto.app.trade.Address;

public abstract class TradeAssetsWithdrawAddressItemBinding extends ViewDataBinding {
    @NonNull
    public final View hiddenArrow;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final View vArrow;
    /**
     * Written by the subclass's setAddress and returned by getAddress.
     */
    @Bindable
    protected Address mAddress;

    /**
     * The subclass has already located the views and passes them in this parameter order;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected TradeAssetsWithdrawAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View hiddenArrow, TextView tvAddress, TextView tvRemark, View vArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hiddenArrow = hiddenArrow;
        this.tvAddress = tvAddress;
        this.tvRemark = tvRemark;
        this.vArrow = vArrow;
    }
    public abstract void setAddress(@Nullable Address entity);
    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    @NonNull
    public static TradeAssetsWithdrawAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeAssetsWithdrawAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_withdraw_address_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeAssetsWithdrawAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeAssetsWithdrawAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and without a parent's
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_withdraw_address_item, null, false, bindingComponent);
    }
    public static TradeAssetsWithdrawAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeAssetsWithdrawAddressItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from this layout; passing the layout id lets the library
        // pick the matching binding class.
        return (TradeAssetsWithdrawAddressItemBinding)bind(bindingComponent, view, R.layout.trade_assets_withdraw_address_item);
    }
}
