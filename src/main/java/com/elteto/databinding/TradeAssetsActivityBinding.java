/*
 * Declares typed fields for the trade assets activity layout's views, plus static methods that
 * inflate that layout or bind a view already inflated from it. The returned object is the concrete
 * binding the data binding library creates for the layout. The included toolbar is kept as its own
 * nested binding and registered as a child, so its rebinds and change notices pass through this
 * binding. Subclasses supply every field through the protected constructor.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class TradeAssetsActivityBinding extends ViewDataBinding {

	@NonNull
    public final FloatingActionButton fabRecharge;
    @NonNull
    public final FloatingActionButton fabWithdraw;
    @NonNull
    public final FloatingActionMenu famAction;
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * A nested binding for the included toolbar layout rather than a single view.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final ImageView actionImage;
    /**
     * Filled from the view registered under the recycler id in the subclass's index.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Each field is assigned exactly once here. Subclasses must pass views in this parameter
     * order; a swap between two views of the same type would go unnoticed.
     */
    protected TradeAssetsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabRecharge, FloatingActionButton fabWithdraw, FloatingActionMenu famAction, FrameLayout contentLayout, LayoutToolbarBinding toolbar, ImageView actionImage, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabRecharge = fabRecharge;
        this.fabWithdraw = fabWithdraw;
        this.famAction = famAction;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        // Makes the toolbar a child of this binding, so a rebind it requests is routed through
        // this one and its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        this.actionImage = actionImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    public static TradeAssetsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeAssetsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.trade_assets_activity and returns its binding; with attachToRoot true
        // the new view is added to root.
        return (TradeAssetsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_activity, root, attachToRoot, component);
    }
    @NonNull
    public static TradeAssetsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeAssetsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (TradeAssetsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_activity, null, false, component);
    }
    public static TradeAssetsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeAssetsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from trade_assets_activity; the cast relies on
        // the view really coming from that layout.
        return (TradeAssetsActivityBinding)bind(component, view, R.layout.trade_assets_activity);
    }
}
