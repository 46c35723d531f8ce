/*
 * Declares the typed views of trade_detail_header: four capitalised text views Tv01 to Tv04, their
 * lower-case twins tv01 to tv04, and tvMarket and tvType. The protected constructor stores each
 * one once in a final public field, and the subclass passes the views in the constructor's
 * parameter order. The static inflate overloads build the tree from R.layout.trade_detail_header
 * and the bind overloads wrap an existing root; the forms without a component use
 * DataBindingUtil's default.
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

/**
 * Binding for trade_detail_header, the summary above the fills of one order. No variables; fields
 * are named after the layout ids, "_tv01" giving Tv01 (a label) beside tv01 (its value).
 */
public abstract class TradeDetailHeaderBinding extends ViewDataBinding {
    /**
     * Tv01 and tv01 differ only in case and hold different views.
     */
    @NonNull
    public final TextView Tv01;
    @NonNull
    public final TextView Tv02;
    @NonNull
    public final TextView Tv03;
    @NonNull
    public final TextView Tv04;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView tv03;
    @NonNull
    public final TextView tv04;
    @NonNull
    public final TextView tvMarket;
    @NonNull
    public final TextView tvType;

    /**
     * All ten parameters are TextView, so a swapped argument compiles but binds the wrong view.
     * The order is the four capitalised fields, then the four lower-case ones, then tvMarket and
     * tvType.
     */
    protected TradeDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView Tv01, TextView Tv02, TextView Tv03, TextView Tv04, TextView tv01
        , TextView tv02, TextView tv03, TextView tv04, TextView tvMarket, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Tv01 = Tv01;
        this.Tv02 = Tv02;
        this.Tv03 = Tv03;
        this.Tv04 = Tv04;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tvMarket = tvMarket;
        this.tvType = tvType;
    }

    @NonNull
    public static TradeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_detail_header, null, false, bindingComponent);
    }
    public static TradeDetailHeaderBinding bind(@NonNull View view) {
        // Supplies the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeDetailHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of trade_detail_header for this cast to hold.
        return (TradeDetailHeaderBinding)bind(bindingComponent, view, R.layout.trade_detail_header);
    }
}
