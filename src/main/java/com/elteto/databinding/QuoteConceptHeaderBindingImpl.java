/*
 * Binding for the header layout that collects the root ConstraintLayout and nine views with ids in
 * a single mapBindings pass. The constructor routes them into the parent's fields, and one dirty
 * bit records whether a rebind is pending. Nothing is read from a model, so executeBindings only
 * consumes that bit.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class QuoteConceptHeaderBindingImpl extends QuoteConceptHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are indices into the bindings array, and field names differ from the ids.
        // R.id.tvTag in slot 1 becomes tagText, R.id.space in slot 3 becomes spaceView, tv02 in
        // slot 7 becomes secondText, and tv04 in slot 9 becomes fourthText.
        sViewsWithIds.put(R.id.tvTag, 1);
        sViewsWithIds.put(com.norsarex.R.id.barChart, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(com.norsarex.R.id.recycler, 4);
        sViewsWithIds.put(R.id.space02, 5);
        sViewsWithIds.put(com.norsarex.R.id.tv01, 6);
        sViewsWithIds.put(com.norsarex.R.id.tv02, 7);
        sViewsWithIds.put(com.norsarex.R.id.tv03, 8);
        sViewsWithIds.put(com.norsarex.R.id.tv04, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuoteConceptHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slot 0 for the root plus the nine ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuoteConceptHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elteto.app.quote.widget.BarChart) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in a private field because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then marks the root with this binding, so it can be found from
        // the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L exists, per the flag mapping at the end of the class. Setting it
                // replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero from construction until the first executeBindings, because
            // both the initializer and invalidateAll set bits.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the same lock that invalidateAll uses, so a bit set after
            // this point survives for the next pass.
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
