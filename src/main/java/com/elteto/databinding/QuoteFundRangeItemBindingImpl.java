/*
 * Shows one CheckableString in a CheckBox that is the whole layout: setT stores the value in mT,
 * raises dirty bit 0x1 and schedules a rebind, and executeBindings later copies the text and
 * checked state onto the box. The dirty bits are shared state guarded by the object's lock. Bit
 * 0x2 asks for a full refresh, and executeBindings reads and clears all bits in one step.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteFundRangeItemBindingImpl extends QuoteFundRangeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.CheckBox mboundView0;

    public QuoteFundRangeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 1 covers only the root, since no view carries an id or an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QuoteFundRangeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass fill the box even if setT is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask below, so a full refresh with mT still null writes
            // null text and unchecks the box.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to setT; any other id returns false, so the caller can tell this layout
        // does not take that variable.
        if (11 == variableId) {
            setT((com.elteto.widget.CheckableString) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setT(@Nullable com.elteto.widget.CheckableString t) {
        this.mT = t;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 11 hear of the change before the rebind is scheduled.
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
            // Copying and then zeroing under the lock means a setT that races this pass raises a
            // fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.elteto.widget.CheckableString t = mT;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null t gives null text here and false for the checked state on the next line.
            this.mboundView0.setText(t != null ? t.getText() : null);
            this.mboundView0.setChecked(t != null && t.isChecked());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
