/*
 * Declares the share-sheet bottom binding, holding a platform RecyclerView and a cancel text view,
 * with static factories for its layout. Overloads without a binding component fetch the default
 * component and forward to the component-taking forms, which inflate or bind the
 * share-image-bottom layout through the library and cast the result.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public abstract class SettingShareImageBottomBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPlatform;

    @NonNull
    public final TextView cancelText;

    /**
     * The platformList parameter is stored as rvPlatform; unlike the parent share-image binding,
     * there is no included binding to link.
     */
    protected SettingShareImageBottomBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView platformList, TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
        this.rvPlatform = platformList;
        this.cancelText = cancelText;
    }

    @NonNull
    public static SettingShareImageBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingShareImageBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root; root may be null.
        return (SettingShareImageBottomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.setting_share_image_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingShareImageBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingShareImageBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root view gets no layout parameters from one and is not
        // attached.
        return (SettingShareImageBottomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.setting_share_image_bottom, null, false, bindingComponent);
    }

    public static SettingShareImageBottomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingShareImageBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SettingShareImageBottomBinding) bind(bindingComponent, view, R.layout.setting_share_image_bottom);
    }
}
