/*
 * Implements the choice binding. setT, or setVariable with id 11, stores the CheckableString, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. On the next
 * executeBindings, if either bit is set, the view's text becomes t's text and its selected state
 * follows isChecked. A null t gives null text and not selected. Changes inside the CheckableString
 * are not observed, so a toggled choice shows only after another setT or invalidateAll.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.widget.CheckableString;

/**
 * The root text view is the whole choice; t fills its text and selected state.
 */
public class TradeEntrustFilterPopItemBindingImpl extends TradeEntrustFilterPopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TradeEntrustFilterPopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root text view, found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TradeEntrustFilterPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the binding tag so touchTarget's tag is free for other code. setRootTag then
        // attaches this binding to the same view.
        this.touchTarget.setTag(null);
        setRootTag(root);
        // The first pass writes the text and selection even before any t is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 11 is t's id. Any other id changes nothing and returns false.
        if (11 == variableId) {
            setT((CheckableString) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setT(@Nullable CheckableString T) {
        // The value is stored before the dirty bit is set under the lock. A pass that reads that
        // bit under the same lock therefore sees the new value.
        this.t = T;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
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
            // Taking and zeroing the bits together means a setT that arrives mid-pass is bound on
            // the next pass.
            mDirtyFlags = 0;
        }
        String tText = null;
        boolean tIsChecked = false;
        CheckableString t = this.t;

        // For example, after setT alone dirtyFlags is 0x1, 0x1 & 0x3 = 1, so both text and
        // selection are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (t != null) {
                tText = t.getText();
                tIsChecked = t.isChecked();
            }
            TextViewBindingAdapter.setText(this.touchTarget, tText);
            // setSelected drives the view's selected drawable state, which a TextView supports
            // even though it has no checked state.
            this.touchTarget.setSelected(tIsChecked);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): t
        flag 1 (0x2L): null
    flag mapping end*/
}
