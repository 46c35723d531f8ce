/*
 * Declares the view fields and the entry points for the index_fragment_newest_item row: four text
 * views under a constraint layout, plus the bindable Quote held in mQuote. The inflate and bind
 * factories all resolve to that one layout. The short overloads fill in the default binding
 * component, and every factory casts the library's result to this type.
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

public abstract class IndexFragmentNewestItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView changeRateText;
    @NonNull
    public final TextView priceCnyText;
    @NonNull
    public final TextView pairNameText;
    /**
     * Only the subclass's setQuote writes this field. getQuote returns it as is, so it is null
     * until the first set.
     */
    @Bindable
    protected Quote mQuote;

    /**
     * The views arrive already looked up, so the fields are final and non-null. _localFieldCount
     * is passed straight through to the base class.
     */
    protected IndexFragmentNewestItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, TextView priceText, TextView changeRateText, TextView priceCnyText, TextView pairNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.priceText = priceText;
        this.changeRateText = changeRateText;
        this.priceCnyText = priceCnyText;
        this.pairNameText = pairNameText;
    }

    /**
     * Implementations store the quote, mark it dirty and request a rebind. The views change on the
     * next binding pass, not during this call.
     */
    public abstract void setQuote(@Nullable Quote quote);
    @Nullable
    public Quote getQuote() {
        return mQuote;
    }
    @NonNull
    public static IndexFragmentNewestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root. root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexFragmentNewestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IndexFragmentNewestItemBinding)inflateInternal(inflater, R.layout.index_fragment_newest_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexFragmentNewestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexFragmentNewestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied and the caller must
        // attach the root view itself.
        return (IndexFragmentNewestItemBinding)inflateInternal(inflater, R.layout.index_fragment_newest_item, null, false, bindingComponent);
    }
    public static IndexFragmentNewestItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexFragmentNewestItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view tree instead of inflating a new one. The cast assumes the view
        // came from index_fragment_newest_item.
        return (IndexFragmentNewestItemBinding)bind(bindingComponent, view, R.layout.index_fragment_newest_item);
    }
}
