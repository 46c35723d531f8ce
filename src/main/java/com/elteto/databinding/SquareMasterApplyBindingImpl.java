/*
 * Concrete binding for square_master_apply that holds only the root FrameLayout itself and
 * otherwise passes invalidation, pending checks and the lifecycle owner on to the included toolbar
 * binding. In mDirtyFlags, 0x2 marks a full invalidation and 0x1 marks a change reported for the
 * toolbar binding. executeBindings takes and clears these bits, rounds the button's corners on
 * 0x2, and then runs the toolbar's own bindings.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SquareMasterApplyBindingImpl extends SquareMasterApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // There are sixteen binding slots. The include lives inside the view at slot 0 and fills
        // slot 2 with a binding for R.layout.layout_toolbar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views with ids fill slots 3 to 15. Slots 0 and 1 are not in this table, and the
        // constructor clears their tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.etName, 4);
        viewsWithIds.put(R.id.tvTime, 5);
        viewsWithIds.put(R.id.etTime, 6);
        viewsWithIds.put(R.id.tvAccounts, 7);
        viewsWithIds.put(R.id.etAccounts, 8);
        viewsWithIds.put(R.id.tvReferrer, 9);
        viewsWithIds.put(R.id.etReferrer, 10);
        viewsWithIds.put(R.id.tvContact, 11);
        viewsWithIds.put(R.id.etContact, 12);
        viewsWithIds.put(R.id.tvLink, 13);
        viewsWithIds.put(R.id.etLink, 14);
        viewsWithIds.put(R.id.tvHint, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // property
    private long mDirtyFlags = -1L;

    public SquareMasterApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }
    private SquareMasterApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index. For example, etName's id maps to 4 above, so bindings[4] is
        // passed as nameInput and ends up in the etName field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.button.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending 0x1. The toolbar is then invalidated on its
                // own.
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
        // Reports pending work if either this binding or the toolbar binding has any.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.elteto.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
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
            mDirtyFlags = 0;
        }

        // Only the full-invalidation bit applies the corner radius. A toolbar change with only 0x1
        // set skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.button, (float) 2.0f);
        }
        // Runs on every pass, even with no local bit set, so the toolbar's own pending bindings
        // are also executed.
        executeBindingsOn(includeToolbar);
    }
}
