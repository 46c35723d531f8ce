/*
 * Exposes the views of the square_master_apply layout as public final fields, including the
 * included toolbar's own binding. It also offers static ways to inflate that layout or attach to a
 * view that is already inflated. Every inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.square_master_apply. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SquareMasterApplyBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final EditText etAccounts;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etLink;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText referrerInput;
    @NonNull
    public final EditText etTime;
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    @NonNull
    public final TextView accountsLabel;
    @NonNull
    public final TextView contactLabel;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final TextView linkLabel;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView referrerLabel;
    @NonNull
    public final TextView timeLabel;
    /**
     * Fields are taken by parameter position. The concrete subclass must pass the views in exactly
     * this order.
     */
    protected SquareMasterApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, EditText accountsInput, EditText contactInput, EditText linkInput, EditText nameInput, EditText referrerInput, EditText timeInput, LayoutToolbarBinding toolbarBinding, TextView accountsLabel, TextView contactLabel, TextView hintLabel, TextView linkLabel, TextView nameLabel, TextView referrerLabel, TextView timeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = submitButton;
        this.etAccounts = accountsInput;
        this.etContact = contactInput;
        this.etLink = linkInput;
        this.etName = nameInput;
        this.referrerInput = referrerInput;
        this.etTime = timeInput;
        this.includeToolbar = toolbarBinding;
        // Registers the toolbar binding as part of this one so it follows this binding's lifecycle
        // and rebinding. It must run after includeToolbar is assigned, because it registers that
        // exact instance.
        setContainedBinding(this.includeToolbar);
        this.accountsLabel = accountsLabel;
        this.contactLabel = contactLabel;
        this.hintLabel = hintLabel;
        this.linkLabel = linkLabel;
        this.nameLabel = nameLabel;
        this.referrerLabel = referrerLabel;
        this.timeLabel = timeLabel;
    }
    @NonNull
    public static SquareMasterApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers only need the inflater, the parent and the
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SquareMasterApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SquareMasterApplyBinding>inflateInternal(inflater, R.layout.square_master_apply, root, attachToRoot, component);
    }
    @NonNull
    public static SquareMasterApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SquareMasterApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is not in any hierarchy,
        // and the caller must add it.
        return ViewDataBinding.<SquareMasterApplyBinding>inflateInternal(inflater, R.layout.square_master_apply, null, false, component);
    }
    public static SquareMasterApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SquareMasterApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated square_master_apply layout. The result is cast
        // to this type.
        return (SquareMasterApplyBinding)bind(component, view, R.layout.square_master_apply);
    }
}
