/*
 * Exposes the views of the account_notice_comment_item layout together with a bindable ComNotice
 * variable, plus static factories that inflate that layout or wrap an existing view of it. The
 * setter is abstract, so storing a notice and reflecting it in the icon and text views is left to
 * the layout-specific subclass. getComNotice only reads mComNotice back. Every inflate and bind
 * overload resolves through R.layout.account_notice_comment_item, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.account.ComNotice;

public abstract class AccountNoticeCommentItemBinding extends ViewDataBinding {
    @Bindable
    protected ComNotice mComNotice;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;

    /**
     * Abstract: the subclass decides how a notice, or null, is stored and shown; getComNotice sees
     * only what ends up in mComNotice.
     */
    public abstract void setComNotice(@Nullable ComNotice comNotice);

    /**
     * The six views are assigned in parameter order, so the subclass must pass icon, title,
     * content, time, name and count in exactly that order.
     */
    protected AccountNoticeCommentItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconImage, TextView titleText, TextView contentText,
            TextView timeText, TextView nameText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.countText = countText;
    }

    @Nullable
    public ComNotice getComNotice() {
        return mComNotice;
    }

    @NonNull
    public static AccountNoticeCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountNoticeCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountNoticeCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast relies on this layout id naming this binding's layout.
        return (AccountNoticeCommentItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.account_notice_comment_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AccountNoticeCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AccountNoticeCommentItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.account_notice_comment_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from account_notice_comment_item instead of inflating a new
     * one.
     */
    public static AccountNoticeCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountNoticeCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountNoticeCommentItemBinding)bind(component, view, R.layout.account_notice_comment_item);
    }
}
