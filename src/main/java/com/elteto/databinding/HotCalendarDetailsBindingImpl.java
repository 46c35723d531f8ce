/*
 * Binds the calendar details screen, whose work is to keep two included layouts, the toolbar and
 * the refresh recycler, in step with this parent. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both nested bindings. Change notices from
 * the nested bindings arrive through onFieldChange, which sets bit 0x1 for the toolbar or 0x2 for
 * the refresh recycler. No variables are bound, so setVariable stores nothing.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class HotCalendarDetailsBindingImpl extends HotCalendarDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes layout_toolbar at slot 1 and layout_refresh_recycler at slot 2; the
        // time view's id maps to slot 3, and the count 4 covers slots 0 to 3.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar", "layout_refresh_recycler"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_refresh_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HotCalendarDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HotCalendarDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means local field 0 is the toolbar and field 1 is the refresh
        // recycler, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutRefreshRecyclerBinding) bindings[2]
            , (LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate of this binding; the nested bindings are then
                // invalidated separately so their own views refresh too.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        refreshRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (refreshRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so the nested bindings use the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        refreshRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids follow the constructor's count: 0 is the toolbar and 1 is the
            // refresh recycler; any other id returns false.
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRefreshRecycler((LayoutRefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the toolbar dirty; other field ids are ignored and return
            // false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshRecycler(LayoutRefreshRecyclerBinding RefreshRecycler, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the refresh recycler dirty; other field ids return false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The copied bits are not tested: every pass hands the toolbar and then the refresh
        // recycler to executeBindingsOn.
        executeBindingsOn(toolbar);
        executeBindingsOn(refreshRecycler);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): refreshRecycler
    flag mapping end*/
}
