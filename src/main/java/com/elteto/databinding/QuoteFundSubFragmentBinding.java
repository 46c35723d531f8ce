/*
 * Holds typed references to the views of the quote_fund_sub_fragment layout as public final
 * fields, so callers reach them without findViewById. The static inflate and bind factories all
 * pass R.layout.quote_fund_sub_fragment to ViewDataBinding, which builds the concrete binding for
 * that layout and returns it here by cast. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent(), so both paths end in the same internal call.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;
import com.elteto.widget.RecyclerViewMultiOrientationExt;

public abstract class QuoteFundSubFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llScroll;

    @NonNull
    public final RecyclerViewMultiOrientationExt recycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final FrameLayout touchTarget;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    @NonNull
    public final TextView tv04;

    @NonNull
    public final TextView tv05;

    @NonNull
    public final TextView tv06;

    @NonNull
    public final TextView tv07;

    @NonNull
    public final TextView tvL;

    /**
     * Stores the views it is handed without checking them; the subclass finds them in the inflated
     * tree and passes them in this fixed order, so adding or reordering a field means changing
     * both constructors together.
     */
    protected QuoteFundSubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llScroll, RecyclerViewMultiOrientationExt recycler, SwipeRefreshLayout refresh,
        FrameLayout touchTarget, TextView tv01, TextView tv02, TextView tv03, TextView tv04,
        TextView tv05, TextView tv06, TextView tv07, TextView tvL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llScroll = llScroll;
        this.recycler = recycler;
        this.refresh = refresh;
        this.touchTarget = touchTarget;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tv05 = tv05;
        this.tv06 = tv06;
        this.tv07 = tv07;
        this.tvL = tvL;
    }

    @NonNull
    public static QuoteFundSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters;
        // with true the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteFundSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds because the binding created for this layout id is this type; using it
        // with another layout id would throw ClassCastException.
        return (QuoteFundSubFragmentBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.quote_fund_sub_fragment, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static QuoteFundSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteFundSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // No parent is given, so the inflated root is left detached and gets no layout parameters
        // from a parent.
        return (QuoteFundSubFragmentBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.quote_fund_sub_fragment, null, false, _bindingComponent);
    }

    public static QuoteFundSubFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteFundSubFragmentBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Wraps a view tree that was already inflated from quote_fund_sub_fragment instead of
        // inflating a new one.
        return (QuoteFundSubFragmentBinding)bind(_bindingComponent, view, R.layout.quote_fund_sub_fragment);
    }
}
