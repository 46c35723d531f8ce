/*
 * Implements the row binding. The constructor finds the root LinearLayout and four text views
 * through mapBindings, clears their tags and schedules a first bind. setT, or setVariable with id
 * 11, stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the lock and, if either bit was set,
 * copies the item's four formatted strings into the text views. A null t writes null to all four.
 * Nothing inside the item is observed, so its changes show only after another setT or
 * invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.app.trade.EntrustOrderItem;

/**
 * Binds one fill: time, price, volume and amount, read from t's formatted getters.
 */
public class TradeDetailItemBindingImpl extends TradeDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view has an expression, so all are found by their binding_N tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    public TradeDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views, the root plus the four text views, which fill
        // bindings[0] to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the layout's binding_N tags: 1 time, 2 price, 3 number, 4 amount. They
        // are reordered here into the super constructor's alphabetical order. 0 local fields
        // because nothing observable is bound.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the binding_N tags frees the views' tags for other code. setRootTag then stores
        // this binding on the root view so it can be found from that view again.
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even before any t is set, so a
        // fresh row starts with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 already covers every binding, so it replaces pending bits instead of being
            // OR-ed in.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is t's id. Any other id changes nothing and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setT((EntrustOrderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setT(@Nullable EntrustOrderItem T) {
        // The field is written before the dirty bit is set under the lock. A bind that later reads
        // that bit under the same lock therefore also sees the new item.
        this.t = T;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding, for example an enclosing layout's binding,
        // that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setT that arrives during this
            // pass sets a fresh bit and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tTimeExt = null;
        String tPriceExt = null;
        String tNumberExt = null;
        String tAmountExt = null;
        // A local copy, so all four getters read the same item even if setT replaces the field
        // during the pass.
        EntrustOrderItem t = this.t;

        // 0x3 covers t's bit and the invalidate bit. For example, after setT alone dirtyFlags is
        // 0x1, 0x1 & 0x3 = 1, and all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (t != null) {
                tTimeExt = t.getTimeExt();
                tPriceExt = t.getPriceExt();
                tNumberExt = t.getNumberExt();
                tAmountExt = t.getAmountExt();
            }
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and it
            // treats null as unchanged when the view is already empty.
            TextViewBindingAdapter.setText(this.tvTime, tTimeExt);
            TextViewBindingAdapter.setText(this.tvPrice, tPriceExt);
            TextViewBindingAdapter.setText(this.tvNum, tNumberExt);
            TextViewBindingAdapter.setText(this.tvAmount, tAmountExt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): t
        flag 1 (0x2L): null
    flag mapping end*/
}
