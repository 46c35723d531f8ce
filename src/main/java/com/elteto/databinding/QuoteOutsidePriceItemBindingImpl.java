/*
 * Fills one price row from an OutsidePriceModel: an avatar image, a name text and two texts whose
 * selected and activated states follow the model's premium flags. Changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings applies them later. The bit 0x2 set by
 * invalidateAll drives every update, while bit 0x1 from setModel drives only the model-dependent
 * ones. Three extra views are located by id, and this class gives them no values.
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

import com.elteto.R;
import com.elteto.app.quote.OutsidePriceModel;

public class QuoteOutsidePriceItemBindingImpl extends QuoteOutsidePriceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id rather than by binding tag go to slots 5 to 7. They carry no binding
        // expression, so the constructor leaves their tags alone.
        sViewsWithIds.put(R.id._tvAll, 5);
        sViewsWithIds.put(R.id._tvPremium, 6);
        sViewsWithIds.put(com.norsarex.R.id.recycler, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView nameText;

    public QuoteOutsidePriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slots 0 to 4 hold the tagged root, image, name, coins and price views, and
        // slots 5 to 7 hold the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuoteOutsidePriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.image.setTag(null);
        // The root layout and the name text are kept only in this class because the base class
        // declares no fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.coinsText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which both masks in executeBindings test, so the corner
                // radius and all model values are applied again.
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
        // Writes the base-class field read by getModel, then sets bit 0x1. Only the 0x3 mask
        // includes that bit, so a new model never reapplies the corner radius.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setModel from being
            // lost; its bit starts a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelPremiumActivated = false;
        java.lang.String modelCoinsName = null;
        boolean modelPremiumSelected = false;
        java.lang.String modelImageUrl = null;
        com.elteto.app.quote.OutsidePriceModel model = mModel;
        java.lang.String modelPriceExt = null;
        java.lang.String modelPremiumExt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays false or null and is still written to the
                // views, blanking the row.
                if (model != null) {
                    // read model.premiumActivated
                    modelPremiumActivated = model.getPremiumActivated();
                    // read model.coinsName
                    modelCoinsName = model.getCoinsName();
                    // read model.premiumSelected
                    modelPremiumSelected = model.getPremiumSelected();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.priceExt
                    modelPriceExt = model.getPriceExt();
                    // read model.premiumExt
                    modelPremiumExt = model.getPremiumExt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set: the constant -1.0f does not depend on the model.
            // Example: flags 0x1 skip this block, while flags 0x2 or 0x3 run it.
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.image, -1.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elteto.base.BindingAdaptersKt.bindAvatar(this.image, modelImageUrl);
            // nameText gets coinsName, coinsText gets priceExt and priceText gets premiumExt. Both
            // of the last two share premiumSelected and premiumActivated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelCoinsName);
            this.coinsText.setSelected(modelPremiumSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsText, modelPriceExt);
            this.priceText.setSelected(modelPremiumSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelPremiumExt);
            // api target 11
            if (getBuildSdkInt() >= 11) {

                    this.coinsText.setActivated(modelPremiumActivated);
                    this.priceText.setActivated(modelPremiumActivated);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
