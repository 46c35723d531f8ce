/*
 * Maps the quote_stare_edit_item views into a binding and applies the one fixed attribute it sets.
 * mapBindings fills thirteen slots: the root in slot 0 and slots 1 to 12 from viewIdMap. The
 * private constructor hands those slots to the base class by position. There is no variable or
 * observed field, so the only dirty bit is bit 0, set by invalidateAll. executeBindings uses that
 * bit to give the root its corner radius.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.base.BindingAdaptersKt;

public class QuoteStareEditItemBindingImpl extends QuoteStareEditItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to bit 0.
     */
    private long dirtyFlags = -1L;

    public QuoteStareEditItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 13, includedLayouts, viewIdMap));
    }

    private QuoteStareEditItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // A local field count of 0 leaves onFieldChange nothing to observe. Slot indexes must
        // match viewIdMap below; for example, slot 12 is the view with id ivDel and is passed as
        // deleteIcon.
        super(dataBindingComponent, view, 0, (ImageView)objects[12], (ImageView)objects[11], (View)objects[7], (RecyclerView)objects[8], (TextView)objects[4], (TextView)objects[3], (TextView)objects[9], (TextView)objects[2], (TextView)objects[1], (TextView)objects[5], (View)objects[10], (View)objects[6]);
        this.rootLayout = (ConstraintLayout)objects[0];
        // Only the root is located by a binding tag and needs it cleared; the other views are
        // found by id.
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because no observed field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Example: after construction dirtyFlags is 1, so 1 & 1 is nonzero and the radius is set
        // once. The flags are then 0, and later passes skip this step until invalidateAll runs
        // again.
        if ((dirtyFlags & 1L) != 0L) {
            BindingAdaptersKt.setCornerRadius(this.rootLayout, 2.0F);
        }
    }

    static {
        viewIdMap.put(com.elteto.R.id.tvLT, 1);
        viewIdMap.put(com.elteto.R.id.tvLB, 2);
        viewIdMap.put(com.elteto.R.id.tvCT, 3);
        viewIdMap.put(com.elteto.R.id.tvCB, 4);
        viewIdMap.put(com.elteto.R.id.tvR, 5);
        viewIdMap.put(com.elteto.R.id.vBGTop, 6);
        viewIdMap.put(com.elteto.R.id.line, 7);
        // This id is resolved through com.norsarex.R. The slot is filled only if the layout uses
        // that same id.
        viewIdMap.put(com.norsarex.R.id.recycler, 8);
        viewIdMap.put(com.elteto.R.id.tvExpend, 9);
        viewIdMap.put(com.elteto.R.id.vBGBottom, 10);
        viewIdMap.put(com.elteto.R.id.ivSetting, 11);
        viewIdMap.put(com.elteto.R.id.ivDel, 12);
    }
}
