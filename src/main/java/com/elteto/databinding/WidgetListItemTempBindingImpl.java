/*
 * Keeps a list row in step with a ListItemModel and with later property changes that the model
 * reports. setModel stores the model, moves the change listener onto it and raises bit 0x1. A
 * model notification raises 0x1 for field id 0 or 0x2 for field id 16, and invalidateAll raises
 * 0x4. executeBindings takes and clears these bits and rewrites only the views they cover. A lone
 * 0x2 refreshes just the switch's checked state, 0x1 or 0x4 rewrites the texts, images and
 * visibilities too, and only 0x4 applies the avatar corner radius.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.widget.ListItemModel;

public class WidgetListItemTempBindingImpl extends WidgetListItemTempBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public WidgetListItemTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots and no id map: 0 is the root FrameLayout, 1 the inner ConstraintLayout, 2
        // the icon image, 3 the key text, 4 the avatar image, 5 the switch, 6 the hint text and 7
        // the arrow view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetListItemTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot in which setModel registers
        // the model.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.switchButton.setTag(null);
        this.arrowView.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootFrame =  (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.keyText.setTag(null);
        setRootTag(root);
        // Raises 0x4, so the first pass writes every view and the corner radius even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 11 is the only variable accepted; other ids change nothing and return false.
        if (11 == variableId) {
            setModel((ListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ListItemModel model) {
        // Moves the listener in observed slot 0 from the previous model to this one, so this
        // model's notifications later reach onFieldChange.
        updateRegistration(0, model);
        this.model = model;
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
                // Slot 0 is the only registered slot, so any other local id reports no change.
                return onChangeModel((ListItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ListItemModel Model, int fieldId) {
        // Field id 0 is treated like a new model and refreshes the whole row. Field id 16 raises
        // 0x2, which later refreshes only the checked state. Other ids raise no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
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
        synchronized(this) {
            // A change that arrives during the pass raises its bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.widget.ListItemModel model = this.model;
        boolean modelChecked = false;
        java.lang.String modelAvatar = null;
        java.lang.Integer modelSwitchVisibleExt = null;
        java.lang.String modelHint = null;
        java.lang.String modelKey = null;
        int modelArrowVisibleExt = 0;
        java.lang.Integer modelAvatarVisibleExt = null;
        int modelVisibleExt = 0;
        int modelIconRes = 0;
        int modelIconVisibleExt = 0;
        boolean switchVisibleExtIsNull = false;
        boolean avatarVisibleExtIsNull = false;
        int switchVisibility = 0;
        int avatarVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // read model.checked
                modelChecked = safeUnbox(model != null ? model.getChecked() : null);

            // 0x5 covers a new model and full invalidation; a lone 0x2 skips this block, so these
            // values keep their defaults and are not written.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model every string and both Integer values stay null, and each
                    // int stays 0, which is View.VISIBLE.
                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                        // read model.switchVisibleExt
                        modelSwitchVisibleExt = model.getSwitchVisibleExt();
                        // read model.hint
                        modelHint = model.getHint();
                        // read model.key
                        modelKey = model.getKey();
                        // read model.arrowVisibleExt
                        modelArrowVisibleExt = model.getArrowVisibleExt();
                        // read model.avatarVisibleExt
                        modelAvatarVisibleExt = model.getAvatarVisibleExt();
                        // read model.visibleExt
                        modelVisibleExt = model.getVisibleExt();
                        // read model.iconRes
                        modelIconRes = model.getIconRes();
                        // read model.iconVisibleExt
                        modelIconVisibleExt = model.getIconVisibleExt();
                    }


                    // read model.switchVisibleExt == null
                    switchVisibleExtIsNull = (modelSwitchVisibleExt) == (null);
                    // read model.avatarVisibleExt == null
                    avatarVisibleExtIsNull = (modelAvatarVisibleExt) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(switchVisibleExtIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(avatarVisibleExtIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // A null Integer hides its view, and otherwise its value is used as the visibility.
        // Example: a null model gives the switch and avatar GONE, while the arrow, icon and inner
        // layout get 0 and stay visible.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.switchVisibleExt == null ? View.GONE : model.switchVisibleExt
                switchVisibility = ((switchVisibleExtIsNull) ? (View.GONE) : (modelSwitchVisibleExt.intValue()));
                // read model.avatarVisibleExt == null ? View.GONE : model.avatarVisibleExt
                avatarVisibility = ((avatarVisibleExtIsNull) ? (View.GONE) : (modelAvatarVisibleExt));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model reporting field 16 leaves only 0x2 set, so this is the one write in
            // that pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, modelChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.switchButton.setVisibility(switchVisibility);
            this.arrowView.setVisibility(modelArrowVisibleExt);
            this.avatarImage.setVisibility(avatarVisibility);
            // bindAvatar and bindResImage receive the avatar string and the icon resource id,
            // which are null and 0 when there is no model.
            com.elteto.base.BindingAdaptersKt.bindAvatar(this.avatarImage, modelAvatar);
            this.iconImage.setVisibility(modelIconVisibleExt);
            com.elteto.base.BindingAdaptersKt.bindResImage(this.iconImage, modelIconRes);
            this.rootLayout.setVisibility(modelVisibleExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, modelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, modelKey);
        }
        // Only invalidateAll raises 0x4, so the fixed -1.0f radius is applied on the first pass
        // and after each full invalidation, not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.avatarImage, -1.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model property 16
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): model.switchVisibleExt != null
        flag 4 (0x10L): model.switchVisibleExt == null
        flag 5 (0x20L): model.avatarVisibleExt != null
        flag 6 (0x40L): model.avatarVisibleExt == null
    flag mapping end*/
}
