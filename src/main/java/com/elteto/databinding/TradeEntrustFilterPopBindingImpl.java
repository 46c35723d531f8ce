/*
 * Implements the filter panel binding, which has no expressions. The constructor finds the root
 * FrameLayout and six views, stores this binding on the root and marks one pending bind.
 * executeBindings only clears the dirty flags, so the views keep whatever the caller sets on them.
 * onFieldChange never asks for a rebind.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;

/**
 * No variables: the filter popup fills and reads these views itself.
 */
public class TradeEntrustFilterPopBindingImpl extends TradeEntrustFilterPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is found by its tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCoin, 1);
        sViewsWithIds.put(R.id.tvPricing, 2);
        sViewsWithIds.put(R.id.rvPricing, 3);
        sViewsWithIds.put(R.id.rvState, 4);
        sViewsWithIds.put(R.id.tvReset, 5);
        sViewsWithIds.put(R.id.tvSure, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public TradeEntrustFilterPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TradeEntrustFilterPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by id are 1 etCoin, 2 tvPricing, 3 rvPricing, 4 rvState, 5 tvReset, 6 tvSure. They
        // are reordered here into the super constructor's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root carries a binding tag. The six views were found by id, and their tags are
        // left untouched.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1L has every bit set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since there is nothing to bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags is all that is needed for
            // hasPendingBindings to turn false after the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
