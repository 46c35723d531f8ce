/*
 * Wires the concept list screen to its included header and binds no data of its own. It registers
 * the header binding as a watched child, so full refreshes, the pending check and the lifecycle
 * owner all pass down to it. Each binding pass clears this binding's flags and then runs the
 * header's pending bindings.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteConceptFragmentBindingImpl extends QuoteConceptFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is 0, the app bar is 1, the header binding is 2 and the recycler is
        // 3. The call below records that the view in slot 1 holds an include of
        // quote_concept_header whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"quote_concept_header"}, new int[]{2}, new int[]{R.layout.quote_concept_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final com.elteto.widget.SwipeRefreshLayoutExt mboundView0;

    public QuoteConceptFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuoteConceptFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is the included header at local field index 0 that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.elteto.databinding.QuoteConceptHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.elteto.widget.SwipeRefreshLayoutExt) bindings[0]
            );
        this.mboundView0 = (com.elteto.widget.SwipeRefreshLayoutExt) bindings[0];
        this.mboundView0.setTag(null);
        this.appBar.setTag(null);
        // Registers the header as a child, so its changes reach onFieldChange and its bindings run
        // inside this binding's pass.
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so one full refresh redraws both bindings.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the header is dirty, even though this binding's own flags
        // are clear.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header's lifecycle-aware bindings follow the same owner as
        // this screen.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared here; nothing is stored and every id returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.elteto.databinding.QuoteConceptHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.elteto.databinding.QuoteConceptHeaderBinding IncludeHeader, int fieldId) {
        // Only field id 0 from the header sets the 0x1 bit and is reported as handled; any other
        // id returns false.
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
        // The flags are taken but not tested, because the only work in the pass is running the
        // header's pending bindings.
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
