/*
 * Fills the four value texts of a transfer-record row from its TransferRecord. setRecord, directly
 * or through setVariable, stores the record and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2 for a full refresh. executeBindings takes the bits, reads four strings from the record and
 * writes them to the texts. All access to mDirtyFlags is synchronized on this, and the
 * constructor's invalidateAll makes a first pass run even before any record is set.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.R;
import com.elteto.app.trade.TransferRecord;

@SuppressWarnings("unchecked")
public class TradeAssetsCurrencyItemBindingImpl extends TradeAssetsCurrencyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four static views get ids here. The root (slot 0) and the four bound texts
        // (slots 1 to 4) are absent from this table, and the constructor clears their tags.
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id._tvCount, 6);
        sViewsWithIds.put(R.id._tvState, 7);
        sViewsWithIds.put(R.id._tvTime, 8);
    }

    public TradeAssetsCurrencyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the four bound texts and the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeAssetsCurrencyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags only on the root and the four bound texts, the views absent from
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.stateText.setTag(null);
        this.lastUpdateText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. Since executeBindings tests 0x3, a full
                // refresh rewrites all four texts, either from the current record or with null.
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
        // 11 is the id of the record variable
        if (11 == variableId) {
            setRecord((TransferRecord) variable);
        }
        else {
            // Any other id leaves the record unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable TransferRecord Record) {
        // The record is stored before the bit is set, so a pass triggered by this call reads the
        // new record.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the record property (id 11) changed, then requests a
        // rebind.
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
            // Snapshots and clears the flags under the lock. A setRecord during the pass sets 0x1
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordGetTypeExt = null;
        java.lang.String recordGetAmountExt = null;
        com.elteto.app.trade.TransferRecord record = mRecord;
        java.lang.String recordGetStateExt = null;
        java.lang.String recordGetLastUpdateStr = null;

        // The mask 0x3 covers both bits, so either a new record (0x1) or a full refresh (0x2)
        // triggers the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four strings stay null, so the writes below clear each
                // text, e.g. after setRecord(null).
                if (record != null) {
                    // read record.typeExt
                    recordGetTypeExt = record.getTypeExt();
                    // read record.amountExt
                    recordGetAmountExt = record.getAmountExt();
                    // read record.stateExt
                    recordGetStateExt = record.getStateExt();
                    // read record.lastUpdateStr
                    recordGetLastUpdateStr = record.getLastUpdateStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are written in the same pass as the read, so all four show values from one
            // record.
            TextViewBindingAdapter.setText(this.amountText, recordGetAmountExt);
            TextViewBindingAdapter.setText(this.stateText, recordGetStateExt);
            TextViewBindingAdapter.setText(this.lastUpdateText, recordGetLastUpdateStr);
            TextViewBindingAdapter.setText(this.typeText, recordGetTypeExt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
