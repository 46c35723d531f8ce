/*
 * Declares the views and the bindable ListItemModel for the account_notice_item layout, plus
 * static inflate and bind entry points that all end in ViewDataBinding calls with that layout id.
 * A subclass supplies setItem and the actual view updates; this class only holds the view
 * references and the current item.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.widget.ListItemModel;

public abstract class AccountNoticeItemBinding extends ViewDataBinding {

    @NonNull
    public final View arrowView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView keyText;

    /**
     * Holds the current row model; it is written only through a subclass's setItem, read back by
     * getItem, and may be null.
     */
    @Bindable
    protected ListItemModel item;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected AccountNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View arrowView, ImageView iconView, ConstraintLayout containerLayout, TextView hintText
        , TextView keyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.hintText = hintText;
        this.keyText = keyText;

    }
    public abstract void setItem(@Nullable ListItemModel item);
    @Nullable
    public ListItemModel getItem() {
        return item;
    }

    @NonNull
    public static AccountNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_notice_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_notice_item, null, false, bindingComponent);
    }
    public static AccountNoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountNoticeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view already inflated from account_notice_item and casts it
        // to this type.
        return (AccountNoticeItemBinding)bind(bindingComponent, view, R.layout.account_notice_item);
    }
}
