/*
 * Pushes one Quote onto a row of five TextViews. setQuote stores the quote, sets dirty bit 0x1,
 * notifies property 11 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags, reads seven values from the quote when either bit is set, and writes
 * text plus selected and activated state to the views. A null quote leaves every string null and
 * both flags false, and the views receive exactly those values.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuoteCoinFundItemBindingImpl extends QuoteCoinFundItemBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills slots only from the views the layout binds. The root
        // goes in slot 0, timeText and tv0102 in slots 1 and 2, and the three private views in
        // slots 3 to 5.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView volumeText;
    @NonNull
    private final android.widget.TextView priceCnyText;

    public QuoteCoinFundItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root plus the five bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuoteCoinFundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) objects[1]
            , (android.widget.TextView) objects[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) objects[3];
        this.amountText.setTag(null);
        this.volumeText = (android.widget.TextView) objects[4];
        this.volumeText.setTag(null);
        this.priceCnyText = (android.widget.TextView) objects[5];
        this.priceCnyText.setTag(null);
        // The inherited views also get their layout tags cleared, the same as the private ones.
        this.timeText.setTag(null);
        this.tv0102.setTag(null);
        setRootTag(root);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1 for the quote.
                // executeBindings tests the mask 0x3, so either bit triggers a full write.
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
        // 11 is the binding id of the "quote" variable
        if (11 == variableId) {
            // A value for id 11 that is not a Quote throws ClassCastException here.
            setQuote((com.elteto.app.quote.Quote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable com.elteto.app.quote.Quote Quote) {
        // The field is set before the dirty bit, so the pass that the bit triggers sees the new
        // quote.
        this.mQuote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 11 is announced to callbacks registered on this binding before the rebind is
        // queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean quoteSelectedFundExt = false;
        java.lang.String quoteTimeExt = null;
        java.lang.String quoteAmountExt = null;
        java.lang.String quoteNameExt = null;
        // mQuote is copied to a local once, so every read in this pass uses the same quote.
        com.elteto.app.quote.Quote quote = mQuote;
        java.lang.String quoteVolumeExt = null;
        java.lang.String quotePriceCnyExt = null;
        boolean quoteActivatedFundExt = false;

        // Example: right after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so the quote
        // is read. After setQuote alone the flags are 0x1, and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (quote != null) {
                    // read quote.selectedFundExt
                    quoteSelectedFundExt = quote.getSelectedFundExt();
                    // read quote.timeExt
                    quoteTimeExt = quote.getTimeExt();
                    // read quote.amountExt
                    quoteAmountExt = quote.getAmountExt();
                    // read quote.activatedFundExt
                    quoteActivatedFundExt = quote.getActivatedFundExt();
                    // read quote.nameExt
                    quoteNameExt = quote.getNameExt();
                    // read quote.volumeExt
                    quoteVolumeExt = quote.getVolumeExt();
                    // read quote.priceCnyExt
                    quotePriceCnyExt = quote.getPriceCnyExt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // Activated state is applied only on SDK 11 and above, while the selected state
                // below is applied at every level.
                this.amountText.setActivated(quoteActivatedFundExt);
                this.volumeText.setActivated(quoteActivatedFundExt);
                this.priceCnyText.setActivated(quoteActivatedFundExt);
            }
            // The three value views share the same selected and activated flags, while the time
            // and name views take text only.
            this.amountText.setSelected(quoteSelectedFundExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, quoteAmountExt);
            this.volumeText.setSelected(quoteSelectedFundExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, quoteVolumeExt);
            this.priceCnyText.setSelected(quoteSelectedFundExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceCnyText, quotePriceCnyExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, quoteTimeExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0102, quoteNameExt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
