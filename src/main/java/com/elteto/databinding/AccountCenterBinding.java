/*
 * Holds the action button, recycler list and included toolbar binding of the account_center
 * layout, with static factories that inflate that layout or bind a view tree already inflated from
 * it. The overloads that take no component pass DataBindingUtil.getDefaultComponent() into the
 * deprecated overloads, which call inflateInternal or bind and cast the result.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class AccountCenterBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    protected AccountCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, LayoutToolbarBinding toolbar, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child of this one, so the base class treats it as
        // part of this tree.
        setContainedBinding(this.toolbar);
        this.recycler = recycler;
    }

    @NonNull
    public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflating account_center; when attachToRoot is true the layout is
        // added to root.
        return (AccountCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_center, root, attachToRoot, component);
    }

    @NonNull
    public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root view comes back unattached.
        return (AccountCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_center, null, false, component);
    }

    public static AccountCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from account_center instead of inflating it again.
        return (AccountCenterBinding)bind(component, view, R.layout.account_center);
    }
}
