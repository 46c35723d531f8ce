/*
 * Declares the public view fields for the quote_contract_bomb_header layout and the static methods
 * that inflate or bind it. Every inflate and bind path passes R.layout.quote_contract_bomb_header
 * to ViewDataBinding, which returns the concrete binding built for that layout, and each method
 * casts that result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so callers only read
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class QuoteContractBombHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView privateTimeText;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final View line01;
    @NonNull
    public final View line02;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView zipText;
    @NonNull
    public final View coverView;

    /**
     * Stores the views passed in by the subclass and hands _localFieldCount straight to
     * ViewDataBinding.
     */
    protected QuoteContractBombHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView privateTimeText
        , ConstraintLayout clParent
        , View line01
        , View line02
        , RecyclerView recycler
        , View spaceView
        , TextView tvTime
        , TextView zipText
        , View coverView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privateTimeText = privateTimeText;
        this.clParent = clParent;
        this.line01 = line01;
        this.line02 = line02;
        this.recycler = recycler;
        this.spaceView = spaceView;
        this.tvTime = tvTime;
        this.zipText = zipText;
        this.coverView = coverView;
    }

    @NonNull
    public static QuoteContractBombHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters come from whatever component
        // DataBindingUtil holds as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuoteContractBombHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is not null it supplies layout parameters, and attachToRoot decides whether
        // the inflated view is also added to it.
        return (QuoteContractBombHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_contract_bomb_header, root, attachToRoot, component);
    }
    @NonNull
    public static QuoteContractBombHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuoteContractBombHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root element's layout parameters are
        // not applied.
        return (QuoteContractBombHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_contract_bomb_header, null, false, component);
    }
    public static QuoteContractBombHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuoteContractBombHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, which must come from quote_contract_bomb_header
        // for the cast to hold.
        return (QuoteContractBombHeaderBinding)bind(component, view, R.layout.quote_contract_bomb_header);
    }
}
