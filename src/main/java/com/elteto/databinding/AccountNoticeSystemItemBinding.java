/*
 * Declares the icon, container and title views plus the bindable SysNotice for the
 * account_notice_system_item layout, with static inflate and bind helpers that all end in
 * ViewDataBinding calls with that layout id. The other views of the row are held privately by the
 * subclass, which also implements setNotice and the view updates.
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
import com.elteto.app.account.SysNotice;

public abstract class AccountNoticeSystemItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Current notice, written only through a subclass's setNotice and returned by getNotice; null
     * until one is set.
     */
    @Bindable
    protected SysNotice notice;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will use.
     */
    protected AccountNoticeSystemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, ConstraintLayout containerLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;

    }
    public abstract void setNotice(@Nullable SysNotice notice);
    @Nullable
    public SysNotice getNotice() {
        return notice;
    }

    @NonNull
    public static AccountNoticeSystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountNoticeSystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_notice_system_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountNoticeSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountNoticeSystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_notice_system_item, null, false, bindingComponent);
    }
    public static AccountNoticeSystemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountNoticeSystemItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view inflated from account_notice_system_item and casts it to
        // this type.
        return (AccountNoticeSystemItemBinding)bind(bindingComponent, view, R.layout.account_notice_system_item);
    }
}
