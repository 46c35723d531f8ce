/*
 * Base binding for the quote_contract_bomb_header_item layout: three public text views plus one
 * bindable HeaderModel. The subclass implements setHeaderModel and writes mHeaderModel, and
 * getHeaderModel reads it back. The static inflate and bind overloads all go through the layout
 * id. They fall back to DataBindingUtil's default component when none is given.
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
import com.elteto.app.quote.contract.HeaderModel;

public abstract class QuoteContractBombHeaderItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    // variables
    @Bindable
    protected HeaderModel mHeaderModel;

    protected QuoteContractBombHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    // getters
    public abstract void setHeaderModel(@Nullable HeaderModel headerModel);
    @Nullable
    public HeaderModel getHeaderModel() {
        return mHeaderModel;
    }

    @NonNull
    public static QuoteContractBombHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuoteContractBombHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return (QuoteContractBombHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_contract_bomb_header_item, root, attachToRoot, component);
    }
    @NonNull
    public static QuoteContractBombHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuoteContractBombHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QuoteContractBombHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_contract_bomb_header_item, null, false, component);
    }
    public static QuoteContractBombHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuoteContractBombHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must have been inflated from
        // quote_contract_bomb_header_item.
        return (QuoteContractBombHeaderItemBinding)bind(component, view, R.layout.quote_contract_bomb_header_item);
    }
}
