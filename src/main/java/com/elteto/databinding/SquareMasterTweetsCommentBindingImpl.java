/*
 * Implements the tweets comment screen binding. It owns no variables, so its work is to forward
 * lifecycle, invalidation and pending-binding checks to the toolbar and includeContent nested
 * bindings, and to apply a fixed corner radius to the title. mDirtyFlags uses bit 0x1 for the
 * toolbar, 0x2 for includeContent and 0x4 for a full pass. executeBindings runs both nested
 * bindings after its own step on every pass.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareMasterTweetsCommentBindingImpl extends SquareMasterTweetsCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes two layouts, placed in binding slots 2 and 3 of a 4-slot array.
        // sViewsWithIds is null because no id-only views need mapping.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_recycler"},
            new int[] {2, 3},
            new int[] {com.elteto.R.layout.layout_toolbar, com.elteto.R.layout.layout_refresh_recycler});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SquareMasterTweetsCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the two nested bindings their own observation slots, 0 for the
        // toolbar and 1 for includeContent, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.elteto.databinding.LayoutRefreshRecyclerBinding) bindings[3]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit locally, then invalidates both nested bindings so
                // they refresh too.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to both nested bindings.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRefreshRecycler((com.elteto.databinding.LayoutRefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elteto.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, meaning every property, marks the nested binding dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshRecycler(com.elteto.databinding.LayoutRefreshRecyclerBinding RefreshRecycler, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title's radius of 2 is constant, so it is applied only on a full pass (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.title, 2f);
        }
        // Each nested binding is asked to execute on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): includeContent
        flag 2 (0x4L): null
    flag mapping end*/
}
