/*
 * Reads imgUrl from the ActivityModel and hands it to bindUrl, and sets the banner's corner radius
 * once per full invalidation. Bit 0x1 means the model changed and 0x2 means invalidateAll ran.
 * executeBindings takes and clears both bits under the lock, applies the radius only for 0x2 and
 * binds the URL for either. A null model means bindUrl is called with null.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elteto.app.setting.ActivityModel;
import com.elteto.base.BindingAdaptersKt;

public class IndexFragmentBannerItemBindingImpl extends IndexFragmentBannerItemBinding {
    @Nullable private static final IncludedLayouts includes = null;
    @Nullable private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings is true before invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public IndexFragmentBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private IndexFragmentBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
        );
        // Clears the binding tag that mapBindings used to find the root view.
        this.ivBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 passes both the 0x2 and 0x3 checks, so the radius
                // and the URL are both applied.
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
            // A null variable casts without error; any object that is not an ActivityModel throws
            // ClassCastException.
            setModel((ActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ActivityModel model) {
        this.model = model;
        synchronized(this) {
            // The OR keeps a pending 0x2, so the radius still runs if setModel follows
            // invalidateAll before the pass.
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
            // The flags are cleared under the lock, so a setModel during the pass sets a fresh bit
            // and brings another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelImgUrl = null;
        // Read once into a local, so the null check and the getter call use the same reference.
        com.elteto.app.setting.ActivityModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves modelImgUrl null, and that null is still passed to bindUrl
                // below.
                if (model != null) {
                    // read model.imgUrl
                    modelImgUrl = model.getImgUrl();
                }
        }
        // The radius is constant, so it is set only on full passes: setModel alone gives 0x1, and
        // 0x1 & 0x2 = 0, so only the URL is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setCornerRadius(this.ivBanner, 4.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass the flags are 0x2 and both calls run, the radius first.
            BindingAdaptersKt.bindUrl(this.ivBanner, modelImgUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
