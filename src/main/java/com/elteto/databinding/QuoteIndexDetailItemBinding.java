/*
 * Base type for the binding of one row in the quote_index_detail_item layout, holding its icon,
 * divider and three text views plus the bound IndicatorDetailItem. setItem is left abstract so the
 * subclass can mark the row dirty and rebind the views from the item, while getItem returns the
 * stored reference. The static factories inflate or bind that layout through ViewDataBinding,
 * using the default component when none is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

import kline.IndicatorDetailItem;

public abstract class QuoteIndexDetailItemBinding extends ViewDataBinding {

    /**
     * Set by the subclass in setItem; a null item is allowed and is shown as a row with its icon
     * and title hidden.
     */
    @Bindable
    protected IndicatorDetailItem item;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    protected QuoteIndexDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, View viewDivider, TextView tvPosition, TextView tvText,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.viewDivider = viewDivider;
        this.tvPosition = tvPosition;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public IndicatorDetailItem getItem() {
        // Returns the value last stored by setItem, or null before one was set.
        return item;
    }

    /**
     * Implementations must update the field and request a rebind; the views do not change until
     * the scheduled bind runs.
     */
    public abstract void setItem(@Nullable IndicatorDetailItem item);

    @NonNull
    public static QuoteIndexDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteIndexDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on this layout id producing a binding of this type; another id would
        // throw ClassCastException.
        return (QuoteIndexDetailItemBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.quote_index_detail_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static QuoteIndexDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteIndexDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the row root is left detached.
        return (QuoteIndexDetailItemBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.quote_index_detail_item, null, false, _bindingComponent);
    }

    public static QuoteIndexDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteIndexDetailItemBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (QuoteIndexDetailItemBinding)bind(_bindingComponent, view, R.layout.quote_index_detail_item);
    }
}
