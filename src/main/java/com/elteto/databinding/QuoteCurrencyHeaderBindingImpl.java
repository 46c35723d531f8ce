/*
 * Wires the quote_currency_header layout into its binding. mapBindings walks the view tree and
 * fills a 22-slot array, placing named ids at the slots given in the static table, and the private
 * constructor unpacks those slots into the typed fields. The binding observes no fields, so its
 * single dirty bit is set only by invalidateAll. executeBindings then applies a fixed corner
 * radius to the icon. An enclosing binding that includes this layout can drive it through
 * invalidateAll and executeBindingsOn.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class QuoteCurrencyHeaderBindingImpl extends QuoteCurrencyHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no nested includes, so mapBindings needs only the id table.
        sIncludes = null;
        // Slots 2 to 21 all come from ids below. Slot 0, the root, and slot 1, the icon, are not
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space01, 20);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvRank, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvPrice02, 5);
        sViewsWithIds.put(R.id.tvRate, 6);
        sViewsWithIds.put(R.id.tvDiff, 7);
        // Underscore-prefixed ids feed the altTv fields; for example, R.id._tv11 goes to slot 8,
        // which the constructor passes as altTv11.
        sViewsWithIds.put(R.id._tv11, 8);
        sViewsWithIds.put(R.id.tv11, 9);
        sViewsWithIds.put(R.id._tv21, 10);
        sViewsWithIds.put(R.id.tv21, 11);
        sViewsWithIds.put(R.id._tv12, 12);
        sViewsWithIds.put(R.id.tv12, 13);
        sViewsWithIds.put(R.id._tv22, 14);
        sViewsWithIds.put(R.id.tv22, 15);
        sViewsWithIds.put(R.id._tv13, 16);
        sViewsWithIds.put(R.id.tv13, 17);
        sViewsWithIds.put(R.id._tv23, 18);
        sViewsWithIds.put(R.id.tv23, 19);
        sViewsWithIds.put(R.id.holder, 21);
    }

    // 0x1: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuoteCurrencyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 must exceed the largest slot index, 21, so every listed view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private QuoteCurrencyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no field listeners exist, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the mapping tags on the icon and root, the two views not listed in the id table.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 stands for a full rebind; there is no finer bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so this flag word alone decides.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent invalidateAll set the bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidation; with flags of 0 the icon is left untouched.
        if ((dirtyFlags & 0x1L) != 0) {

                BindingAdaptersKt.setCornerRadius(ivIcon, -1f);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
