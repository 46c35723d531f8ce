/*
 * Connects the views of the security authentication dialog layout to
 * AccountSecurityAuthDialogBinding and rounds the corners of the submit button once per
 * invalidation. mapBindings fills 15 slots: slot 0 is the root, slot 1 is the tagged submit button
 * and slots 2 to 14 come from the id map. The constructor passes fourteen views up, keeps only the
 * root privately, clears the two tags and calls invalidateAll. executeBindings then takes the
 * single dirty bit under the lock and applies the radius.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class AccountSecurityAuthDialogBindingImpl extends AccountSecurityAuthDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The underscore ids _tvCodeP, _tvPassS and _tvCodeG (slots 4, 8 and 11) become labelCodeP,
     * labelPassS and labelCodeG. The plain tv ids in slots 6, 10 and 13 become the tv fields.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvCancel, 3);
        viewIdMap.put(R.id._tvCodeP, 4);
        viewIdMap.put(R.id.etCodeP, 5);
        viewIdMap.put(R.id.tvCodeP, 6);
        viewIdMap.put(R.id.pbCodeP, 7);
        viewIdMap.put(R.id._tvPassS, 8);
        viewIdMap.put(R.id.etPassS, 9);
        viewIdMap.put(R.id.tvPassS, 10);
        viewIdMap.put(R.id._tvCodeG, 11);
        viewIdMap.put(R.id.etCodeG, 12);
        viewIdMap.put(R.id.tvCodeG, 13);
        viewIdMap.put(R.id.pbCodeG, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks the button styling as pending. The starting value of -1 is nonzero as well, so
     * it counts as pending before invalidateAll.
     */
    private long dirtyFlags = -1;

    public AccountSecurityAuthDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 slots: the highest index used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    private AccountSecurityAuthDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[1]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
        );
        // Only the root and btnSubmit were found by tag, so only those two tags need clearing.
        this.btnSubmit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * This layout has no variables, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
           return variableSet;
    }

    /**
     * With zero local fields there is nothing to mark dirty, so the method returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps an invalidation that races with this
        // pass for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
            // The only adapter call in this binding, so btnSubmit is the one view it styles.
            BindingAdaptersKt.setCornerRadius(this.btnSubmit, 2.0f);
        }
    }
}
