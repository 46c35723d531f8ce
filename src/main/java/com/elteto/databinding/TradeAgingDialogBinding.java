/*
 * Declares the typed views of trade_aging_dialog, each held in a final public field that the
 * protected constructor sets once. There are three capitalised text views beside their lower-case
 * twins, three more text views, a checkbox and three plain View fields. The subclass finds the
 * views and must call the constructor with them in its parameter order. The static inflate
 * overloads create the tree from R.layout.trade_aging_dialog and the bind overloads wrap an
 * existing root; the shorter forms fill in DataBindingUtil's default component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

/**
 * Binding for trade_aging_dialog, the order confirmation shown before a limit order is placed.
 * It has no variables; the fields are named after the layout ids, "_tvPrice" giving TvPrice.
 */
public abstract class TradeAgingDialogBinding extends ViewDataBinding {
    /**
     * TvAmount and tvAmount are separate fields for separate ids. Java names are case-sensitive,
     * so getting the case wrong silently selects the other view.
     */
    @NonNull
    public final TextView TvAmount;
    @NonNull
    public final TextView TvNum;
    @NonNull
    public final TextView TvPrice;
    @NonNull
    public final CheckBox cbAgain;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View lineH;
    @NonNull
    public final View lineV;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;

    /**
     * Thirteen views arrive in this exact order. Swapping TvPrice and tvPrice would still compile,
     * since both are TextView, but would bind the wrong view.
     */
    protected TradeAgingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView TvAmount, TextView TvNum, TextView TvPrice, CheckBox cbAgain, View line
        , View lineH, View lineV, TextView tvAmount, TextView tvCancel, TextView tvNum
        , TextView tvPrice, TextView tvSure, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TvAmount = TvAmount;
        this.TvNum = TvNum;
        this.TvPrice = TvPrice;
        this.cbAgain = cbAgain;
        this.line = line;
        this.lineH = lineH;
        this.lineV = lineV;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TradeAgingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeAgingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the dialog view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_aging_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeAgingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeAgingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_aging_dialog, null, false, bindingComponent);
    }
    public static TradeAgingDialogBinding bind(@NonNull View view) {
        // Supplies the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeAgingDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of trade_aging_dialog for this cast to hold.
        return (TradeAgingDialogBinding)bind(bindingComponent, view, R.layout.trade_aging_dialog);
    }
}
