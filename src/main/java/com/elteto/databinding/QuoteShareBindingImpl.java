/*
 * Connects the quote_share views to a binding and keeps the included bottom layout in step with
 * it. mapBindings walks the view tree once and fills an eight-slot array. Slot 0 is the root, slot
 * 1 is the included binding named in includedLayouts, and slots 2 to 7 are views found by id
 * through viewIdMap. The private constructor casts those slots into the base fields. No value of
 * its own is bound, so each pass only clears the dirty bits and runs the included binding, whose
 * changes arrive through onFieldChange as local field 0.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class QuoteShareBindingImpl extends QuoteShareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: included bottom layout changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public QuoteShareBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 8 covers slot indexes 0 to 7, the highest of which is used in viewIdMap.
        this(component, view, mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }

    private QuoteShareBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // A local field count of 1 reserves field 0, which onFieldChange treats as the included
        // binding.
        super(dataBindingComponent, view, 1, (ConstraintLayout)objects[2], (ImageView)objects[4], (SettingShareImageBottomBinding)objects[1], (ImageView)objects[3], (TextView)objects[6], (TextView)objects[7], (View)objects[5]);
        this.rootLayout = (ConstraintLayout)objects[0];
        // Clears the tag mapBindings used to find the root, then stores this binding on the root
        // view so later lookups from that view return it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning bit 1 replaces any earlier bits. The included binding is invalidated as
            // well, so both redraw in the same pass.
            this.dirtyFlags = 2L;
        }

        this.includeBottom.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts, so this stays true until both bindings
        // have executed.
        if (this.includeBottom.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onBottomChanged((SettingShareImageBottomBinding)object, fieldId);
        }
    }

    private boolean onBottomChanged(SettingShareImageBottomBinding viewBinding, int fieldId) {
        // Only field id 0 from the included binding marks this one dirty; any other id returns
        // false and changes nothing.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending bindings inside this binding's pass.
        executeBindingsOn(this.includeBottom);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, holds one include tagged setting_share_image_bottom. It is placed in
        // slot 1 and inflated from that layout id.
        includedLayouts.setIncludes(0, new String[]{"setting_share_image_bottom"}, new int[]{1}, new int[]{com.elteto.R.layout.setting_share_image_bottom});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.elteto.R.id.clParent, 2);
        viewIdMap.put(com.elteto.R.id.ivSlogan, 3);
        viewIdMap.put(com.elteto.R.id.imageView, 4);
        viewIdMap.put(com.elteto.R.id.vBGBottom, 5);
        viewIdMap.put(com.elteto.R.id.tvHint01, 6);
        viewIdMap.put(com.elteto.R.id.tvHint02, 7);
    }
}
