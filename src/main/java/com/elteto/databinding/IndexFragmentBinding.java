/*
 * Exposes the index_fragment screen's views as public final fields. These include an app bar, a
 * swipe-refresh container, a ViewPager with a MagicIndicator, several image and plain views, and
 * the binding of an included header layout. No bindable variables are declared here. The
 * constructor stores each view and registers the header binding as a contained binding. The static
 * inflate and bind methods create the concrete subclass by R.layout.index_fragment.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;
import com.elteto.widget.SwipeRefreshLayoutExt;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndexFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Binding object of the included header rather than a View; the header's own views are reached
     * through it.
     */
    @NonNull
    public final IndexFragmentHeaderBinding includeHeader;
    @NonNull
    public final ImageView ivAccount;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final MagicIndicator indicator;
    /**
     * Filled from the constructor parameter swipeRefresh.
     */
    @NonNull
    public final SwipeRefreshLayoutExt refresh;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewShadow;
    @NonNull
    public final View vNoticeDot;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The included header arrives as ifTopChildView and is stored as includeHeader.
     */
    protected IndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, IndexFragmentHeaderBinding ifTopChildView, ImageView ivAccount, ImageView ivBackground, ImageView ivLogo, MagicIndicator indicator, SwipeRefreshLayoutExt swipeRefresh, View viewStatusBar, View viewDivider, View viewShadow, View vNoticeDot, ViewPager viewPager) {
        // Only stores views. Three ImageView and four View parameters share a type, so a swapped
        // argument compiles but wires the wrong view to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // includeHeader must be assigned before setContainedBinding reads it on the next line.
        this.includeHeader = ifTopChildView;
        // Registers this binding as the header binding's container, tying the header to this
        // binding.
        setContainedBinding(this.includeHeader);
        this.ivAccount = ivAccount;
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.indicator = indicator;
        this.refresh = swipeRefresh;
        this.viewStatusBar = viewStatusBar;
        this.viewDivider = viewDivider;
        this.viewShadow = viewShadow;
        this.vNoticeDot = vNoticeDot;
        this.viewPager = viewPager;
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the screen is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false inflate the screen detached, without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment, null, false, component);
    }

    public static IndexFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from index_fragment.
        return (IndexFragmentBinding)bind(component, view, R.layout.index_fragment);
    }
}
