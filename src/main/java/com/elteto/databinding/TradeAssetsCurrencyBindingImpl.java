/*
 * Wires a swipe-refresh screen layout to its views: a root FrameLayout, an included toolbar
 * layout, a refresh layout, a RecyclerView and three icon-and-label groups. The constructor has
 * mapBindings fill a 13-slot array using sIncludes and sViewsWithIds, hands the slots to the
 * superclass, then marks the binding dirty through invalidateAll. Rebinds are driven by bits in
 * mDirtyFlags, guarded by synchronizing on this. invalidateAll and toolbar field changes set bits,
 * and executeBindings takes and clears them, applies the refresh colors, then runs the toolbar's
 * own bindings.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

@SuppressWarnings("unchecked")
public class TradeAssetsCurrencyBindingImpl extends TradeAssetsCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view at slot 0 includes one layout, layout_toolbar, whose binding is stored at
        // slot 2; the 13 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // This id comes from com.norsarex.R, unlike the others, which come from com.elteto.R. The
        // slot number still has to match the index read in the constructor.
        sViewsWithIds.put(com.norsarex.R.id.recycler, 3);
        sViewsWithIds.put(R.id.vTrading, 4);
        sViewsWithIds.put(R.id.ivTrading, 5);
        sViewsWithIds.put(R.id.tvTrading, 6);
        sViewsWithIds.put(R.id.vRecharge, 7);
        sViewsWithIds.put(R.id.ivRecharge, 8);
        sViewsWithIds.put(R.id.tvRecharge, 9);
        sViewsWithIds.put(R.id.vWithdraw, 10);
        sViewsWithIds.put(R.id.ivWithdraw, 11);
        sViewsWithIds.put(R.id.tvWithdraw, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public TradeAssetsCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view in the slot given by its id in sViewsWithIds or by the
        // include table; slots 0 and 1, the root and the refresh layout, have no id entry, and
        // their tags are cleared after mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TradeAssetsCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is watched as field 0, which
        // onFieldChange routes to onChangeLayoutToolbar. Each cast must match the view type at its
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass applies the color scheme to refreshLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending toolbar bit 0x1 is replaced by
                // the constant-binding bit 0x2; the toolbar is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties change (0) sets bit 0x1 and returns true so a rebind is scheduled;
     * any other field id returns false.
     */
    private boolean onChangeLayoutToolbar(com.elteto.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copies and clears the flags under the lock, so changes made while binding land in a
            // fresh set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Tests bit 0x2 only: a toolbar-only change (0x1) skips reloading the color array and goes
        // straight to the toolbar's bindings.
        if ((dirtyFlags & 0x2L) != 0) {
            this.refreshLayout.setColorSchemeColors(this.refreshLayout.getResources().getIntArray(R.array.colorScheme));
        }
        // Runs after this binding's own views on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
