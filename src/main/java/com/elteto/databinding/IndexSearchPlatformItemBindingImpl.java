/*
 * Connects a Quote to the platform row. setT stores the quote and raises a dirty bit, and
 * executeBindings later reads the quote's icon and exchange and pushes them into ivIcon and
 * tvTitle. mDirtyFlags is the state the methods share: bit 0x1 means t changed, and bit 0x2 means
 * the whole row must be redrawn. setT and invalidateAll raise bits under the object's lock before
 * asking for a rebind. executeBindings takes and clears the flags under the same lock, so a setT
 * that arrives during a pass leaves a new bit for the next pass.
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
 * Binds a Quote (variable id 11) into the icon and the name.
 */
public class IndexSearchPlatformItemBindingImpl extends IndexSearchPlatformItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no view is found by id alone; all three slots are filled from the layout's
        // binding tags.
        sViewsWithIds = null;
    }

    public IndexSearchPlatformItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row, 1 the icon and 2 the title, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IndexSearchPlatformItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read, which leaves each view's tag free for other use.
        this.touchTarget.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so that a later bind() on the same view returns it.
        setRootTag(root);
        // Forces a first full bind even if setT is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // 11 is the id that setT reports for t. Any other id leaves variableSet false, so the
        // caller learns the variable was not taken.
        if (11 == variableId) {
            setT((com.elteto.app.quote.Quote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setT(@Nullable com.elteto.app.quote.Quote T) {
        // The field is written before the bit is raised, so the next executeBindings sees the new
        // quote.
        this.t = T;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 11 that t changed; this is separate from redrawing the row.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the base class is 0, so no observed field exists to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tIcon = null;
        java.lang.String tExchange = null;
        com.elteto.app.quote.Quote t = this.t;

        // The mask covers both bits. For example, setT alone leaves 0x1, and 0x1 & 0x3 = 1, so the
        // row is bound; invalidateAll leaves 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null quote both values stay null, and the two adapters below are still called
            // with null.
            if (t != null) {
                // read t.icon
                tIcon = t.getIcon();
                // read t.exchange
                tExchange = t.getExchange();
            }
            com.elteto.base.BindingAdaptersKt.bindAvatar(this.ivIcon, tIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tExchange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): t
        flag 1 (0x2L): null
    flag mapping end*/
}
