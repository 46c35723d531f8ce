/*
 * Declares the web-settings binding: a frame holder and an included toolbar binding, with static
 * factories for the web layout. Overloads without a component fetch the default component and
 * forward to forms that inflate or bind the layout through the library and cast the result.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SettingWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout holder;

    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    /**
     * setContainedBinding links the stored toolbar binding to this one, so the toolbar's rebind
     * requests are routed through this binding.
     */
    protected SettingWebBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout holder, LayoutToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.holder = holder;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
    }

    @NonNull
    public static SettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false and root is given, root only supplies layout parameters for
        // the new view.
        return (SettingWebBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.setting_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SettingWebBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.setting_web, null, false, bindingComponent);
    }

    public static SettingWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding class for the given view.
        return (SettingWebBinding) bind(bindingComponent, view, R.layout.setting_web);
    }
}
