/*
 * Connects the footer layout's root FrameLayout and its button to the base class and binds no
 * data. The static table maps the button id to slot 1, mapBindings fills slots 0 and 1 from the
 * root, and the private constructor casts them. Dirty bits exist only so hasPendingBindings works;
 * executeBindings clears them without updating any view.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class QuoteIndexSettingFooterBindingImpl extends QuoteIndexSettingFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the constructor's cast to TextView for the button field.
        sViewsWithIds.put(R.id.button, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRootLayout;

    public QuoteIndexSettingFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root FrameLayout and slot 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private QuoteIndexSettingFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag once the views are mapped.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so a rebind runs once and then hasPendingBindings turns
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id reports as set, yet nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the bits is the whole bind; no view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
