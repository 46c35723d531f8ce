/*
 * Keeps the history TextView's text in step with keyword. A call to setKeyword, directly or
 * through setVariable with id 11, ORs bit 0x1 into mDirtyFlags and requests a rebind. The
 * constructor's invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the
 * flags under the lock and writes the keyword into the TextView if either bit is set. mDirtyFlags
 * is only touched inside synchronized(this), so a setter on one thread and the rebind pass on
 * another see one consistent value.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotSearchHistoryItemBindingImpl extends HotSearchHistoryItemBinding {
    /**
     * There are no included layouts and no views found by id, so mapBindings needs just one slot,
     * for the root TextView.
     */
    @Nullable private static final IncludedLayouts includes = null;
    @Nullable private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HotSearchHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a one-slot array; slot 0 is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private HotSearchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );
        // Clears the binding tag that mapBindings used to find this view.
        this.historyText.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask in executeBindings,
                // so a full pass rewrites the text even if keyword never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of this layout's variable
        if (11 == variableId) {
            // A null variable casts without error; a non-String throws ClassCastException.
            setKeyword((String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so both kinds of change are handled
            // in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with the same id 11 that setVariable matches.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setter that runs during the view write
            // sets a fresh bit and brings another pass.
            mDirtyFlags = 0;
        }
        java.lang.String keywordJavaLangObjectNull = null;

        keywordJavaLangObjectNull = keyword;

        // After setKeyword alone the flags are 0x1, and 0x1 & 0x3 = 1, so the text is set; after
        // invalidateAll alone 0x2 & 0x3 = 2 also sets it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyText, keywordJavaLangObjectNull);
        }
    }

    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}
