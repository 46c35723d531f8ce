/*
 * Exposes the views of the index_search_complex_item layout: an arrow image, a nested
 * RecyclerView, two texts, and three plain views, vBG, vL and vR. Every factory resolves to that
 * layout. The overloads only choose the parent, the attachment and the binding component.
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

import com.elteto.R;

public abstract class IndexSearchComplexItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    /**
     * This is a nested list inside the item. No adapter or layout manager is set in this type, so
     * whoever owns the binding must supply them.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View vBG;
    @NonNull
    public final View vL;
    @NonNull
    public final View vR;

    /**
     * The parameter order differs from the slot order the subclass reads. Adding a view means
     * wiring it both here and in the subclass's casts.
     */
    protected IndexSearchComplexItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, RecyclerView recycler, TextView tvCount, TextView tvType, View vBG, View vL, View vR) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.recycler = recycler;
        this.tvCount = tvCount;
        this.tvType = tvType;
        this.vBG = vBG;
        this.vL = vL;
        this.vR = vR;
    }

    @NonNull
    public static IndexSearchComplexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexSearchComplexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the item to root at once. Inside a RecyclerView the parent
        // attaches items itself, so false is passed there.
        return (IndexSearchComplexItemBinding)inflateInternal(inflater, R.layout.index_search_complex_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexSearchComplexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexSearchComplexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IndexSearchComplexItemBinding)inflateInternal(inflater, R.layout.index_search_complex_item, null, false, bindingComponent);
    }
    public static IndexSearchComplexItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexSearchComplexItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view tree. The cast requires the view to come from
        // index_search_complex_item.
        return (IndexSearchComplexItemBinding)bind(bindingComponent, view, R.layout.index_search_complex_item);
    }
}
