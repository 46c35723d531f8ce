/*
 * Concrete binding for the hold-sub layout, whose root is a NestedScrollView. The constructor has
 * mapBindings fill an 18-slot array from the view tree and hands each slot, cast to its widget
 * type, to the base class. The dirty flag starts at -1, is set to 1 by invalidateAll (which also
 * requests a rebind), and is reset to 0 by executeBindings. setVariable and onFieldChange store
 * nothing.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.elteto.R;
import com.elteto.app.quote.widget.LineChart;

public class QuoteContractHoldSubBindingImpl extends QuoteContractHoldSubBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final NestedScrollView scrollRoot;

    static {
        // Slot numbers follow registration order starting at 1; slot 0 is kept for the scroll
        // root, so 17 ids need 18 slots.
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.tvUnit, 2);
        sViewsWithIds.put(R.id.rgTotal, 3);
        sViewsWithIds.put(R.id.rb0101, 4);
        sViewsWithIds.put(R.id.rb0102, 5);
        sViewsWithIds.put(R.id.rb0103, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.tvTime01, 8);
        sViewsWithIds.put(com.norsarex.R.id.lineChart, 9);
        sViewsWithIds.put(R.id.vBGBottom, 10);
        sViewsWithIds.put(R.id.tvRate, 11);
        sViewsWithIds.put(R.id.tvTime02, 12);
        sViewsWithIds.put(R.id.rgRate, 13);
        sViewsWithIds.put(R.id.rb0201, 14);
        sViewsWithIds.put(R.id.rb0202, 15);
        sViewsWithIds.put(R.id.rb0203, 16);
        sViewsWithIds.put(R.id.lineChart02, 17);
    }

    public QuoteContractHoldSubBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private QuoteContractHoldSubBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 9 and 17 are the charts, 4 to 6 and 14 to 16 the buttons, 13 rgRate and 3 rgTotal.
        // Slots 7, 11, 8, 12, 1 and 2 are Amount, Rate, Time01, Time02, Total and Unit, and 10 is
        // the bottom view.
        super(dataBindingComponent, view, 0, (LineChart) objArr[9], (LineChart) objArr[17], (RadioButton) objArr[4], (RadioButton) objArr[5], (RadioButton) objArr[6], (RadioButton) objArr[14], (RadioButton) objArr[15], (RadioButton) objArr[16], (RadioGroup) objArr[13], (RadioGroup) objArr[3], (TextView) objArr[7], (TextView) objArr[11], (TextView) objArr[8], (TextView) objArr[12], (TextView) objArr[1], (TextView) objArr[2], (View) objArr[10]);
        this.mDirtyFlags = -1;
        this.scrollRoot = (NestedScrollView) objArr[0];
        // Clears the scroll root's tag before setRootTag associates this binding with the view.
        this.scrollRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no variables; only the dirty flags are cleared.
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
