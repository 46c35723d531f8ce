/*
 * Binding for the fund item layout that finds the root frame and eight views with ids in one
 * mapBindings pass and hands them to the parent constructor. It then tracks a single dirty bit. No
 * model object is read, so a rebind only consumes that bit and writes nothing to the views.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class QuoteConceptFundItemBindingImpl extends QuoteConceptFundItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each layout id maps to a slot in the bindings array built by mapBindings, and slot 0 is
        // the root view. For example, tvTitle lands in bindings[1] and becomes the tvTitle field,
        // while llScroll lands in bindings[2].
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.llScroll, 2);
        sViewsWithIds.put(com.norsarex.R.id.tv01, 3);
        sViewsWithIds.put(com.norsarex.R.id.tv02, 4);
        sViewsWithIds.put(com.norsarex.R.id.tv03, 5);
        sViewsWithIds.put(com.norsarex.R.id.tv04, 6);
        sViewsWithIds.put(R.id.tv05, 7);
        sViewsWithIds.put(R.id.tv06, 8);
    }

    public QuoteConceptFundItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slot 0 for the root plus the eight slots registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuoteConceptFundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root frame's tag and then records this binding on the root, so it can be
        // looked up from the view later.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is defined for this binding, as the flag mapping at the end of the
                // class records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings runs, because both the
            // field initializer and invalidateAll leave a nonzero value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so afterwards
        // hasPendingBindings reports false until something sets a bit again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
