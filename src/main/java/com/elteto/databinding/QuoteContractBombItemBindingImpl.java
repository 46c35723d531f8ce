/*
 * Fills one row for a ContractBombOrder: five text views inside a ConstraintLayout showing time,
 * type, price, amount and status. The type text also reflects the order's selected and activated
 * flags. setOrder, or setVariable with id 11, stores the order, sets bit 0 of mDirtyFlags and
 * schedules a rebind, and invalidateAll sets bit 1. executeBindings takes and clears the flags
 * under the object's lock, reads every getter once when either bit is set, and then writes the
 * views.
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

import com.elteto.app.quote.ContractBombOrder;

public class QuoteContractBombItemBindingImpl extends QuoteContractBombItemBinding  {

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
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView statusText;

    public QuoteContractBombItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 6 slots found by binding tag: the root at 0 and the text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private QuoteContractBombItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All views stay private here, so callers can change them only through setOrder.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value with bit 1, so the first pass
                // still runs through the 0x3 mask.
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
        // Returns false and ignores the value for any id but 11, and a value that is not a
        // ContractBombOrder fails the cast.
        if (11 == variableId) {
            setOrder((ContractBombOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable ContractBombOrder order) {
        this.mOrder = order;
        synchronized(this) {
            // Bit 0 marks a new order, and OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setOrder made mid-pass set a new bit instead
        // of being wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean orderActivatedExt = false;
        java.lang.String typeTextOrderTypeExt = null;
        boolean orderSelectedExt = false;
        java.lang.String priceTextOrderPriceExt = null;
        java.lang.String amountTextOrderAmountExt = null;
        java.lang.String statusTextOrderStatusExt = null;
        java.lang.String timeTextOrderTimeExt = null;

        // variable declarations
        com.elteto.app.quote.ContractBombOrder order = mOrder;

        // Either bit triggers the reads: for example, flags 0x1 after setOrder or 0x2 after
        // construction both give a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the texts stay null and both flags stay false, so the row is
                // blanked.
                if (order != null) {
                    // read order.activatedExt
                    orderActivatedExt = order.getActivatedExt();
                    // read order.typeExt
                    typeTextOrderTypeExt = order.getTypeExt();
                    // read order.selectedExt
                    orderSelectedExt = order.getSelectedExt();
                    // read order.priceExt
                    priceTextOrderPriceExt = order.getPriceExt();
                    // read order.amountExt
                    amountTextOrderAmountExt = order.getAmountExt();
                    // read order.statusExt
                    statusTextOrderStatusExt = order.getStatusExt();
                    // read order.timeExt
                    timeTextOrderTimeExt = order.getTimeExt();
                }


        }


        if ((dirtyFlags & 0x3L) != 0) {

                // Only typeText gets setActivated, and only when the build SDK level is at least
                // 11.
                if ((getBuildSdkInt()) >= (11)) {

                        typeText.setActivated(orderActivatedExt);
                }
            TextViewBindingAdapter.setText(this.amountText, amountTextOrderAmountExt);
            TextViewBindingAdapter.setText(this.priceText, priceTextOrderPriceExt);
            TextViewBindingAdapter.setText(this.statusText, statusTextOrderStatusExt);
            TextViewBindingAdapter.setText(this.timeText, timeTextOrderTimeExt);
            // setSelected runs on every SDK level, unlike setActivated above.
            this.typeText.setSelected(orderSelectedExt);
            TextViewBindingAdapter.setText(this.typeText, typeTextOrderTypeExt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
