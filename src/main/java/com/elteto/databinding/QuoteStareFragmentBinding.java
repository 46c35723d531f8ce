/*
 * Declares view handles for the quote_stare_fragment layout: a list, its swipe-to-refresh
 * container and a settings text. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, with or without a parent. The bind overloads wrap a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the three views and passes
 * them to the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class QuoteStareFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * The subclass passes the views by slot position, so the order recycler, refresh, tvSetting
     * here must match its casts.
     */
    protected QuoteStareFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler, SwipeRefreshLayout refresh, TextView tvSetting) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
        this.tvSetting = tvSetting;
    }

    @NonNull
    public static QuoteStareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteStareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view comes back
        // unattached.
        return (QuoteStareFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.quote_stare_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static QuoteStareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteStareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from one.
        return (QuoteStareFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.quote_stare_fragment, null, false, component);
    }

    public static QuoteStareFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteStareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from quote_stare_fragment instead of inflating a new one.
        return (QuoteStareFragmentBinding)bind(component, view, com.elteto.R.layout.quote_stare_fragment);
    }
}
