/*
 * Pushes imageUrl into the root ImageView through BindingAdaptersKt.bindUrl. A call to
 * setImageUrl, or setVariable with id 11, sets bit 0x1; invalidateAll sets 0x2; each path requests
 * a rebind. executeBindings takes and clears the flags under the object's lock and calls bindUrl
 * if either bit is set. mapBindings returns a one-slot array whose slot 0 is the root.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elteto.base.BindingAdaptersKt;

public class HotWtListItemImgBindingImpl extends HotWtListItemImgBinding {
    @Nullable private static final IncludedLayouts includes = null;
    @Nullable private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings is true before invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public HotWtListItemImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private HotWtListItemImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
        );
        this.ivImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so bindUrl runs once even if no URL is ever set, then with
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask, so a full pass
                // calls bindUrl again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of this layout's variable
        if (11 == variableId) {
            // A null variable casts without error; a non-String throws ClassCastException.
            setImageUrl((String) variable);
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // The OR keeps any pending 0x2, so both changes are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with the id that setVariable matches.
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
            // The flags are cleared under the lock, so a setImageUrl during the pass sets a fresh
            // bit and brings another pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlJavaLangObjectNull = null;

        imageUrlJavaLangObjectNull = imageUrl;

        // After invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 2, so bindUrl runs with
        // whatever imageUrl holds, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindUrl(this.ivImage, imageUrlJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
