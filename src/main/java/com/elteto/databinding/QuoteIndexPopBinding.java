/*
 * Holds the views of the quote_index_pop layout, which are two RecyclerViews and three TextViews,
 * as public final fields for callers to fill and wire up. The static inflate and bind overloads
 * all go through ViewDataBinding with R.layout.quote_index_pop, which creates the concrete
 * subclass and maps the views into this constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class QuoteIndexPopBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recycler02;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvIndexMain;

    @NonNull
    public final TextView tvSetting;

    /**
     * The view arguments come from the subclass after mapping; their order must match the order of
     * the parameters, or views land in the wrong fields.
     */
    protected QuoteIndexPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , RecyclerView recycler02
        , TextView tvIndex
        , TextView tvIndexMain
        , TextView tvSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.recycler02 = recycler02;
        this.tvIndex = tvIndex;
        this.tvIndexMain = tvIndexMain;
        this.tvSetting = tvSetting;
    }

    @NonNull
    public static QuoteIndexPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component, then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuoteIndexPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuoteIndexPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_index_pop, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static QuoteIndexPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent means the root view gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_index_pop, null, false, component);
    }

    public static QuoteIndexPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteIndexPopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast only holds if the view came from
        // quote_index_pop.
        return (QuoteIndexPopBinding)bind(component, view, R.layout.quote_index_pop);
    }

}
