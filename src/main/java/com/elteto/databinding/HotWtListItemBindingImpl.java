/*
 * Finds the row's views, keeps the root ConstraintLayout in mboundView0 and applies fixed
 * corner-radius settings only. mapBindings fills an 11-slot array, and the private constructor
 * hands the slots to the parent. Slots 0 to 2 come from tagged views and slots 3 to 10 from the id
 * table in the static block. invalidateAll sets the single dirty bit 0x1, and executeBindings
 * applies the radii once after each invalidation.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class HotWtListItemBindingImpl extends HotWtListItemBinding {
    /**
     * Root view from slot 0, kept here because no public field in the parent exposes it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable private static final IncludedLayouts includes = null;
    @Nullable private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to binding slots for views found by id rather than by tag; for example,
        // tvName lands in slot 3, which the constructor passes as the tvName argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.tvTime, 4);
        viewsWithIds.put(R.id.tvComment, 5);
        viewsWithIds.put(R.id.tvShare, 6);
        viewsWithIds.put(R.id.tvContent, 7);
        // This id is read from com.norsarex.R, unlike the others. The slot only maps if the layout's
        // recycler id resolves to this same value.
        viewsWithIds.put(com.norsarex.R.id.recycler, 8);
        viewsWithIds.put(R.id.tvContent02, 9);
        viewsWithIds.put(R.id.recycler02, 10);
    }
    /**
     * -1 keeps everything pending until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HotWtListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 2 for tagged views and 3 to 10 for the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private HotWtListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 8 feeds recycler and slot 5 feeds
        // tvComment. Each cast throws if a slot holds a view of another type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
        );
        // Only the three tagged views get their tags cleared; views found by id carry no binding
        // tag.
        this.ivPhoto.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has only one bit, and it stands for the constant expressions.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a request made during the pass sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        // The radii are constants, so they are applied on the pass after each invalidateAll and
        // skipped on any other rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setCornerRadius(this.ivPhoto, -1.0f);
            BindingAdaptersKt.setCornerRadius(this.layoutContainer, 1.0f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
