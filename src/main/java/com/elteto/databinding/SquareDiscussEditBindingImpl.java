/*
 * Maps an inflated discussion editor into the base class, including the binding of its included
 * toolbar. Each step on this binding is passed on to the toolbar: invalidation, the pending check,
 * the lifecycle owner and the bind run. The toolbar's own binding is created during mapping,
 * through the include table below.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

/**
 * Only maps views; the included layout_toolbar goes to slot 1 under the root.
 */
public class SquareDiscussEditBindingImpl extends SquareDiscussEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the number of binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the root (index 0), the include tagged layout_toolbar goes to slot 1 and is
        // inflated from R.layout.layout_toolbar, so mapping stores a binding there rather than a
        // view.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ordinary views start at slot 2 because slot 1 holds the include.
        sViewsWithIds.put(R.id.cancelText, 2);
        sViewsWithIds.put(R.id.sendText, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SquareDiscussEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root, the toolbar include and five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SquareDiscussEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed; slot 1 is cast to LayoutToolbarBinding, not to a
        // view.
        super(bindingComponent, root, 1
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The parent constructor has already set includeToolbar, so invalidateAll can reach it
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used for this binding; the toolbar tracks its own flags.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too, so a full rebind refreshes both bindings.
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
        // The result is true if either this binding or the toolbar still has a bind waiting.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and sets nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings follow one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this binding's pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
