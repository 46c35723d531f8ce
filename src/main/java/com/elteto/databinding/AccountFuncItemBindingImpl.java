/*
 * Binds one ListItemModel to a row. setItem stores the model and marks dirty flag 0x1, and
 * invalidateAll marks 0x2; each then asks for a rebind that runs executeBindings, which copies the
 * icon resource and key into the two views. The flags are read and cleared under the object's
 * lock, so a change made during a pass sets a fresh flag and schedules another pass.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.widget.ListItemModel;

public class AccountFuncItemBindingImpl extends AccountFuncItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    /**
     * Slot 1 shows the item's icon and slot 2 its key; both are found by their binding tags.
     */
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView keyText;

    public AccountFuncItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, with slot 0 being the root layout. Both static tables
        // are null, so no view is found by id and nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountFuncItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Binding tags are cleared once they are read; setRootTag then stores this binding on the
        // root, where a later bind or getBinding call looks for it.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.keyText = (TextView) bindings[2];
        this.keyText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get filled even before any item is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id BindingAdapter binds every item under.
        if (11 == variableId) {
            setItem((ListItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ListItemModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Takes a copy of the flags and clears them in one locked step, so a setItem arriving
            // mid-pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemModel item = this.item;
        int itemIconRes = 0;
        String itemKey = null;

        // 0x3 covers both the item flag and the invalidate-all flag. For example, after setItem
        // alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so both views rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the icon gets resource 0 and the text gets null.
            if (item != null) {
                // read item.iconRes
                itemIconRes = item.getIconRes();
                // read item.key
                itemKey = item.getKey();
            }
            this.iconImage.setImageResource(itemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, itemKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
