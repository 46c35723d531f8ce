/*
 * Concrete binding for the fund sub-fragment layout: its constructor collects the views into an
 * array by slot index, hands them to the parent's fields, and schedules a first bind. The only
 * bound value is the refresh widget's colour scheme, read from a resource array during
 * executeBindings. A single dirty bit, guarded by synchronizing on the instance, tracks whether
 * that bind is still pending.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;
import com.elteto.widget.RecyclerViewMultiOrientationExt;

public class QuoteFundSubFragmentBindingImpl extends QuoteFundSubFragmentBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.touchTarget, 2);
        sViewsWithIds.put(R.id.tvL, 3);
        sViewsWithIds.put(R.id.llScroll, 4);
        sViewsWithIds.put(com.norsarex.R.id.tv01, 5);
        sViewsWithIds.put(com.norsarex.R.id.tv02, 6);
        sViewsWithIds.put(com.norsarex.R.id.tv03, 7);
        sViewsWithIds.put(com.norsarex.R.id.tv04, 8);
        sViewsWithIds.put(R.id.tv05, 9);
        sViewsWithIds.put(R.id.tv06, 10);
        sViewsWithIds.put(R.id.tv07, 11);
        sViewsWithIds.put(com.norsarex.R.id.recycler, 12);
    }
    @NonNull
    private final FrameLayout mRootLayout;
    
    /**
     * Starts with every bit set so a bind is pending from construction; invalidateAll in the
     * constructor then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    
    public QuoteFundSubFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    
    private QuoteFundSubFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4],
            (RecyclerViewMultiOrientationExt) bindings[12],
            (SwipeRefreshLayout) bindings[1],
            (FrameLayout) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[3]);
        
        this.mRootLayout = (FrameLayout) bindings[0];
        // Resets the tags of the two views that are not located through the id map.
        this.mRootLayout.setTag(null);
        this.refresh.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag executeBindings checks, so setting it makes the colour
            // scheme get reapplied on the next rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made while the views are
            // being updated sets a fresh bit and causes another pass rather than being lost.
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((_dirtyFlags & 0x1L) != 0) {
            {
                // read swipeRefresh.getResources().getIntArray(R.array.colorScheme)
                this.refresh.setColorSchemeColors(
                    refresh.getResources().getIntArray(R.array.colorScheme));
            }
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here, so no field change requests a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since this binding has no variable
        // fields.
        return true;
    }
}
