/*
 * Shows one CommentSub as a reply line. The content view gets the spannable contentExt, and
 * moreText gets moreTextExt with its visibility taken from moreVisibleExt. The binding observes no
 * fields, so the views change only when setCommentSub is called again or invalidateAll runs. Each
 * call sets a dirty bit and requests a rebind, and executeBindings then reads all three values
 * once and applies them.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareMasterTweetsCommentChildItemBindingImpl extends SquareMasterTweetsCommentChildItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SquareMasterTweetsCommentChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged views into slots 0 to 2: the LinearLayout root, content and moreText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsCommentChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreText.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-pass bit. It falls inside the 0x3 mask of executeBindings,
                // so a fresh binding pushes defaults (null text, visibility 0) before any
                // CommentSub is set.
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
        boolean variableSet = true;
        // Id 11 is the commentSub variable; any other id is not held here and returns false.
        if (11 == variableId) {
            setCommentSub((com.elteto.app.square.CommentSub) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentSub(@Nullable com.elteto.app.square.CommentSub CommentSub) {
        // The value is not registered for observation. Later changes inside the same CommentSub do
        // not reach the views until it is set again.
        this.mCommentSub = CommentSub;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentSubMoreVisibleExt = 0;
        java.lang.String commentSubMoreTextExt = null;
        com.elteto.app.square.CommentSub commentSub = mCommentSub;
        android.text.SpannableString commentSubContentExt = null;

        // Both 0x1 (new CommentSub) and 0x2 (full pass) refresh all three views. With a null
        // CommentSub the defaults stand: null texts and visibility 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (commentSub != null) {
                    // read commentSub.moreVisibleExt
                    commentSubMoreVisibleExt = commentSub.getMoreVisibleExt();
                    // read commentSub.moreTextExt
                    commentSubMoreTextExt = commentSub.getMoreTextExt();
                    // read commentSub.contentExt
                    commentSubContentExt = commentSub.getContentExt();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, commentSubMoreTextExt);
            // moreVisibleExt goes straight to setVisibility, so it must hold a View visibility
            // constant.
            this.moreText.setVisibility(commentSubMoreVisibleExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, commentSubContentExt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentSub
        flag 1 (0x2L): null
    flag mapping end*/
}
