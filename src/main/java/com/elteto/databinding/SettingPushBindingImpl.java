/*
 * Binds the push-settings screen: it finds fourteen views and one included toolbar layout under
 * the root view, passes them to the base binding and tracks whether a rebind is due. Creation runs
 * mapBindings, then the private constructor, which clears the root's tag, registers this binding
 * on the root and marks it dirty. A bit set by invalidateAll or by a toolbar change keeps
 * hasPendingBindings true until executeBindings clears the mask and runs the toolbar's pass.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SettingPushBindingImpl extends SettingPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexMap;
    /**
     * Starts with all bits set, so a rebind is pending before the first pass. Bit 0x1 marks a
     * toolbar change and 0x2 a full invalidation; both together give 0x3 until executeBindings
     * zeroes it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Sixteen slots: slot 0 is the root, slot 1 takes the toolbar binding included inside view
        // 0, and slots 2 to 15 come from the id map below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.swAll, 2);
        viewIdIndexMap.put(R.id.tvAll, 3);
        viewIdIndexMap.put(R.id.tvHint, 4);
        viewIdIndexMap.put(R.id.space, 5);
        viewIdIndexMap.put(R.id.swAlert, 6);
        viewIdIndexMap.put(com.norsarex.R.id.tvAlert, 7);
        viewIdIndexMap.put(R.id.swStare, 8);
        viewIdIndexMap.put(R.id.tvStare, 9);
        viewIdIndexMap.put(R.id.swFlash, 10);
        viewIdIndexMap.put(R.id.tvFlash, 11);
        viewIdIndexMap.put(R.id.swNotice, 12);
        viewIdIndexMap.put(R.id.tvNotice, 13);
        viewIdIndexMap.put(R.id.swMaster, 14);
        viewIdIndexMap.put(R.id.tvMaster, 15);
    }

    public SettingPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdIndexMap));
    }

    private SettingPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding, handled as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.elteto.databinding.LayoutToolbarBinding) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.Switch) bindings[6]
                , (android.widget.Switch) bindings[2]
                , (android.widget.Switch) bindings[10]
                , (android.widget.Switch) bindings[14]
                , (android.widget.Switch) bindings[12]
                , (android.widget.Switch) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to find this view; setRootTag then stores this binding on
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after the super call, since it uses the toolbar field set there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(com.elteto.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object; other ids return false.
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
        // Taking and clearing the mask under the lock means a change during the pass sets a new
        // bit and asks for another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
