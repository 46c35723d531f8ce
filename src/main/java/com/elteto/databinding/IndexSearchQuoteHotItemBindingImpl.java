/*
 * Finds the row's views for the typed fields and does nothing else at bind time. sViewsWithIds
 * pairs each view id with a slot, and mapBindings fills a seven-entry array from the root. The
 * constructor passes slots 1 to 6 to the base class in field order and keeps slot 0, the root
 * LinearLayout, for itself. The dirty flag only records that a pass is pending, and
 * executeBindings clears it without touching any view.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

/**
 * Only maps views. There are no variables, so binding just clears the pending flag.
 */
public class IndexSearchQuoteHotItemBindingImpl extends IndexSearchQuoteHotItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor. If one
        // changes without the other, a view goes to the wrong field or the cast throws.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSort, 1);
        sViewsWithIds.put(R.id.tvL, 2);
        sViewsWithIds.put(R.id.tvLB, 3);
        sViewsWithIds.put(R.id.tvC, 4);
        sViewsWithIds.put(R.id.tvR, 5);
        sViewsWithIds.put(R.id.cbState, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IndexSearchQuoteHotItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is one root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IndexSearchQuoteHotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a tag to clear; the six children are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit, so one pass stays pending until the framework runs executeBindings.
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
        boolean variableSet = true;
            // Every id is accepted and nothing is stored, because this class holds no variable
            // field.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
