/*
 * Binds an OutsidePriceModel to a header row of three mapped views. The premium flags and
 * premiumExt text go to tvLabel, and coinsName goes to tvValue. setModel and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads the model once and pushes the values to the views.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.app.quote.OutsidePriceModel;

public class QuoteOutsidePriceHeaderItemBindingImpl extends QuoteOutsidePriceHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public QuoteOutsidePriceHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's tagged views into a three-slot array, which the private
        // constructor casts as root (slot 0), label (slot 1) and value (slot 2). With both statics
        // null, nothing is found by id or through included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuoteOutsidePriceHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each mapped view carried for the mapping step.
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Ends construction with the invalidate-all bit set, so the first pass binds every view
        // even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 11 is accepted; any other id changes nothing and returns false, so the
        // caller can tell it was not handled.
        if (11 == variableId) {
            setModel((com.elteto.app.quote.OutsidePriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OutsidePriceModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change; it is ORed in so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setModel arriving while views are
            // updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelPremiumActivated = false;
        java.lang.String modelCoinsName = null;
        boolean modelPremiumSelected = false;
        java.lang.String modelPremiumExt = null;
        com.elteto.app.quote.OutsidePriceModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay, so both flags are applied as false and both
                // texts get null.
                if (model != null) {
                    // read model.premiumActivated
                    modelPremiumActivated = model.getPremiumActivated();
                    // read model.coinsName
                    modelCoinsName = model.getCoinsName();
                    // read model.premiumSelected
                    modelPremiumSelected = model.getPremiumSelected();
                    // read model.premiumExt
                    modelPremiumExt = model.getPremiumExt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                    this.tvLabel.setActivated(modelPremiumActivated);
            }
            this.tvLabel.setSelected(modelPremiumSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, modelPremiumExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, modelCoinsName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so this never
        // asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
