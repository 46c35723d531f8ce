/*
 * Concrete share-image binding: it maps the root, the included bottom-sheet layout and the image
 * view into three slots, passes the latter two to the base class and keeps a dirty mask.
 * invalidateAll, the lifecycle owner and pending checks are passed on to the bottom binding, and a
 * change reported by it sets a bit that schedules a rebind. executeBindings clears the mask and
 * runs the bottom binding's pass.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SettingShareImageBindingImpl extends SettingShareImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexMap;
    /**
     * All bits set at first, so a rebind is pending. 0x1 marks a bottom-binding change and 0x2 a
     * full invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Three slots: 0 is the root, 1 the bottom binding included inside view 0 under the name
        // given here, and 2 the image view from the id map.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"setting_share_image_bottom"}, new int[]{1}, new int[]{R.layout.setting_share_image_bottom});
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.imageView, 2);
    }

    public SettingShareImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexMap));
    }

    private SettingShareImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the bottom binding, local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.elteto.databinding.SettingShareImageBottomBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after the super call because it uses the bottomBinding field set there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom binding counts as pending here.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomBinding((com.elteto.databinding.SettingShareImageBottomBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomBinding(com.elteto.databinding.SettingShareImageBottomBinding BottomBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, marks this binding dirty.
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
        executeBindingsOn(bottomBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
