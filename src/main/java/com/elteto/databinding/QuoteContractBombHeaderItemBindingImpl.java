/*
 * Shows a HeaderModel's amount, count and time texts in three text views inside a
 * ConstraintLayout. setHeaderModel, also reached through setVariable with id 11, saves the model,
 * sets bit 0 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 1. executeBindings
 * swaps the flags to zero under the object's lock. If either bit was set, it reads the three
 * getters and writes the values into the views.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.app.quote.contract.HeaderModel;

public class QuoteContractBombHeaderItemBindingImpl extends QuoteContractBombHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public QuoteContractBombHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: the root at 0 and the text views at 1 to 3. With viewIdMap null, the views
        // are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private QuoteContractBombHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed: slot 3 becomes firstText, slot 2 secondText and slot 1 thirdText.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 1, which is enough for the 0x3 mask
                // to trigger the first bind.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 11 is refused with false, and the cast fails if the value is not a
        // HeaderModel.
        if (11 == variableId) {
            setHeaderModel((HeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable HeaderModel headerModel) {
        this.mHeaderModel = headerModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit while adding bit 0 for the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock lets a model set during binding raise a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String firstTextHeaderModelAmountText = null;
        java.lang.String secondTextHeaderModelCountText = null;
        java.lang.String thirdTextHeaderModelTime = null;

        // variable declarations
        com.elteto.app.quote.contract.HeaderModel headerModel = mHeaderModel;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so this pass
        // runs with a null model and sets all three texts to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (headerModel != null) {
                    // read headerModel.countText
                    secondTextHeaderModelCountText = headerModel.getCountText();
                    // read headerModel.amountText
                    firstTextHeaderModelAmountText = headerModel.getAmountText();
                    // read headerModel.time
                    thirdTextHeaderModelTime = headerModel.getTime();
                }


        }


        if ((dirtyFlags & 0x3L) != 0) {

            // firstText shows amountText, secondText shows countText and thirdText shows time.
            TextViewBindingAdapter.setText(this.firstText, firstTextHeaderModelAmountText);
            TextViewBindingAdapter.setText(this.secondText, secondTextHeaderModelCountText);
            TextViewBindingAdapter.setText(this.thirdText, thirdTextHeaderModelTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel
        flag 1 (0x2L): null
    flag mapping end*/
}
