/*
 * Concrete splash binding: it maps the root and three views into four slots, hands all four to the
 * base class and tracks a one-bit dirty mask. It observes no fields, so pending work comes only
 * from invalidateAll, and executeBindings simply clears the mask.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SettingSplashBindingImpl extends SettingSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexMap;

    static {
        // No included layouts; the root fills slot 0 and the three ids fill slots 1 to 3.
        includedLayouts = null;
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.ivCenter, 1);
        viewIdIndexMap.put(R.id.ivBottom, 2);
        viewIdIndexMap.put(com.norsarex.R.id.textView, 3);
    }

    /**
     * All bits set until the first pass; invalidateAll sets only 0x1.
     */
    private long dirtyFlags = -1L;

    public SettingSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
    }

    private SettingSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (ivCenter) becomes centerImage and slot 2 (ivBottom) becomes bottomImage.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // rootLayout is the base-class field filled from slot 0 by the super call; the tag
        // mapBindings used on it is cleared here.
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
        // No observed fields, so there is nothing to react to and false is returned.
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
