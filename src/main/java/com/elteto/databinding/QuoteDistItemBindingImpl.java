/*
 * Binds one Dist item to its row: three text views show the item's state, range and count strings
 * taken from mT. Setting t, directly or through setVariable with id 11, sets bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the
 * object lock and rewrites all three texts if either bit is set; a null item blanks them.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteDistItemBindingImpl extends QuoteDistItemBinding {

    /**
     * Neither table is set, so mapBindings fills the four slots from the layout's binding tags
     * alone, with the root in slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvState;
    @NonNull
    private final android.widget.TextView tvRange;
    @NonNull
    private final android.widget.TextView tvCount;

    public QuoteDistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuoteDistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only serve the mapping step, so they are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.tvState = (android.widget.TextView) bindings[1];
        this.tvRange = (android.widget.TextView) bindings[2];
        this.tvCount = (android.widget.TextView) bindings[3];
        this.tvState.setTag(null);
        this.tvRange.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Ends with a full invalidate so the first executeBindings writes the three texts even if
        // t is never set; with t null each text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the all-ones initial value; bit 0x2 alone is
            // enough because executeBindings tests the mask 0x3.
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
        // Only id 11 is handled; the cast throws ClassCastException if the object is not a Dist,
        // and any other id returns false without touching state.
        if (11 == variableId) {
            setT((com.elteto.app.quote.Dist) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setT(@Nullable com.elteto.app.quote.Dist t) {
        this.mT = t;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new t at once, while the view update itself is
        // only scheduled by requestRebind.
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
        // Snapshot and reset happen under the lock, so a setT that arrives while views are being
        // written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.app.quote.Dist t = mT;
        // 0x3 covers the t bit and the full-invalidate bit: after setT alone dirtyFlags is 0x1,
        // 0x1 & 0x3 is 1, so all three texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvState.setText(t != null ? t.getStateExt() : null);
            this.tvRange.setText(t != null ? t.getRangeExt() : null);
            this.tvCount.setText(t != null ? t.getCountExt() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
