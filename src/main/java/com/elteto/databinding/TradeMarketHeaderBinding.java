/*
 * Declares the typed binding for the trade_market_header layout, which exposes two TextViews as
 * public final fields and offers static inflate and bind factories. Each factory passes through
 * ViewDataBinding.inflateInternal or bind with the trade_market_header layout id. When the caller
 * passes no component, the factory uses DataBindingUtil's default component.
 */
package com.elteto.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TradeMarketHeaderBinding extends ViewDataBinding {

    /**
     * localFieldCount is forwarded to ViewDataBinding, and the two views are stored as given.
     */
    protected TradeMarketHeaderBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TradeMarketHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeMarketHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_market_header, null, false, bindingComponent);
    }

    @NonNull
    public static TradeMarketHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeMarketHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_market_header, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view; the cast in the two-argument overload relies on that view
     * coming from trade_market_header.
     */
    public static TradeMarketHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeMarketHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (TradeMarketHeaderBinding)bind(bindingComponent, view, com.elteto.R.layout.trade_market_header);
    }

    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
}
