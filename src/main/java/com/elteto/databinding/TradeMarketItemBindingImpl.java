/*
 * Binds one Market to a list row. Five views are found by their binding tags, and each pass copies
 * display strings and boolean states from the Market onto them. setMarket stores the value and
 * sets flag 0x1, while invalidateAll sets flag 0x2; both request a rebind. executeBindings tests
 * both flags through mask 0x3 and clears them. The setters and executeBindings touch mDirtyFlags
 * only under the object's lock, while mMarket is read once, outside the lock, at the start of a
 * pass.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.app.trade.Market;

@SuppressWarnings({"unchecked","deprecation"})
public class TradeMarketItemBindingImpl extends TradeMarketItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds all six slots from the views' binding tags, with no
        // id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.TextView pricingText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView changeRateText;

    public TradeMarketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as the casts below show: 0 root, 1 textView, 2 pricingText, 3 priceText, 4
        // changeRateText, 5 imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeMarketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag-found view has its binding tag cleared after it is stored.
        this.imageView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.pricingText = (android.widget.TextView) bindings[2];
        this.pricingText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.changeRateText = (android.widget.TextView) bindings[4];
        this.changeRateText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and overwrites any pending 0x1. Nothing is lost, because either
                // bit triggers the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this binding answers to, the same id setMarket reports to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not taken.
        if (11 == variableId) {
            // A non-null value that is not a Market throws ClassCastException here.
            setMarket((Market) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarket(@Nullable Market Market) {
        this.mMarket = Market;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks for id 11 before scheduling the rebind;
        // the views change only when executeBindings runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean marketOptional = false;
        boolean marketSelectedExt = false;
        java.lang.String marketPriceExt = null;
        java.lang.String marketChangeRateExt = null;
        java.lang.String pricingExtString = null;
        java.lang.String marketCoinExt = null;
        java.lang.String marketPricingExt = null;
        boolean marketActivatedExt = false;
        // Read once into a local, so the whole pass uses one Market even if setMarket runs
        // meanwhile.
        com.elteto.app.trade.Market market = mMarket;

        // Either flag triggers the full read. With a null market, the booleans stay false and the
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (market != null) {
                    // read market.optional
                    marketOptional = market.isOptional();
                    // read market.selectedExt
                    marketSelectedExt = market.getSelectedExt();
                    // read market.priceExt
                    marketPriceExt = market.getPriceExt();
                    // read market.changeRateExt
                    marketChangeRateExt = market.getChangeRateExt();
                    // read market.coinExt
                    marketCoinExt = market.getCoinExt();
                    // read market.pricingExt
                    marketPricingExt = market.getPricingExt();
                    // read market.activatedExt
                    marketActivatedExt = market.getActivatedExt();
                }


                // read ("/") + (market.pricingExt)
                pricingExtString = ("/") + (marketPricingExt);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Same mask again: the values computed above are applied here in one batch.
                this.imageView.setSelected(marketOptional);
                // String concatenation turns null into the text "null". A pricingExt of "USDT"
                // gives "/USDT", but a null market or a null pricingExt gives "/null".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricingText, pricingExtString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, marketPriceExt);
                this.changeRateText.setSelected(marketSelectedExt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeRateText, marketChangeRateExt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, marketCoinExt);
            // setActivated needs API level 11, so older devices skip the activated state; the text
            // and selected state still apply.
            if(getBuildSdkInt() >= 11) {
                this.changeRateText.setActivated(marketActivatedExt);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): market
        flag 1 (0x2L): null
    flag mapping end*/
}
