/*
 * Holds the three buttons of the account_login_test layout, with static factories that inflate
 * that layout or attach to an existing view of it. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.account_login_test, and the bind overloads into
 * the inherited bind. Both use DataBindingUtil's default component unless a deprecated overload is
 * given one.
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

import com.elteto.R;

public abstract class AccountLoginTestBinding extends ViewDataBinding {
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final Button registerButton;

    /**
     * Fields are assigned in parameter order, so the subclass must pass the login, logout and
     * register buttons in exactly that order.
     */
    protected AccountLoginTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button loginButton, Button logoutButton, Button registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
        this.registerButton = registerButton;
    }

    @NonNull
    public static AccountLoginTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountLoginTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountLoginTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast is valid only because this layout id names this binding's layout; any other id
        // would produce a different binding class.
        return (AccountLoginTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_login_test, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AccountLoginTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AccountLoginTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_login_test, null,
                false, component);
    }

    /**
     * Wraps a view already inflated from account_login_test rather than creating one.
     */
    public static AccountLoginTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountLoginTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountLoginTestBinding)bind(component, view, R.layout.account_login_test);
    }
}
