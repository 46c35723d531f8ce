/*
 * Declares the typed view handles of the quote_currency_header layout and the static entry points
 * that create a binding for it. The constructor only stores the views it is given. The inflate and
 * bind overloads funnel into inflateInternal, or into the base bind, with this layout's resource
 * id, and the data binding library picks the concrete subclass that fills the fields. Callers
 * reach the header's views through these public final fields after inflation or binding.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuoteCurrencyHeaderBinding extends ViewDataBinding {
    // view holders
    @NonNull
    public final android.widget.TextView altTv11;
    /**
     * The altTv fields hold the views whose ids are _tv11 through _tv23, each matching a tv field
     * with the same digits.
     */
    @NonNull
    public final android.widget.TextView altTv12;
    @NonNull
    public final android.widget.TextView altTv13;
    @NonNull
    public final android.widget.TextView altTv21;
    @NonNull
    public final android.widget.TextView altTv22;
    @NonNull
    public final android.widget.TextView altTv23;
    @NonNull
    public final android.widget.FrameLayout holder;
    @NonNull
    public final android.widget.ImageView ivIcon;
    /**
     * space01 is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View space01;
    @NonNull
    public final android.widget.TextView tv11;
    @NonNull
    public final android.widget.TextView tv12;
    @NonNull
    public final android.widget.TextView tv13;
    @NonNull
    public final android.widget.TextView tv21;
    @NonNull
    public final android.widget.TextView tv22;
    @NonNull
    public final android.widget.TextView tv23;
    @NonNull
    public final android.widget.TextView tvDiff;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPrice02;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvRate;

    /**
     * The base class uses localFieldCount to size its table of observed fields; the header
     * implementation passes 0. The views arrive in the same order as the fields, so callers must
     * pass them positionally in that order.
     */
    protected QuoteCurrencyHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView altTv11
        , android.widget.TextView altTv12
        , android.widget.TextView altTv13
        , android.widget.TextView altTv21
        , android.widget.TextView altTv22
        , android.widget.TextView altTv23
        , android.widget.FrameLayout holder
        , android.widget.ImageView ivIcon
        , android.view.View space01
        , android.widget.TextView tv11
        , android.widget.TextView tv12
        , android.widget.TextView tv13
        , android.widget.TextView tv21
        , android.widget.TextView tv22
        , android.widget.TextView tv23
        , android.widget.TextView tvDiff
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPrice02
        , android.widget.TextView tvRank
        , android.widget.TextView tvRate
        ) {
        // The base constructor runs first, so the fields below are still unset while it executes.
        super(bindingComponent, root, localFieldCount);
        this.altTv11 = altTv11;
        this.altTv12 = altTv12;
        this.altTv13 = altTv13;
        this.altTv21 = altTv21;
        this.altTv22 = altTv22;
        this.altTv23 = altTv23;
        this.holder = holder;
        this.ivIcon = ivIcon;
        this.space01 = space01;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tvDiff = tvDiff;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPrice02 = tvPrice02;
        this.tvRank = tvRank;
        this.tvRate = tvRate;
    }

    @NonNull
    public static QuoteCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuoteCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot, @Nullable Object bindingComponent) {
        // Inflates quote_currency_header with root as the parent; attachRoot decides whether the
        // view is added to root.
        return inflateInternal(inflater, com.elteto.R.layout.quote_currency_header, root, attachRoot, bindingComponent);
    }
    @NonNull
    public static QuoteCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuoteCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the view comes back detached and without parent layout
        // params.
        return inflateInternal(inflater, com.elteto.R.layout.quote_currency_header, null, false, bindingComponent);
    }
    public static QuoteCurrencyHeaderBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuoteCurrencyHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view is the root of a quote_currency_header layout, since the
        // base bind resolves the binding by this layout id.
        return (QuoteCurrencyHeaderBinding)bind(bindingComponent, view, com.elteto.R.layout.quote_currency_header);
    }
}
