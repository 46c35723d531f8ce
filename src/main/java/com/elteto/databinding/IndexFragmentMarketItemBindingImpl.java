/*
 * Binds one Quote to a row of three text views inside a constraint layout, taking the texts and
 * the selected and activated states from the quote's getters. Setting the quote or calling
 * invalidateAll sets a bit in a dirty mask under the instance lock, then asks for a rebind.
 * executeBindings later copies and clears that mask, then writes only the parts the set bits
 * cover. Bit 0x1 means the quote changed and bit 0x2 means a full refresh. Only the full-refresh
 * bit also reapplies the root's 2.0 corner radius.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IndexFragmentMarketItemBindingImpl extends IndexFragmentMarketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public IndexFragmentMarketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, with the root layout in slot 0 and the three tagged text
        // views in slots 1 to 3. Slot 3 feeds secondaryText and slot 2 feeds tertiaryText, so the
        // casts below do not follow slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IndexFragmentMarketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views were found through these tags, so the tags are cleared once each view is held
        // in its field.
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show nothing from the quote until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the initial all-ones mask
                // and any pending 0x1 bit. Bit 0x2 alone still reaches every branch of
                // executeBindings.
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
        // Only variable id 11 is taken. Any other id leaves the row untouched and returns false,
        // so the caller knows the variable was not used.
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
        this.quote = Quote;
        synchronized(this) {
            // The field is written before the bit is set, so the next pass that sees 0x1 reads the
            // new quote.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the quote changed. requestRebind only schedules
        // executeBindings; it does not run it now.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A setQuote that lands during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        boolean quoteSelectedExt = false;
        boolean quoteActivatedExt = false;
        java.lang.String quoteChangeRateExt = null;
        java.lang.String quoteName = null;
        com.elteto.app.quote.Quote quote = this.quote;
        android.text.SpannableString quoteNum4indexExt = null;

        // With a null quote, every local keeps its default: the texts become null and both states
        // false, which blanks the row. For example, after construction the mask is 0x2, and 0x2 &
        // 0x3 is nonzero, so this block runs even though no quote has been set.
        if ((dirtyFlags & 0x3L) != 0) {


                if (quote != null) {
                    // read quote.selectedExt
                    quoteSelectedExt = quote.getSelectedExt();
                    // read quote.activatedExt
                    quoteActivatedExt = quote.getActivatedExt();
                    // read quote.changeRateExt
                    quoteChangeRateExt = quote.getChangeRateExt();
                    // read quote.name
                    quoteName = quote.getName();
                    // read quote.num4indexExt
                    quoteNum4indexExt = quote.getNum4indexExt();
                }
        }
        // Only the full-refresh bit reaches this block. After a later setQuote the mask is 0x1,
        // and 0x1 & 0x2 is 0, so the corner radius is applied once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                com.elteto.base.BindingAdaptersKt.setCornerRadius(this.rootLayout, 2.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, quoteName);
            this.secondaryText.setSelected(quoteSelectedExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, quoteChangeRateExt);
            this.tertiaryText.setSelected(quoteSelectedExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, quoteNum4indexExt);
            // View.setActivated exists from API level 11, so older builds skip only the activated
            // state.
            if (getBuildSdkInt() >= 11) {
                this.secondaryText.setActivated(quoteActivatedExt);
                this.tertiaryText.setActivated(quoteActivatedExt);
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
