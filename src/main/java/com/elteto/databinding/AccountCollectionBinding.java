/*
 * Holds typed references for the account_collection layout: a tab indicator, a view pager, an edit
 * area with a check box and delete text, and the included toolbar's binding. The inflate overloads
 * create that layout and the bind overloads wrap an existing one. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which inflate or bind and then cast.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AccountCollectionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout flEdit;
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter names differ from the field names: editFrame goes to flEdit, toolbar to
     * includeToolbar and deleteText to tvDel.
     */
    protected AccountCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, FrameLayout editFrame, LayoutToolbarBinding toolbar, MagicIndicator magicIndicator, TextView deleteText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.flEdit = editFrame;
        this.includeToolbar = toolbar;
        // Registers the toolbar binding as a child of this one, so the base class treats it as
        // part of this tree.
        setContainedBinding(this.includeToolbar);
        this.magicIndicator = magicIndicator;
        this.tvDel = deleteText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AccountCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates account_collection and casts the result, relying on that layout's binding to
        // extend this class.
        return (AccountCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_collection, root, attachToRoot, component);
    }

    @NonNull
    public static AccountCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root view is returned without being added
        // anywhere.
        return (AccountCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_collection, null, false, component);
    }

    public static AccountCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from account_collection instead of inflating new ones.
        return (AccountCollectionBinding)bind(component, view, R.layout.account_collection);
    }
}
