/*
 * Binds one list row to a ListItemModel. setItem registers the model for change notifications,
 * sets bit 0x1 and schedules a rebind, and executeBindings then pushes the model's visibilities,
 * icon resource, hint and key into the views. Unlike the comment-notice row, a change reported by
 * the model itself also marks the row dirty through onFieldChange, so a rebind follows without
 * calling setItem again. The hint's visibility is derived rather than read: a hint equal to "0"
 * hides the hint text. Bit 0x2 marks a full refresh set by invalidateAll.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccountNoticeItemBindingImpl extends AccountNoticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public AccountNoticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: index 0 is the FrameLayout root and indexes 1 to 5 are the views
        // handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountNoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved so the item can be observed.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.arrowView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.hintText.setTag(null);
        this.keyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit over the all-ones initial value; the 0x3 test in
                // executeBindings then rereads every value.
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
        // Only id 11 is recognised; any other id returns false and the item stays as it was.
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setItem((com.elteto.widget.ListItemModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elteto.widget.ListItemModel _item) {
        // Registering slot 0 before storing the item drops the listener on any previous item; a
        // null item just removes the registration.
        updateRegistration(0, _item);
        this.item = _item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.elteto.widget.ListItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty; a notification for any other field id returns false and
     * schedules no rebind.
     */
    private boolean onChangeItem(com.elteto.widget.ListItemModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.widget.ListItemModel Item = this.item;
        int ItemArrowVisibleExt = 0;
        java.lang.String ItemHint = null;
        int ItemVisibleExt = 0;
        int ItemIconRes = 0;
        int ItemHintVisibleExt = 0;
        boolean ItemHintEqual0 = false;
        int ItemIconVisibleExt = 0;
        java.lang.String ItemKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the visibility values stay 0, which is View.VISIBLE, the icon
                // resource stays 0, and hint and key stay null.
                if (Item != null) {
                    // read Item.arrowVisibleExt
                    ItemArrowVisibleExt = Item.getArrowVisibleExt();
                    // read Item.hint
                    ItemHint = Item.getHint();
                    // read Item.visibleExt
                    ItemVisibleExt = Item.getVisibleExt();
                    // read Item.iconRes
                    ItemIconRes = Item.getIconRes();
                    // read Item.key
                    ItemKey = Item.getKey();
                    // read Item.iconVisibleExt
                    ItemIconVisibleExt = Item.getIconVisibleExt();
                }


                // read Item.hint.equals("0")
                ItemHintEqual0 = ("0").equals(ItemHint);
            // The constant-first equals means a null hint gives false rather than throwing.
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemHintEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Item.hint.equals("0") ? View.GONE : View.VISIBLE
                ItemHintVisibleExt = ItemHintEqual0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrowView.setVisibility(ItemArrowVisibleExt);
            this.iconView.setVisibility(ItemIconVisibleExt);
            // bindResImage receives resource 0 when the item is null.
            com.elteto.base.BindingAdaptersKt.bindResImage(this.iconView, ItemIconRes);
            this.containerLayout.setVisibility(ItemVisibleExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, ItemHint);
            // The hint text is set even when it is then hidden, so it is already in place if the
            // hint later changes from "0".
            this.hintText.setVisibility(ItemHintVisibleExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, ItemKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.hint.equals("0") ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.hint.equals("0") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
