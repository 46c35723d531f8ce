/*
 * Binds one Quote to a row of four texts: the pair name, the price, the change rate and a second,
 * prefixed price. Two of the texts are also tinted through their selected and activated states.
 * setQuote stores the quote in mQuote, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the mask under the lock, reads
 * every getter once when either bit is set, then pushes the values to the views. No work depends
 * on 0x2 alone, so both bits lead to the same updates.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IndexFragmentNewestItemBindingImpl extends IndexFragmentNewestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public IndexFragmentNewestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root at 0, then pairNameText 1, priceCnyText 2, priceText 3
        // and changeRateText 4. That is why the constructor's casts do not follow slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IndexFragmentNewestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        this.priceText.setTag(null);
        this.changeRateText.setTag(null);
        this.priceCnyText.setTag(null);
        this.pairNameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until it runs, the texts hold whatever the layout sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask. Bit 0x2 is enough here because every block
                // in executeBindings tests 0x3.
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
        // Id 11 is the only variable this row takes. The cast throws ClassCastException for
        // anything other than a Quote or null.
        if (11 == variableId) {
            setQuote((com.elteto.app.quote.Quote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable com.elteto.app.quote.Quote Quote) {
        // Assigned before the dirty bit is set, so a pass that sees 0x1 reads this quote.
        this.mQuote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy-and-clear runs under the same lock as setQuote, so a quote set during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        java.lang.String quotePriceExt = null;
        boolean quoteSelectedExt = false;
        java.lang.String quotePairName = null;
        boolean quoteActivatedExt = false;
        java.lang.String quoteChangeRateExt = null;
        java.lang.String quotePriceCnyExt = null;
        java.lang.String stringValueOfQuotePriceCnyExt = null;
        com.elteto.app.quote.Quote quote = this.mQuote;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null quote leaves every local at its default, so all texts become null, both
                // states false, and the row is blanked.
                if (quote != null) {
                    // read quote.priceExt
                    quotePriceExt = quote.getPriceExt();
                    // read quote.selectedExt
                    quoteSelectedExt = quote.getSelectedExt();
                    // read quote.pairName
                    quotePairName = quote.getPairName();
                    // read quote.activatedExt
                    quoteActivatedExt = quote.getActivatedExt();
                    // read quote.changeRateExt
                    quoteChangeRateExt = quote.getChangeRateExt();
                    // read quote.priceCnyExt
                    quotePriceCnyExt = quote.getPriceCnyExt();
                }


                // read ("\u00A5") + (quote.priceCnyExt)
                stringValueOfQuotePriceCnyExt = ("\u00A5") + (quotePriceCnyExt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, quotePriceExt);
            this.changeRateText.setSelected(quoteSelectedExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeRateText, quoteChangeRateExt);
            this.priceCnyText.setSelected(quoteSelectedExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceCnyText, stringValueOfQuotePriceCnyExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairNameText, quotePairName);
            // setActivated needs API level 11. Below that, only the texts and the selected state
            // are updated.
            if (getBuildSdkInt() >= 11) {
                this.changeRateText.setActivated(quoteActivatedExt);
                this.priceCnyText.setActivated(quoteActivatedExt);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): null
    flag mapping end*/
}
