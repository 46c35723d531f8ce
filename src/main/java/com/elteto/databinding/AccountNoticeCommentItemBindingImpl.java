/*
 * Binds one comment-notice row to a ComNotice. setComNotice or setVariable stores the notice, sets
 * a bit in mDirtyFlags and asks for a rebind, and executeBindings then copies the notice's avatar,
 * texts and reply visibility into the views held by the parent binding. Bit 0x1 means the notice
 * was replaced and bit 0x2 means a full refresh, which also reapplies fixed corner radii. The
 * notice is not registered for change listening, so edits inside a ComNotice appear only after
 * setComNotice is called again or the binding is invalidated.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccountNoticeCommentItemBindingImpl extends AccountNoticeCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AccountNoticeCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array with the tagged views;
        // no include layouts or id-only views are used, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountNoticeCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags that mapBindings relied on, leaving each view's tag free;
        // rootLayout is taken from slot 0 before its own tag is cleared.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it, then
        // forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is narrowed to the
                // full-refresh bit; bit 0x1 is not needed because executeBindings tests the 0x3
                // mask, which covers both.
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

    /**
     * Accepts only variable id 11 and casts the value to ComNotice; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setComNotice((com.elteto.app.account.ComNotice) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setComNotice(@Nullable com.elteto.app.account.ComNotice _comNotice) {
        this.mComNotice = _comNotice;
        synchronized(this) {
            // The flags are guarded by the object lock because setters may run on a different
            // thread from the one that executes bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while binding runs
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.app.account.ComNotice comNotice = this.mComNotice;
        java.lang.String comNoticeAvatar = null;
        java.lang.CharSequence comNoticeSourceExt = null;
        int comNoticeReplyVisible = 0;
        java.lang.String comNoticeMessage = null;
        java.lang.String comNoticeAddtimestr = null;
        android.text.SpannableString comNoticeNameExt = null;

        // Either bit 0x1 or 0x2 triggers the reads; with a null notice every local keeps its
        // default, so the texts become null and the reply visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comNotice != null) {
                    // read comNotice.replyVisible
                    comNoticeReplyVisible = comNotice.getReplyVisible();
                    // read comNotice.message
                    comNoticeMessage = comNotice.getMessage();
                    // read comNotice.sourceExt
                    comNoticeSourceExt = comNotice.getSourceExt();
                    // read comNotice.addtimestr
                    comNoticeAddtimestr = comNotice.getAddtimestr();
                    // read comNotice.avatar
                    comNoticeAvatar = comNotice.getAvatar();
                    // read comNotice.nameExt
                    comNoticeNameExt = comNotice.getNameExt();
                }
        }
        // Only the full-refresh bit reaches this block: after invalidateAll the flags are 0x2 and
        // the radii are applied, while setComNotice alone sets 0x1 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {

                com.elteto.base.BindingAdaptersKt.setCornerRadius(this.iconImage, -1.0f);
                com.elteto.base.BindingAdaptersKt.setCornerRadius(this.contentText, 2.0f);
                com.elteto.base.BindingAdaptersKt.setCornerRadius(this.timeText, 2.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The view names do not match the data they receive: titleText gets the message,
                // timeText the source text, nameText the time string and countText the name text.
                com.elteto.base.BindingAdaptersKt.bindAvatar(this.iconImage, comNoticeAvatar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, comNoticeMessage);
                this.contentText.setVisibility(comNoticeReplyVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, comNoticeSourceExt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comNoticeAddtimestr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, comNoticeNameExt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comNotice
        flag 1 (0x2L): null
    flag mapping end*/
}
