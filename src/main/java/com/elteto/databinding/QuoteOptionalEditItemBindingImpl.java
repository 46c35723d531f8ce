/*
 * Keeps one quote edit row in step with its Quote in both directions. setQuote stores the quote,
 * sets a dirty bit and requests a rebind. executeBindings then copies the exchange, display name
 * and selected state into the views, and on a full rebind it attaches checkedListener, which
 * writes check box changes back into quote.selected. All of these share the bits in mDirtyFlags,
 * guarded by synchronizing on the binding, and each bind pass takes and clears those bits before
 * touching any view.
 */
package com.elteto.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.R;
import com.elteto.app.quote.Quote;

public class QuoteOptionalEditItemBindingImpl extends QuoteOptionalEditItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are found by id. Slots 1 to 3 (check box, pair name, exchange) come from
        // their layout tags and slot 0 is the root, giving 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAlert, 4);
        sViewsWithIds.put(R.id.ivStick, 5);
        sViewsWithIds.put(R.id.ivSort, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuoteOptionalEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuoteOptionalEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cbSelected.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExchange.setTag(null);
        this.tvPairName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It is the only bit that reattaches the check box
                // listener, and it also passes the 0x3 test, so the texts and check state are
                // refreshed too.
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
        // 11 is the variable id of quote
        if (11 == variableId) {
            setQuote((Quote) variable);
        }
        else {
            // Any id other than the quote's leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable Quote quote) {
        this.quote = quote;
        synchronized(this) {
            // Bit 0x1 means only the quote changed, so the next pass refreshes the texts and check
            // state but keeps the existing listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setQuote that arrives mid-pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quoteExchange = null;
        boolean quoteSelected = false;
        boolean quoteExchangeNull = false;
        boolean quoteNameNull = false;
        java.lang.String quotePairName = null;
        java.lang.String quoteName = null;
        com.elteto.app.quote.Quote quote = this.quote;

        // This block records whether the name is present (0x4) or null (0x8), and likewise for the
        // exchange (0x10 or 0x20). With a null quote both strings stay null, so 0x8 and 0x20 are
        // set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (quote != null) {
                    // read quote.exchange
                    quoteExchange = quote.getExchange();
                    // read quote.name
                    quoteName = quote.getName();
                    // read quote.selected
                    quoteSelected = quote.isSelected();
                }


                quoteExchangeNull = quoteExchange == null;


                quoteNameNull = quoteName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(quoteExchangeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(quoteNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the pair name is only read when the name is missing
        if ((dirtyFlags & 0x8L) != 0) {
                if (quote != null) {
                    // read quote.pairName
                    quotePairName = quote.getPairName();
                }
        }
        java.lang.String exchangeText = null;
        java.lang.String pairNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: if exchange is null, name is null and pairName is "ABC/XYZ", tvExchange
                // shows the fixed label and tvPairName shows "ABC/XYZ". If name is "Abc" instead,
                // the name wins and pairName is never read.
                exchangeText = quoteExchangeNull ? "全网指数" : quoteExchange;
                pairNameText = quoteNameNull ? quotePairName : quoteName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null quote the box is unchecked, tvExchange shows the fixed label and
            // tvPairName is set to null.
            CompoundButtonBindingAdapter.setChecked(this.cbSelected, quoteSelected);
            TextViewBindingAdapter.setText(this.tvExchange, exchangeText);
            TextViewBindingAdapter.setText(this.tvPairName, pairNameText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed only on a full rebind (bit 0x2). The null listener argument means no
            // callback runs besides checkedListener.
            CompoundButtonBindingAdapter.setListeners(this.cbSelected, (CompoundButton.OnCheckedChangeListener) null, checkedListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // writes the check box state back to quote.selected
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbSelected.isChecked();
            // Reads the field at tap time, so the listener follows whichever quote setQuote last
            // stored.
            com.elteto.app.quote.Quote quote = QuoteOptionalEditItemBindingImpl.this.quote;
            boolean quoteJavaLangObjectNull = false;



            quoteJavaLangObjectNull = (quote) != (null);
            // With no quote, a tap changes only the check box and nothing is written back.
            if (quoteJavaLangObjectNull) {




                quote.setSelected(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
