/*
 * Base binding for the quote_contract_bomb_item layout, carrying one bindable ContractBombOrder
 * and no public views. The subclass implements setOrder and keeps mOrder current. The static
 * inflate and bind overloads pass R.layout.quote_contract_bomb_item to ViewDataBinding and cast
 * the result. They use DataBindingUtil's default component when none is supplied.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.ContractBombOrder;

public abstract class QuoteContractBombItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ContractBombOrder mOrder;

    /**
     * No view fields are passed up, because every view in this layout stays private to the
     * subclass.
     */
    protected QuoteContractBombItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // getters
    public abstract void setOrder(@Nullable ContractBombOrder order);
    @Nullable
    public ContractBombOrder getOrder() {
        return mOrder;
    }

    @NonNull
    public static QuoteContractBombItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuoteContractBombItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return (QuoteContractBombItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_contract_bomb_item, root, attachToRoot, component);
    }
    @NonNull
    public static QuoteContractBombItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuoteContractBombItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QuoteContractBombItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_contract_bomb_item, null, false, component);
    }
    public static QuoteContractBombItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuoteContractBombItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must come from quote_contract_bomb_item.
        return (QuoteContractBombItemBinding)bind(component, view, R.layout.quote_contract_bomb_item);
    }
}
