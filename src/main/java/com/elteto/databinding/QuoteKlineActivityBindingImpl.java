/*
 * Concrete binding for quote_kline_activity that only wires views. A static table gives each of 24
 * view ids a slot in the bindings array, the root ConstraintLayout takes slot 0, and the
 * constructor casts all 25 slots into the base fields. No variable is stored and no object is
 * observed. After the first invalidateAll, executeBindings only clears the dirty flags, and this
 * class never writes to a view.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteKlineActivityBindingImpl extends QuoteKlineActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.kline is slot 17, and slot 17 becomes the KLine field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLast, 1);
        sViewsWithIds.put(R.id.barrierTitleStart, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.barrierTitleEnd, 5);
        sViewsWithIds.put(R.id.ivNext, 6);
        sViewsWithIds.put(R.id.tvTabCycle1, 7);
        sViewsWithIds.put(R.id.tvTabCycle2, 8);
        sViewsWithIds.put(R.id.tvTabCycle3, 9);
        sViewsWithIds.put(R.id.tvTabCycle4, 10);
        sViewsWithIds.put(R.id.tvTabCycle5, 11);
        sViewsWithIds.put(R.id.tvTabCycle, 12);
        sViewsWithIds.put(R.id.tvTabIndicatorMain, 13);
        sViewsWithIds.put(R.id.tvTabIndicator, 14);
        sViewsWithIds.put(R.id.tvTabSetting, 15);
        sViewsWithIds.put(R.id.ivOrientation, 16);
        sViewsWithIds.put(R.id.kline, 17);
        sViewsWithIds.put(R.id.tvValue, 18);
        sViewsWithIds.put(R.id.tvChangeRateTag, 19);
        sViewsWithIds.put(R.id.tvChangeRate, 20);
        sViewsWithIds.put(R.id.tvAmplitude, 21);
        sViewsWithIds.put(R.id.vCover, 22);
        sViewsWithIds.put(R.id.tvEmpty, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
    }

    public QuoteKlineActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private QuoteKlineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (kline.KLine) bindings[17]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[22]
        );
        // Only the root was found by its binding tag, so only its tag needs clearing; the other
        // views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings reports work until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is kept: the id and value are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. It turns hasPendingBindings false without touching
        // any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
