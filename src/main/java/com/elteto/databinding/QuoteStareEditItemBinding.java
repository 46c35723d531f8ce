/*
 * Declares typed handles for the views of the quote_stare_edit_item layout, plus the static ways
 * to obtain them. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, optionally with a parent. The bind overloads wrap a view that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The class holds no variables and no nested bindings, only twelve views filled in by the concrete
 * subclass.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuoteStareEditItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCT;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final View bottomBackground;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final View topBackground;
    @NonNull
    public final TextView tvCB;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvR;
    @NonNull
    public final TextView tvLB;
    @NonNull
    public final TextView tvExpend;
    /**
     * A list nested inside this layout. The binding only exposes it and sets no adapter or data.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvLT;

    /**
     * The parameter order differs from the field declaration order. The subclass passes views by
     * position in this parameter list, so a new view must be added to both in matching places.
     */
    protected QuoteStareEditItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView deleteIcon, ImageView settingIcon, View divider, RecyclerView recycler, TextView tvCB, TextView tvCT, TextView tvExpend, TextView tvLB, TextView tvLT, TextView tvR, View bottomBackground, View topBackground) {
        super(bindingComponent, root, localFieldCount);
        this.deleteIcon = deleteIcon;
        this.settingIcon = settingIcon;
        this.divider = divider;
        this.recycler = recycler;
        this.tvCT = tvCT;
        this.tvExpend = tvExpend;
        this.tvCB = tvCB;
        this.tvLB = tvLB;
        this.tvLT = tvLT;
        this.tvR = tvR;
        this.bottomBackground = bottomBackground;
        this.topBackground = topBackground;
    }

    @NonNull
    public static QuoteStareEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteStareEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false gives the view that parent's layout parameters
        // without adding it to the parent.
        return (QuoteStareEditItemBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.quote_stare_edit_item, root, attachToRoot, component);
    }

    @NonNull
    public static QuoteStareEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteStareEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from one.
        return (QuoteStareEditItemBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.quote_stare_edit_item, null, false, component);
    }

    public static QuoteStareEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteStareEditItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from quote_stare_edit_item; nothing new is inflated.
        return (QuoteStareEditItemBinding)bind(component, view, com.elteto.R.layout.quote_stare_edit_item);
    }
}
