/*
 * Defines the binding base for the account_func_item layout, exposing its root LinearLayout and a
 * bindable ListItemModel. getItem returns the model stored in the item field, while setItem is
 * left abstract so a subclass can store the model and bind it. The static inflate and bind
 * overloads create or wrap that layout, passing DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.widget.ListItemModel;

public abstract class AccountFuncItemBinding extends ViewDataBinding {
    /**
     * Read back by getItem; it starts null, since nothing in this class assigns it.
     */
    @Bindable
    protected ListItemModel item;
    @NonNull
    public final LinearLayout rootLayout;

    protected AccountFuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * A subclass decides how the new model is stored and applied to the views; getItem reads it
     * back from the item field.
     */
    public abstract void setItem(@Nullable ListItemModel item);

    @Nullable
    public ListItemModel getItem() {
        return this.item;
    }

    @NonNull
    public static AccountFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the account_func_item binding that inflateInternal returns to this type; it is
        // added to root only when attachToRoot is true.
        return (AccountFuncItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_func_item, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccountFuncItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_func_item, null, false, component);
    }

    public static AccountFuncItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFuncItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from account_func_item instead of inflating it again.
        return (AccountFuncItemBinding)bind(component, view, R.layout.account_func_item);
    }
}
