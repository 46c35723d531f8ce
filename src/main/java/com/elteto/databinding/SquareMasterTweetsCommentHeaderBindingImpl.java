/*
 * Keeps the views of the comment header layout in step with one Comment object. setComment, or a
 * change notice from that comment, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then reads only the comment properties those bits cover and pushes them into the views. A
 * two-way link on the like check box writes its checked state back through setIslike. Every caller
 * shares the flag field under synchronized(this), and executeBindings takes and clears it in one
 * step.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SquareMasterTweetsCommentHeaderBindingImpl extends SquareMasterTweetsCommentHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the space view is found by its id; the other slots are filled from the layout's
        // binding tags. Slot 7 matches the bindings[7] cast to View in the private constructor.
        sViewsWithIds.put(R.id.space, 7);
    }

    public SquareMasterTweetsCommentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 8 slots, indexed as in sViewsWithIds
        // and the layout tags, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsCommentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the comment registered in
        // setComment. Slot 0 is the root ConstraintLayout, kept by the base class as rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing these tags removes the slot markers mapBindings read, so the bound views carry
        // no leftover tag.
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.discussCountText.setTag(null);
        this.keywordText.setTag(null);
        this.likeCheckBox.setTag(null);
        this.nameText.setTag(null);
        this.readingText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x8, so the first pass runs
        // every block, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings (0x8, 0x9,
                // 0xb, 0xd) contains it.
                mDirtyFlags = 0x8L;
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
            // 11 is the only variable id this binding handles, and it routes to setComment; any
            // other id leaves the binding untouched and returns false.
            if (11 == variableId) {
                setComment((com.elteto.app.square.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.elteto.app.square.Comment Comment) {
        // Moves the change listener from the previous comment to the new one, so notices from the
        // old object no longer set flags here.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x1 refreshes every comment-derived view, since it is part of the 0x9, 0xb and 0xd
            // masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.elteto.app.square.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.elteto.app.square.Comment Comment, int fieldId) {
        // Field id 0 sets the same bit as setComment and so refreshes all views; the two ids below
        // touch only the check box state or its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // comment.islike
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // comment.likeCountExt
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids return false, reporting that nothing bound here changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a notice arriving during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentName = null;
        java.lang.String commentReplyCountText = null;
        java.lang.String commentLikeCountExt = null;
        java.lang.String commentTimeReplayExt = null;
        com.elteto.app.square.Comment comment = this.mComment;
        java.lang.String commentAvatar = null;
        boolean commentReplyCountExtEmpty = false;
        java.lang.String commentReplyCountExt = null;
        java.lang.String commentMessage = null;
        boolean commentIslike = false;

        // Worked case: toggling the like on the comment sets only 0x2. Then 0x2 & 0x9 is zero, so
        // the texts and avatar stay as they are, while 0x2 & 0xb is non-zero and only setChecked
        // runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null comment every local keeps its default, so the text views are
                // cleared, the box is unchecked and the reply count gets the fallback text.
                if (comment != null) {
                    // read comment.message
                    commentMessage = comment.getMessage();
                    // read comment.avatar
                    commentAvatar = comment.getAvatar();
                    // read comment.replyCountExt
                    commentReplyCountExt = comment.getReplyCountExt();
                    // read comment.timeReplayExt
                    commentTimeReplayExt = comment.getTimeReplayExt();
                    // read comment.name
                    commentName = comment.getName();
                }

                // read comment.replyCountExt == null
                commentReplyCountExtEmpty = (commentReplyCountExt) == (null);
                // Sets 0x20 or 0x10 in the local copy only, recording which branch of the
                // reply-count text was taken; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (commentReplyCountExtEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (comment != null) {
                    // read comment.islike
                    commentIslike = comment.getIslike();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (comment != null) {
                    // read comment.likeCountExt
                    commentLikeCountExt = comment.getLikeCountExt();
                }
            }
        }
        // When comment is null, or its replyCountExt is null, discussCountText shows the fixed fallback
        // text instead of blank.
        if ((dirtyFlags & 0x9L) != 0) {
            // comment.replyCountExt == null ? "全部回复" : comment.replyCountExt
            commentReplyCountText = ((commentReplyCountExtEmpty) ? ("全部回复") : (commentReplyCountExt));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, on the first pass or after invalidateAll. The corner
            // radius and check box listeners are therefore installed once, not on each data
            // change.
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.avatarImage, -1f);
            // Passes no plain listener and the inverse listener declared below, so the user's taps
            // feed back into comment.islike.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.likeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, likeCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.elteto.base.BindingAdaptersKt.bindUrl(this.avatarImage, commentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discussCountText, commentReplyCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordText, commentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readingText, commentTimeReplayExt);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeCheckBox, commentIslike);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The like count is shown as the check box's own label and is refreshed on 0x4,
            // independently of the checked state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCheckBox, commentLikeCountExt);
        }
    }
    /**
     * Reads the box's current checked state and stores it in whichever comment is bound at that
     * moment; with no comment bound the change is dropped.
     */
    private androidx.databinding.InverseBindingListener likeCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of comment.islike: comment.setIslike(likeCheckBox.isChecked())
                boolean callbackArg0 = likeCheckBox.isChecked();
                com.elteto.app.square.Comment comment = SquareMasterTweetsCommentHeaderBindingImpl.this.mComment;
            boolean commentJavaLangObjectNull = false;

            commentJavaLangObjectNull = (comment) != (null);
            if (commentJavaLangObjectNull) {
                comment.setIslike(((boolean) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): comment.islike
        flag 2 (0x4L): comment.likeCountExt
        flag 3 (0x8L): null
        flag 4 (0x10L): comment.replyCountExt == null ? "全部回复" : comment.replyCountExt (false)
        flag 5 (0x20L): comment.replyCountExt == null ? "全部回复" : comment.replyCountExt (true)
    flag mapping end*/
}
