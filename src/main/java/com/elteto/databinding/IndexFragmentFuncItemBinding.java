/*
 * Abstract binding for the index_fragment_func_item layout. It exposes the root LinearLayout and a
 * bindable ListItemModel, and leaves setItem to the concrete subclass. The static inflate and bind
 * methods build or attach a binding for that one layout and cast the result to this type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.widget.ListItemModel;

public abstract class IndexFragmentFuncItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    @Bindable
    protected ListItemModel item;

    /**
     * The subclass supplies the mapped root view and the number of observed fields it keeps.
     */
    protected IndexFragmentFuncItemBinding(Object bindingComponent, View root, int localFieldCount,
                                           LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the item, observe it and request a rebind, so the row's views follow
     * it.
     */
    public abstract void setItem(@Nullable ListItemModel item);

    /**
     * Returns the last value passed to setItem, or null if none has been set.
     */
    @Nullable
    public ListItemModel getItem() { return item; }


    @NonNull
    public static IndexFragmentFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexFragmentFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching only if attachToRoot is true,
        // and creates the matching binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment_func_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexFragmentFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static IndexFragmentFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is inflated detached, and no parent layout params apply to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment_func_item, null, false, bindingComponent);
    }
    public static IndexFragmentFuncItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated index_fragment_func_item layout for the cast
        // below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexFragmentFuncItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up the binding class for this layout id and creates it for the view.
        return (IndexFragmentFuncItemBinding) bind(bindingComponent, view, R.layout.index_fragment_func_item);
    }


}
