/*
 * Implements the entrust order row binding. The constructor resolves the layout's 18 slots into an
 * array, keeps the views the abstract class does not expose, and marks everything for a first
 * bind. setEntrustOrder and invalidateAll record what changed in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under the object lock and reads each display
 * value from the order once. It then writes thirteen texts plus the type view's text, selected and
 * activated states; a null order clears every text and sets both states to false.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.R;
import com.elteto.app.trade.EntrustOrder;

public class TradeEntrustItemBindingImpl extends TradeEntrustItemBinding {

    /**
     * Null because the layout has no included layouts to nest.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the three views found by resource id to slots 15 to 17 of the bindings array.
     * mapBindings fills the remaining slots without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvCancel, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id._tv0101, 17);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView entrustVolumeTextView;
    @NonNull
    private final TextView completeVolumeTextView;
    @NonNull
    private final TextView marketView;
    @NonNull
    private final TextView entrustPriceTextView;
    @NonNull
    private final TextView avgPriceTextView;
    /**
     * Bit 0x1 records a new order from setEntrustOrder and bit 0x2 a full invalidation; every
     * access goes through synchronized(this). The initial -1L has all bits set, and the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    public TradeEntrustItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots, with the ConstraintLayout root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TradeEntrustItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the layout's slot numbering, for example typeView at 1, marketView at
        // 2, stateView at 3 and cancelView at 15.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Views this class binds get their tags cleared after mapping. cancelView, progressBar and
        // _tv0101 were located through sViewsWithIds and are left untouched.
        this.completeAmountTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.entrustVolumeTextView = (TextView) bindings[11];
        this.entrustVolumeTextView.setTag(null);
        this.completeVolumeTextView = (TextView) bindings[13];
        this.completeVolumeTextView.setTag(null);
        this.marketView = (TextView) bindings[2];
        this.marketView.setTag(null);
        this.entrustPriceTextView = (TextView) bindings[7];
        this.entrustPriceTextView.setTag(null);
        this.avgPriceTextView = (TextView) bindings[9];
        this.avgPriceTextView.setTag(null);
        this.timeView.setTag(null);
        this.completeAmountView.setTag(null);
        this.entrustPriceView.setTag(null);
        this.avgPriceView.setTag(null);
        this.entrustVolumeView.setTag(null);
        this.completeVolumeView.setTag(null);
        this.stateView.setTag(null);
        this.typeView.setTag(null);
        // setRootTag records this binding on the root, so a later bind on the same view returns
        // it. invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation covers any pending 0x1 and
                // executeBindings tests both bits with one mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, between a set or invalidate call and the
            // executeBindings that clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the entrustOrder variable
        if (11 == variableId) {
            // A non-null variable of another type fails here with a ClassCastException, while null
            // is accepted and clears the row.
            setEntrustOrder((EntrustOrder) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntrustOrder(@Nullable EntrustOrder EntrustOrder) {
        // The field is written before the flag, so a rebind triggered by this call sees the new
        // order.
        this.mEntrustOrder = EntrustOrder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of property 11 are notified first. The rebind is then deferred through
        // requestRebind rather than run inline.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 passed as _localFieldCount, so a field change
        // never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setEntrustOrder arriving during the
        // rest of this method therefore leaves its flag set for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String entrustOrderTimeExt = null;
        java.lang.String entrustOrderCompleteAmountTextExt = null;
        java.lang.String entrustOrderAvgPriceExt = null;
        java.lang.String entrustOrderCompleteVolumeTextExt = null;
        java.lang.String entrustOrderEntrustPriceTextExt = null;
        java.lang.String entrustOrderEntrustVolumeTextExt = null;
        java.lang.String entrustOrderCompleteAmountExt = null;
        java.lang.String entrustOrderTypeExt = null;
        boolean entrustOrderActivatedTypeExt = false;
        java.lang.String entrustOrderStateExt = null;
        java.lang.String entrustOrderCompleteVolumeExt = null;
        java.lang.String entrustOrderEntrustVolumeExt = null;
        // Read once into a local, so every getter below and the writes after them use the same
        // order even if setEntrustOrder runs meanwhile.
        com.elteto.app.trade.EntrustOrder entrustOrder = mEntrustOrder;
        java.lang.String entrustOrderMarketExt = null;
        java.lang.String entrustOrderAvgPriceTextExt = null;
        boolean entrustOrderSelectedTypeExt = false;
        java.lang.String entrustOrderEntrustPriceExt = null;

        // Mask 0x3 matches either a new order (0x1) or a full invalidation (0x2). For example,
        // setEntrustOrder right after construction leaves 0x2 | 0x1 = 0x3, and one pass covers
        // both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the locals keep their defaults, so the views below receive
                // null text and false states.
                if (entrustOrder != null) {
                    // read entrustOrder.timeExt
                    entrustOrderTimeExt = entrustOrder.getTimeExt();
                    // read entrustOrder.completeAmountTextExt
                    entrustOrderCompleteAmountTextExt = entrustOrder.getCompleteAmountTextExt();
                    // read entrustOrder.avgPriceExt
                    entrustOrderAvgPriceExt = entrustOrder.getAvgPriceExt();
                    // read entrustOrder.completeVolumeTextExt
                    entrustOrderCompleteVolumeTextExt = entrustOrder.getCompleteVolumeTextExt();
                    // read entrustOrder.entrustPriceTextExt
                    entrustOrderEntrustPriceTextExt = entrustOrder.getEntrustPriceTextExt();
                    // read entrustOrder.entrustVolumeTextExt
                    entrustOrderEntrustVolumeTextExt = entrustOrder.getEntrustVolumeTextExt();
                    // read entrustOrder.completeAmountExt
                    entrustOrderCompleteAmountExt = entrustOrder.getCompleteAmountExt();
                    // read entrustOrder.typeExt
                    entrustOrderTypeExt = entrustOrder.getTypeExt();
                    // read entrustOrder.activatedTypeExt
                    entrustOrderActivatedTypeExt = entrustOrder.getActivatedTypeExt();
                    // read entrustOrder.stateExt
                    entrustOrderStateExt = entrustOrder.getStateExt();
                    // read entrustOrder.completeVolumeExt
                    entrustOrderCompleteVolumeExt = entrustOrder.getCompleteVolumeExt();
                    // read entrustOrder.entrustVolumeExt
                    entrustOrderEntrustVolumeExt = entrustOrder.getEntrustVolumeExt();
                    // read entrustOrder.marketExt
                    entrustOrderMarketExt = entrustOrder.getMarketExt();
                    // read entrustOrder.selectedTypeExt
                    entrustOrderSelectedTypeExt = entrustOrder.getSelectedTypeExt();
                    // read entrustOrder.entrustPriceExt
                    entrustOrderEntrustPriceExt = entrustOrder.getEntrustPriceExt();
                    // read entrustOrder.avgPriceTextExt
                    entrustOrderAvgPriceTextExt = entrustOrder.getAvgPriceTextExt();
                }
        }
        // Same mask as the reads, so values are written only when they were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.completeAmountTextView, entrustOrderCompleteAmountTextExt);
            TextViewBindingAdapter.setText(this.entrustVolumeTextView, entrustOrderEntrustVolumeTextExt);
            TextViewBindingAdapter.setText(this.completeVolumeTextView, entrustOrderCompleteVolumeTextExt);
            TextViewBindingAdapter.setText(this.marketView, entrustOrderMarketExt);
            TextViewBindingAdapter.setText(this.entrustPriceTextView, entrustOrderEntrustPriceTextExt);
            TextViewBindingAdapter.setText(this.avgPriceTextView, entrustOrderAvgPriceTextExt);
            TextViewBindingAdapter.setText(this.timeView, entrustOrderTimeExt);
            TextViewBindingAdapter.setText(this.completeAmountView, entrustOrderCompleteAmountExt);
            TextViewBindingAdapter.setText(this.entrustPriceView, entrustOrderEntrustPriceExt);
            TextViewBindingAdapter.setText(this.avgPriceView, entrustOrderAvgPriceExt);
            TextViewBindingAdapter.setText(this.entrustVolumeView, entrustOrderEntrustVolumeExt);
            TextViewBindingAdapter.setText(this.completeVolumeView, entrustOrderCompleteVolumeExt);
            TextViewBindingAdapter.setText(this.stateView, entrustOrderStateExt);

            this.typeView.setSelected(entrustOrderSelectedTypeExt);
            TextViewBindingAdapter.setText(this.typeView, entrustOrderTypeExt);
            // setActivated is called only when the build SDK level is at least 11; below that, the
            // activated state is left as it was.
            if(getBuildSdkInt() >= 11) {
                this.typeView.setActivated(entrustOrderActivatedTypeExt);
            }
        }
    }
}
