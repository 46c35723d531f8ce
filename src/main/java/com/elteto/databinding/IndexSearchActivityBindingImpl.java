/*
 * Maps the search screen's views, and on a binding pass gives the input a drawable and passes the
 * search icon and input to bindTextClear. There are no variables, so only invalidateAll sets the
 * single dirty bit 0x1. executeBindings therefore does its work once per invalidation.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class IndexSearchActivityBindingImpl extends IndexSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding tag get slots after the tagged ones. The root, input and
        // icon are found by tag in slots 0 to 2, and these two are found by id in slots 3 and 4.
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.holder, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.ImageView searchIcon;

    public IndexSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots. The root LinearLayout and the search icon are kept private;
        // only the input, holder and cancel text reach the parent fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IndexSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etSearch.setTag(null);
        // Only views found by tag get setTag(null). The cancel text and holder were found by id
        // and keep any tag they have.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.searchIcon = (android.widget.ImageView) bindings[2];
        this.searchIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this overwrites the initial all-ones mask and marks the
                // one pending pass.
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
        return variableSet;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes the vt_search_02 drawable in the first drawable slot, with 12.0 among its
            // numbers. The other three drawable slots get null with zero values.
            com.elteto.base.BindingAdaptersKt.setDrawables(this.etSearch, getDrawableFromResource(this.etSearch, R.drawable.vt_search_02), 0.0f, 12.0f, (android.graphics.drawable.Drawable) null, 0.0f, 0.0f, (android.graphics.drawable.Drawable) null, 0.0f, 0.0f, (android.graphics.drawable.Drawable) null, 0.0f, 0.0f);
            // Runs only when bit 0x1 is set, right after the drawable step, and hands both the
            // icon and the input to the adapter.
            com.elteto.base.BindingAdaptersKt.bindTextClear(this.searchIcon, this.etSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
