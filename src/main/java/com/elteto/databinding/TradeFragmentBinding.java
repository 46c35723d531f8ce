/*
 * Exposes the views of R.layout.trade_fragment as final fields, including a nested binding for the
 * included trade_fragment_header layout. The constructor registers that header as a contained
 * binding so it is rebound along with this one. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which attaches to an already inflated root. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;
import com.elteto.widget.SwipeRefreshLayoutExt;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TradeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * A full binding of its own rather than a view; its root is reached through header.getRoot().
     */
    @NonNull
    public final TradeFragmentHeaderBinding header;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final SwipeRefreshLayoutExt refresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of objects this binding observes; the subclass passes 1, for
     * the header.
     */
    protected TradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, TradeFragmentHeaderBinding header, MagicIndicator magicIndicator
        , SwipeRefreshLayoutExt refresh, Toolbar toolbar, TextView tvAll
        , TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.header = header;
        // Must follow the assignment because it registers the header just stored, so the header's
        // rebinds are driven from this binding.
        setContainedBinding(this.header);
        this.magicIndicator = magicIndicator;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.tvAll = tvAll;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TradeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Inflates R.layout.trade_fragment, and attaches it to container only when attachToParent
        // is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment, container, attachToParent, _bindingComponent);
    }

    @NonNull
    public static TradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attach; the caller adds the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment, null, false, _bindingComponent);
    }

    public static TradeFragmentBinding bind(@NonNull View view) {
        // view must be the root of an inflated R.layout.trade_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (TradeFragmentBinding)bind(_bindingComponent, view, R.layout.trade_fragment);
    }
}
