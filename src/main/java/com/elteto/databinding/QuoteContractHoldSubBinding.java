/*
 * Gives typed access to the views of the quote_contract_hold_sub layout: two LineChart widgets,
 * six RadioButtons, two RadioGroups, six TextViews and a plain View. All are final fields set once
 * in the constructor. Static inflate and bind overloads create the binding, fill in
 * DataBindingUtil's default component when none is given, and hand the layout resource to
 * ViewDataBinding.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.widget.LineChart;

public abstract class QuoteContractHoldSubBinding extends ViewDataBinding {
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final LineChart lineChart02;
    /**
     * Each button is its own field; the binding sets no listener or checked state on any of them.
     */
    @NonNull
    public final RadioButton rb0101;
    @NonNull
    public final RadioButton rb0102;
    @NonNull
    public final RadioButton rb0103;
    @NonNull
    public final RadioButton rb0201;
    @NonNull
    public final RadioButton rb0202;
    @NonNull
    public final RadioButton rb0203;
    @NonNull
    public final RadioGroup rgRate;
    @NonNull
    public final RadioGroup rgTotal;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvTime01;
    @NonNull
    public final TextView tvTime02;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvUnit;
    /**
     * Typed only as View, so just View methods are available without a cast.
     */
    @NonNull
    public final View vBGBottom;

    /**
     * Arguments are positional: the charts, then the buttons in name order, rgRate before rgTotal,
     * the TextViews in name order Amount, Rate, Time01, Time02, Total, Unit, then the plain View.
     * Same-typed arguments swapped by mistake still compile but bind the wrong views.
     */
    protected QuoteContractHoldSubBinding(Object obj, View view, int i, LineChart lineChart2, LineChart lineChart3, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioGroup radioGroup, RadioGroup radioGroup2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view2) {
        super(obj, view, i);
        this.lineChart = lineChart2;
        this.lineChart02 = lineChart3;
        this.rb0101 = radioButton;
        this.rb0102 = radioButton2;
        this.rb0103 = radioButton3;
        this.rb0201 = radioButton4;
        this.rb0202 = radioButton5;
        this.rb0203 = radioButton6;
        this.rgRate = radioGroup;
        this.rgTotal = radioGroup2;
        this.tvAmount = textView;
        this.tvRate = textView2;
        this.tvTime01 = textView3;
        this.tvTime02 = textView4;
        this.tvTotal = textView5;
        this.tvUnit = textView6;
        this.vBGBottom = view2;
    }

    @NonNull
    public static QuoteContractHoldSubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteContractHoldSubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated view is attached to viewGroup.
        return (QuoteContractHoldSubBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quote_contract_hold_sub, viewGroup, z, obj);
    }

    @NonNull
    public static QuoteContractHoldSubBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteContractHoldSubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and false, so the root stays detached until the caller adds it.
        return (QuoteContractHoldSubBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quote_contract_hold_sub, null, false, obj);
    }

    public static QuoteContractHoldSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteContractHoldSubBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from quote_contract_hold_sub.
        return (QuoteContractHoldSubBinding) bind(obj, view, R.layout.quote_contract_hold_sub);
    }
}
