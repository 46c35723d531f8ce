/*
 * Holds the one TextView of the hot_search_history_item layout and a bindable keyword string.
 * Static factories either inflate that layout or bind a view that already exists. Every inflate
 * and bind path ends in ViewDataBinding.inflateInternal or bind with the layout's resource id. The
 * concrete subclass supplies setKeyword, which stores the value and schedules the text update.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class HotSearchHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView historyText;

    /**
     * Written only by subclasses through setKeyword, so getKeyword returns null until a keyword is
     * set.
     */
    @Bindable
    protected String keyword;

    /**
     * The subclass finds the TextView in the inflated tree and passes it in; _localFieldCount is
     * the number of observable fields it tracks.
     */
    protected HotSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView historyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyText = historyText;
    }

    /**
     * Abstract so that the implementation can set its dirty bit and request a rebind as well as
     * store the value.
     */
    public abstract void setKeyword(@Nullable String keyword);

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    @NonNull
    public static HotSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent DataBindingUtil holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_search_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static HotSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false inflate the view detached, without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_search_history_item, null, false, component);
    }

    public static HotSearchHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotSearchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from hot_search_history_item, the layout id
        // passed along.
        return (HotSearchHistoryItemBinding)bind(component, view, R.layout.hot_search_history_item);
    }
}
