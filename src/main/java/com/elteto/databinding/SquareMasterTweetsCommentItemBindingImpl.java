/*
 * Keeps the comment item views in step with one Comment. setComment and change notices from that
 * comment set bits in mDirtyFlags. executeBindings takes and clears those bits under
 * synchronized(this) and reads only the properties the set bits cover. The avatar, content, name
 * and time views follow the whole comment, while the like check box's state and label each follow
 * their own bit. The reply list and touch target are only looked up, never bound here.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SquareMasterTweetsCommentItemBindingImpl extends SquareMasterTweetsCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are found by view id rather than by binding tag, which is why the
        // constructor leaves their tags alone.
        sViewsWithIds.put(R.id.rvReply, 6);
        sViewsWithIds.put(R.id.touchTarget, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SquareMasterTweetsCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots from one walk of root. Slot 0 is the root and slots 1 to 5 are
        // the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0, the comment registered in setComment.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        // The root layout is held only in this class, since the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.likeCheckBox.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 so the first pass runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x8, so this one bit refreshes
                // every view.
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
            // Only id 11 is handled, by setComment; other ids return false with no change.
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
        // Moves the property listener from any previous comment to this one; passing null just
        // drops it.
        updateRegistration(0, Comment);
        this.comment = Comment;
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
                return onChangeComment((com.elteto.app.square.Comment) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids 12 and 13 touch only the check box. Id 0 sets 0x1 like setComment and refreshes
     * all views, and any other id returns false.
     */
    private boolean onChangeComment(com.elteto.app.square.Comment Comment, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a notice arriving during this pass sets a bit for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String commentName = null;
        java.lang.String commentTimeReplayExt = null;
        java.lang.String commentLikeCountExt = null;
        // Content is read as a CharSequence through getContentExt, so any spans it carries reach
        // contentText unchanged.
        java.lang.CharSequence commentContentExt = null;
        com.elteto.app.square.Comment comment = this.comment;
        java.lang.String commentAvatar = null;
        boolean commentIslike = false;

        // Example: a like count change sets only 0x4. Then 0x4 & 0xd is non-zero, so only
        // getLikeCountExt is read and only the check box label is set, while 0x4 & 0x9 and 0x4 &
        // 0xb are both zero.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // A null comment leaves every local at null or false, which clears the texts and
                // unchecks the box.
                if (comment != null) {
                    // read comment.avatar
                    commentAvatar = comment.getAvatar();
                    // read comment.timeReplayExt
                    commentTimeReplayExt = comment.getTimeReplayExt();
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.contentExt
                    commentContentExt = comment.getContentExt();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (comment != null) {
                    // read comment.likeCountExt
                    commentLikeCountExt = comment.getLikeCountExt();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (comment != null) {
                    // read comment.islike
                    commentIslike = comment.getIslike();
                }
            }
        }
        // Only on a full rebind, so the corner radius and the inverse listener are set once, not
        // on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.avatarView, -1f);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.likeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, likeCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.elteto.base.BindingAdaptersKt.bindUrl(this.avatarView, commentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContentExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentTimeReplayExt);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeCheckBox, commentIslike);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The like count is the check box's label, updated independently of its checked state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCheckBox, commentLikeCountExt);
        }
    }
    /**
     * Runs when the box's checked state changes and writes it into the currently bound comment;
     * with no comment bound the change is dropped.
     */
    private androidx.databinding.InverseBindingListener likeCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of comment.islike: comment.setIslike(likeCheckBox.isChecked())
                boolean callbackArg0 = likeCheckBox.isChecked();
                com.elteto.app.square.Comment comment = SquareMasterTweetsCommentItemBindingImpl.this.comment;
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
    flag mapping end*/
}
