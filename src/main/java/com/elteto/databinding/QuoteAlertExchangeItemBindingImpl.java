/*
 * Shows one AlertTotalEntity in a row: tvExchangeName gets its exchange name and tvCount its count
 * followed by a fixed suffix character. setAlertTotal stores the value, sets dirty bit 0x1,
 * notifies observers of property 11 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits, reads the entity and writes both texts when either
 * bit is set.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.R;
import com.elteto.app.quote.alert.AlertTotalEntity;

public class QuoteAlertExchangeItemBindingImpl extends QuoteAlertExchangeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means alertTotal was replaced and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only ivDot is looked up by id. Slots 0 to 2 hold views with binding expressions, and
        // mapBindings fills them without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDot, 3);
    }

    public QuoteAlertExchangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuoteAlertExchangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // this.root is the ConstraintLayout field, here the same view as the root argument. Its
        // tag and those of the two text views are cleared once they have been mapped.
        this.root.setTag(null);
        tvCount.setTag(null);
        tvExchangeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the alertTotal variable
        if (11 == variableId) {
            setAlertTotal((AlertTotalEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlertTotal(@Nullable AlertTotalEntity alertTotal) {
        this.alertTotal = alertTotal;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding learn that property 11 changed before the views are
        // updated on the next rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        int alertCountValue = 0;
        // Despite its name, this local holds the exchange name.
        java.lang.String alertCountJavaLangStringValue = null;
        String stringValueOfAlertCountInt0JavaLangStringTV = null;
        AlertTotalEntity alertTotal = this.alertTotal;

        // Mask 0x3 means that either a new entity or a full invalidation recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves the count at 0 and the name null, so the row shows 0 with
                // the suffix and an empty name.
                if (alertTotal != null) {
                    // read alertTotal.count
                    alertCountValue = alertTotal.getCount();
                    // read alertTotal.exchangeName
                    alertCountJavaLangStringValue = alertTotal.getExchangeName();
                }

                // read (alertTotal.count) + ("\u6761")
                stringValueOfAlertCountInt0JavaLangStringTV = (alertCountValue) + ("条");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together, and the adapter's setText skips the write when the
            // text is unchanged.
            TextViewBindingAdapter.setText(this.tvCount, stringValueOfAlertCountInt0JavaLangStringTV);
            TextViewBindingAdapter.setText(this.tvExchangeName, alertCountJavaLangStringValue);
        }
    }
}
