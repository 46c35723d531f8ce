/*
 * Shows a StareCategory's name and state in two text views of the quote_stare_edit_item_sub
 * layout. viewIdMap is null, so the root and both text views are found by their binding tags, and
 * those tags are cleared after mapping. Setting the category marks bit 0 dirty and requests a
 * rebind; invalidateAll sets bit 1. executeBindings clears the flags and, when either bit was set,
 * reads the current category and writes both texts.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.app.quote.StareCategory;

public class QuoteStareEditItemSubBindingImpl extends QuoteStareEditItemSubBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView stateText;
    // bit 0: stareCategory changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public QuoteStareEditItemSubBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots: 0 is the root, 1 is the name text and 2 is the state text.
        this(component, view, mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private QuoteStareEditItemSubBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView)objects[1];
        this.nameText.setTag(null);
        this.stateText = (TextView)objects[2];
        this.stateText.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 11 is accepted, the same id this class reports through
        // notifyPropertyChanged; any other id returns false and is ignored.
        if (11 == variableId) {
            this.setStareCategory((StareCategory)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setStareCategory(@Nullable StareCategory stareCategory) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // value.
        this.stareCategory = stareCategory;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Observers hear of the change now, but the texts update only once the requested rebind
        // executes.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read after the flags are cleared. A category set after this point sets bit 0 again and
        // gets a pass of its own.
        StareCategory stareCategory = this.stareCategory;
        String stateName = null;
        // Mask 3 covers both bits, so a new category and a full invalidation lead to the same
        // work.
        long dirtyFlagsForPointer = dirtyFlags & 3L;
        String categoryName = null;
        if (dirtyFlagsForPointer != 0L) {
            if (stareCategory != null) {
                stateName = stareCategory.getStateExt();
                categoryName = stareCategory.getName();
            }

            // Example: a category named A with state extension B gives A followed by a full-width
            // colon in the name text, and B in the state text. A null name skips the colon and
            // clears the name text, and a null category clears both texts.
            if (categoryName != null) {
                categoryName = categoryName + "：";
            }
        }

        if (dirtyFlagsForPointer != 0L) {
            TextViewBindingAdapter.setText(this.nameText, categoryName);
            TextViewBindingAdapter.setText(this.stateText, stateName);
        }

    }
}
