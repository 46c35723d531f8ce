/*
 * Exposes the views of the account_login layout as public final fields, with static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.account_login, and both bind overloads end
 * in the inherited bind with that same layout id, so callers get back the binding class registered
 * for that layout. Overloads without a component argument pass DataBindingUtil's default
 * component, so only the deprecated overloads take one explicitly.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so it cannot be constructed directly; instances come from inflate or bind, which
 * return a layout-specific subclass that locates the views and passes them in.
 */
public abstract class AccountLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCodeInvite;
    @NonNull
    public final EditText etVerity;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ProgressBar pbCode;
    @NonNull
    public final RadioButton rbPass;
    @NonNull
    public final RadioButton rbPhone;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final TextInputLayout verifyLayout;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvForgot;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView registerText;

    /**
     * Parameter names differ from field names: phoneEdit lands in etAccount, codeEdit in
     * etCodeInvite and passwordEdit in etVerity, so reordering the arguments would silently swap
     * these fields.
     */
    protected AccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button loginButton, EditText phoneEdit, EditText codeEdit, EditText passwordEdit,
            ImageView closeImage, ProgressBar codeProgress, RadioButton passwordRadio,
            RadioButton phoneRadio, RadioGroup typeGroup, TextInputLayout verifyLayout,
            TextView codeText, TextView forgotText, TextView hintText, TextView registerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.etAccount = phoneEdit;
        this.etCodeInvite = codeEdit;
        this.etVerity = passwordEdit;
        this.closeImage = closeImage;
        this.pbCode = codeProgress;
        this.rbPass = passwordRadio;
        this.rbPhone = phoneRadio;
        this.typeGroup = typeGroup;
        this.verifyLayout = verifyLayout;
        this.tvCode = codeText;
        this.tvForgot = forgotText;
        this.tvHint = hintText;
        this.registerText = registerText;
    }

    @NonNull
    public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast holds because the layout id passed here names this binding's layout; another id
        // would yield a different binding class.
        return (AccountLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_login, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AccountLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_login, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from account_login instead of inflating a new one.
     */
    public static AccountLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountLoginBinding)bind(component, view, R.layout.account_login);
    }
}
