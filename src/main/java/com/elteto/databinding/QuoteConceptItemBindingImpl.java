/*
 * Binds one Concept to six text views inside a ConstraintLayout, setting their texts and their
 * selected and activated states. The constructor finds the views through mapBindings and then
 * calls invalidateAll, so a first pass runs even before any Concept is set. setConcept, or
 * setVariable with id 11, stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits, reads each getter once and writes the values
 * into the views. mDirtyFlags is the state these methods share, and every read and write of it
 * inside them is synchronized on this.
 */
package com.elteto.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.app.quote.Concept;

public class QuoteConceptItemBindingImpl extends QuoteConceptItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Both are null, so mapBindings finds each view only by its binding tag and has no
        // id-to-slot table to consult.
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    private final TextView changeRateBestText;
    @NonNull
    private final TextView changeRateText2;
    @NonNull
    private final TextView upDownRatioText;

    /**
     * mapBindings fills an array of 7 slots: slot 0 holds the root ConstraintLayout and slots 1 to
     * 6 hold the text views that the private constructor unpacks.
     */
    public QuoteConceptItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private QuoteConceptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 go to the parent's nameText, changeRateText and plateText. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.changeRateBestText = (TextView) bindings[4];
        // Clears the binding marker that mapBindings used to locate this view.
        this.changeRateBestText.setTag(null);
        this.changeRateText2 = (TextView) bindings[5];
        this.changeRateText2.setTag(null);
        this.upDownRatioText = (TextView) bindings[6];
        this.upDownRatioText.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.changeRateText.setTag(null);
        this.plateText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs with concept still null and leaves every
        // text empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones initial value with bit 1
                // alone, which the 0x3 mask in executeBindings still catches.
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
        // Only id 11 is accepted. Any other id returns false and leaves concept as it was, and a
        // non-Concept value sent with id 11 fails the cast.
        if (11 == variableId) {
            setConcept((Concept) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConcept(@Nullable Concept concept) {
        this.concept = concept;
        synchronized(this) {
            // OR sets bit 0 without clearing a pending bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setConcept that arrives during binding sets
        // a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String plateTextConceptPlateName = null;
        java.lang.String plateTextConceptTotalExt = null;
        SpannableString upDownRatioTextConceptUpDownRatioExt = null;
        boolean conceptSelectedExt = false;
        java.lang.String changeRateTextConceptChangeRateExt = null;
        java.lang.String changeRateTextConceptName = null;
        boolean conceptActivatedExt = false;
        java.lang.String changeRateBestTextConceptChangeRateBestExt = null;
        boolean conceptSelectedBestExt = false;
        boolean conceptActivatedBestExt = false;
        // variable declarations
        com.elteto.app.quote.Concept vConcept = null;

        vConcept = concept;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null concept every String stays null and every boolean stays false, so
                // the views are blanked and unselected instead of throwing.
                if (vConcept != null) {
                    // read concept.selectedExt
                    conceptSelectedExt = vConcept.getSelectedExt();

                    // read concept.activatedExt
                    conceptActivatedExt = vConcept.getActivatedExt();
                    // read concept.plateName
                    plateTextConceptPlateName = vConcept.getPlateName();
                    // read concept.totalExt
                    plateTextConceptTotalExt = vConcept.getTotalExt();
                    // read concept.changeRateExt
                    changeRateTextConceptChangeRateExt = vConcept.getChangeRateExt();
                    // read concept.upDownRatioExt
                    upDownRatioTextConceptUpDownRatioExt = vConcept.getUpDownRatioExt();
                    // read concept.name
                    changeRateTextConceptName = vConcept.getName();
                    // read concept.selectedBestExt
                    conceptSelectedBestExt = vConcept.getSelectedBestExt();
                    // read concept.activatedBestExt
                    conceptActivatedBestExt = vConcept.getActivatedBestExt();
                    // read concept.changeRateBestExt
                    changeRateBestTextConceptChangeRateBestExt = vConcept.getChangeRateBestExt();
                }


        }


        if ((dirtyFlags & 0x3L) != 0) {

                // setActivated runs only when the build SDK level is 11 or higher, while
                // setSelected below runs on every level.
                if ((getBuildSdkInt()) >= (11)) {

                    changeRateBestText.setActivated(conceptActivatedBestExt);
                    changeRateText2.setActivated(conceptActivatedExt);
                }
            this.changeRateBestText.setSelected(conceptSelectedBestExt);
            TextViewBindingAdapter.setText(this.changeRateBestText, changeRateBestTextConceptChangeRateBestExt);
            this.changeRateText2.setSelected(conceptSelectedExt);
            TextViewBindingAdapter.setText(this.changeRateText2, changeRateTextConceptChangeRateExt);
            TextViewBindingAdapter.setText(this.upDownRatioText, upDownRatioTextConceptUpDownRatioExt);
            // nameText receives plateName, changeRateText receives name and plateText receives
            // totalExt.
            TextViewBindingAdapter.setText(this.nameText, plateTextConceptPlateName);
            TextViewBindingAdapter.setText(this.changeRateText, changeRateTextConceptName);
            TextViewBindingAdapter.setText(this.plateText, plateTextConceptTotalExt);

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a field change never
        // triggers a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): concept
        flag 1 (0x2L): null
    flag mapping end*/
}
