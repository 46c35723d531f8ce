/*
 * Holds the views of the quote_index_setting_item layout and one bindable KIndicatorModel.Item.
 * The views are a CheckBox, an EditText, three ImageViews, two TextViews, two plain Views and a
 * Space, exposed as public final fields. setItem is left to the concrete subclass, which is
 * expected to store the value in mItem and bind it, while getItem simply reads it back. The static
 * inflate and bind overloads go through ViewDataBinding with R.layout.quote_index_setting_item.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

import kline.KIndicatorModel;

public abstract class QuoteIndexSettingItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View view3;

    /**
     * Unlike view3 and view5, this one is typed as a Space, so the subclass must pass a Space in
     * this position.
     */
    @NonNull
    public final Space view4;

    @NonNull
    public final View view5;

    /**
     * Protected so the concrete subclass can write it in setItem; it stays null until an item is
     * set.
     */
    @Bindable
    protected KIndicatorModel.Item mItem;

    /**
     * The order of the arguments fixes which mapped view fills which field, so it must match the
     * subclass call exactly.
     */
    protected QuoteIndexSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , EditText editText
        , ImageView imageView
        , ImageView imageView2
        , ImageView imageView3
        , TextView textView
        , TextView textView2
        , View view3
        , Space view4
        , View view5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.editText = editText;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.textView2 = textView2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Implemented by the concrete subclass, which binds the item into the views.
     */
    public abstract void setItem(@Nullable KIndicatorModel.Item Item);

    @Nullable
    public KIndicatorModel.Item getItem() {
        // Returns the last item that was set, or null if none was set.
        return mItem;
    }

    @NonNull
    public static QuoteIndexSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuoteIndexSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuoteIndexSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_index_setting_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static QuoteIndexSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_index_setting_item, null, false, component);
    }

    public static QuoteIndexSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteIndexSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from quote_index_setting_item.
        return (QuoteIndexSettingItemBinding)bind(component, view, R.layout.quote_index_setting_item);
    }

}
