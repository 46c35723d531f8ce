/*
 * Gives typed access to the one TextView of the quote_contract_bomb_tag layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument forwards DataBindingUtil's default component to the overload that
 * takes one. Only those overloads call ViewDataBinding, and its result is cast to this type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuoteContractBombTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv04;

    /**
     * The int goes to ViewDataBinding unchanged as the number of locally observed fields, and the
     * TextView is stored once and never reassigned.
     */
    protected QuoteContractBombTagBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.tv04 = textView;
    }

    @NonNull
    public static QuoteContractBombTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteContractBombTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated view is attached to viewGroup, which may be null.
        return (QuoteContractBombTagBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quote_contract_bomb_tag, viewGroup, z, obj);
    }

    @NonNull
    public static QuoteContractBombTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteContractBombTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and false, so the root view is left unattached for the caller to place.
        return (QuoteContractBombTagBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quote_contract_bomb_tag, null, false, obj);
    }

    public static QuoteContractBombTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteContractBombTagBinding bind(@NonNull View view, @Nullable Object obj) {
        return (QuoteContractBombTagBinding) bind(obj, view, R.layout.quote_contract_bomb_tag);
    }
}
