/*
 * Shows one indicator row from a KIndicatorModel: the model's tag is written to tvValue, its title
 * to tvChange, and the tag decides which of tvValue or viewDivider is visible. setModel or
 * setVariable stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings later takes a snapshot of the bits under the lock and, if either
 * bit is set, reads the model once and applies all four view updates together.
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

import kline.KIndicatorModel;

public class QuoteIndexItemBindingImpl extends QuoteIndexItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so the flags read as dirty before the constructor's invalidateAll
     * narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public QuoteIndexItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots; the private constructor reads slot 0 as the root
        // layout and slots 1 to 3 as the two text views and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuoteIndexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // These tags were only needed to find the views while mapping; clearing them leaves each
        // view's tag free for other code.
        this.mRootLayout.setTag(null);
        this.tvValue.setTag(null);
        this.tvChange.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Schedules a first bind before any model is set: with a null model both texts are null,
        // tvValue is GONE and viewDivider is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setModel or invalidateAll call until the next executeBindings
            // clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is routed to setModel; any other id returns false so the caller knows
        // nothing was stored.
        if (1 == variableId) {
            setModel((KIndicatorModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable KIndicatorModel model) {
        // The field is written before the dirty bit is set, so a bind that sees bit 0x1 reads the
        // new model.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 on this binding, then requests a rebind so the views
        // catch up.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes made to the model's fields after setModel are not shown
        // until setModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setModel that lands during this bind
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KIndicatorModel model = this.model;
        String modelTitle = null;
        int viewDividerVisibilityModelTagBoolean = 0;
        int tvValueVisibilityModelTagStringVisibilityGone = 0;
        boolean modelTagString = false;
        String modelTag = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one recomputes
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                    // read model.tag
                    modelTag = model.tag;
                }

                // read model.tag != null
                modelTagString = modelTag != null;
                // read model.tag == null
                boolean modelTagStringNull = modelTag == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTagString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTagStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.tag != null ? View.VISIBLE : View.GONE
                tvValueVisibilityModelTagStringVisibilityGone = ((modelTagString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.tag == null ? View.VISIBLE : View.GONE
                viewDividerVisibilityModelTagBoolean = ((modelTagStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: tag "5" and title "MA" give tvValue the text "5" shown VISIBLE, tvChange the
        // text "MA", and viewDivider GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, modelTag);
            this.tvValue.setVisibility(tvValueVisibilityModelTagStringVisibilityGone);
            TextViewBindingAdapter.setText(this.tvChange, modelTitle);
            this.viewDivider.setVisibility(viewDividerVisibilityModelTagBoolean);
        }
    }
}
