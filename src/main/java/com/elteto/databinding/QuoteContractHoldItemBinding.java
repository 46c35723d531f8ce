/*
 * Exposes the views of the quote_contract_hold_item layout as final fields: one LineChart04 and
 * five TextViews. It also supplies static factories that inflate that layout or wrap a view
 * already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the overload that takes one. Only those overloads call
 * ViewDataBinding, whose returned instance is cast to this type.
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
import com.elteto.app.quote.widget.LineChart04;

public abstract class QuoteContractHoldItemBinding extends ViewDataBinding {
    @NonNull
    public final LineChart04 lineChart;
    @NonNull
    public final TextView tvCB;
    @NonNull
    public final TextView tvCT;
    @NonNull
    public final TextView tvLB;
    @NonNull
    public final TextView tvLC;
    @NonNull
    public final TextView tvLR;

    /**
     * TextView parameters map to fields in name order CB, CT, LB, LC, LR. All five share one type,
     * so passing them in another order compiles but binds the wrong views.
     */
    protected QuoteContractHoldItemBinding(Object obj, View view, int i, LineChart04 lineChart04, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.lineChart = lineChart04;
        this.tvCB = textView;
        this.tvCT = textView2;
        this.tvLB = textView3;
        this.tvLC = textView4;
        this.tvLR = textView5;
    }

    @NonNull
    public static QuoteContractHoldItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteContractHoldItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated view is attached to viewGroup; with a null viewGroup
        // nothing is attached.
        return (QuoteContractHoldItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quote_contract_hold_item, viewGroup, z, obj);
    }

    @NonNull
    public static QuoteContractHoldItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteContractHoldItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // hierarchy.
        return (QuoteContractHoldItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quote_contract_hold_item, null, false, obj);
    }

    public static QuoteContractHoldItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteContractHoldItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (QuoteContractHoldItemBinding) bind(obj, view, R.layout.quote_contract_hold_item);
    }
}
