/*
 * Holds typed references to the views of the quote_currency_activity layout: an app bar, a
 * toolbar, a ViewPager, a MagicIndicator, several TextViews, and a nested
 * QuoteCurrencyHeaderBinding for an included header. The constructor stores each view and
 * registers the header binding as contained, so the header is tied to this binding's rebind cycle.
 * Static inflate and bind factories without a component pass DataBindingUtil's default one to the
 * overloads that call ViewDataBinding with the layout resource.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class QuoteCurrencyActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView tabTrade;
    @NonNull
    public final CoordinatorLayout clCenter;
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Binding of an included layout, not a view; the header's views are reached through its own
     * fields.
     */
    @NonNull
    public final QuoteCurrencyHeaderBinding includeHeader;
    /**
     * Typed as plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View ivDotAlert;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tabOptional;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive in a different order from the field declarations, and several are TextViews, so
     * callers must match parameter names rather than field order.
     */
    protected QuoteCurrencyActivityBinding(Object component, View root, int localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout clCenter, QuoteCurrencyHeaderBinding includeHeader, View ivDotAlert, ImageView backImage, MagicIndicator magicIndicator, TextView titleText, TextView tabOptional, TextView priceText, TextView tabTrade, Toolbar toolbar, TextView tvTitle, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clCenter = clCenter;
        this.includeHeader = includeHeader;
        // Links the header binding to this one, so a rebind the header requests is routed through
        // this binding.
        setContainedBinding(this.includeHeader);
        this.ivDotAlert = ivDotAlert;
        this.backImage = backImage;
        this.magicIndicator = magicIndicator;
        this.titleText = titleText;
        this.tabOptional = tabOptional;
        this.priceText = priceText;
        this.tabTrade = tabTrade;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static QuoteCurrencyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteCurrencyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to viewGroup; viewGroup may be
        // null.
        return (QuoteCurrencyActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quote_currency_activity, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static QuoteCurrencyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteCurrencyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the root.
        return (QuoteCurrencyActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quote_currency_activity, null, false, component);
    }

    public static QuoteCurrencyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteCurrencyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from quote_currency_activity.
        return (QuoteCurrencyActivityBinding) bind(component, view, R.layout.quote_currency_activity);
    }
}
