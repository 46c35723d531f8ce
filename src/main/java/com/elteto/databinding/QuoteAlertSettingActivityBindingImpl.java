/*
 * Concrete binding for quote_alert_setting_activity that maps eight slots (the root, the toolbar
 * include and six views with ids) and passes them to the abstract constructor. The toolbar include
 * is watched as local field 0 with dirty bit 0x1, while invalidateAll uses 0x2. Invalidation,
 * pending checks, the lifecycle owner and execution all forward to the toolbar. The layout has no
 * variables, so executing only clears the flags before running the toolbar's bindings.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteAlertSettingActivityBindingImpl extends QuoteAlertSettingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the toolbar included inside it, and slots 2 to 7 are the
        // views listed below, for 8 in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these slot numbers back, so both places must change together. For
        // example, the Switch at slot 3 is the first view passed to super.
        sViewsWithIds.put(R.id.switchLayout, 2);
        sViewsWithIds.put(R.id.Switch, 3);
        sViewsWithIds.put(R.id.activeLayout, 4);
        sViewsWithIds.put(R.id.tvActiveCount, 5);
        sViewsWithIds.put(R.id.historyLayout, 6);
        sViewsWithIds.put(R.id.tvInvalidCount, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuoteAlertSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must match the number of slots used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuoteAlertSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the toolbar. Slots are passed in the parent's parameter
        // order: Switch 3, activeLayout 4, historyLayout 6, includeToolbar 1, switchLayout 2,
        // tvActiveCount 5, tvInvalidCount 7.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar is marked as contained only after super() has assigned includeToolbar.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1 bit with 0x2. Either value is nonzero, so the binding stays
            // pending until executeBindings.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding pending even when its own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is handled. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole toolbar binding changed, sets bit 0x1. Other property ids
     * are ignored and return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock, so a change that lands after this point sets a
            // new bit rather than being cleared.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
