/*
 * Abstract binding for the quote_stare_edit_item_sub layout that carries a single StareCategory
 * variable. Callers set it through setStareCategory, whose subclass implementation marks the
 * binding dirty so the next pass writes the category into the views. getStareCategory returns the
 * stored value. The static inflate and bind overloads create or attach the binding for that
 * layout, passing DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.app.quote.StareCategory;

public abstract class QuoteStareEditItemSubBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected StareCategory stareCategory;

    protected QuoteStareEditItemSubBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations store the value and request a rebind. The views change only when the
     * bindings next execute, not during this call.
     */
    public abstract void setStareCategory(@Nullable StareCategory stareCategory);

    @Nullable
    public StareCategory getStareCategory() {
        // Returns the value last stored and leaves the views untouched.
        return this.stareCategory;
    }

    @NonNull
    public static QuoteStareEditItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteStareEditItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuoteStareEditItemSubBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.quote_stare_edit_item_sub, root, attachToRoot, component);
    }

    @NonNull
    public static QuoteStareEditItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteStareEditItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from one.
        return (QuoteStareEditItemSubBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.quote_stare_edit_item_sub, null, false, component);
    }

    public static QuoteStareEditItemSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteStareEditItemSubBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuoteStareEditItemSubBinding)bind(component, view, com.elteto.R.layout.quote_stare_edit_item_sub);
    }
}
