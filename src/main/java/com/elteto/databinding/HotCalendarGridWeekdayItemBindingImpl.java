/*
 * Binds one nullable weekday string to the TextView that forms the whole layout. Setting the
 * string, directly or through setVariable, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object
 * lock and applies the text when either bit is set, so both paths end in the same setText call.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotCalendarGridWeekdayItemBindingImpl extends HotCalendarGridWeekdayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bitmask of pending work: 0x1 means the weekday changed and 0x2 means a full refresh; it is
     * read and written only while holding this object's lock.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public HotCalendarGridWeekdayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and with no includes and no id table, slot 0 is the root TextView
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HotCalendarGridWeekdayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Starting with every bit set keeps the binding pending, but invalidateAll below replaces
        // this with 0x2 before any bind runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the BR id of the weekday variable
        if (11 == variableId) {
            setWeekday((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeekday(@Nullable String Weekday) {
        this.weekday = Weekday;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told first, then executeBindings is scheduled; the new text
        // is not on screen until that runs.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weekday = this.weekday;
        // Mask 0x3 covers both bits; after invalidateAll the flags are 0x2, 0x2 & 0x3 = 0x2, so
        // the text is set even while weekday is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, weekday);
        }
    }
}
