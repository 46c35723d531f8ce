/*
 * Concrete binding for the optional edit screen: it locates the recycler, cbAll, tvDel and the
 * included toolbar, and binds no expressions of its own. Invalidation, pending checks and the
 * lifecycle owner are passed on to the toolbar binding. executeBindings clears the local bits
 * under the lock and then runs the toolbar's pending updates. invalidateAll sets bit 0x2, and bit
 * 0x1 is set when the toolbar binding, as local field 0, reports that all its properties changed.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class QuoteOptionalEditBindingImpl extends QuoteOptionalEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, toolbar binding at 1, and the recycler, cbAll and tvDel at 2 to
        // 4. The include itself sits under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.elteto.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The recycler's id is taken from another package's R class, not this module's.
        sViewsWithIds.put(com.norsarex.R.id.recycler, 2);
        sViewsWithIds.put(R.id.cbAll, 3);
        sViewsWithIds.put(R.id.tvDel, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public QuoteOptionalEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuoteOptionalEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order: slot 3, then 1,
        // 2 and 4.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls into includeToolbar, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // A full rebind of this screen also refreshes the toolbar.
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
        // Pending toolbar work counts even when this binding has no dirty bits.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0, meaning all properties changed, sets the bit; other ids return false.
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
        // Runs the toolbar binding's pending updates inside this pass.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
