/*
 * Typed binding for the trade_market_item layout. It exposes an ImageView and a TextView and holds
 * a Market as its one bindable variable. Callers create it through the static inflate or bind
 * factories and then call setMarket, which is abstract here. getMarket returns the stored mMarket,
 * which is null until a value is set.
 */
package com.elteto.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.app.trade.Market;

public abstract class TradeMarketItemBinding extends ViewDataBinding {

    @Bindable
    protected Market mMarket;

    protected TradeMarketItemBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @Nullable
    public Market getMarket() {
        return mMarket;
    }

    @NonNull
    public static TradeMarketItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, as the other non-deprecated overloads also do.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeMarketItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_market_item, null, false, bindingComponent);
    }

    @NonNull
    public static TradeMarketItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeMarketItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to inflateInternal together with the trade_market_item
        // layout id.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_market_item, root, attachToRoot, bindingComponent);
    }

    public static TradeMarketItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeMarketItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from trade_market_item.
        return (TradeMarketItemBinding)bind(bindingComponent, view, com.elteto.R.layout.trade_market_item);
    }

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * TradeMarketItemBindingImpl implements this by storing the value in mMarket, setting a dirty
     * flag and scheduling a rebind.
     */
    public abstract void setMarket(@Nullable Market market);
}
