/*
 * Binds one Flash object to the seven views of a news list row. setFlash stores the object,
 * subscribes to its change notices and marks a dirty bit; requestRebind then leads to
 * executeBindings, which copies ten Flash properties into the icon, tag, time, content and two
 * hint text views. The shared state is one long, mDirtyFlags, guarded by synchronized(this): bit
 * 0x1 means the Flash changed and bit 0x2 means a full refresh. Either bit leads to the same full
 * update, so any change rewrites every bound view.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HotCoinNewsItemBindingImpl extends HotCoinNewsItemBinding  {

    /**
     * Both tables are null, so mapBindings gets no include table and no id table and fills the
     * bindings array from the layout's views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * These two text views have no public field in the base class; executeBindings writes hintL
     * into mboundView4 and hintR into mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public HotCoinNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 views, indices 0 to 6, and the private constructor
        // casts each index to its view type, so the index order has to match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HotCoinNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the Flash registered in
        // setFlash and handled again in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.ivIcon.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last replaces the field initializer's all-ones flags with 0x2 and
        // schedules the first bind, so a row gets default values even before setFlash is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: 0x2 alone already makes executeBindings
                // refresh every view, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags are checked, since this binding holds no child bindings whose
            // pending state would count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except 11, so a caller setting variables by id can tell that
        // this layout does not declare that variable.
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
        // Registering in slot 0 stops observing any previously set Flash and starts observing the
        // new one; its notices arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Flash);
        this.mFlash = Flash;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its flash variable (id 11) changed, then schedules
        // executeBindings instead of writing the views right away.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlash((com.elteto.app.hot.Flash) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlash(com.elteto.app.hot.Flash Flash, int fieldId) {
        // 0: any property of the object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means that a change arriving while
            // the views are being written sets a fresh bit and causes another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxContentExtMaxLines = 0;
        int androidxDatabindingViewDataBindingSafeUnboxImgVisibleExtVisible = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTagExtEtc = null;
        int androidxDatabindingViewDataBindingSafeUnboxContentVisible = 0;
        com.elteto.app.hot.Flash flash = mFlash;
        java.lang.String javaLangStringFlashGetTitleOkFlash = null;
        int flashGetTagColorExtInt0 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIntroductionEtc = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHintREtc = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHintLEtc = null;
        java.lang.String flashImgUrlFirstExtOkFlash = null;

        // Mask 0x3 covers both the Flash bit and the full-refresh bit. With a null Flash every
        // value keeps its default: null texts, 0 for visibility (View.VISIBLE), 0 max lines and
        // colour 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (flash != null) {
                    // read flash.tagColorExt
                    flashGetTagColorExtInt0 = flash.getTagColorExt();
                }

                if (flash != null) {
                    // read flash.contentMaxLines
                    androidxDatabindingViewDataBindingSafeUnboxContentExtMaxLines = flash.getContentMaxLines();
                }

                if (flash != null) {
                    // read flash.contentVisibleExt
                    androidxDatabindingViewDataBindingSafeUnboxContentVisible = flash.getContentVisibleExt();
                }

                if (flash != null) {
                    // read flash.title
                    javaLangStringFlashGetTitleOkFlash = flash.getTitle();
                }

                if (flash != null) {
                    // read flash.imgUrlFirstExt
                    flashImgUrlFirstExtOkFlash = flash.getImgUrlFirstExt();
                }

                if (flash != null) {
                    // read flash.imgVisibleExt
                    androidxDatabindingViewDataBindingSafeUnboxImgVisibleExtVisible = flash.getImgVisibleExt();
                }

                if (flash != null) {
                    // read flash.tagExt
                    androidxDatabindingViewDataBindingSafeUnboxTagExtEtc = flash.getTagExt();
                }

                if (flash != null) {
                    // read flash.introduction
                    androidxDatabindingViewDataBindingSafeUnboxIntroductionEtc = flash.getIntroduction();
                }

                if (flash != null) {
                    // read flash.hintR
                    androidxDatabindingViewDataBindingSafeUnboxHintREtc = flash.getHintR();
                }

                if (flash != null) {
                    // read flash.hintL
                    androidxDatabindingViewDataBindingSafeUnboxHintLEtc = flash.getHintL();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so every one
            // of these calls runs.
            this.ivIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxImgVisibleExtVisible);
            com.elteto.base.BindingAdaptersKt.bindUrl(this.ivIcon, flashImgUrlFirstExtOkFlash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxHintLEtc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxHintREtc);
            this.contentText.setMaxLines(androidxDatabindingViewDataBindingSafeUnboxContentExtMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, androidxDatabindingViewDataBindingSafeUnboxIntroductionEtc);
            this.contentText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, androidxDatabindingViewDataBindingSafeUnboxTagExtEtc);
            // The same colour int is used for the tag's text colour here and, from API 21, for its
            // background tint.
            this.tagText.setTextColor(flashGetTagColorExtInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, javaLangStringFlashGetTitleOkFlash);
            // setBackgroundTintList exists only from API 21, so older devices get the text colour
            // without the tint.
            if(getBuildSdkInt() >= 21) {
                this.tagText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(flashGetTagColorExtInt0));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flash
        flag 1 (0x2L): null
    flag mapping end*/
}
