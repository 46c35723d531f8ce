/*
 * Concrete binding for the market popup layout. One mapBindings pass fills five slots; the four
 * public views go to the parent and the root FrameLayout stays private. Its only view update sets
 * drawables on the search EditText, which happens on the first pass after construction and after
 * any invalidateAll. The flag word starts all ones, the constructor narrows it to 0x1, and each
 * pass copies and clears it under the lock.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class TradeMarketPopBindingImpl extends TradeMarketPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 come from view ids. Slot 0, the root, and slot 1, editText, are found by
        // binding tag, which is why the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elteto.R.id.flContent, 2);
        sViewsWithIds.put(com.elteto.R.id.magicIndicator, 3);
        sViewsWithIds.put(com.elteto.R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TradeMarketPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeMarketPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.editText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
            // Returns true for any id; the value is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll during this pass schedules
        // another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
                android.widget.EditText searchText = this.editText;
                // Loads the vt_search drawable through the EditText's context on each pass that
                // has the flag set.
                android.graphics.drawable.Drawable searchDrawable = getDrawableFromResource(this.editText, com.elteto.R.drawable.vt_search);
                android.graphics.drawable.Drawable noDrawable = (android.graphics.drawable.Drawable) null;
                // The app's setDrawables adapter receives the search drawable with the values 0f
                // and 12f first, then three null drawables, each with 0f and 0f; what each
                // argument means is decided by that adapter.
                com.elteto.base.BindingAdaptersKt.setDrawables(searchText, searchDrawable, 0f, 12f, noDrawable, 0f, 0f,
                        noDrawable, 0f, 0f, noDrawable, 0f, 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
