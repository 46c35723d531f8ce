/*
 * Binds the layout declared by TradeAssetsWithdrawBinding. Its only bound work is corner styling
 * on the button and one label, plus forwarding to the included toolbar. The public constructor has
 * mapBindings fill 26 slots from sIncludes and sViewsWithIds, and the private constructor passes
 * them to the parent in its parameter order. Toolbar field changes set bit 0 of mDirtyFlags and
 * invalidateAll sets bit 1. executeBindings applies the corner radii only when bit 1 is set, then
 * always runs the toolbar's pending bindings.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class TradeAssetsWithdrawBindingImpl extends TradeAssetsWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 holds the toolbar included in the root at slot 0, and slots 4 to 25 come from the
        // id table. That leaves slots 0, 1 and 2 to be found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBG, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.etAddress, 8);
        sViewsWithIds.put(R.id.ivScan, 9);
        sViewsWithIds.put(R.id.ivAddress, 10);
        sViewsWithIds.put(R.id.tvMemo, 11);
        sViewsWithIds.put(R.id.ivMemo, 12);
        sViewsWithIds.put(R.id.etMemo, 13);
        sViewsWithIds.put(R.id.tvCount, 14);
        sViewsWithIds.put(R.id.etCount, 15);
        sViewsWithIds.put(R.id.tvCoin02, 16);
        sViewsWithIds.put(R.id.tvAll, 17);
        sViewsWithIds.put(R.id.tvUsable, 18);
        // Slot 19 is passed to the parent as tvHiddenFee, while tvFee receives slot 20.
        sViewsWithIds.put(R.id._tvFee, 19);
        sViewsWithIds.put(R.id.tvFee, 20);
        sViewsWithIds.put(R.id.tvCoin03, 21);
        sViewsWithIds.put(R.id.tvRule, 22);
        // Unlike the other ids, this one is read from com.norsarex.R; it must equal the id the
        // layout gives the RecyclerView.
        sViewsWithIds.put(com.norsarex.R.id.recycler, 23);
        sViewsWithIds.put(R.id.tvArrival, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
    }
    @NonNull
    private final ConstraintLayout layoutRoot;

    public TradeAssetsWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TradeAssetsWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the toolbar binding. Each cast must sit in the position
        // of the matching parent parameter: for example, slot 19 comes first as tvHiddenFee and
        // slot 2 second as btnSubmit.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[4]
            );
        // Clears the lookup tags of the three views located by tag: btnSubmit (slot 2), the root
        // (slot 0) and tvCoin01 (slot 1).
        this.btnSubmit.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvCoin01.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this moves the flags from -1 to 0x2 and
        // schedules the first full pass.
        invalidateAll();
    }

    // bit 0: toolbar changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means the next executeBindingsOn call refreshes it
        // fully.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if either this binding's flags or the toolbar's bindings still need a
        // pass.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes the same lifecycle owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.elteto.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the toolbar sets bit 0 and asks for a rebind; other ids return
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes made during binding land
            // in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A toolbar-only change leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the radii are not
        // set again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.btnSubmit, 2.0F);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.tvCoin01, -1.0F);
        }
        executeBindingsOn(layoutToolbar);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
