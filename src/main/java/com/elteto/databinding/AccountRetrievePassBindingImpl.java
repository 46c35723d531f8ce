/*
 * Wires the views of the password-retrieval layout into AccountRetrievePassBinding and applies
 * constant styling to them once per invalidation. mapBindings fills a 27-slot array: slot 0 is the
 * root, slots 1 to 14 come from tagged views and slots 15 to 26 come from the id map below. The
 * constructor passes 22 views up, keeps the root and four clear icons privately, clears the tags
 * and calls invalidateAll. executeBindings takes and clears the single dirty bit under the lock,
 * then runs the corner-radius and text-clear adapters and marks the title selected.
 */
package com.elteto.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class AccountRetrievePassBindingImpl extends AccountRetrievePassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids cl01, cl02 and cl03 go to slots 20, 21 and 24, which become layoutStep01 to 03. Ids
     * til0301 and til0302 go to slots 25 and 26, which become tilStep0301 and tilStep0302.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivClose, 15);
        viewIdMap.put(R.id.line01, 16);
        viewIdMap.put(R.id.line02, 17);
        viewIdMap.put(R.id.tvState02, 18);
        viewIdMap.put(R.id.tvState03, 19);
        viewIdMap.put(R.id.cl01, 20);
        viewIdMap.put(R.id.cl02, 21);
        viewIdMap.put(R.id.tvCode, 22);
        viewIdMap.put(R.id.pbCode, 23);
        viewIdMap.put(R.id.cl03, 24);
        viewIdMap.put(R.id.til0301, 25);
        viewIdMap.put(R.id.til0302, 26);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivClearInput3;
    @NonNull
    private final android.widget.ImageView ivClearInput4;
    @NonNull
    private final android.widget.ImageView ivClearAccount;
    @NonNull
    private final android.widget.ImageView ivClearInput2;

    /**
     * Bit 0x1 requests that the fixed styling be applied again. The starting value of -1 counts as
     * pending until invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public AccountRetrievePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 27 slots, because the highest index used is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewIdMap));
    }

    private AccountRetrievePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass parameter list exactly: slot 1 becomes
        // tvTitle, slot 22 tvCode and slot 23 pbCode.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[9]
                , (Button) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                , (android.widget.ProgressBar) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        // Clears the tag on each view that mapBindings found by tag, slots 0 to 14, including
        // tvTitle further down. Views found by id in slots 15 to 26 keep their tags.
        this.btnSubmit.setTag(null);
        this.btnNext.setTag(null);
        this.btnConfirm.setTag(null);
        this.etAccount.setTag(null);
        this.tvLabel01.setTag(null);
        this.tvLabel02.setTag(null);
        this.etInput2.setTag(null);
        this.etInput3.setTag(null);
        this.etInput4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClearInput3 = (android.widget.ImageView) bindings[11];
        this.ivClearInput3.setTag(null);
        this.ivClearInput4 = (android.widget.ImageView) bindings[13];
        this.ivClearInput4.setTag(null);
        this.ivClearAccount = (android.widget.ImageView) bindings[3];
        this.ivClearAccount.setTag(null);
        this.ivClearInput2 = (android.widget.ImageView) bindings[8];
        this.ivClearInput2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass can use all of them.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so any id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
           return variableSet;
    }

    /**
     * Zero local fields were registered, so false is returned and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the copy and clearing it together under the lock means an invalidation that lands
        // mid-pass is kept for the next pass. Example: 0x1 gives a local value of 0x1 and the
        // adapters run; a later pass reading 0 skips everything.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
            // The same 2.0f radius goes to the buttons, the label text views and all four inputs.
            // To restyle one view, edit only its line.
            BindingAdaptersKt.setCornerRadius(this.btnSubmit, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.btnNext, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.btnConfirm, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.etAccount, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.tvLabel01, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.tvLabel02, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.etInput2, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.etInput3, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.etInput4, 2.0f);
            // Each clear icon is passed with its matching input, for example ivClearInput3 with
            // etInput3 and ivClearAccount with etAccount.
            BindingAdaptersKt.bindTextClear(this.ivClearInput3, this.etInput3);
            BindingAdaptersKt.bindTextClear(this.ivClearInput4, this.etInput4);
            BindingAdaptersKt.bindTextClear(this.ivClearAccount, this.etAccount);
            BindingAdaptersKt.bindTextClear(this.ivClearInput2, this.etInput2);
            // Runs only when the bit was set, so a selection state changed elsewhere is
            // overwritten on the next invalidateAll.
            this.tvTitle.setSelected(true);
        }
    }
}
