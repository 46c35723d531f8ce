/*
 * Binds a Flash object to the detail screen's views and keeps its up and down checkboxes in
 * two-way sync. executeBindings pushes Flash values into the views. Two InverseBindingListener
 * fields write a checkbox's new checked state back through setUpSelected or setDownSelected.
 * Observer slot 0 is the included toolbar binding and slot 1 is the Flash; onFieldChange turns
 * their notices into bits of mDirtyFlags, one per tracked property, so executeBindings updates
 * only the views whose bits are set. Invalidation, pending checks, the lifecycle owner and the
 * final rebind are all passed on to the toolbar binding.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HotFlashDetailsBindingImpl extends HotFlashDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total number of binding slots. The root at index 0 includes layout_toolbar,
        // whose binding is placed at index 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {12},
            new int[] {com.elteto.R.layout.layout_toolbar});
        // These views have an id but no binding expression; they are placed at indices 13, 14 and
        // 15 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsarex.R.id.recycler, 13);
        sViewsWithIds.put(com.elteto.R.id.rlOption, 14);
        sViewsWithIds.put(com.elteto.R.id.ivShare, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This text view shows timeSourceExt02, and its visibility follows visible4flash.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbDownandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of flash.downSelected
            //         is flash.setDownSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = cbDown.isChecked();
            // flash != null
            boolean flashJavaLangObjectNull = false;
            // flash
            com.elteto.app.hot.Flash flash = mFlash;

            flashJavaLangObjectNull = (flash) != (null);
            if (flashJavaLangObjectNull) {
                flash.setDownSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the cbDown listener, but for cbUp and setUpSelected.
     */
    private androidx.databinding.InverseBindingListener cbUpandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of flash.upSelected
            //         is flash.setUpSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = cbUp.isChecked();
            // flash != null
            boolean flashJavaLangObjectNull = false;
            // flash
            com.elteto.app.hot.Flash flash = mFlash;

            flashJavaLangObjectNull = (flash) != (null);
            if (flashJavaLangObjectNull) {
                flash.setUpSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public HotFlashDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 16 entries: index 12 is the toolbar binding from sIncludes, and 13 to 15
        // are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HotFlashDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 for the toolbar binding and slot 1 for the Flash set in
        // setFlash. The casts fix which bindings index feeds each constructor parameter; for
        // example, index 9 becomes ivPicture and index 15 becomes ivShare.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[10]
            );
        // Clears the binding tags on the views that the bindings write to; ivShare, recycler and
        // rlOption were found by id and get no setTag call.
        this.ivPicture.setTag(null);
        this.ivExchange.setTag(null);
        this.ivAction.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        this.cbDown.setTag(null);
        this.tvSource.setTag(null);
        this.tvNotice.setTag(null);
        this.tvTimeType.setTag(null);
        this.tvTitle.setTag(null);
        this.cbUp.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first pass also installs the
        // checkbox listeners and the corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so a full invalidation has to reach it as
        // well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the toolbar counts as a pending bind for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the "flash" variable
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
        // Slot 1 subscribes to the new Flash, and its notices come back through onFieldChange case
        // 1.
        updateRegistration(1, Flash);
        this.mFlash = Flash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included toolbar binding so that both share it.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 is the Flash; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFlash((com.elteto.app.hot.Flash) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elteto.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // 0: any property of the object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit 0x1, which no view block in executeBindings tests; the
                    // toolbar is still rebound by the executeBindingsOn call at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlash(com.elteto.app.hot.Flash Flash, int fieldId) {
        // Maps each Flash property id to its own bit: 0 (all properties) to 0x2, 15 to 0x4, 5 to
        // 0x8, 6 to 0x10 and 10 to 0x20. A notice for any other property returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // upSelected
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // upCountExt
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // downSelected
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // downCountExt
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a change arriving while the
            // views are being written sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String flashGetUpCountExtOkFlash = null;
        java.lang.String flashGetDownCountExtOkFlash = null;
        com.elteto.app.hot.Flash flash = mFlash;
        java.lang.String javaLangStringFlashGetTitleOkFlash = null;
        boolean flashGetDownSelectedOkFlash = false;
        java.lang.String flashImageUrlFirstExtOkFlash = null;
        int androidxDatabindingViewDataBindingSafeUnboxVisible4notice = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVisible4flash = 0;
        java.lang.String flashTimeSourceExtOkFlash = null;
        java.lang.String flashExchangeIconOkFlash = null;
        java.lang.String flashContentOkFlash = null;
        boolean flashGetUpSelectedOkFlash = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSourceVisible4notice = null;
        java.lang.String flashTimeTypeExtBlockFlash = null;
        int flashGetImageViewVisibleOkFlash = 0;
        boolean flashJavaLangObjectNull = false;

        // 0x7e covers every bit except the toolbar's 0x1, so a change to the toolbar alone skips
        // all Flash reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Each mask below is 0x40 (full refresh) plus 0x2 (new Flash) plus at most one
            // property bit. Example: if only upSelected changed, dirtyFlags is 0x4. Then 0x4 &
            // 0x62, 0x4a, 0x42 and 0x52 are all 0 and only the 0x46 test passes, so the single
            // read is getUpSelected and the single view write is cbUp's setChecked.
            if ((dirtyFlags & 0x62L) != 0) {

                    // flash != null
                    flashJavaLangObjectNull = (flash) != (null);
                if (flashJavaLangObjectNull) {


                    // read flash.downCountExt
                    flashGetDownCountExtOkFlash = flash.getDownCountExt();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    // flash != null
                    flashJavaLangObjectNull = (flash) != (null);
                if (flashJavaLangObjectNull) {


                    // read flash.upCountExt
                    flashGetUpCountExtOkFlash = flash.getUpCountExt();
                }
            }


            // Values without a property bit of their own are read again only for a new Flash or a
            // full refresh.
            if ((dirtyFlags & 0x42L) != 0) {

                    // flash != null
                    flashJavaLangObjectNull = (flash) != (null);
                if (flashJavaLangObjectNull) {


                    // read flash.title
                    javaLangStringFlashGetTitleOkFlash = flash.getTitle();
                    // read flash.imageViewVisible
                    flashGetImageViewVisibleOkFlash = flash.getImageViewVisible();
                    // read flash.timeSourceExt02
                    flashTimeSourceExtOkFlash = flash.getTimeSourceExt02();
                    // read flash.exchangeIcon
                    flashExchangeIconOkFlash = flash.getExchangeIcon();
                    // read flash.imageUrlFirstExt
                    flashImageUrlFirstExtOkFlash = flash.getImageUrlFirstExt();
                    // read flash.content
                    flashContentOkFlash = flash.getContent();
                    // read flash.timeTypeExt02
                    flashTimeTypeExtBlockFlash = flash.getTimeTypeExt02();
                    // read flash.visible4flash
                    androidxDatabindingViewDataBindingSafeUnboxVisible4flash = flash.getVisible4flash();
                    // read flash.source
                    androidxDatabindingViewDataBindingSafeUnboxSourceVisible4notice = flash.getSource();
                    // read flash.visible4notice
                    androidxDatabindingViewDataBindingSafeUnboxVisible4notice = flash.getVisible4notice();
                }
            }

            if ((dirtyFlags & 0x46L) != 0) {

                    // flash != null
                    flashJavaLangObjectNull = (flash) != (null);
                if (flashJavaLangObjectNull) {

                    // read flash.upSelected
                    flashGetUpSelectedOkFlash = flash.getUpSelected();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // flash != null
                    flashJavaLangObjectNull = (flash) != (null);
                if (flashJavaLangObjectNull) {

                    // read flash.downSelected
                    flashGetDownSelectedOkFlash = flash.getDownSelected();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // With a null Flash these calls get defaults: null text and image URL, and 0
            // (View.VISIBLE) for every visibility.
            this.ivPicture.setVisibility(flashGetImageViewVisibleOkFlash);
            com.elteto.base.BindingAdaptersKt.bindUrl(this.ivPicture, flashImageUrlFirstExtOkFlash);
            // visible4notice drives ivExchange, tvSource, tvNotice and tvTimeType together, while
            // visible4flash drives ivAction and mboundView2.
            this.ivExchange.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible4notice);
            com.elteto.base.BindingAdaptersKt.bindAvatar(this.ivExchange, flashExchangeIconOkFlash);
            this.ivAction.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible4flash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flashTimeSourceExtOkFlash);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible4flash);
            com.elteto.base.BindingAdaptersKt.linkifyText(this.tvContent, flashContentOkFlash, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, androidxDatabindingViewDataBindingSafeUnboxSourceVisible4notice);
            this.tvSource.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible4notice);
            this.tvNotice.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible4notice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeType, flashTimeTypeExtBlockFlash);
            this.tvTimeType.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible4notice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringFlashGetTitleOkFlash);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh: the corner radius and the listeners do not depend on
            // the Flash, so they are set once rather than on each change.
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.ivExchange, -1.0F);
            // Passing the inverse listener here is what makes a check on cbDown call
            // cbDownandroidCheckedAttrChanged; the plain change-listener slot is left null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDown, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDownandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbUp, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbUpandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // cbDown's checked state is written only for a new Flash, a full refresh or a
            // downSelected notice (mask 0x52); a null Flash unchecks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDown, flashGetDownSelectedOkFlash);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The down count is shown as the checkbox's own text and updated under mask 0x62.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbDown, flashGetDownCountExtOkFlash);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbUp, flashGetUpSelectedOkFlash);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbUp, flashGetUpCountExtOkFlash);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): flash
        flag 2 (0x4L): flash.upSelected
        flag 3 (0x8L): flash.upCountExt
        flag 4 (0x10L): flash.downSelected
        flag 5 (0x20L): flash.downCountExt
        flag 6 (0x40L): null
    flag mapping end*/
}
