/*
 * Binds a layout made of an included toolbar, a submit button, text fields, images, labels and a
 * progress bar. The public constructor lets mapBindings fill a 12-slot array, and the private one
 * hands those slots to the parent in its parameter order. Changes set bits in mDirtyFlags.
 * executeBindings consumes those bits, styles the button only on a full rebind, and then always
 * runs the toolbar's pending bindings.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class TradeAssetsWithdrawAddressEditBindingImpl extends TradeAssetsWithdrawAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 is the toolbar included in the root at slot 0, and slots 3 to 11 come from the id
        // table below. Slots 0 and 1 appear in neither, so mapBindings finds them by their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.etAddress, 4);
        sViewsWithIds.put(R.id.ivScan, 5);
        sViewsWithIds.put(R.id.tvMemo, 6);
        sViewsWithIds.put(R.id.ivMemo, 7);
        sViewsWithIds.put(R.id.etMemo, 8);
        sViewsWithIds.put(R.id.tvRemark, 9);
        sViewsWithIds.put(R.id.etRemark, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    @NonNull
    private final ConstraintLayout layoutRoot;

    public TradeAssetsWithdrawAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TradeAssetsWithdrawAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the toolbar binding, and each cast must sit in the
        // position of the matching parent parameter.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.submitButton.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // This runs after the field initializer, so invalidateAll replaces the -1 start value with
        // 0x2.
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: toolbar changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elteto.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only fieldId 0 sets bit 0 and returns true; any other id leaves the flags
                    // alone and returns false.
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing in one locked step means a change made while views are being
            // set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After only a toolbar change the flags are 0x1, and 0x1 & 0x2 is 0, so the radius is
        // skipped; after invalidateAll they are 0x2 and it is set.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.submitButton, 2.0F);
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable feeds executeBindings, so nothing is stored, and every variableId returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }
}
