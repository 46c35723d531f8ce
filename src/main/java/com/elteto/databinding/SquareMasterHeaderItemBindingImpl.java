/*
 * Concrete binding for square_master_header_item. The public constructor maps five view slots and
 * the private one hands them to the base class. It then calls invalidateAll, which sets the single
 * dirty flag and requests a rebind. On the pass that follows, executeBindings applies
 * setCornerRadius with -1.0f to ivAvatar, ivLevel and vTip. The flag is then cleared, and because
 * no variables or observed fields exist, only a later invalidateAll repeats that work.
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

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class SquareMasterHeaderItemBindingImpl extends SquareMasterHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvName takes slot 4 by id. Slots 0 to 3 hold the root, the two ImageViews and the plain
        // View.
        sViewsWithIds.put(R.id.tvName, 4);
    }

    public SquareMasterHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SquareMasterHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 and 2 are the ImageViews, slot 3 is the
        // View stored as vTip and slot 4 is the TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        // Tags are cleared only on views that were not looked up by id; tvName, found through
        // sViewsWithIds, keeps its tag.
        this.ivAvatar.setTag(null);
        this.ivLevel.setTag(null);
        this.constraintLayout.setTag(null);
        this.vTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is reduced to the single
                // flag this layout uses.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, including the call in the constructor. The corner
        // radius is therefore applied on the first pass and again on each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setCornerRadius(this.ivAvatar, -1.0f);
            BindingAdaptersKt.setCornerRadius(this.ivLevel, -1.0f);
            BindingAdaptersKt.setCornerRadius(this.vTip, -1.0f);
        }
    }

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
