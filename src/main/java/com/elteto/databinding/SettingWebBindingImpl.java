/*
 * Concrete web-settings binding: it maps the root frame, an inner frame, the included toolbar and
 * the holder frame into four slots and keeps a dirty mask. invalidateAll, the lifecycle owner and
 * pending checks also reach the toolbar binding, a whole-object change in the toolbar sets a bit,
 * and executeBindings clears the mask and runs the toolbar's pass.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SettingWebBindingImpl extends SettingWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Four slots: the toolbar is included inside view 1, the inner frame, and its binding goes
        // to slot 2; slot 0 is the root and slot 3 the holder.
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.holder, 3);
    }

    /**
     * All bits set until the first pass. 0x1 marks a toolbar change and 0x2 a full invalidation;
     * both give 0x3 until executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentLayout;

    public SettingWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
    }

    private SettingWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbar binding, local field 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (com.elteto.databinding.LayoutToolbarBinding) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner frame in slot 1 stays private to this class; its mapBindings tag is cleared
        // like the root's.
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last, after toolbarBinding is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(com.elteto.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the toolbar bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
