/*
 * Connects the views of the k-line panel layout to the fields of QuoteKlineFragmentBinding and
 * binds no variables, so each pass only clears the pending flag. The static table places each view
 * with an id in slots 1 to 16, with the root LinearLayout at 0. mapBindings fills a 17-slot array,
 * and the private constructor passes the slots in the superclass's parameter order. invalidateAll
 * in the constructor marks the first pass as pending.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteKlineFragmentBindingImpl extends QuoteKlineFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indexes cast in the constructor; tvTabCycle sits at 7,
        // after tvTabCycle1 to tvTabCycle5 at slots 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTab, 1);
        sViewsWithIds.put(R.id.tvTabCycle1, 2);
        sViewsWithIds.put(R.id.tvTabCycle2, 3);
        sViewsWithIds.put(R.id.tvTabCycle3, 4);
        sViewsWithIds.put(R.id.tvTabCycle4, 5);
        sViewsWithIds.put(R.id.tvTabCycle5, 6);
        sViewsWithIds.put(R.id.tvTabCycle, 7);
        sViewsWithIds.put(R.id.tvTabIndicator, 8);
        sViewsWithIds.put(R.id.ivTabSetting, 9);
        sViewsWithIds.put(R.id.ivTabToggle, 10);
        sViewsWithIds.put(R.id.ivOrientation, 11);
        sViewsWithIds.put(R.id.tvValue, 12);
        sViewsWithIds.put(R.id.kline, 13);
        sViewsWithIds.put(R.id.flCover, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.tvEmpty, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuoteKlineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private QuoteKlineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, so flCover from slot 14 is passed first and tvTabCycle
        // from slot 7 comes before tvTabCycle1 from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (kline.KLine) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, and it marks one pending pass.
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
        // Any id yields true and nothing is stored, as this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
