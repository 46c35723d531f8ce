/*
 * Base type for the quote_alert_list_history_item layout, exposing its six views (a Switch, a
 * plain View, a ProgressBar and three TextViews) as public final fields. The layout declares no
 * variables. The inflate overloads create the view from that layout, optionally inside a parent,
 * and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuoteAlertListHistoryItemBinding extends ViewDataBinding {

    /**
     * The field is named Switch, after its type, and holds the view whose id is _switch.
     */
    @NonNull
    public final Switch Switch;
    @NonNull
    public final View line;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCycle;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass has already located the views, and this constructor stores them once the base
     * class is set up.
     */
    protected QuoteAlertListHistoryItemBinding(Object bindingComponent, View root, int localFieldCount
            , Switch Switch
            , View line
            , ProgressBar progressBar
            , TextView tvContent
            , TextView tvCycle
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.Switch = Switch;
        this.line = line;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.tvCycle = tvCycle;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates with the default component, as every overload without a component does.
     */
    @NonNull
    public static QuoteAlertListHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteAlertListHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_list_history_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuoteAlertListHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteAlertListHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view gets no layout params derived from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_list_history_item, null, false, bindingComponent);
    }

    public static QuoteAlertListHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteAlertListHistoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from quote_alert_list_history_item.
        return (QuoteAlertListHistoryItemBinding) bind(bindingComponent, view, R.layout.quote_alert_list_history_item);
    }
}
