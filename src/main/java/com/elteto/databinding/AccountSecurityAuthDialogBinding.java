/*
 * Declares the typed view fields of the security authentication dialog layout and the static
 * factories that inflate or bind R.layout.account_security_auth_dialog into this type. All factory
 * overloads lead to ViewDataBinding.inflateInternal or the inherited bind with that layout id and
 * cast the result to this class. The fields form three parallel input groups, with suffixes G, P
 * and S. Each group has a label, an edit text and a text view, and only the G and P groups have
 * progress bars. A submit button, a cancel text view and a title complete the fields.
 */
package com.elteto.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class AccountSecurityAuthDialogBinding extends ViewDataBinding {
    /**
     * labelCodeG, labelCodeP and labelPassS are the views with ids _tvCodeG, _tvCodeP and
     * _tvPassS, as the subclass's id map and constructor show.
     */
    @NonNull
    public final android.widget.TextView labelCodeG;
    @NonNull
    public final android.widget.TextView labelCodeP;
    @NonNull
    public final android.widget.TextView labelPassS;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final android.widget.EditText etCodeG;
    @NonNull
    public final android.widget.EditText etCodeP;
    @NonNull
    public final android.widget.EditText etPassS;
    @NonNull
    public final android.widget.ProgressBar pbCodeG;
    @NonNull
    public final android.widget.ProgressBar pbCodeP;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCodeG;
    @NonNull
    public final android.widget.TextView tvCodeP;
    @NonNull
    public final android.widget.TextView tvPassS;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the views in the given order. The subclass must pass them to match, with btnSubmit
     * fourth and tvTitle last.
     */
    protected AccountSecurityAuthDialogBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, android.widget.TextView labelCodeG, android.widget.TextView labelCodeP, android.widget.TextView labelPassS, Button btnSubmit,
                                               android.widget.EditText etCodeG, android.widget.EditText etCodeP, android.widget.EditText etPassS,
                                               android.widget.ProgressBar pbCodeG, android.widget.ProgressBar pbCodeP, android.widget.TextView tvCancel, android.widget.TextView tvCodeG,
                                               android.widget.TextView tvCodeP, android.widget.TextView tvPassS, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelCodeG = labelCodeG;
        this.labelCodeP = labelCodeP;
        this.labelPassS = labelPassS;
        this.btnSubmit = btnSubmit;
        this.etCodeG = etCodeG;
        this.etCodeP = etCodeP;
        this.etPassS = etPassS;
        this.pbCodeG = pbCodeG;
        this.pbCodeP = pbCodeP;
        this.tvCancel = tvCancel;
        this.tvCodeG = tvCodeG;
        this.tvCodeP = tvCodeP;
        this.tvPassS = tvPassS;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static AccountSecurityAuthDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * All three-argument inflate calls end here. The cast relies on inflateInternal returning the
     * binding for this layout id.
     */
    @Deprecated
    @NonNull
    public static AccountSecurityAuthDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((AccountSecurityAuthDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_security_auth_dialog, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates without a parent, so the view comes back unattached.
     */
    @NonNull
    public static AccountSecurityAuthDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecurityAuthDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false.
        return ((AccountSecurityAuthDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_security_auth_dialog, null, false, bindingComponent));
    }

    /**
     * Binds a view of this layout that has already been inflated, using the default component.
     */
    public static AccountSecurityAuthDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the inherited static bind with this layout's id and casts the result.
     */
    @Deprecated
    public static AccountSecurityAuthDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AccountSecurityAuthDialogBinding) bind(bindingComponent, view, R.layout.account_security_auth_dialog);
    }
}
