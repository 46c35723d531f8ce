/*
 * Connects the views of the quote_index_pop layout to the base class and binds no data. The static
 * table gives five view ids their array slots, mapBindings fills those slots from the root, and
 * the private constructor casts each slot into the matching field. Dirty bits are still tracked so
 * hasPendingBindings reports correctly, but executeBindings only clears them and updates no view.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

public class QuoteIndexPopBindingImpl extends QuoteIndexPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the slot the constructor casts: 1 is tvIndexMain, 2 is
        // tvSetting, 3 is recycler, 4 is tvIndex and 5 is recycler02.
        sViewsWithIds.put(R.id.tvIndexMain, 1);
        sViewsWithIds.put(R.id.tvSetting, 2);
        // This id comes from a different R class; it must still resolve to the RecyclerView inside
        // this layout, or slot 3 is left unfilled.
        sViewsWithIds.put(com.norsarex.R.id.recycler, 3);
        sViewsWithIds.put(R.id.tvIndex, 4);
        sViewsWithIds.put(R.id.recycler02, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public QuoteIndexPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuoteIndexPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping is done, so the tag is free again.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since no variables are tracked.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted even though nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags makes hasPendingBindings return false; no view is touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
