/*
 * Keeps one stare setting row and its category in step in both directions. setCategory stores the
 * category, marks dirty bit 0x1 and requests a rebind. executeBindings then writes the name and
 * the checked state into the views, and on a full invalidation (bit 0x2) it also installs the
 * inverse listener on the switch. When the user flips the switch, that listener copies the new
 * state into the current category's selected flag. The constructor's invalidateAll makes the first
 * pass install the listener.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteStareSettingItemBindingImpl extends QuoteStareSettingItemBinding {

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
    private final android.widget.TextView tvName;

    public QuoteStareSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuoteStareSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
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
        // Only BR.category is accepted; other ids leave the binding untouched and return false.
        if (com.elteto.BR.category == variableId) {
            setCategory((com.elteto.app.quote.StareCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.elteto.app.quote.StareCategory category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elteto.BR.category);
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
            mDirtyFlags = 0;
        }
        com.elteto.app.quote.StareCategory category = mCategory;
        // Example: after setCategory only bit 0x1 is set, so this block refreshes the name and the
        // switch. The next check fails, and the listener stays as installed on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvName.setText(category != null ? category.getName() : null);
            // A null category counts as not selected, so the switch shows unchecked. The checked
            // state is set before setListeners in the same pass, so the initial state is not
            // reported back through the listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, category != null && category.isSelected());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The switch writes its state back to category.selected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, null, toggleandroidCheckedAttrChanged);
        }
    }
    private androidx.databinding.InverseBindingListener toggleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state live from the switch and writes it to whichever category is current
            // at that moment. With no category set, the change is dropped.
            boolean checked = toggle.isChecked();
            com.elteto.app.quote.StareCategory category = mCategory;
            if (category != null) {
                category.setSelected(checked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
