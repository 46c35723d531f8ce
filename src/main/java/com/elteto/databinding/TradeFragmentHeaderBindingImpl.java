/*
 * Binds the trade screen header layout. It looks up 36 views in one pass, passes 35 of them to the
 * parent binding's constructor as typed fields, and keeps the root ConstraintLayout privately. The
 * layout has no variables and no observable fields, so its only binding work is a one-time styling
 * of tvAction. The constructor ends with invalidateAll, which sets dirty flag 0x1 and asks for a
 * rebind; executeBindings then consumes that flag. mDirtyFlags is the state shared by
 * invalidateAll, hasPendingBindings and executeBindings, and each of them reads or writes it only
 * while holding the object's lock.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TradeFragmentHeaderBindingImpl extends TradeFragmentHeaderBinding  {

    /**
     * Null, so mapBindings is given no included-layout information for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 2 to 35 come
        // from here; slots 0 and 1 are not listed, so mapBindings finds them through the views'
        // binding tags. Changing a slot number here requires changing the matching cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elteto.R.id.tvMarket, 2);
        sViewsWithIds.put(com.elteto.R.id._tvChange, 3);
        sViewsWithIds.put(com.elteto.R.id.tvChange, 4);
        sViewsWithIds.put(com.elteto.R.id.ivKline, 5);
        sViewsWithIds.put(com.elteto.R.id.line, 6);
        sViewsWithIds.put(com.elteto.R.id.guideline, 7);
        sViewsWithIds.put(com.elteto.R.id.rgBusiness, 8);
        sViewsWithIds.put(com.elteto.R.id.rbBid, 9);
        sViewsWithIds.put(com.elteto.R.id.rbAsk, 10);
        sViewsWithIds.put(com.elteto.R.id.etPrice, 11);
        sViewsWithIds.put(com.elteto.R.id.ivPriceMinus, 12);
        sViewsWithIds.put(com.elteto.R.id.ivPricePlus, 13);
        sViewsWithIds.put(com.elteto.R.id.tvPriceAbout, 14);
        sViewsWithIds.put(com.elteto.R.id.etNum, 15);
        sViewsWithIds.put(com.elteto.R.id.ivNumMinus, 16);
        sViewsWithIds.put(com.elteto.R.id.ivNumPlus, 17);
        sViewsWithIds.put(com.elteto.R.id.etAmount, 18);
        sViewsWithIds.put(com.elteto.R.id.ivAmountMinus, 19);
        sViewsWithIds.put(com.elteto.R.id.ivAmountPlus, 20);
        sViewsWithIds.put(com.elteto.R.id.tvAmountAbout, 21);
        sViewsWithIds.put(com.elteto.R.id.seekBar, 22);
        sViewsWithIds.put(com.elteto.R.id.tvSeekMin, 23);
        sViewsWithIds.put(com.elteto.R.id.tvSeekMax, 24);
        sViewsWithIds.put(com.elteto.R.id._tvAvailable, 25);
        sViewsWithIds.put(com.elteto.R.id.tvAvailable, 26);
        sViewsWithIds.put(com.elteto.R.id._tvTotal, 27);
        sViewsWithIds.put(com.elteto.R.id.tvTotal, 28);
        sViewsWithIds.put(com.elteto.R.id.depthChart, 29);
        sViewsWithIds.put(com.elteto.R.id._tvPrice, 30);
        sViewsWithIds.put(com.elteto.R.id._tvNum, 31);
        sViewsWithIds.put(com.elteto.R.id.rvAsk, 32);
        sViewsWithIds.put(com.elteto.R.id.tvPrice, 33);
        sViewsWithIds.put(com.elteto.R.id.tvPriceCny, 34);
        sViewsWithIds.put(com.elteto.R.id.rvBid, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public TradeFragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array, slots 0 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private TradeFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example slot 25 is passed first. The 0 is the number of observable fields this binding
        // watches.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (com.elteto.app.trade.DepthChartView02) bindings[29]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 holds the root ConstraintLayout, kept only as a private field of this class.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that located the root and tvAction. setRootTag then tags the
        // root with this binding so the binding can be retrieved from the view.
        this.constraintLayout.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Forces the first bind pass, so tvAction gets its styling even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x1 is the only flag this layout has, so this also drops the
        // all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each invalidateAll.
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
        // The switch is empty because this binding registers no observable fields, so a field
        // change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An invalidateAll that arrives during the
        // view updates below therefore sets a fresh flag and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only when flag 0x1 is set, which happens after construction or an explicit
                // invalidateAll. It marks tvAction selected and passes a radius of 2f to the app's
                // setCornerRadius adapter.
                this.tvAction.setSelected(true);
                com.elteto.base.BindingAdaptersKt.setCornerRadius(this.tvAction, 2f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
