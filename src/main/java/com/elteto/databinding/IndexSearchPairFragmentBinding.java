/*
 * Exposes a FrameLayout container and a RecyclerView from the index_search_pair_fragment layout,
 * with no bindable variables. The inflate overloads differ in parent, attachment and binding
 * component, while bind wraps a view tree that already exists. Every factory casts the library's
 * result to this type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class IndexSearchPairFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Both views are resolved before this call, so the fields are final and non-null for the
     * binding's lifetime.
     */
    protected IndexSearchPairFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
    }

    @NonNull
    public static IndexSearchPairFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexSearchPairFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IndexSearchPairFragmentBinding)inflateInternal(inflater, R.layout.index_search_pair_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexSearchPairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexSearchPairFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach or return binding.getRoot() itself.
        return (IndexSearchPairFragmentBinding)inflateInternal(inflater, R.layout.index_search_pair_fragment, null, false, bindingComponent);
    }
    public static IndexSearchPairFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexSearchPairFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from index_search_pair_fragment for the cast to hold.
        return (IndexSearchPairFragmentBinding)bind(bindingComponent, view, R.layout.index_search_pair_fragment);
    }
}
