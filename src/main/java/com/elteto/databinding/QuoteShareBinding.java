/*
 * Declares typed handles for the views of the quote_share layout, plus the static entry points
 * that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * quote_share layout id. Each bind overload ends in the base class's bind with that same id.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() instead. The
 * concrete subclass finds the views and hands them to the constructor, which stores them in the
 * public final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuoteShareBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ImageView imageView;
    /**
     * A nested binding for the included bottom layout rather than a plain view; the views inside
     * that layout are reached through its own fields.
     */
    @NonNull
    public final SettingShareImageBottomBinding includeBottom;
    @NonNull
    public final ImageView sloganImage;
    @NonNull
    public final TextView hintOneText;
    @NonNull
    public final TextView hintTwoText;
    @NonNull
    public final View bottomBackground;

    /**
     * The subclass passes views by slot position, so each parameter position must line up with the
     * cast the subclass applies there.
     */
    protected QuoteShareBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clParent, ImageView imageView, SettingShareImageBottomBinding includeBottom, ImageView sloganImage, TextView hintOneText, TextView hintTwoText, View bottomBackground) {
        super(bindingComponent, root, localFieldCount);
        this.clParent = clParent;
        this.imageView = imageView;
        this.includeBottom = includeBottom;
        // Registers the included binding as contained in this one, so its pending work runs as
        // part of this binding's pass.
        setContainedBinding(this.includeBottom);
        this.sloganImage = sloganImage;
        this.hintOneText = hintOneText;
        this.hintTwoText = hintTwoText;
        this.bottomBackground = bottomBackground;
    }

    @NonNull
    public static QuoteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // comes back unattached.
        return (QuoteShareBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.quote_share, root, attachToRoot, component);
    }

    @NonNull
    public static QuoteShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from one.
        return (QuoteShareBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.quote_share, null, false, component);
    }

    public static QuoteShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from quote_share instead of inflating a new one.
        return (QuoteShareBinding)bind(component, view, com.elteto.R.layout.quote_share);
    }
}
