/*
 * Declares the share-image binding: it holds the image view and the included bottom-sheet binding,
 * and offers static factories that inflate or bind the share-image layout. Each inflate and bind
 * overload without a component fetches the default component and delegates to its component-taking
 * form, which calls the library with this layout's id and casts the result.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SettingShareImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SettingShareImageBottomBinding bottomBinding;

    /**
     * localFieldCount is how many observed fields the subclass tracks. setContainedBinding links
     * the bottom binding to this one, so its rebind requests go through this binding.
     */
    protected SettingShareImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, SettingShareImageBottomBinding bottomBinding) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.bottomBinding = bottomBinding;
        setContainedBinding(this.bottomBinding);
    }

    @NonNull
    public static SettingShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (SettingShareImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.setting_share_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingShareImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SettingShareImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.setting_share_image, null, false, bindingComponent);
    }

    public static SettingShareImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingShareImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the library pick the matching binding class for the given
        // view.
        return (SettingShareImageBinding) bind(bindingComponent, view, R.layout.setting_share_image);
    }
}
