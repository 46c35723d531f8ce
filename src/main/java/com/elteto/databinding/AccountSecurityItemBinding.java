/*
 * Declares the typed views of the account security list-item layout and a bindable SecurityItem
 * variable, together with static factories that inflate or bind R.layout.account_security_item.
 * The constructor stores only the divider, root container and two text views. The item is read
 * through getItem and written through the abstract setItem, which a concrete subclass must
 * implement.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.account.SecurityItem;

public abstract class AccountSecurityItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View vDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;
    @Bindable
    protected SecurityItem item;

    protected AccountSecurityItemBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, android.view.View vDivider, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.TextView tvTitle,
                                         android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vDivider = vDivider;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    /**
     * Returns the field as it currently stands, which may be null.
     */
    @Nullable
    public SecurityItem getItem() {
        return item;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static AccountSecurityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every three-argument inflate ends here. The cast relies on inflateInternal returning the
     * binding for this layout id.
     */
    @Deprecated
    @NonNull
    public static AccountSecurityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((AccountSecurityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_security_item, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static AccountSecurityItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecurityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false, so the item view comes back unattached.
        return ((AccountSecurityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_security_item, null, false, bindingComponent));
    }

    /**
     * Wraps an item view that has already been inflated, using the default component.
     */
    public static AccountSecurityItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSecurityItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Delegates to the inherited static bind with this layout's id and casts the result.
        return (AccountSecurityItemBinding) bind(bindingComponent, view, R.layout.account_security_item);
    }

    /**
     * Each subclass decides how the new item reaches the views. Callers pass the item after
     * inflate or bind returns a binding.
     */
    public abstract void setItem(@Nullable SecurityItem item);
}
