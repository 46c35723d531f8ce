/*
 * Binds the index_fragment_banner_item layout, whose only view is the banner ImageView and whose
 * bindable variable is an ActivityModel. The static inflate and bind methods pass the layout's
 * resource id to ViewDataBinding. The subclass implements setModel: it stores the model and marks
 * the binding dirty, and a later pass loads the model's image URL into ivBanner.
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
import com.elteto.app.setting.ActivityModel;

public abstract class IndexFragmentBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBanner;

    /**
     * Written only through setModel in the subclass, so getModel returns null until a model is
     * set.
     */
    @Bindable
    protected ActivityModel model;

    /**
     * The subclass finds the root ImageView and passes it in; _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected IndexFragmentBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }

    /**
     * Abstract so that the implementation can set its dirty bit and request a rebind besides
     * storing the model.
     */
    public abstract void setModel(@Nullable ActivityModel model);

    @Nullable
    public ActivityModel getModel() {
        return model;
    }

    @NonNull
    public static IndexFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment_banner_item, root, attachToRoot, component);
    }

    @NonNull
    public static IndexFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false inflate the banner detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment_banner_item, null, false, component);
    }

    public static IndexFragmentBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndexFragmentBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from index_fragment_banner_item.
        return (IndexFragmentBannerItemBinding)bind(component, view, R.layout.index_fragment_banner_item);
    }
}
