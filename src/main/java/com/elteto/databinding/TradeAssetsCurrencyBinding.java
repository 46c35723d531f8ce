/*
 * Declares typed fields for the trade assets currency layout and static methods that inflate that
 * layout or bind a view already inflated from it. The layout's three image, text and view slots
 * are exposed in first, second and third order alongside a list and its pull-to-refresh container.
 * The included toolbar is held as a nested binding and registered as a child, so it rebinds with
 * this binding. A subclass fills every field through the protected constructor.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;

public abstract class TradeAssetsCurrencyBinding extends ViewDataBinding {

	/**
	 * Nested binding of the included toolbar layout, not a plain view.
	 */
	@NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    /**
     * The list view, held separately from the SwipeRefreshLayout field below.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The pull-to-refresh container, held as its own field next to the list.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * First of three TextViews paired by position with imageFirst and viewFirst.
     */
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    /**
     * Plain View fields, taken by position like the image and text fields.
     */
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewThird;

    /**
     * A subclass must pass views in this parameter order; swapping two views of the same type
     * would not be caught.
     */
    protected TradeAssetsCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding toolbar, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView textFirst, TextView textSecond, TextView textThird, View viewFirst, View viewSecond, View viewThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Makes the toolbar a child binding, so a rebind it requests is routed through this one.
        setContainedBinding(this.toolbar);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
    }


    @NonNull
    public static TradeAssetsCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeAssetsCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.trade_assets_currency; with attachToRoot true the view is added to
        // root.
        return (TradeAssetsCurrencyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_currency, root, attachToRoot, component);
    }
    @NonNull
    public static TradeAssetsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeAssetsCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller adds the root view.
        return (TradeAssetsCurrencyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_currency, null, false, component);
    }
    public static TradeAssetsCurrencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeAssetsCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from trade_assets_currency.
        return (TradeAssetsCurrencyBinding)bind(component, view, R.layout.trade_assets_currency);
    }
}
