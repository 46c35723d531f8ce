/*
 * Binds a Flash object onto a list-item layout of text views, an image, spacer views and two check
 * boxes, and writes check-box toggles back into that Flash. A long of dirty bits records what
 * changed. setFlash and the observed-field callback set bits under a lock and ask for a rebind.
 * executeBindings then takes and clears the bits, reads only the getters those bits need and
 * pushes the values into views. Bit 0x20 forces a full pass, which also installs the two inverse
 * listeners; while no Flash is set, views get defaults and toggles are not stored.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.norsarex.R;

public class HotFlashListItemBindingImpl extends HotFlashListItemBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression; each number is the slot the view fills in
        // the bindings array, so slots 11 to 14 must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(com.elteto.R.id.ivShare, 12);
        sViewsWithIds.put(com.elteto.R.id.vNode, 13);
        sViewsWithIds.put(com.elteto.R.id.lineB, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HotFlashListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 15 slots, indexes 0 to 14, filled with views found
        // either by binding tag or through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HotFlashListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observable slot that setFlash registers the Flash
        // into; each following argument hands a bound view to the base class by its slot in the
        // array.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Clears the marker tags by which mapBindings located these views.
        this.ivIcon.setTag(null);
        this.viewSpacer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        this.tvContent.setTag(null);
        this.cbDown.setTag(null);
        this.tvUpCount.setTag(null);
        this.tvDownCount.setTag(null);
        this.tvTime.setTag(null);
        this.cbUp.setTag(null);
        this.viewBottom.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; until it runs the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20, so this bit alone already rebinds everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero bits mean a scheduled executeBindings has not yet consumed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false and leaves the value unset.
        if (11 == variableId) {
            setFlash((com.elteto.app.hot.Flash) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlash(@Nullable com.elteto.app.hot.Flash Flash) {
        // Points local slot 0 at the new object so its property changes arrive through
        // onFieldChange, replacing whatever was registered in that slot before.
        updateRegistration(0, Flash);
        this.mFlash = Flash;
        synchronized(this) {
            // Bit 0x1 marks the whole Flash as new and is part of every field mask, so all view
            // setters except the listener block run.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its property 11 changed before the rebind is
        // queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the Flash registered by setFlash; no other slot exists here, so other
                // ids report no change.
                return onChangeFlash((com.elteto.app.hot.Flash) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlash(com.elteto.app.hot.Flash Flash, int fieldId) {
        // fieldId 0 means the whole object changed and sets the same bit as setFlash. Each other
        // recognised id sets the single bit given in the flag mapping, and returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Field ids not listed above are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that lands while views are
        // being updated sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when flash is null: null texts, false check states and 0 for the int
        // values, which as a visibility means VISIBLE.
        java.lang.String flashTitle = null;
        boolean flashDownSelected = false;
        java.lang.String flashKeyword = null;
        int flashLineTVisible = 0;
        java.lang.String flashDayExt = null;
        java.lang.String flashDownCountExt = null;
        boolean flashUpSelected = false;
        int flashDateTagVisible = 0;
        java.lang.String flashUpCountExt = null;
        int flashContentMaxLines = 0;
        java.lang.String flashContent = null;
        com.elteto.app.hot.Flash flash = mFlash;
        java.lang.String flashMonthExt = null;
        int flashImageViewVisible = 0;
        java.lang.String flashTimeSourceExt = null;
        java.lang.String flashImageUrlFirstExt = null;

        // Skips every read when no relevant bit is set; the nested masks below then choose only
        // the getters that changed parts need.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x21 is the whole-object bit plus the full-pass bit; the plain getters read here
            // have no bit of their own, so they are refreshed only in those cases.
            if ((dirtyFlags & 0x21L) != 0) {
                if (flash != null) {
                    // read flash.title
                    flashTitle = flash.getTitle();
                    // read flash.keyword
                    flashKeyword = flash.getKeyword();
                    // read flash.lineTVisible
                    flashLineTVisible = flash.getLineTVisible();
                    // read flash.dayExt
                    flashDayExt = flash.getDayExt();
                    // read flash.dateTagVisible
                    flashDateTagVisible = flash.getDateTagVisible();
                    // read flash.contentMaxLines
                    flashContentMaxLines = flash.getContentMaxLines();
                    // read flash.content
                    flashContent = flash.getContent();
                    // read flash.monthExt
                    flashMonthExt = flash.getMonthExt();
                    // read flash.imageViewVisible
                    flashImageViewVisible = flash.getImageViewVisible();
                    // read flash.timeSourceExt
                    flashTimeSourceExt = flash.getTimeSourceExt();
                    // read flash.imageUrlFirstExt
                    flashImageUrlFirstExt = flash.getImageUrlFirstExt();
                }
            }
            // Example: after only upSelected changes, dirtyFlags is 0x2. The test 0x21 & 0x2 gives
            // 0, so the block above is skipped; 0x23 & 0x2 is non-zero, so this getter runs, and
            // later only cbUp's checked state is set.
            if ((dirtyFlags & 0x23L) != 0) {
                if (flash != null) {
                    // read flash.upSelected
                    flashUpSelected = flash.getUpSelected();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (flash != null) {
                    // read flash.downCountExt
                    flashDownCountExt = flash.getDownCountExt();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (flash != null) {
                    // read flash.downSelected
                    flashDownSelected = flash.getDownSelected();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (flash != null) {
                    // read flash.upCountExt
                    flashUpCountExt = flash.getUpCountExt();
                }
            }
        }
        // Uses the same mask as the read block, so these setters always receive values just read
        // or the null defaults.
        if ((dirtyFlags & 0x21L) != 0) {

                this.ivIcon.setVisibility(flashImageViewVisible);
                com.elteto.base.BindingAdaptersKt.bindUrl(this.ivIcon, flashImageUrlFirstExt);
                this.viewSpacer.setVisibility(flashLineTVisible);
                this.tvTag.setMaxLines(flashContentMaxLines);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, flashContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, flashDayExt);
                this.tvContent.setVisibility(flashDateTagVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpCount, flashMonthExt);
                this.tvUpCount.setVisibility(flashDateTagVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownCount, flashTimeSourceExt);
                // The highlight colour is resolved from the view's resources on every full or
                // whole-object pass.
                com.elteto.base.BindingAdaptersKt.highlightKeyword(this.tvTime, flashTitle, flashKeyword, getColorFromResource(this.tvTime, com.elteto.R.color.colorFalling));
                this.viewBottom.setVisibility(flashDateTagVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDown, flashDownSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbDown, flashDownCountExt);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only on a full pass. It installs the inverse listeners and passes null for
                // the plain checked-change listener.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDown, (android.widget.CompoundButton.OnCheckedChangeListener)null, downSelectedListener);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbUp, (android.widget.CompoundButton.OnCheckedChangeListener)null, upSelectedListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbUp, flashUpSelected);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbUp, flashUpCountExt);
        }
    }
    /**
     * Fires when cbDown's checked state changes and copies the new state into the bound Flash;
     * while no Flash is set, the toggle stays only on the view.
     */
    private InverseBindingListener downSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of flash.downSelected
            boolean flashDownSelected = cbDown.isChecked();
            // flash != null
            boolean flashJavaLangObjectNull = false;

            // Reads mFlash at the moment of the toggle, so the value goes to whichever Flash is
            // bound then.
            flashJavaLangObjectNull = (mFlash) != (null);
            if (flashJavaLangObjectNull) {

                mFlash.setDownSelected(((boolean) (flashDownSelected)));
            }
        }
    };
    /**
     * Same pattern as the down listener, applied to cbUp and upSelected.
     */
    private InverseBindingListener upSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of flash.upSelected
            boolean flashUpSelected = cbUp.isChecked();
            // flash != null
            boolean flashJavaLangObjectNull = false;

            flashJavaLangObjectNull = (mFlash) != (null);
            if (flashJavaLangObjectNull) {

                mFlash.setUpSelected(((boolean) (flashUpSelected)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flash
        flag 1 (0x2L): flash.upSelected
        flag 2 (0x4L): flash.upCountExt
        flag 3 (0x8L): flash.downSelected
        flag 4 (0x10L): flash.downCountExt
        flag 5 (0x20L): null
    flag mapping end*/
}
