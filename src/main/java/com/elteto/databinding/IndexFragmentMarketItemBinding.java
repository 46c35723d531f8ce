/*
 * Abstract binding for the index_fragment_market_item layout. It exposes a ConstraintLayout root,
 * three TextViews and a bindable Quote. How a quote reaches the text views depends on the concrete
 * subclass's setQuote. The static inflate and bind methods create or attach a binding for that
 * layout, and the default-component overloads delegate to the deprecated ones.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.Quote;

public abstract class IndexFragmentMarketItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    // variables
    @Bindable
    protected Quote quote;

    /**
     * The three TextViews share a type, so passing them in the wrong order compiles but shows data
     * in the wrong view; the order is root, primary, secondary, tertiary.
     */
    protected IndexFragmentMarketItemBinding(Object bindingComponent, View root, int localFieldCount,
                                             ConstraintLayout rootLayout,
                                             TextView primaryText,
                                             TextView secondaryText,
                                             TextView tertiaryText) {
        // localFieldCount comes from the subclass and sizes the table of observed fields in the
        // superclass.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * The subclass decides how the quote is stored and observed and when a rebind is requested.
     */
    public abstract void setQuote(@Nullable Quote quote);

    /**
     * Returns the last quote stored by setQuote, or null before any has been set.
     */
    @Nullable
    public Quote getQuote() { return quote; }


    @NonNull
    public static IndexFragmentMarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexFragmentMarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the market item layout under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment_market_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexFragmentMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static IndexFragmentMarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment_market_item, null, false, bindingComponent);
    }
    public static IndexFragmentMarketItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexFragmentMarketItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated index_fragment_market_item layout, or the cast
        // fails.
        return (IndexFragmentMarketItemBinding) bind(bindingComponent, view, R.layout.index_fragment_market_item);
    }


}
