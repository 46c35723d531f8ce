/*
 * Base type for the trade_assets_currency_header layout. It exposes the layout's labels, value
 * texts, visibility icon, spacer and filter text as public final fields, and gives static inflate
 * and bind entry points. Each inflate and bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one. That
 * overload returns the binding the data binding library builds for this layout, cast to this type.
 * Subclasses fill the fields once through the protected constructor.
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

public abstract class TradeAssetsCurrencyHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView tradingLabel;
    @NonNull
    public final TextView usableLabel;
    @NonNull
    public final android.widget.ImageView visibleIcon;
    @NonNull
    public final android.view.View spaceView;
    @NonNull
    public final android.widget.TextView filterText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView tradingText;
    @NonNull
    public final android.widget.TextView usableText;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass watches. The
     * views are stored in parameter order, so a subclass must pass each one in its matching
     * position; several share a type, so a mix-up would still compile.
     */
    protected TradeAssetsCurrencyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView totalLabel
        , TextView tradingLabel
        , TextView usableLabel
        , android.widget.ImageView visibleIcon
        , android.view.View spaceView
        , android.widget.TextView filterText
        , android.widget.TextView totalText
        , android.widget.TextView tradingText
        , android.widget.TextView usableText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalLabel = totalLabel;
        this.tradingLabel = tradingLabel;
        this.usableLabel = usableLabel;
        this.visibleIcon = visibleIcon;
        this.spaceView = spaceView;
        this.filterText = filterText;
        this.totalText = totalText;
        this.tradingText = tradingText;
        this.usableText = usableText;
    }

    @NonNull
    public static TradeAssetsCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and with attachToRoot true the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeAssetsCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the layout's ViewDataBinding; the cast assumes
        // trade_assets_currency_header is bound by a subclass of this type and throws
        // ClassCastException otherwise.
        return (TradeAssetsCurrencyHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_assets_currency_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeAssetsCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeAssetsCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null root and does not attach, so the caller must add the view to a
        // hierarchy itself.
        return (TradeAssetsCurrencyHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_assets_currency_header, null, false, bindingComponent);
    }
    public static TradeAssetsCurrencyHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeAssetsCurrencyHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // trade_assets_currency_header.
        return (TradeAssetsCurrencyHeaderBinding)bind(bindingComponent, view, com.elteto.R.layout.trade_assets_currency_header);
    }
}
