/*
 * Declares public, non-null fields for every view of R.layout.trade_assets_withdraw, among them an
 * included toolbar binding, a RecyclerView and three input fields, so callers reach views without
 * lookups. The protected constructor stores the views that the subclass passes in its parameter
 * order and registers the toolbar as a contained binding. The static inflate and bind methods
 * resolve that layout and cast what the library returns to this type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class TradeAssetsWithdrawBinding extends ViewDataBinding {
    /**
     * Holds the view with id _tvFee, not tvFee; the tvFee field below holds a separate view.
     */
    @NonNull
    public final TextView tvHiddenFee;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCount;
    @NonNull
    public final EditText etMemo;
    /**
     * This is an included layout's binding rather than a view; the subclass forwards the lifecycle
     * owner and rebinds to it.
     */
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivMemo;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final View line;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvArrival;
    @NonNull
    public final TextView tvCoin02;
    @NonNull
    public final TextView tvCoin03;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCoin01;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvMemo;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvUsable;
    @NonNull
    public final View vBG;

    /**
     * The parameter order is fixed because the subclass passes its binding slots positionally.
     * Adding or reordering a view means changing both lists together.
     */
    protected TradeAssetsWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHiddenFee, Button btnSubmit, EditText etAddress, EditText etCount, EditText etMemo
        , LayoutToolbarBinding layoutToolbar, ImageView ivAddress, ImageView ivIcon, ImageView ivMemo
        , ImageView ivScan, View line, ProgressBar progressBar, RecyclerView recycler, TextView tvAddress
        , TextView tvAll, TextView tvArrival, TextView tvCoin02, TextView tvCoin03, TextView tvCount
        , TextView tvCoin01, TextView tvFee, TextView tvMemo, TextView tvRule, TextView tvUsable
        , View vBG) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHiddenFee = tvHiddenFee;
        this.btnSubmit = btnSubmit;
        this.etAddress = etAddress;
        this.etCount = etCount;
        this.etMemo = etMemo;
        this.layoutToolbar = layoutToolbar;
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.layoutToolbar);
        this.ivAddress = ivAddress;
        this.ivIcon = ivIcon;
        this.ivMemo = ivMemo;
        this.ivScan = ivScan;
        this.line = line;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.tvAddress = tvAddress;
        this.tvAll = tvAll;
        this.tvArrival = tvArrival;
        this.tvCoin02 = tvCoin02;
        this.tvCoin03 = tvCoin03;
        this.tvCount = tvCount;
        this.tvCoin01 = tvCoin01;
        this.tvFee = tvFee;
        this.tvMemo = tvMemo;
        this.tvRule = tvRule;
        this.tvUsable = tvUsable;
        this.vBG = vBG;
    }

    @NonNull
    public static TradeAssetsWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeAssetsWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only lends its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeAssetsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeAssetsWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the view is created detached and without a parent's layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_withdraw, null, false, bindingComponent);
    }
    public static TradeAssetsWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeAssetsWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from this layout; the layout id tells the library which
        // binding class to build.
        return (TradeAssetsWithdrawBinding)bind(bindingComponent, view, R.layout.trade_assets_withdraw);
    }
}
