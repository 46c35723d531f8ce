/*
 * Binds one SecurityItem to a row of three text views: its key goes to tvTitle, its hint to the
 * view in slot 2 and its state to tvValue. The constructor maps the inflated views into a
 * five-slot array, clears their binding tags and calls invalidateAll. setItem, or setVariable with
 * id 11, stores the item and sets dirty bit 0x1, then requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock, and rewrites all three texts whenever bit
 * 0x1 or 0x2 was set.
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
import com.elteto.app.account.SecurityItem;

public class AccountSecurityItemBindingImpl extends AccountSecurityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // vDivider has no binding expression, so it is found by its id and placed in slot 4; slots
        // 0 to 3 are found by the tags the layout compiler left on the views.
        sViewsWithIds.put(R.id.vDivider, 4);
    }
    // views
    /**
     * Slot 2 shows the item's hint; it has no field on the base class.
     */
    @NonNull
    private final TextView hintText;

    public AccountSecurityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root ConstraintLayout, 1 for the title, 2 for the hint, 3
        // for the value and 4 for the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountSecurityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the marker tags on the bound views; mapBindings has already read them to fill the
        // array.
        this.layoutRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the texts are set even if setItem is never called; with no
        // item, all three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 asks for a full rebind without marking the item; executeBindings treats it
            // like a changed item because it tests with the mask 0x3.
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
        // 11 is the id BindingAdapter binds every item under.
        if (11 == variableId) {
            // Any value that is not a SecurityItem makes this cast throw ClassCastException.
            setItem((SecurityItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SecurityItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 11 changed before the rebind runs.
        notifyPropertyChanged(11);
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
            // The flags are read and zeroed in one locked step, so a setItem that arrives during
            // this pass sets a fresh bit and gets its own later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecurityItem item = this.item;
        String itemKey = null;
        String itemHint = null;
        String itemState = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the views are
        // written; after setItem it is 0x1, and 0x1 & 0x3 = 1, with the same result. With 0, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.key
                itemKey = item.getKey();
                // read item.hint
                itemHint = item.getHint();
                // read item.state
                itemState = item.getState();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, itemHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, itemState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
