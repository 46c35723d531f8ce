/*
 * Binds the fragment layout, whose only bound expressions are the icons on the edit and filter
 * text views. The constructor captures the views and calls invalidateAll, which sets bit 0x1. The
 * first executeBindings then applies both icons through BindingAdaptersKt.setDrawables and clears
 * the flags. With no variables, later passes do nothing unless invalidateAll is called again.
 */
package com.elteto.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class QuoteOptionalFragmentBindingImpl extends QuoteOptionalFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by id. tvEdit and tvFilter (slots 1 and 2) come from their
        // binding tags and slot 0 is the root, hence 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.tvRate, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuoteOptionalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuoteOptionalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the two text views that carry bound icons, now that both are
        // captured.
        this.tvEdit.setTag(null);
        this.tvFilter.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The icons depend only on resources, so they are set on the first pass and on any later
        // invalidateAll, and on no other change.
        if ((dirtyFlags & 0x1L) != 0) {
            // Loads vt_edit for tvEdit and passes it with 0 and 13 in the first drawable position,
            // leaving the other three drawable positions null with zeros. tvFilter below gets
            // vt_filter_02 with 0 and 12 in the same pattern.
            BindingAdaptersKt.setDrawables(this.tvEdit, getDrawableFromResource(this.tvEdit, R.drawable.vt_edit), 0.0f, 13.0f, (Drawable) null, 0.0f, 0.0f, (Drawable) null, 0.0f, 0.0f, (Drawable) null, 0.0f, 0.0f);
            BindingAdaptersKt.setDrawables(this.tvFilter, getDrawableFromResource(this.tvFilter, R.drawable.vt_filter_02), 0.0f, 12.0f, (Drawable) null, 0.0f, 0.0f, (Drawable) null, 0.0f, 0.0f, (Drawable) null, 0.0f, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
