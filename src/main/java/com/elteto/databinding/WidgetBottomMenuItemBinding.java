/*
 * Typed binding for the widget_bottom_menu_item layout. It exposes its TextView and holds an
 * IBottomMenuItem as a bindable variable. Instances come from the static inflate overloads, which
 * go through inflateInternal with the widget_bottom_menu_item layout id, or from bind on an
 * already inflated view. setBottomMenuItem is abstract here, and getBottomMenuItem returns
 * whatever is in mBottomMenuItem, which is null before any value is stored.
 */
package com.elteto.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.widget.IBottomMenuItem;

public abstract class WidgetBottomMenuItemBinding extends ViewDataBinding {

    @Bindable
    protected IBottomMenuItem mBottomMenuItem;

    protected WidgetBottomMenuItemBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textView;
    }

    @Nullable
    public IBottomMenuItem getBottomMenuItem() {
        return mBottomMenuItem;
    }

    @NonNull
    public static WidgetBottomMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Default-component variant; the deprecated overload below takes the component explicitly.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetBottomMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.widget_bottom_menu_item, null, false, bindingComponent);
    }

    @NonNull
    public static WidgetBottomMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetBottomMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot true adds the inflated root to root; false uses root only for
        // layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.widget_bottom_menu_item, root, attachToRoot, bindingComponent);
    }

    public static WidgetBottomMenuItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetBottomMenuItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from widget_bottom_menu_item.
        return (WidgetBottomMenuItemBinding)bind(bindingComponent, view, com.elteto.R.layout.widget_bottom_menu_item);
    }

    @NonNull
    public final android.widget.TextView textView;

    /**
     * Has no body here; the concrete subclass decides how the value is stored and when the views
     * refresh.
     */
    public abstract void setBottomMenuItem(@Nullable IBottomMenuItem bottomMenuItem);
}
