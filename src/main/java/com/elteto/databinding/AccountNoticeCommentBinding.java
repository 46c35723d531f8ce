/*
 * Exposes the account_notice_comment layout as an included toolbar binding, a MagicIndicator and a
 * ViewPager, with static factories that inflate the layout or wrap an existing view of it. The
 * toolbar is a LayoutToolbarBinding rather than a plain view, and the constructor registers it as
 * a contained binding so the base class treats it as a child of this one. Every inflate and bind
 * overload resolves through R.layout.account_notice_comment, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AccountNoticeCommentBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    protected AccountNoticeCommentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutToolbarBinding toolbarBinding,
            MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar as a child of this binding; the call reads the field, so it has to
        // come after the assignment above.
        setContainedBinding(this.toolbarBinding);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AccountNoticeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountNoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountNoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Returns the binding class registered for account_notice_comment, cast to this type.
        return (AccountNoticeCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_notice_comment,
                parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AccountNoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AccountNoticeCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_notice_comment,
                null, false, component);
    }

    /**
     * Attaches to an already inflated account_notice_comment view without inflating.
     */
    public static AccountNoticeCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountNoticeCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountNoticeCommentBinding)bind(component, view, R.layout.account_notice_comment);
    }
}
