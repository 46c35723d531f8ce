/*
 * Holds the three search-screen views that callers use directly: the search input, a frame
 * container and the cancel text. All factories target the index_search_activity layout and differ
 * only in whether a parent is given and which binding component is used. The deprecated overloads
 * take an explicit component; the others pass the default one.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class IndexSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout holderLayout;
    @NonNull
    public final TextView cancelText;

    /**
     * The input arrives as searchInput but is stored and exposed as etSearch.
     */
    protected IndexSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, FrameLayout holderLayout, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = searchInput;
        this.holderLayout = holderLayout;
        this.cancelText = cancelText;
    }

    @NonNull
    public static IndexSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root. The result is the
        // concrete binding the library creates for this layout.
        return (IndexSearchActivityBinding)inflateInternal(inflater, R.layout.index_search_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IndexSearchActivityBinding)inflateInternal(inflater, R.layout.index_search_activity, null, false, bindingComponent);
    }
    public static IndexSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexSearchActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from index_search_activity; otherwise the cast fails.
        return (IndexSearchActivityBinding)bind(bindingComponent, view, R.layout.index_search_activity);
    }
}
