/*
 * Fills a help item row from a category. setT or setVariable stores it, sets a dirty bit and asks
 * for a rebind, and executeBindings later copies its name and intro into two text views. Dirty bit
 * 0x1 marks a new category and 0x2 a full invalidation; both are held in mDirtyFlags under the
 * object's lock and cleared at the start of each pass. The constructor's call to invalidateAll
 * makes one pass run even if no category is ever set.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuoteStareSettingHelpItemBindingImpl extends QuoteStareSettingHelpItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id. mapBindings fills its three slots (root, name, intro) from
        // the layout's binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvIntro;

    public QuoteStareSettingHelpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuoteStareSettingHelpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvIntro = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvIntro.setTag(null);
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
        // Only the id 11 is accepted; any other id is ignored and returns false.
        if (11 == variableId) {
            setT((com.elteto.app.quote.StareCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setT(@Nullable com.elteto.app.quote.StareCategory t) {
        this.mT = t;
        synchronized(this) {
            // The bit is or-ed in, so a pending full invalidation (0x2) is kept when both arrive
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.app.quote.StareCategory t = mT;
        // Either bit triggers the copy: flags 0x1 after setT and 0x2 after invalidateAll both give
        // a non-zero result with mask 0x3. A null category blanks both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvName.setText(t != null ? t.getName() : null);
            this.tvIntro.setText(t != null ? t.getIntro() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
