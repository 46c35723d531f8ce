/*
 * Writes an OutsidePriceChild's askExt, bidExt and exchangeName into three text views of the sub
 * row. setChild and invalidateAll only set dirty bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, then reads the child once. The ask and bid texts are located
 * by id, and this class assigns them no values.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.OutsidePriceChild;

public class QuoteOutsidePriceItemSubBindingImpl extends QuoteOutsidePriceItemSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the bid view to slot 4 and the ask view to slot 5 of the bindings array. Slots 0 to
        // 3 are the tagged root and the three bound texts.
        sViewsWithIds.put(R.id._tvBid, 4);
        sViewsWithIds.put(R.id._tvAsk, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public QuoteOutsidePriceItemSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all; the private constructor casts slot 5 to askText, 4 to bidText, 3 to
        // askExtText, 2 to bidExtText and 1 to exchangeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuoteOutsidePriceItemSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views have their tag cleared; askText and bidText were found by id and keep
        // theirs.
        this.askExtText.setTag(null);
        this.bidExtText.setTag(null);
        this.exchangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 11 is the only one handled here; any other id returns false and leaves the
        // child unchanged.
        if (11 == variableId) {
            setChild((com.elteto.app.quote.OutsidePriceChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable OutsidePriceChild Child) {
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x1 is ORed in so an invalidate-all bit 0x2 already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setChild during this pass sets a new bit
            // and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childBidExt = null;
        com.elteto.app.quote.OutsidePriceChild child = mChild;
        java.lang.String childExchangeName = null;
        java.lang.String childAskExt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null child leaves all three strings null, and they are still written, clearing
                // the texts.
                if (child != null) {
                    // read child.bidExt
                    childBidExt = child.getBidExt();
                    // read child.exchangeName
                    childExchangeName = child.getExchangeName();
                    // read child.askExt
                    childAskExt = child.getAskExt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both bits fall in mask 0x3, so either a new child or invalidateAll rewrites all
            // three texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askExtText, childAskExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidExtText, childBidExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeText, childExchangeName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
