/*
 * Concrete binding for the thirteen-view layout. One tree walk fills a fourteen-slot array, the
 * private constructor casts slots 1 to 13 into the parent's fields, keeps slot 0 as the root, and
 * then schedules a rebind. With no variables and no observed fields, the dirty flag only records
 * whether the scheduled pass has yet run.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuotePairDialogBindingImpl extends QuotePairDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The twelve value views take slots 1 to 12 in name order and closeText takes 13, so the
        // highest slot is 13 and the array needs 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv0101, 1);
        sViewsWithIds.put(R.id.tv0102, 2);
        sViewsWithIds.put(R.id.tv0103, 3);
        sViewsWithIds.put(R.id.tv0104, 4);
        sViewsWithIds.put(R.id.tv0105, 5);
        sViewsWithIds.put(R.id.tv0106, 6);
        sViewsWithIds.put(R.id.tv0201, 7);
        sViewsWithIds.put(R.id.tv0202, 8);
        sViewsWithIds.put(R.id.tv0203, 9);
        sViewsWithIds.put(R.id.tv0204, 10);
        sViewsWithIds.put(R.id.tv0205, 11);
        sViewsWithIds.put(R.id.tv0206, 12);
        sViewsWithIds.put(R.id.closeText, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuotePairDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must equal the highest slot plus one; if it were smaller, mapBindings could not store
        // closeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QuotePairDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[13] goes first because the parent's constructor takes closeText first; the
        // other twelve follow in slot order 1 to 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // A root of any type other than LinearLayout makes this cast throw; the cleared tag was
        // only needed while the tree was walked.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the lone flag bit and asks for a later pass instead of updating views immediately.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, the value is dropped, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass consists only of clearing the flags under the lock; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
