/*
 * Exposes ten views of the hot_wt_list_item row as public final fields: a photo, a container, two
 * RecyclerViews and six text views. No bindable variables are declared here. The subclass finds
 * each view in the inflated tree and passes it to the constructor. The static inflate and bind
 * methods create or attach that subclass by the layout's resource id.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class HotWtListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recycler02;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContent02;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTime;

    /**
     * Only stores the views. Six parameters share the TextView type and two share RecyclerView, so
     * a caller that swaps arguments still compiles but wires the wrong view to a field.
     */
    protected HotWtListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, LinearLayout layoutContainer, RecyclerView recycler, RecyclerView recycler02, TextView tvComment, TextView tvContent, TextView tvContent02, TextView tvName, TextView tvShare, TextView tvTime) {
        // The subclass passes 0 here because this layout has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.layoutContainer = layoutContainer;
        this.recycler = recycler;
        this.recycler02 = recycler02;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvContent02 = tvContent02;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
    }

    @NonNull
    public static HotWtListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotWtListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory ends here or in bind with R.layout.hot_wt_list_item, and the library picks
        // the concrete binding class by that id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_wt_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static HotWtListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotWtListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false inflate the row detached, without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_wt_list_item, null, false, component);
    }

    public static HotWtListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotWtListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from hot_wt_list_item.
        return (HotWtListItemBinding)bind(component, view, R.layout.hot_wt_list_item);
    }
}
