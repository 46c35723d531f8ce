/*
 * Binds the trade assets header layout, whose only binding work is fixed styling: corner radii on
 * the inner layout and search field, and a search icon drawable on the field. The constructor maps
 * 13 slots, passes them to the base class, keeps the outer root as rootLayout2 and calls
 * invalidateAll, which sets the single dirty bit. The next executeBindings takes that bit and
 * applies the styling once. With no variables or observed fields, nothing sets the bit again
 * unless invalidateAll is called.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

@SuppressWarnings("unchecked")
public class TradeAssetsHeaderBindingImpl extends TradeAssetsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 12. Slots 0 to 2, which hold the outer root, the inner layout and
        // the search field, have no id entry and get their tags cleared after mapping.
        sViewsWithIds.put(R.id._tvAll, 3);
        sViewsWithIds.put(R.id.tvAll, 4);
        sViewsWithIds.put(R.id._tvAvailable, 5);
        sViewsWithIds.put(R.id.tvAvailable, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id._tvFrozen, 8);
        sViewsWithIds.put(R.id.tvFrozen, 9);
        sViewsWithIds.put(R.id.ivVisible, 10);
        sViewsWithIds.put(R.id.checkBox, 11);
        sViewsWithIds.put(R.id.ivHelp, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public TradeAssetsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the outer root, the inner layout, the search input and the ten views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TradeAssetsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. rootLayout is slot 1 and searchInput is
        // slot 2, so each index must match its view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        // The outer root is held separately as rootLayout2, because the base class's rootLayout
        // field already refers to the nested layout at slot 1.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so this always returns false.
        switch (localFieldId) {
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
        android.graphics.drawable.Drawable searchInputAndroidDrawableVt_searchDeviceDensity13AndroidGra = null;

        // Bit 0x1 is set only by invalidateAll, so the styling runs on the first pass and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.rootLayout, 4f);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.searchInput, 2f);
            // The drawable is loaded through the search field itself, so it is resolved with that
            // view's context.
            searchInputAndroidDrawableVt_searchDeviceDensity13AndroidGra = getDrawableFromResource(this.searchInput, com.elteto.R.drawable.vt_search);
            // Only the first drawable argument is filled; the three other drawable arguments are
            // null.
            com.elteto.base.BindingAdaptersKt.setDrawables(this.searchInput, searchInputAndroidDrawableVt_searchDeviceDensity13AndroidGra, 0f, 13f, null, 0f, 0f, null, 0f, 0f, null, 0f, 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
