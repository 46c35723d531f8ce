/*
 * Binds one Concept to the hot item row. setConcept or setVariable stores the concept and raises a
 * dirty bit, and executeBindings later copies its name, plate name, two change rates and their
 * selected and activated states onto four TextViews. There are two dirty bits: 0x1L for a new
 * concept and 0x2L for invalidateAll. Either bit triggers the full copy. The views are located
 * through their binding tags rather than ids, so no id table is built.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuoteConceptHotItemBindingImpl extends QuoteConceptHotItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public QuoteConceptHotItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and four tagged TextViews in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuoteConceptHotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 0 to rootLayout, 3 to nameText, 4 to changeRateBestText,
        // 2 to changeRateText and 1 to plateText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views have been looked up, so afterwards the views carry no
        // binding tag.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.changeRateBestText.setTag(null);
        this.changeRateText.setTag(null);
        this.plateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate bit. It is separate from 0x1L, which setConcept sets, and
                // both fall inside the 0x3L mask that executeBindings tests.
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
        // 11 is the id of the concept variable
        if (11 == variableId) {
            // If the value is neither null nor a Concept, this cast throws ClassCastException.
            setConcept((com.elteto.app.quote.Concept) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConcept(@Nullable com.elteto.app.quote.Concept Concept) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new value.
        this.concept = Concept;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 11, the same id that setVariable accepts, and then
        // schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps out the flags under the lock, so bits set while this pass runs survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean conceptSelectedBestExtBoolean = false;
        boolean conceptActivatedBestExtBoolean = false;
        java.lang.String conceptPlateNameString = null;
        com.elteto.app.quote.Concept concept = this.concept;
        java.lang.String conceptChangeRateExtString = null;
        java.lang.String conceptChangeRateBestExtString = null;
        boolean conceptActivatedExtBoolean = false;
        java.lang.String conceptNameString = null;
        boolean conceptSelectedExtBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null concept, none of the getters run and the defaults declared above
                // flow through. The texts become null and every selected and activated state
                // becomes false.
                if (concept != null) {
                    // read concept.selectedBestExt
                    conceptSelectedBestExtBoolean = concept.getSelectedBestExt();
                    // read concept.activatedBestExt
                    conceptActivatedBestExtBoolean = concept.getActivatedBestExt();
                    // read concept.plateName
                    conceptPlateNameString = concept.getPlateName();
                    // read concept.changeRateExt
                    conceptChangeRateExtString = concept.getChangeRateExt();
                    // read concept.changeRateBestExt
                    conceptChangeRateBestExtString = concept.getChangeRateBestExt();
                    // read concept.activatedExt
                    conceptActivatedExtBoolean = concept.getActivatedExt();
                    // read concept.name
                    conceptNameString = concept.getName();
                    // read concept.selectedExt
                    conceptSelectedExtBoolean = concept.getSelectedExt();
                }
        }
        // With dirtyFlags of 0x1L, 0x2L or 0x3L the mask test passes. Every view is therefore
        // rewritten on any change, not only the values that differ.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeRateBestText, conceptChangeRateBestExtString);
            this.changeRateBestText.setSelected(conceptSelectedBestExtBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeRateText, conceptChangeRateExtString);
            this.changeRateText.setSelected(conceptSelectedExtBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, conceptPlateNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, conceptNameString);
            // setActivated is applied only when the build SDK is 11 or higher. Below that, only
            // the texts and selected states are set.
            if(getBuildSdkInt() >= 11) {
                this.changeRateBestText.setActivated(conceptActivatedBestExtBoolean);
                this.changeRateText.setActivated(conceptActivatedExtBoolean);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): concept
        flag 1 (0x2L): null
    flag mapping end*/
}
