/*
 * Declares the splash-screen binding with two image views, the constraint root and a text view,
 * plus static factories for the splash layout. Overloads without a component fetch the default
 * component and delegate to the component-taking forms, which inflate or bind the layout through
 * the library and cast the result to this type.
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
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SettingSplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final ImageView bottomImage;

    /**
     * Unlike the share-image and web bindings, the root layout is a public field here, filled from
     * slot 0 by SettingSplashBindingImpl.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    /**
     * Fields are set before any subclass code runs, so the subclass can use rootLayout right after
     * super returns.
     */
    protected SettingSplashBinding(Object bindingComponent, View root, int localFieldCount, ImageView centerImage, ImageView bottomImage, ConstraintLayout rootLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.centerImage = centerImage;
        this.bottomImage = bottomImage;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    public static SettingSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding for the new splash view; when attachToRoot is true the view is also
        // added to root.
        return (SettingSplashBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.setting_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SettingSplashBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.setting_splash, null, false, bindingComponent);
    }

    /**
     * Wraps an existing splash view using the default component.
     */
    public static SettingSplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingSplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SettingSplashBinding) bind(bindingComponent, view, R.layout.setting_splash);
    }
}
