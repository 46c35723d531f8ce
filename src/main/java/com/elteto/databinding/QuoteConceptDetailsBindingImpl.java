/*
 * Concrete binding that maps six view slots and passes an AppBarLayout, a FrameLayout holder, a
 * SwipeRefreshLayoutExt and two nested bindings to its abstract parent. The toolbar include is
 * observed as local field 0 (bit 0x1) and the header include as field 1 (bit 0x2), while
 * invalidateAll uses 0x4. Every invalidation, pending check, lifecycle change and execution pass
 * goes to the toolbar first and then the header. There are no variables, so executing only clears
 * the flags and runs both includes.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteConceptDetailsBindingImpl extends QuoteConceptDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two include groups. The toolbar (slot 2) sits inside the root at slot 0, and
        // the header (slot 3) sits inside the AppBarLayout at slot 1. The refresh and holder views
        // take slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[]{"quote_concept_details_header"}, new int[]{3}, new int[]{R.layout.quote_concept_details_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.holder, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuoteConceptDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must match the highest slot used in the static block plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuoteConceptDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the toolbar as field 0 and the header as field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.elteto.databinding.QuoteConceptDetailsHeaderBinding) bindings[3]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[2]
            , (com.elteto.widget.SwipeRefreshLayoutExt) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appBarLayout.setTag(null);
        // Both includes are marked as contained only after super() has set the fields these calls
        // read.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies just above the two include bits and replaces them. Any nonzero value keeps
            // the binding pending until executeBindings.
            mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked before the header, and either one being pending makes this
        // binding pending.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the toolbar and 1 is the header. Any other id returns false and leaves the flags
        // alone.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((com.elteto.databinding.QuoteConceptDetailsHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object toolbar change (fieldId 0) sets bit 0x1. Other property ids return
     * false.
     */
    private boolean onChangeIncludeToolbar(com.elteto.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the toolbar handler but with bit 0x2: a whole-object change of the header gives
     * mDirtyFlags |= 0x2.
     */
    private boolean onChangeIncludeHeader(com.elteto.databinding.QuoteConceptDetailsHeaderBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under one lock, so changes arriving later set new
            // bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar and then the header, the same order as invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
