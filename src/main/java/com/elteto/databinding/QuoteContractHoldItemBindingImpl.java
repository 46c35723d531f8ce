/*
 * Concrete binding for the hold-item layout that collects the root ConstraintLayout, the chart and
 * five TextViews into an array by slot number and passes them to the base class. setVariable and
 * onFieldChange store nothing, so the dirty flag only records whether a binding pass is pending,
 * and executeBindings resets it.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elteto.R;
import com.elteto.app.quote.widget.LineChart04;

public class QuoteContractHoldItemBindingImpl extends QuoteContractHoldItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Slots start at 1 because mapBindings puts the root in slot 0; the 6 ids plus the root
        // give the size 7 used below.
        sViewsWithIds.put(R.id.tvLC, 1);
        sViewsWithIds.put(R.id.tvLR, 2);
        sViewsWithIds.put(R.id.tvLB, 3);
        sViewsWithIds.put(R.id.tvCT, 4);
        sViewsWithIds.put(R.id.tvCB, 5);
        sViewsWithIds.put(com.norsarex.R.id.lineChart, 6);
    }

    public QuoteContractHoldItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private QuoteContractHoldItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 6 is the chart, and slots 5, 4, 3, 1, 2 are tvCB, tvCT, tvLB, tvLC, tvLR, matching
        // the id map above and the base constructor's parameter order.
        super(dataBindingComponent, view, 0, (LineChart04) objArr[6], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id and value without storing either.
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
