/*
 * Holds typed references to the views of the account_register layout: several edit fields, two
 * TextInputLayouts, a captcha image, a progress bar, a submit button and three text views. It
 * declares no bindable variables, so it only gives access to views, and its static inflate and
 * bind helpers all end in ViewDataBinding calls with the account_register layout id.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPass;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etConfirm;

    @NonNull
    public final EditText inviteCodeEdit;

    @NonNull
    public final ImageView captchaImage;

    @NonNull
    public final ProgressBar pbCode;

    @NonNull
    public final TextInputLayout accountLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView tipText;

    /**
     * Parameters are stored under different field names: submitButton becomes button, accountEdit
     * etPhone, passwordEdit etPass, codeEdit etCode, confirmPasswordEdit etConfirm, progressBar
     * pbCode and titleText tvCode, so callers must use the field names.
     */
    protected AccountRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, EditText accountEdit, EditText passwordEdit, EditText codeEdit
        , EditText confirmPasswordEdit, EditText inviteCodeEdit, ImageView captchaImage, ProgressBar progressBar
        , TextInputLayout accountLayout, TextInputLayout passwordLayout, TextView titleText, TextView hintText
        , TextView tipText) {
        // _localFieldCount is passed through unchanged to tell the base class how many observable
        // slots a subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = submitButton;
        this.etPhone = accountEdit;
        this.etPass = passwordEdit;
        this.etCode = codeEdit;
        this.etConfirm = confirmPasswordEdit;
        this.inviteCodeEdit = inviteCodeEdit;
        this.captchaImage = captchaImage;
        this.pbCode = progressBar;
        this.accountLayout = accountLayout;
        this.passwordLayout = passwordLayout;
        this.tvCode = titleText;
        this.hintText = hintText;
        this.tipText = tipText;

    }
    @NonNull
    public static AccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_register, null, false, bindingComponent);
    }
    public static AccountRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view inflated from account_register and casts it to this
        // type.
        return (AccountRegisterBinding)bind(bindingComponent, view, R.layout.account_register);
    }
}
