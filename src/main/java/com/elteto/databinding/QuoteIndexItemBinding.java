/*
 * Base type for the binding of the quote_index_item layout, holding its value and change text
 * views, a divider and the bound KIndicatorModel. The model field is @Bindable and setModel is
 * abstract, so a concrete subclass decides how a new model is applied to the views. The static
 * factories inflate or bind R.layout.quote_index_item through ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

import kline.KIndicatorModel;

public abstract class QuoteIndexItemBinding extends ViewDataBinding {

    /**
     * Read back through getModel; storing it is left to the subclass's setModel.
     */
    @Bindable
    protected KIndicatorModel model;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final View viewDivider;

    protected QuoteIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvValue, TextView tvChange, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvValue = tvValue;
        this.tvChange = tvChange;
        this.viewDivider = viewDivider;
    }

    @Nullable
    public KIndicatorModel getModel() {
        return model;
    }

    /**
     * Abstract, so storing the model and refreshing the views is up to the concrete subclass.
     */
    public abstract void setModel(@Nullable KIndicatorModel model);

    @NonNull
    public static QuoteIndexItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteIndexItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on this layout id producing a binding of this type; another id would
        // throw ClassCastException.
        return (QuoteIndexItemBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.quote_index_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static QuoteIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteIndexItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the row root is left detached and without parent layout
        // parameters.
        return (QuoteIndexItemBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.quote_index_item, null, false, _bindingComponent);
    }

    public static QuoteIndexItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteIndexItemBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from quote_index_item instead of inflating a new tree.
        return (QuoteIndexItemBinding)bind(_bindingComponent, view, R.layout.quote_index_item);
    }
}
