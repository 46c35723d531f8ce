/*
 * Concrete binding for the contract bomb header layout, which has views but no bound data. A
 * static id map lets mapBindings put views that carry ids into fixed slots of a 10-element array.
 * The private constructor casts those slots into the parent's public fields. The dirty-flag
 * methods keep the usual rebind cycle running, but executeBindings only clears the flags and sets
 * no view values.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public class QuoteContractBombHeaderBindingImpl extends QuoteContractBombHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each id maps to a slot in the bindings array, and slot 0 is left for the root
        // FrameLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clParent, 1);
        // The view with id tvZip lands in slot 2 and becomes zipText. Likewise, _tvTime in slot 5
        // becomes privateTimeText.
        viewIdMap.put(R.id.tvZip, 2);
        viewIdMap.put(R.id.tvTime, 3);
        viewIdMap.put(R.id.line01, 4);
        viewIdMap.put(R.id._tvTime, 5);
        viewIdMap.put(R.id.line02, 6);
        viewIdMap.put(com.norsarex.R.id.recycler, 7);
        viewIdMap.put(R.id.vCover, 8);
        viewIdMap.put(R.id.space, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public QuoteContractBombHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private QuoteContractBombHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so the casts must match the slot numbers in
        // viewIdMap above.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (View) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[8]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, so hasPendingBindings reports true until
                // executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the whole pass: nothing is bound, so this only ends
            // the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
