/*
 * Binds one Master object to a list row made of an avatar, a small icon whose visibility comes
 * from the master, two text lines and a follow checkbox, and writes the checkbox state back into
 * the master. setMaster and onChangeMaster record what changed as bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits and pushes only the affected values into the
 * views. Bit 0x1 means the master was replaced or wholly changed, 0x2 means its field 7 changed,
 * and 0x4 means a full invalidation.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class SquareFollowRecommendItemBindingImpl extends SquareFollowRecommendItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    /**
     * Runs when cbFollow's checked state changes, once executeBindings has attached it, and copies
     * isChecked into master.setIsfocus. With no master set, the change stays only on the checkbox.
     */
    private InverseBindingListener isfocusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of master.isfocus
            //         is master.setIsfocus((boolean) callbackArg_0)
            boolean callbackArg_0 = cbFollow.isChecked();
            // master != null
            boolean masterJavaLangObjectNull = false;
            // master
            com.elteto.app.square.Master master = SquareFollowRecommendItemBindingImpl.this.master;

            masterJavaLangObjectNull = (master) != (null);
            if (masterJavaLangObjectNull) {




                master.setIsfocus(((boolean) (callbackArg_0)));
            }
        }
    };
    // property
    private long mDirtyFlags = -1L;

    public SquareFollowRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id table, mapBindings finds all six slots through view tags,
        // indexed 0 to 5 as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private SquareFollowRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 and 2 are the images, 3 and 4 are the texts, and
        // 5 is the checkbox. The 1 is the number of observed local fields, which setMaster uses as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.cbFollow.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the starting -1 becomes 0x4. That bit passes
                // both the 0x5 and 0x7 masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 11 is the id of the master variable
        if (11 == variableId) {
            setMaster((com.elteto.app.square.Master) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaster(@Nullable com.elteto.app.square.Master Master) {
        // Moves observation of local field 0 from the old master to the new one, so the new
        // master's change events reach onFieldChange.
        updateRegistration(0, Master);
        this.master = Master;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaster((com.elteto.app.square.Master) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaster(com.elteto.app.square.Master Master, int fieldId) {
        // Field id 0 means the whole object changed, so it marks the same bit as setMaster.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Changes that arrive during binding set
        // fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String masterAvatar = null;
        int masterVipVisible = 0;
        java.lang.String masterName = null;
        java.lang.String masterSignature = null;
        com.elteto.app.square.Master master = this.master;
        boolean androidDatabindingAdapterCompoundButtonBindingAdapterSetCheckedMasterIsfocus = false;
        java.lang.String masterFollowStateExt = null;

        // If master is null, the defaults stay: null strings, false for checked, and 0 for
        // visibility. Since 0 is View.VISIBLE, the icon shows.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {

                    if (master != null) {
                        // read master.avatar
                        masterAvatar = master.getAvatar();
                        // read master.vipVisible
                        masterVipVisible = master.getVipVisible();
                        // read master.name
                        masterName = master.getName();
                        // read master.signature
                        masterSignature = master.getSignature();
                        // read master.isfocus
                        androidDatabindingAdapterCompoundButtonBindingAdapterSetCheckedMasterIsfocus = master.getIsfocus();
                    }
                }


                if (master != null) {
                    // read master.followStateExt
                    masterFollowStateExt = master.getFollowStateExt();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((android.widget.CompoundButton)this.cbFollow, (boolean) androidDatabindingAdapterCompoundButtonBindingAdapterSetCheckedMasterIsfocus);
            com.elteto.base.BindingAdaptersKt.bindAvatar(this.avatarImage, masterAvatar);
            // The master's value goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.iconImage.setVisibility(masterVipVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, masterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, masterSignature);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFollow, masterFollowStateExt);
        }
        // Only invalidateAll's 0x4 runs this setup. The null OnCheckedChangeListener leaves
        // isfocusListener as the checkbox's only binding callback.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFollow, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener) isfocusListener);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.avatarImage, -1.0f);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.iconImage, -1.0f);
        }
    }

}
