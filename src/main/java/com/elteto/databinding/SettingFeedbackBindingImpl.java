/*
 * Concrete binding for setting_feedback that wires the included toolbar binding into its own dirty
 * tracking and lifecycle. mapBindings builds six slots: the root, the button, the included
 * toolbar, two edit texts and the recycler. Invalidation, pending checks and the lifecycle owner
 * are forwarded to the toolbar. executeBindings applies a corner radius to the button after a full
 * invalidation and always rebinds the toolbar.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class SettingFeedbackBindingImpl extends SettingFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside view 0 (the root) and is stored in slot 2 as a
        // LayoutToolbarBinding for layout_toolbar; IncludedLayouts(6) matches the six-slot array.
        includedLayouts.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etEmail, 3);
        viewsWithIds.put(R.id.etContent, 4);
        // Slot 1, the button, is not listed by id, so mapBindings finds it by its binding tag;
        // that is why the constructor clears the button's tag.
        viewsWithIds.put(com.norsarex.R.id.recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SettingFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private SettingFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar, observed as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.button.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings applies the button corner
        // radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too keeps a full refresh from leaving the included layout
        // stale.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar counts as pending here, even when this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so lifecycle-aware values inside it follow the same
        // owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered by the field count of 1 passed
                // to the constructor.
                return onChangeToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elteto.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the toolbar bit 0x1; other field ids return false and request
            // no rebind.
            case 0:
                {
                    synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a toolbar change sets only 0x1, and 0x1 & 0x2 is 0, so the corner radius is not
        // reapplied; after invalidateAll the flags are 0x2 and it is.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setCornerRadius(this.button, 2.0f);
        }
        // Runs on every pass, whatever the flags, so pending toolbar changes are flushed together
        // with this binding.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
