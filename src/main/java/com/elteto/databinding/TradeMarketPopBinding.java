/*
 * Typed binding for the trade_market_pop layout. It exposes a search EditText, a FrameLayout, a
 * MagicIndicator and a ViewPager as public final fields. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with the trade_market_pop layout id, and the bind overloads wrap
 * an already inflated view. The variants without a component argument use DataBindingUtil's
 * default component, and because the class declares no variables, callers work only with the four
 * views.
 */
package com.elteto.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TradeMarketPopBinding extends ViewDataBinding {

    protected TradeMarketPopBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.EditText editText
        , android.widget.FrameLayout frameLayout
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        // localFieldCount is forwarded; the views are stored as given, in parameter order.
        super(bindingComponent, root_, localFieldCount);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TradeMarketPopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeMarketPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the caller to attach the returned root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_market_pop, null, false, bindingComponent);
    }

    @NonNull
    public static TradeMarketPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeMarketPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_market_pop, root, attachToRoot, bindingComponent);
    }

    public static TradeMarketPopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeMarketPopBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind, which relies on the view belonging to
        // trade_market_pop.
        return (TradeMarketPopBinding)bind(bindingComponent, view, com.elteto.R.layout.trade_market_pop);
    }

    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
}
