/*
 * Base type for the trade_assets_header layout. It exposes the total, available and frozen label
 * and value pairs, a constraint Barrier, a check box, an inner root layout, a search field and
 * help and visibility icons as public final fields. It also provides static inflate and bind entry
 * points. Each overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * calls the overload that takes one, which asks the data binding library for the layout's binding
 * and casts it to this type. The protected constructor sets the fields once.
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

public abstract class TradeAssetsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView allLabel;
    @NonNull
    public final TextView availableLabel;
    @NonNull
    public final TextView frozenLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.CheckBox checkBox;
    /**
     * This is not the layout's outermost view but a nested ConstraintLayout, which the subclass
     * styles with rounded corners.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The search field, which the subclass gives a corner radius and a search drawable.
     */
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView helpIcon;
    @NonNull
    public final android.widget.ImageView visibleIcon;
    @NonNull
    public final android.widget.TextView allText;
    @NonNull
    public final android.widget.TextView availableText;
    @NonNull
    public final android.widget.TextView frozenText;

    /**
     * Arguments are stored in parameter order. A subclass must pass each view in its matching
     * position, since several share a type and a mix-up would still compile.
     */
    protected TradeAssetsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allLabel
        , TextView availableLabel
        , TextView frozenLabel
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.EditText searchInput
        , android.widget.ImageView helpIcon
        , android.widget.ImageView visibleIcon
        , android.widget.TextView allText
        , android.widget.TextView availableText
        , android.widget.TextView frozenText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLabel = allLabel;
        this.availableLabel = availableLabel;
        this.frozenLabel = frozenLabel;
        this.barrier = barrier;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.helpIcon = helpIcon;
        this.visibleIcon = visibleIcon;
        this.allText = allText;
        this.availableText = availableText;
        this.frozenText = frozenText;
    }

    @NonNull
    public static TradeAssetsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and with attachToRoot true the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeAssetsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TradeAssetsHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_assets_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeAssetsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeAssetsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the view.
        return (TradeAssetsHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.elteto.R.layout.trade_assets_header, null, false, bindingComponent);
    }
    public static TradeAssetsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeAssetsHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view from trade_assets_header instead of inflating one; a view from
        // another layout fails the cast.
        return (TradeAssetsHeaderBinding)bind(bindingComponent, view, com.elteto.R.layout.trade_assets_header);
    }
}
