/*
 * Fills the quote_coin_fund binding from an inflated view tree. The constructor lets mapBindings
 * walk the tree once, placing each view it finds through the id table into a 21-slot array. It
 * then casts those slots into the superclass fields and keeps the NestedScrollView root for
 * itself. There are no variables or observed fields, so after the constructor's invalidateAll the
 * bind pass writes nothing and only resets the dirty flag.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteCoinFundBindingImpl extends QuoteCoinFundBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills, and 0 is the root
        // NestedScrollView. lineChart and recycler resolve through com.norsarex.R, so the views in
        // the layout must carry those ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle01, 1);
        sViewsWithIds.put(R.id.tvNetInflow, 2);
        sViewsWithIds.put(com.norsarex.R.id.lineChart, 3);
        sViewsWithIds.put(R.id.space01, 4);
        sViewsWithIds.put(R.id.tvTitle02, 5);
        sViewsWithIds.put(R.id._mainInflows, 6);
        sViewsWithIds.put(R.id.mainInflows, 7);
        sViewsWithIds.put(R.id._mainOutflows, 8);
        sViewsWithIds.put(R.id.mainOutflows, 9);
        sViewsWithIds.put(R.id._mainNetInflows, 10);
        sViewsWithIds.put(R.id.mainNetInflows, 11);
        sViewsWithIds.put(R.id.barChart01, 12);
        sViewsWithIds.put(R.id.space02, 13);
        sViewsWithIds.put(R.id.tvTitle03, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.barChart02, 16);
        sViewsWithIds.put(R.id.space03, 17);
        sViewsWithIds.put(R.id.tvTitle04, 18);
        sViewsWithIds.put(com.norsarex.R.id.recycler, 19);
        sViewsWithIds.put(R.id.tvMore, 20);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public QuoteCoinFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root plus the twenty mapped ids; adding an id to the table requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private QuoteCoinFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order. The first one,
        // mainInflowsTitle, is slot 6 (_mainInflows), and firstTitle is slot 1 (tvTitle01). If a
        // view's type differs from its cast, construction fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) objects[6]
            , (android.widget.TextView) objects[10]
            , (android.widget.TextView) objects[8]
            , (com.elteto.app.quote.widget.BarChart) objects[12]
            , (com.elteto.app.quote.widget.BarChart) objects[16]
            , (com.elteto.app.quote.widget.LineChart) objects[3]
            , (android.widget.TextView) objects[7]
            , (android.widget.TextView) objects[11]
            , (android.widget.TextView) objects[9]
            , (androidx.recyclerview.widget.RecyclerView) objects[19]
            , (android.view.View) objects[4]
            , (android.view.View) objects[13]
            , (android.view.View) objects[17]
            , (android.widget.TextView) objects[20]
            , (android.widget.TextView) objects[2]
            , (android.widget.TextView) objects[15]
            , (android.widget.TextView) objects[1]
            , (android.widget.TextView) objects[5]
            , (android.widget.TextView) objects[14]
            , (android.widget.TextView) objects[18]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) objects[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // so it can be looked up from that view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so the answer
            // reflects a completed flag update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set although nothing is stored, because this binding has
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change that arrives mid-pass sets
            // them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
