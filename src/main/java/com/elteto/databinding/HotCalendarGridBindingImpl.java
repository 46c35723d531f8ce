/*
 * Maps the hot_calendar_grid views into the fields of its parent binding. A static table assigns
 * each view id a slot from 1 to 10. mapBindings uses that table to fill an 11-entry array, with
 * slot 0 taken by the root LinearLayout. The private constructor casts each slot to its field's
 * type. The layout has no variables and no observed fields, so the dirty flag only records that a
 * pass is pending, and executeBindings just clears it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotCalendarGridBindingImpl extends HotCalendarGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor. For example,
        // tvMonth is slot 4, which becomes monthText, and vBGTop is slot 2, which becomes
        // backgroundTopView.
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.vBGTop, 2);
        sViewsWithIds.put(R.id.ivCal, 3);
        sViewsWithIds.put(R.id.tvMonth, 4);
        sViewsWithIds.put(R.id.ivToggle, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.magicIndicator, 8);
        // This id is taken from com.norsarex.R, not com.elteto.R. If the recycler in the layout
        // does not carry it, slot 9 stays null.
        sViewsWithIds.put(com.norsarex.R.id.recycler, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public HotCalendarGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root at slot 0 plus the ten id-mapped slots 1 to 10. Adding a
        // mapped view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HotCalendarGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (View) bindings[7]
            , (MagicIndicator) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (ViewPager) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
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
        // Clearing the flag is the whole pass, so hasPendingBindings reports false afterwards
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
