/*
 * Base type for the quote_alert_exchange_item layout, holding its four views as public final
 * fields together with the bindable alertTotal value. The inflate overloads create the view from
 * that layout, optionally inside a parent, while bind wraps a view already inflated from it.
 * Overloads without a component pass the default one from DataBindingUtil. setAlertTotal is left
 * to the subclass, which also writes the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.alert.AlertTotalEntity;

public abstract class QuoteAlertExchangeItemBinding extends ViewDataBinding {

    // variable
    @Bindable
    protected AlertTotalEntity alertTotal;
    // views
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvExchangeName;

    /**
     * The View parameter named root goes to the base class, while the ConstraintLayout arrives as
     * rootLayout and is stored in the field that is also called root.
     */
    protected QuoteAlertExchangeItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivDot
            , ConstraintLayout rootLayout
            , TextView tvCount
            , TextView tvExchangeName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivDot = ivDot;
        this.root = rootLayout;
        this.tvCount = tvCount;
        this.tvExchangeName = tvExchangeName;
    }

    public abstract void setAlertTotal(@Nullable AlertTotalEntity alertTotal);

    @Nullable
    public AlertTotalEntity getAlertTotal() {
        return alertTotal;
    }

    @NonNull
    public static QuoteAlertExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteAlertExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to the given parent; with false the parent only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_exchange_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuoteAlertExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteAlertExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view gets no layout params derived from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_exchange_item, null, false, bindingComponent);
    }

    public static QuoteAlertExchangeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteAlertExchangeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view that was already inflated from quote_alert_exchange_item.
        return (QuoteAlertExchangeItemBinding) bind(bindingComponent, view, R.layout.quote_alert_exchange_item);
    }
}
