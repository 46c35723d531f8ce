/*
 * Holds the quote_index_setting_footer layout, whose only exposed view is a TextView named button.
 * The static inflate and bind overloads all pass R.layout.quote_index_setting_footer to
 * ViewDataBinding, which creates the concrete subclass and maps the view into this constructor.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuoteIndexSettingFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView button;

    /**
     * The subclass passes the mapped TextView; _localFieldCount is the number of observed fields,
     * given as 0 by the subclass.
     */
    protected QuoteIndexSettingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static QuoteIndexSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuoteIndexSettingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuoteIndexSettingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_index_setting_footer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static QuoteIndexSettingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quote_index_setting_footer, null, false, component);
    }

    public static QuoteIndexSettingFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteIndexSettingFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast only holds for a view from the footer
        // layout.
        return (QuoteIndexSettingFooterBinding)bind(component, view, R.layout.quote_index_setting_footer);
    }

}
