/*
 * Declares the typed view fields of the password-retrieval layout and the static factories that
 * inflate or bind R.layout.account_retrieve_pass into this type. Every factory overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id, and the result is
 * cast to this class. A concrete subclass supplies the views, in parameter order, to the protected
 * constructor, which stores them and forwards the component, root and local field count. The
 * fields cover three step containers, three buttons, four inputs, labels, two divider views, a
 * progress bar and two text input layouts.
 */
package com.elteto.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class AccountRetrievePassBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnConfirm;
    /**
     * layoutStep01, 02 and 03 hold the views whose layout ids are cl01, cl02 and cl03, as the
     * subclass's id map and constructor show.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutStep01;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutStep02;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutStep03;
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.TextView tvLabel01;
    @NonNull
    public final android.widget.TextView tvLabel02;
    @NonNull
    public final android.widget.EditText etInput2;
    @NonNull
    public final android.widget.EditText etInput3;
    @NonNull
    public final android.widget.EditText etInput4;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * line01 and line02 are typed as plain View, so only generic View operations are available on
     * them.
     */
    @NonNull
    public final android.view.View line01;
    @NonNull
    public final android.view.View line02;
    @NonNull
    public final android.widget.ProgressBar pbCode;
    /**
     * tilStep0301 and tilStep0302 are backed by the layout views with ids til0301 and til0302.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilStep0301;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilStep0302;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvState02;
    @NonNull
    public final android.widget.TextView tvState03;

    /**
     * Only stores its arguments. Callers must pass the views in exactly this parameter order; the
     * subclass, for example, passes slot 20 as layoutStep01 and slot 1 as tvTitle.
     */
    protected AccountRetrievePassBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, Button btnSubmit, Button btnNext, Button btnConfirm, androidx.constraintlayout.widget.ConstraintLayout layoutStep01, androidx.constraintlayout.widget.ConstraintLayout layoutStep02,
                                         androidx.constraintlayout.widget.ConstraintLayout layoutStep03, android.widget.EditText etAccount, android.widget.TextView tvLabel01,
                                         android.widget.TextView tvLabel02, android.widget.EditText etInput2, android.widget.EditText etInput3,
                                         android.widget.EditText etInput4, android.widget.ImageView ivClose, android.view.View line01,
                                         android.view.View line02, android.widget.ProgressBar pbCode, com.google.android.material.textfield.TextInputLayout tilStep0301,
                                         com.google.android.material.textfield.TextInputLayout tilStep0302, android.widget.TextView tvCode, android.widget.TextView tvTitle,
                                         android.widget.TextView tvState02, android.widget.TextView tvState03
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.btnNext = btnNext;
        this.btnConfirm = btnConfirm;
        this.layoutStep01 = layoutStep01;
        this.layoutStep02 = layoutStep02;
        this.layoutStep03 = layoutStep03;
        this.etAccount = etAccount;
        this.tvLabel01 = tvLabel01;
        this.tvLabel02 = tvLabel02;
        this.etInput2 = etInput2;
        this.etInput3 = etInput3;
        this.etInput4 = etInput4;
        this.ivClose = ivClose;
        this.line01 = line01;
        this.line02 = line02;
        this.pbCode = pbCode;
        this.tilStep0301 = tilStep0301;
        this.tilStep0302 = tilStep0302;
        this.tvCode = tvCode;
        this.tvTitle = tvTitle;
        this.tvState02 = tvState02;
        this.tvState03 = tvState03;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout parameters to the inflated view.
     */
    @NonNull
    public static AccountRetrievePassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every three-argument inflate ends here. The cast relies on inflateInternal returning the
     * binding for this layout id.
     */
    @Deprecated
    @NonNull
    public static AccountRetrievePassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((AccountRetrievePassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_retrieve_pass, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates with no parent, so the resulting view is unattached and receives no parent layout
     * parameters.
     */
    @NonNull
    public static AccountRetrievePassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountRetrievePassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false to inflateInternal.
        return ((AccountRetrievePassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_retrieve_pass, null, false, bindingComponent));
    }

    /**
     * Wraps a view of this layout that has already been inflated, using the default component.
     */
    public static AccountRetrievePassBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the protected static bind inherited from ViewDataBinding, passing this layout's
     * id, and casts the result.
     */
    @Deprecated
    public static AccountRetrievePassBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AccountRetrievePassBinding) bind(bindingComponent, view, R.layout.account_retrieve_pass);
    }
}
