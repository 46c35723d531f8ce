/*
 * Connects the quote_depth_fragment views to their binding. An 8-slot array filled by mapBindings
 * holds the scroll root, a frame hosting the widget_pager include, the recycler and the id-listed
 * views. A dirty-flag word under the instance lock tracks both a full rebind and changes reported
 * by the include. Invalidation, the lifecycle owner and each execution pass are all forwarded to
 * the included binding. A full rebind turns off the recycler's item animator.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class QuoteDepthFragmentBindingImpl extends QuoteDepthFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the frame, hosts the include whose binding lands in slot 3. The size 8 matches
        // the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"widget_pager"}, new int[]{3},
           new int[]{R.layout.widget_pager});
        sViewsWithIds = new android.util.SparseIntArray();
        // Listed ids fill slots 4 to 7. Slot 2, the recycler, is not in this table.
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.depthChart, 5);
        sViewsWithIds.put(com.norsarex.R.id.tv01, 6);
        sViewsWithIds.put(com.norsarex.R.id.tv04, 7);
    }

    // 0x1: included pager changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public QuoteDepthFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuoteDepthFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves field id 0 for the include, matching the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.elteto.app.trade.DepthChartView02) bindings[5]
                , (com.elteto.databinding.WidgetPagerBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        // Slot 0 is the root scroll view and slot 1 the frame around the include; each is kept in
        // a private field.
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        // Clears the recycler's mapping tag now that binding has located it.
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 with the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        // Keeps the include in step, so one full rebind refreshes both bindings.
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the widget_pager include; other ids are ignored.
                return onChangeWidgetPager((com.elteto.databinding.WidgetPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWidgetPager(com.elteto.databinding.WidgetPagerBinding WidgetPager, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x2 after construction become 0x3 after an include change,
                    // and executeBindings then clears both bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit reaches the recycler; flags of 0x1 alone just run the include.
        if ((dirtyFlags & 0x2L) != 0) {

                // With a null item animator, adapter updates redraw rows without change
                // animations.
                recycler.setItemAnimator(null);
        }
        // batch finished
        executeBindingsOn(includeEmpty);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
