/*
 * Writes one concept's figures into the header's four text views. setT stores the concept, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the bits under the lock and rewrites every view when either bit is set. The
 * concept is not observed, so a change inside the same object shows only after setT is called
 * again.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteConceptDetailsHeaderBindingImpl extends QuoteConceptDetailsHeaderBinding {

    /**
     * Neither includes nor an id map are needed, because each view this binding writes is found
     * through mapBindings by its slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvChangeRate;
    @NonNull
    private final android.widget.TextView tvUpDown;
    @NonNull
    private final android.widget.TextView tvValue;
    @NonNull
    private final android.widget.TextView tvAmount;

    public QuoteConceptDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: slot 0 for the root and slots 1 to 4 for the text views, which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuoteConceptDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no child binding or observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeRate = (android.widget.TextView) bindings[1];
        this.tvUpDown = (android.widget.TextView) bindings[2];
        this.tvValue = (android.widget.TextView) bindings[3];
        this.tvAmount = (android.widget.TextView) bindings[4];
        // Clears the tag of each mapped view, leaving the tag free for other uses once binding is
        // set up.
        this.tvChangeRate.setTag(null);
        this.tvUpDown.setTag(null);
        this.tvValue.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // The field initializer runs after the superclass constructor and before this body, so
        // this call replaces the all-ones flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, and the mask 0x3 in executeBindings covers it together
            // with the 0x1 bit set by setT.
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
        // 11 is the same id that setT passes to notifyPropertyChanged. Any other id is refused,
        // and the method returns false.
        if (11 == variableId) {
            setT((com.elteto.app.quote.Concept) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setT(@Nullable com.elteto.app.quote.Concept t) {
        this.mT = t;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // This only schedules the bind, so several setT calls before the next pass produce one
        // pass that uses the last concept.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared before mT is read, a setT that lands during this pass
            // sets a fresh bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.elteto.app.quote.Concept t = mT;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all four
        // texts are written even when no concept was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null concept clears the texts and both states.
            this.tvChangeRate.setText(t != null ? t.getChangeRateExt() : null);
            this.tvChangeRate.setSelected(t != null && t.getSelectedExt());
            this.tvChangeRate.setActivated(t != null && t.getActivatedExt());
            this.tvUpDown.setText(t != null ? t.getUpDownRatioExt() : null);
            // The label is joined by string concatenation, so if getValueExt returns null the view
            // shows the label followed by null. The amount line below behaves the same way.
            this.tvValue.setText(t != null ? "总市值 " + t.getValueExt() : null);
            this.tvAmount.setText(t != null ? "24H成交额 " + t.getAmountExt() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
