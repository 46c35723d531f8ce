/*
 * Maps the quote_alert_platform_header tree into a 14-slot array and hands the slots to the
 * abstract binding's constructor. The four alert rows are nested bindings watched as local fields
 * 0 to 3, each with its own dirty bit (0x1, 0x2, 0x4, 0x8), while invalidateAll uses 0x10.
 * Invalidation, pending checks, the lifecycle owner and executeBindings fan out to all four rows
 * in order. There are no variables or expressions, so executing only clears the flags and runs the
 * rows.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteAlertPlatformHeaderBindingImpl extends QuoteAlertPlatformHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are laid out as follows: 0 is the root LinearLayout, 1 to 4 are the alert rows
        // included inside it, and 5 to 13 are the text views listed in sViewsWithIds, for 14 in
        // total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"quote_alert_setting_item", "quote_alert_setting_item", "quote_alert_setting_item", "quote_alert_setting_item"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.quote_alert_setting_item, R.layout.quote_alert_setting_item, R.layout.quote_alert_setting_item, R.layout.quote_alert_setting_item});
        // Maps each view id to its slot so mapBindings can place it. The constructor reads the
        // slots back by these numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPair, 5);
        sViewsWithIds.put(R.id.tvExchange, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvPriceCNY, 8);
        sViewsWithIds.put(R.id.tvLast, 9);
        sViewsWithIds.put(R.id.tvBid, 10);
        sViewsWithIds.put(R.id.tvAsk, 11);
        sViewsWithIds.put(R.id.tvRate, 12);
        sViewsWithIds.put(R.id.tvCycle, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuoteAlertPlatformHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must equal the number of slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QuoteAlertPlatformHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves fields 0 to 3 for the rows. Slots are passed in the
        // parent's alphabetical parameter order, not in slot order. For example, tvAsk takes slot
        // 11 and tvPair takes slot 5.
        super(bindingComponent, root, 4
            , (com.elteto.databinding.QuoteAlertSettingItemBinding) bindings[1]
            , (com.elteto.databinding.QuoteAlertSettingItemBinding) bindings[2]
            , (com.elteto.databinding.QuoteAlertSettingItemBinding) bindings[3]
            , (com.elteto.databinding.QuoteAlertSettingItemBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each row is marked as contained only after super() has assigned the include fields that
        // these calls read.
        setContainedBinding(this.includeItem1);
        setContainedBinding(this.includeItem2);
        setContainedBinding(this.includeItem3);
        setContainedBinding(this.includeItem4);
        setRootTag(root);
        // Sets the dirty flags and schedules the first pass, which also rebinds all four rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies just above the row bits 0x1 to 0x8. The assignment replaces any pending
            // row bits, and any nonzero value keeps hasPendingBindings true.
            mDirtyFlags = 0x10L;
        }
        includeItem1.invalidateAll();
        includeItem2.invalidateAll();
        includeItem3.invalidateAll();
        includeItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked in order 1 to 4, stopping at the first with pending work.
        if (includeItem1.hasPendingBindings()) {
            return true;
        }
        if (includeItem2.hasPendingBindings()) {
            return true;
        }
        if (includeItem3.hasPendingBindings()) {
            return true;
        }
        if (includeItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeItem1.setLifecycleOwner(lifecycleOwner);
        includeItem2.setLifecycleOwner(lifecycleOwner);
        includeItem3.setLifecycleOwner(lifecycleOwner);
        includeItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to includeItem1 through includeItem4. Any other id returns false
        // and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeItem1((com.elteto.databinding.QuoteAlertSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeItem2((com.elteto.databinding.QuoteAlertSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeItem3((com.elteto.databinding.QuoteAlertSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeItem4((com.elteto.databinding.QuoteAlertSettingItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks row 1 dirty, using bit 0x1. The sibling
     * handlers use 0x2, 0x4 and 0x8 for rows 2 to 4, so a change in row 3 gives mDirtyFlags |=
     * 0x4.
     */
    private boolean onChangeIncludeItem1(com.elteto.databinding.QuoteAlertSettingItemBinding IncludeItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItem2(com.elteto.databinding.QuoteAlertSettingItemBinding IncludeItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItem3(com.elteto.databinding.QuoteAlertSettingItemBinding IncludeItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItem4(com.elteto.databinding.QuoteAlertSettingItemBinding IncludeItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a row change arriving after
            // this point sets new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rows run in order 1 to 4, the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(includeItem1);
        executeBindingsOn(includeItem2);
        executeBindingsOn(includeItem3);
        executeBindingsOn(includeItem4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
