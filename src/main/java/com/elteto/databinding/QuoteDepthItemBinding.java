/*
 * Declares typed handles for the quote_depth_item layout: a guideline, plus L and R variants of a
 * price text, a count text and a background view. It also provides inflate and bind factories,
 * which route to inflateInternal or the base bind using this layout id. The constructor stores
 * whatever views a subclass hands it.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuoteDepthItemBinding extends ViewDataBinding {
    // view holders
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView tvCountL;
    @NonNull
    public final android.widget.TextView tvCountR;
    @NonNull
    public final android.widget.TextView tvPriceL;
    @NonNull
    public final android.widget.TextView tvPriceR;
    /**
     * vBGL and vBGR are plain Views, so any use beyond View methods needs a cast.
     */
    @NonNull
    public final android.view.View vBGL;
    @NonNull
    public final android.view.View vBGR;

    /**
     * Only stores the views given to it. The guideline is a ConstraintLayout helper that positions
     * other views and draws nothing. localFieldCount goes to the base class to size its
     * observed-field table.
     */
    protected QuoteDepthItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView tvCountL
        , android.widget.TextView tvCountR
        , android.widget.TextView tvPriceL
        , android.widget.TextView tvPriceR
        , android.view.View vBGL
        , android.view.View vBGR
        ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.tvCountL = tvCountL;
        this.tvCountR = tvCountR;
        this.tvPriceL = tvPriceL;
        this.tvPriceR = tvPriceR;
        this.vBGL = vBGL;
        this.vBGR = vBGR;
    }

    @NonNull
    public static QuoteDepthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuoteDepthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot, @Nullable Object bindingComponent) {
        // attachRoot decides whether the row is added to root; when given, root still supplies the
        // layout params.
        return inflateInternal(inflater, com.elteto.R.layout.quote_depth_item, root, attachRoot, bindingComponent);
    }
    @NonNull
    public static QuoteDepthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuoteDepthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the row gets no parent layout params.
        return inflateInternal(inflater, com.elteto.R.layout.quote_depth_item, null, false, bindingComponent);
    }
    public static QuoteDepthItemBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuoteDepthItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a root view of a quote_depth_item layout.
        return (QuoteDepthItemBinding)bind(bindingComponent, view, com.elteto.R.layout.quote_depth_item);
    }
}
