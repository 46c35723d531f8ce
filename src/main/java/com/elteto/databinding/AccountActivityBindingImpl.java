/*
 * Builds the binding for account_activity by mapping the inflated view tree into the base class
 * fields, then applies fixed styling. mapBindings fills a 22-slot array from the static include
 * and id tables, and the private constructor hands the slots to the parent by position. A
 * dirtyFlags bitmask, guarded by synchronizing on this, records pending work: bit 0x2 means a full
 * refresh and bit 0x1 means the included toolbar changed. executeBindings takes and clears the
 * mask, applies corner radii and refresh colours only on a full refresh, and always runs the
 * toolbar's bindings.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class AccountActivityBindingImpl extends AccountActivityBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with all bits set; the invalidateAll call in the constructor then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;

    public AccountActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private AccountActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame, slots 1 to 4 are the views whose tags are cleared below, slot
        // 5 is the included toolbar and slots 6 to 21 are the ids in VIEWS_WITH_IDS; the local
        // field count of 1 covers the toolbar.
        super(bindingComponent, root, 1, (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[15], (Barrier)bindings[14], (ConstraintLayout)bindings[4], (LayoutToolbarBinding)bindings[5], (ImageView)bindings[3], (ImageView)bindings[6], (ImageView)bindings[17], (RecyclerView)bindings[21], (SwipeRefreshLayout)bindings[2], (RecyclerView)bindings[18], (RecyclerView)bindings[19], (View)bindings[20], (TextView)bindings[11], (TextView)bindings[13], (TextView)bindings[16], (TextView)bindings[8], (TextView)bindings[9], (View)bindings[7], (View)bindings[1]);
        // Clears the binding tags set during inflation, so these views are free to use setTag
        // afterwards.
        this.constraintLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag(null);
        this.swipeRefresh.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Schedules the first full refresh, so the fixed styling in executeBindings is applied
        // once the binding runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending toolbar-only bit 0x1 is replaced by the
            // full-refresh bit.
            this.dirtyFlags = 2L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts, so the whole tree reports pending
        // until both parts are bound.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes with the same lifecycle as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is ignored and reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbar((LayoutToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Sets only the toolbar bit. With a mask of 0x1, the test 0x1 & 0x2 gives 0,
                    // so executeBindings skips the styling and just runs the toolbar.
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the mask under the lock, so bits set while binding is under way stay
        // for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs only on a full refresh: with a mask of 0x2 the test gives 0x2 and all four calls
        // run.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdaptersKt.setCornerRadius(this.constraintLayout, 4.0F);
            BindingAdaptersKt.setCornerRadius(this.leftIcon, -1.0F);
            this.swipeRefresh.setColorSchemeColors(this.swipeRefresh.getResources().getIntArray(R.array.colorScheme));
            BindingAdaptersKt.setCornerRadius(this.dividerView, -1.0F);
        }

        // Runs whatever the mask holds, so the toolbar settles its own pending bindings.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so neither argument is read and the method returns true for
        // any input.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Sized to the 22 binding slots; the include below belongs to the root at index 0 and
        // fills slot 5.
        INCLUDES = new IncludedLayouts(22);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each entry maps a view id to the slot in the bindings array that receives that view.
        VIEWS_WITH_IDS.put(R.id.ivNotice, 6);
        VIEWS_WITH_IDS.put(R.id.vBGAccount, 7);
        VIEWS_WITH_IDS.put(R.id.tvName, 8);
        VIEWS_WITH_IDS.put(R.id.tvSub, 9);
        VIEWS_WITH_IDS.put(R.id._tvAll, 10);
        VIEWS_WITH_IDS.put(R.id.tvAll, 11);
        VIEWS_WITH_IDS.put(R.id._tvAvailable, 12);
        VIEWS_WITH_IDS.put(R.id.tvAvailable, 13);
        VIEWS_WITH_IDS.put(R.id.barrier, 14);
        VIEWS_WITH_IDS.put(R.id._tvFrozen, 15);
        VIEWS_WITH_IDS.put(R.id.tvFrozen, 16);
        VIEWS_WITH_IDS.put(R.id.ivVisible, 17);
        VIEWS_WITH_IDS.put(R.id.rvBanner, 18);
        VIEWS_WITH_IDS.put(R.id.rvFunc, 19);
        VIEWS_WITH_IDS.put(R.id.space, 20);
        VIEWS_WITH_IDS.put(com.norsarex.R.id.recycler, 21);
    }
}
