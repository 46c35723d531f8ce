/*
 * Binds the views of the account registration layout to typed fields and applies fixed styling to
 * them each time the binding is invalidated. The constructor has mapBindings fill a 19-slot array,
 * passes thirteen of those views to the AccountRegisterBinding superclass, keeps the root and five
 * image views in private fields, clears their tags and calls invalidateAll. That call sets the
 * single dirty bit and requests a rebind. executeBindings later reads and clears the bit under the
 * object lock and, when it was set, runs the corner-radius and text-clear adapters. No variable or
 * observable field feeds any of these bindings.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class AccountRegisterBindingImpl extends AccountRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views found by id, not by tag, to slots 12 through 18 of the bindings array.
     * Slot 0 holds the root, and slots 1 to 11 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivClose, 12);
        viewIdMap.put(R.id.tvLogin, 13);
        viewIdMap.put(R.id.tvCode, 14);
        viewIdMap.put(R.id.pbCode, 15);
        viewIdMap.put(R.id.tilPass, 16);
        viewIdMap.put(R.id.tilSure, 17);
        viewIdMap.put(R.id.tvHint, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivPassEye;
    @NonNull
    private final android.widget.ImageView ivSureEye;
    @NonNull
    private final android.widget.ImageView ivCodeIcon;
    @NonNull
    private final android.widget.ImageView ivPhoneIcon;
    @NonNull
    private final android.widget.ImageView ivCloseIcon;

    /**
     * Bit 0x1 means the fixed styling must be applied again. The field starts at -1, so
     * hasPendingBindings already reports true before the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long dirtyFlags = -1;

    /**
     * 19 is the total number of slots, one more than the highest index used, so indices 0 to 18
     * are valid in the private constructor.
     */
    public AccountRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }

    private AccountRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ProgressBar) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[13]
        );
        // Each setTag(null) clears the marker by which mapBindings found that view in slots 0 to
        // 11. These calls rely on the fields that the super call has just stored.
        this.button.setTag(null);
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.etPass.setTag(null);
        this.etConfirm.setTag(null);
        this.inviteCodeEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPassEye = (android.widget.ImageView) bindings[10];
        this.ivPassEye.setTag(null);
        this.ivSureEye = (android.widget.ImageView) bindings[2];
        this.ivSureEye.setTag(null);
        this.ivCodeIcon = (android.widget.ImageView) bindings[4];
        this.ivCodeIcon.setTag(null);
        this.ivPhoneIcon = (android.widget.ImageView) bindings[6];
        this.ivPhoneIcon.setTag(null);
        this.ivCloseIcon = (android.widget.ImageView) bindings[9];
        this.ivCloseIcon.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings pass sees every field already assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, which gives the same result because 0x1 is the
     * only bit in use. requestRebind then schedules executeBindings.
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
     * This layout declares no variables, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
           return variableSet;
    }

    /**
     * The superclass was given zero local fields, so no field change can arrive that maps to a
     * dirty bit. Returning false marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that an invalidateAll racing with
        // this pass sets the bit again for the next pass instead of being lost. Example: flags 0x1
        // give a local copy of 0x1 and a field of 0, so the adapters run; a second pass without
        // invalidation reads 0 and does nothing.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setCornerRadius(this.button, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.etPhone, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.etCode, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.etPass, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.etConfirm, 2.0f);
            BindingAdaptersKt.setCornerRadius(this.inviteCodeEdit, 2.0f);
            // Each image view is tied by position in these calls to the edit text passed beside
            // it. To change which input an icon acts on, change the second argument here.
            BindingAdaptersKt.bindTextClear(this.ivPassEye, this.inviteCodeEdit);
            BindingAdaptersKt.bindTextClear(this.ivSureEye, this.etConfirm);
            BindingAdaptersKt.bindTextClear(this.ivCodeIcon, this.etPhone);
            BindingAdaptersKt.bindTextClear(this.ivPhoneIcon, this.etCode);
            BindingAdaptersKt.bindTextClear(this.ivCloseIcon, this.etPass);
        }
    }
}
