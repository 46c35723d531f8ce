/*
 * Binds the account_login layout by finding every view once at construction, passing the public
 * ones up to AccountLoginBinding and keeping three image views privately, then applying fixed
 * styling and clear-text hooks on the first binding pass. There are no variables or observed
 * fields, so the only state is mDirtyFlags, which invalidateAll sets and executeBindings reads and
 * clears under the instance lock. Construction ends with invalidateAll, so the styling runs when
 * pending bindings are next executed.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class AccountLoginBindingImpl extends AccountLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 8 to 17 come from
     * here, while slots 0 to 7 hold the tagged views the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.tvRegister, 9);
        sViewsWithIds.put(R.id.rgType, 10);
        sViewsWithIds.put(com.norsarex.R.id.rbPhone, 11);
        sViewsWithIds.put(R.id.rbPass, 12);
        sViewsWithIds.put(R.id.tilVerity, 13);
        sViewsWithIds.put(R.id.tvCode, 14);
        sViewsWithIds.put(R.id.pbCode, 15);
        sViewsWithIds.put(R.id.tvHint, 16);
        sViewsWithIds.put(R.id.tvForgot, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;

    public AccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 to 17, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags from the views found by tag in slots 0 to 7, since lookup is
        // finished and the tags are no longer needed.
        this.loginButton.setTag(null);
        this.etAccount.setTag(null);
        this.etCodeInvite.setTag(null);
        this.etVerity.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag executeBindings tests, so setting it alone is enough to
                // replay all the styling.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll arriving during the work
            // below sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: right after construction mDirtyFlags is 0x1, the test passes and all four
            // controls get radius 2f; a later pass with no invalidateAll reads 0 and changes
            // nothing.
            BindingAdaptersKt.setCornerRadius(this.loginButton, 2f);
            BindingAdaptersKt.setCornerRadius(this.etAccount, 2f);
            BindingAdaptersKt.setCornerRadius(this.etCodeInvite, 2f);
            BindingAdaptersKt.setCornerRadius(this.etVerity, 2f);
            // Each private image view is paired with one edit text: slot 2 with etAccount, slot 4
            // with etVerity and slot 6 with etCodeInvite.
            BindingAdaptersKt.bindTextClear(this.mboundView2, this.etAccount);
            BindingAdaptersKt.bindTextClear(this.mboundView4, this.etVerity);
            BindingAdaptersKt.bindTextClear(this.mboundView6, this.etCodeInvite);
        }
    }
    // dirty flag; bit 0 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
