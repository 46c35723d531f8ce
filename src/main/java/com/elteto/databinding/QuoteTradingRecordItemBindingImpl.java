/*
 * Fills one trading record row. setTradingRecord or setVariable stores the record, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings later copies time, type, price and volume into
 * four text views. Dirty bit 0x2 stands for a full invalidation. The constructor sets it once
 * through invalidateAll, so the first pass runs even before any record arrives. Flags live in
 * mDirtyFlags and are read and cleared under the object's lock before any view is touched.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteTradingRecordItemBindingImpl extends QuoteTradingRecordItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.TextView tvType;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvVolume;

    public QuoteTradingRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4. They are located through
        // their binding tags, because none is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuoteTradingRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvType = (android.widget.TextView) bindings[2];
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvVolume = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVolume.setTag(null);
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
        // The id 11 selects the trading record; other ids are ignored and return false.
        if (11 == variableId) {
            setTradingRecord((com.elteto.app.quote.TradingRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTradingRecord(@Nullable com.elteto.app.quote.TradingRecord tradingRecord) {
        this.mTradingRecord = tradingRecord;
        synchronized(this) {
            // Bit 0x1 is or-ed in, so a pending full invalidation (0x2) is not lost when both
            // happen before the next pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setTradingRecord call that lands
            // after this point sets a fresh bit and gets its own pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.elteto.app.quote.TradingRecord record = mTradingRecord;
        if ((dirtyFlags & 0x3L) != 0) {
            // Buys (type 1) are selected and sells (type 2) activated, which colours side and price.
            boolean selected = record != null && record.getSelectedExt();
            boolean activated = record != null && record.getActivatedExt();
            this.tvTime.setText(record != null ? record.getTimeExt() : null);
            this.tvType.setText(record != null ? record.getTypeExt() : null);
            // Type and price get the same two values. A null record leaves both false, which
            // clears any state left from the view's previous record.
            this.tvType.setSelected(selected);
            this.tvType.setActivated(activated);
            this.tvPrice.setText(record != null ? record.getPriceExt() : null);
            this.tvPrice.setSelected(selected);
            this.tvPrice.setActivated(activated);
            this.tvVolume.setText(record != null ? record.getVolumeExt() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
