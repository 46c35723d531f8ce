/*
 * mapBindings fills an eleven-slot array, with the LinearLayout root in slot 0 and the ten text
 * views in slots 1 to 10. The private constructor reorders those slots into the superclass
 * parameter order. The dirty flag only tracks that a bind pass is due, and executeBindings clears
 * it without touching any view.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

/**
 * No variables and no expressions: this binding only hands the ten mapped views to the base
 * class. TradeDetailActivity fills them from the loaded order.
 */
public class TradeDetailHeaderBindingImpl extends TradeDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // Each label id sits just before its value id: _tv01 is slot 3, tv01 slot 4, and so on up
        // to slot 10.
        sViewsWithIds.put(R.id.tvType, 1);
        sViewsWithIds.put(R.id.tvMarket, 2);
        sViewsWithIds.put(R.id._tv01, 3);
        sViewsWithIds.put(R.id.tv01, 4);
        sViewsWithIds.put(R.id._tv02, 5);
        sViewsWithIds.put(R.id.tv02, 6);
        sViewsWithIds.put(R.id._tv03, 7);
        sViewsWithIds.put(R.id.tv03, 8);
        sViewsWithIds.put(R.id._tv04, 9);
        sViewsWithIds.put(R.id.tv04, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public TradeDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten views found by id, and every slot number must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradeDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: slot 3 (_tv01) becomes the first
        // argument and slot 1 (tvType) the last.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker, and setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that only clears the flag.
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
        boolean variableSet = true;
        // Any id is accepted and ignored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
