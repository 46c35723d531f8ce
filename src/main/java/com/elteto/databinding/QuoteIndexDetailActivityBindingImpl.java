/*
 * Concrete binding for the index detail activity layout: the constructor fills a seven-slot array
 * from the inflated tree, passes the views to the parent fields and marks a bind as pending.
 * Nothing in this layout is bound to data, so executeBindings only clears the dirty flag and never
 * touches a view.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class QuoteIndexDetailActivityBindingImpl extends QuoteIndexDetailActivityBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives each view id its slot in the bindings array; slot 0, the CoordinatorLayout root,
        // is not listed here and is filled by mapBindings from the root.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(com.norsarex.R.id.recycler, 6);
    }
    @NonNull
    private final CoordinatorLayout mRootLayout;
    
    private long mDirtyFlags = -1L;
    
    public QuoteIndexDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private QuoteIndexDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1],
            (ImageView) bindings[3],
            (ImageView) bindings[5],
            (RecyclerView) bindings[6],
            (Toolbar) bindings[4],
            (CollapsingToolbarLayout) bindings[2]);
        
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit so hasPendingBindings reports true until the next
            // executeBindings pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0L;
        // The flags are read and reset under the lock; no bit is tested afterwards because there
        // are no bound expressions.
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, as this binding keeps no variables.
        return true;
    }
}
