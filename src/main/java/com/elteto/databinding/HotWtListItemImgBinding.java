/*
 * Binds the hot_wt_list_item_img layout, whose only view is an ImageView driven by the bindable
 * imageUrl string. The static inflate and bind methods pass every call on to ViewDataBinding with
 * the layout's resource id. The concrete subclass implements setImageUrl so that storing a URL
 * also marks the binding dirty and schedules loading it into ivImage.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class HotWtListItemImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    /**
     * Written only through setImageUrl in the subclass, so getImageUrl returns null until a URL is
     * set.
     */
    @Bindable
    protected String imageUrl;

    /**
     * The subclass finds the root ImageView and passes it in; _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected HotWtListItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    /**
     * Abstract so that the implementation can set its dirty bit and request a rebind besides
     * storing the URL.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public static HotWtListItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotWtListItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_wt_list_item_img, root, attachToRoot, component);
    }

    @NonNull
    public static HotWtListItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotWtListItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false inflate the image view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_wt_list_item_img, null, false, component);
    }

    public static HotWtListItemImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotWtListItemImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from hot_wt_list_item_img.
        return (HotWtListItemImgBinding)bind(component, view, R.layout.hot_wt_list_item_img);
    }
}
