/*
 * Concrete binding for the currency dialog layout that styles its search field and connects the
 * search icon to it. mapBindings fills four slots: the root layout at 0, the search field at 1,
 * the search icon at 2 and the recycler, found by id, at 3. There are no variables or observed
 * fields, so only invalidateAll, which the constructor calls, sets the single dirty flag 0x1.
 * executeBindings does its work only when that flag is set.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsarex.R;

public class TradeAssetsRechargeCurrencyDialogBindingImpl extends TradeAssetsRechargeCurrencyDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is located by id. The other three slots are filled from views that
        // carry binding expressions.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivSearch;

    public TradeAssetsRechargeCurrencyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradeAssetsRechargeCurrencyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivSearch = (android.widget.ImageView) bindings[2];
        this.ivSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it makes the next pass repeat the styling
                // below.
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
        return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        default:
            return false;
      }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a second pass without another
            // invalidateAll does nothing.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.etSearch, 2f);


            // The drawable is resolved from the search field's own context before it is handed to
            // setDrawables.
            android.graphics.drawable.Drawable androidTextViewEtSearchAndroidDrawableResvtSearch = getDrawableFromResource(this.etSearch, com.elteto.R.drawable.vt_search);

            com.elteto.base.BindingAdaptersKt.setDrawables(this.etSearch, androidTextViewEtSearchAndroidDrawableResvtSearch, 0f, 14f, null, 0f, 0f, null, 0f, 0f, null, 0f, 0f);

            // Receives the edit text view itself, so this link is made once per full pass rather
            // than once per text change.
            com.elteto.base.BindingAdaptersKt.bindTextClear(this.ivSearch, etSearch);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
