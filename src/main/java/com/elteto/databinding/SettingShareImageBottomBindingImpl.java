/*
 * Concrete bottom-sheet binding for the share-image layout: it maps the frame root, the platform
 * list and the cancel text into three slots and keeps a one-bit dirty mask. It observes no fields,
 * so only invalidateAll makes a rebind pending, and executeBindings just clears the mask without
 * setting anything on the views.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SettingShareImageBottomBindingImpl extends SettingShareImageBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexMap;

    static {
        // No included layouts; view 0 is the root, and the two ids map to slots 1 and 2.
        includedLayouts = null;
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.rvPlatform, 1);
        viewIdIndexMap.put(R.id.tvCancel, 2);
    }

    /**
     * All bits set until the first pass; 0x1 is the only bit invalidateAll sets.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SettingShareImageBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexMap));
    }

    private SettingShareImageBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a change to record.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the tag mapBindings used to find the frame, then setRootTag ties this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
