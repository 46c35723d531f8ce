/*
 * Holds typed references to the app bar, collapsing toolbar, toolbar, two image views and list of
 * the quote_index_detail_activity layout. The inflate and bind factories pass that layout id to
 * ViewDataBinding and cast the result to this type; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class QuoteIndexDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * The caller supplies views already found in the inflated tree, in this parameter order;
     * nothing is checked here.
     */
    protected QuoteIndexDetailActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, ImageView imageView, ImageView ivBack,
        RecyclerView recycler, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static QuoteIndexDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only lends layout parameters; with
        // true the inflated view is added to it as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteIndexDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on this layout id producing a binding of this type; another id would
        // throw ClassCastException.
        return (QuoteIndexDetailActivityBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.quote_index_detail_activity, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static QuoteIndexDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteIndexDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the root stays detached and without parent layout
        // parameters.
        return (QuoteIndexDetailActivityBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.quote_index_detail_activity, null, false, _bindingComponent);
    }

    public static QuoteIndexDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteIndexDetailActivityBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Binds a view that is already the root of this layout instead of inflating a new tree.
        return (QuoteIndexDetailActivityBinding)bind(_bindingComponent, view, R.layout.quote_index_detail_activity);
    }
}
