/*
 * Connects the views of the `square_master_fragment` layout to `SquareMasterFragmentBinding` and
 * applies fixed styling to two of them. The constructor maps the inflated tree into a 12-slot
 * array and hands the slots to the base class in its parameter order. It clears the layout tags on
 * the tagged views and marks everything dirty. Nothing is observed and no variables are used, so
 * the only work happens on a full invalidate, when the content container gets its corner radius
 * and the refresh spinner gets its colors.
 */
package com.elteto.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsarex.R;

public class SquareMasterFragmentBindingImpl extends SquareMasterFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included here. Slots 0 to 2 hold the tagged root, refresh and content
        // views, and slots 3 to 11 hold the views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from com.norsarex.R, while the other ids come from com.elteto.R.
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(com.elteto.R.id.fab, 4);
        sViewsWithIds.put(com.elteto.R.id.clEmpty, 5);
        sViewsWithIds.put(com.elteto.R.id.tvTitle, 6);
        sViewsWithIds.put(com.elteto.R.id.tvSub, 7);
        sViewsWithIds.put(com.elteto.R.id.rvRecommend, 8);
        sViewsWithIds.put(com.elteto.R.id.tvTurn, 9);
        sViewsWithIds.put(com.elteto.R.id.tvSure, 10);
        sViewsWithIds.put(com.elteto.R.id.tvJump, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SquareMasterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SquareMasterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields. By slot, `tvTitle` goes to `titleView`, `tvSub` to `subtitleView`,
        // `tvTurn` to `turnView` and `tvJump` to `jumpView`.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // These three views were located by their layout tags, which are cleared here once mapping
        // is done.
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it is set only here, so the styling in
                // `executeBindings` runs once per full invalidate.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so every change report falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a later `invalidateAll` queues a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.contentLayout, 4.0F);
            // The spinner colors come from the `colorScheme` integer array resource, read through
            // the view's own resources.
            this.refresh.setColorSchemeColors(this.refresh.getResources().getIntArray(com.elteto.R.array.colorScheme));
        }
    }
}
