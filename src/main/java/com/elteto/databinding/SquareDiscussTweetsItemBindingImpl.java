/*
 * Pushes a Tweets item into the item views and copies checkbox toggles back into it. A long of
 * dirty bits records what changed. setTweets and field-change callbacks from the observed item set
 * bits, and requestRebind schedules executeBindings. executeBindings takes and clears the bits
 * under the lock, reads only the getters whose bits are set and updates only the matching views.
 * Four InverseBindingListeners are attached on the first full bind; they write the follow, select,
 * collect and like boxes back to the item, whose change notices then reach the next rebind through
 * markDirty.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class SquareDiscussTweetsItemBindingImpl extends SquareDiscussTweetsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression are found by id. The values are their slots in the
        // bindings array, 10 to 15, after the root in slot 0 and the nine tagged views in slots 1
        // to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touchTarget, 10);
        sViewsWithIds.put(com.norsarex.R.id.recycler, 11);
        sViewsWithIds.put(R.id.ivSingle, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.tvShare, 14);
        sViewsWithIds.put(R.id.tvMore, 15);
    }

    /**
     * The bits are 0x1 whole item, 0x2 isfocus, 0x4 followStateExt, 0x8 islike, 0x10 likeCountExt,
     * 0x20 iscollect and 0x40 full invalidation. Starting at -1 sets every bit until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;

    public SquareDiscussTweetsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of slots mapBindings fills: the root frame, nine tagged views and the
        // six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SquareDiscussTweetsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable local field, id 0, is the Tweets item. These array indices decide
        // which view lands in each field, so they must agree with the slots in sViewsWithIds and
        // the tags in the layout.
        super(bindingComponent, root, 1, (Barrier) bindings[13], (CheckBox) bindings[5], (CheckBox) bindings[1], (ImageView) bindings[2], (ImageView) bindings[12], (RecyclerView) bindings[11], (ConstraintLayout) bindings[10], (CheckBox) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (CheckBox) bindings[7], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[4]);
        this.cbFollow.setTag(null);
        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.collectCheckBox.setTag(null);
        this.commentCountText.setTag(null);
        this.messageText.setTag(null);
        this.likeCheckBox.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it again.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, yet every mask in executeBindings includes 0x40. A full
            // invalidation therefore refreshes all views, and it is the only state that attaches
            // the listeners and the avatar corner radius.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the variable id of tweets
        if (11 == variableId) {
            setTweets((com.elteto.app.square.Tweets) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTweets(@Nullable com.elteto.app.square.Tweets Tweets) {
        // Registers a change listener on the new item under local field 0, replacing any
        // registration on the previous item. Later property changes then arrive in onFieldChange.
        updateRegistration(0, Tweets);
        this.tweets = Tweets;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the tweets variable changed. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one registered, by setTweets. Any other local id
                // returns false and causes no rebind.
                return markDirty((com.elteto.app.square.Tweets) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id reported by the item to a dirty bit and returns true to request a rebind.
     * Id 0, the whole object, sets 0x1, which rereads everything, while an unlisted id returns
     * false and nothing is refreshed. For example, a change with id 12 sets 0x8, so only the
     * islike read and likeCheckBox's checked state are updated.
     */
    private boolean markDirty(com.elteto.app.square.Tweets object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 9) {
            // isfocus
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            // followStateExt
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 12) {
            // islike
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 13) {
            // likeCountExt
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 8) {
            // iscollect
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean selected = false;
        boolean iscollect = false;
        boolean islike = false;
        String likeCountExt = null;
        boolean isfocus = false;
        java.lang.String addtimestr = null;
        java.lang.String name = null;
        java.lang.String avatar = null;
        java.lang.String keyword = null;
        java.lang.String commentCountExt = null;
        java.lang.String followStateExt = null;
        java.lang.String message = null;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so changes arriving during this pass
            // set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item, or when a group's bits are clear, the locals keep their defaults:
        // false, null and visibility 0, which is View.VISIBLE.
        int contentVisibleExt = 0;
        com.elteto.app.square.Tweets tweets = this.tweets;
        // 0x7f covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 means a new item, a whole-item change or full invalidation. The message,
            // avatar, name, time, comment count, keyword, visibility and selected values are
            // refreshed only in those cases.
            if (((dirtyFlags & 0x41L) != 0)) {
                if (tweets != null) {
                    // read tweets.message
                    message = tweets.getMessage();
                    // read tweets.avatar
                    avatar = tweets.getAvatar();
                    // read tweets.contentVisibleExt
                    contentVisibleExt = tweets.getContentVisibleExt();
                    // read tweets.commentCountExt
                    commentCountExt = tweets.getCommentCountExt();
                    // read tweets.selected
                    selected = tweets.isSelected();
                    // read tweets.keyword
                    keyword = tweets.getKeyword();
                    // read tweets.addtimestr
                    addtimestr = tweets.getAddtimestr();
                    // read tweets.name
                    name = tweets.getName();
                }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                if (tweets != null) {
                    // read tweets.followStateExt
                    followStateExt = tweets.getFollowStateExt();
                }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                if (tweets != null) {
                    // read tweets.islike
                    islike = tweets.getIslike();
                }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                if (tweets != null) {
                    // read tweets.iscollect
                    iscollect = tweets.getIscollect();
                }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                if (tweets != null) {
                    // read tweets.likeCountExt
                    likeCountExt = tweets.getLikeCountExt();
                }
            }
            // For example, if only isfocus changes the bits are 0x2. 0x2 & 0x43 is nonzero, so
            // isfocus is read here and cbFollow's checked state is set below, while 0x2 & 0x41 is
            // 0 and the text views stay untouched.
            if (((dirtyFlags & 0x43L) != 0)) {
                if (tweets != null) {
                    // read tweets.isfocus
                    isfocus = tweets.getIsfocus();
                }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbFollow, isfocus);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // cbFollow shows followStateExt as its label while isfocus drives its checked state,
            // so the two are refreshed under separate bits.
            TextViewBindingAdapter.setText(this.cbFollow, followStateExt);
        }
        // Runs only on full invalidation. Passing a null OnCheckedChangeListener with an
        // InverseBindingListener makes each toggle call the matching write-back listener, and the
        // avatar's corner radius is set here once.
        if ((dirtyFlags & 0x40L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.cbFollow, (android.widget.CompoundButton.OnCheckedChangeListener) null, focusListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, selectListener);
            BindingAdaptersKt.setCornerRadius(this.avatarImage, -1f);
            CompoundButtonBindingAdapter.setListeners(this.collectCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, collectListener);
            CompoundButtonBindingAdapter.setListeners(this.likeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, likeListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            BindingAdaptersKt.bindAvatar(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.commentCountText, commentCountExt);
            this.messageText.setVisibility(contentVisibleExt);
            BindingAdaptersKt.highlightKeyword(this.messageText, message, keyword, getColorFromResource(messageText, R.color.colorFalling));
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.timeText, addtimestr);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.collectCheckBox, iscollect);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.likeCheckBox, islike);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // likeCheckBox's label comes from likeCountExt and is refreshed under 0x10, apart from
            // its checked state.
            TextViewBindingAdapter.setText(this.likeCheckBox, likeCountExt);
        }
    }
    /**
     * Copies a user toggle of cbFollow back into the item. With no item bound, the toggle
     * changes only the checkbox.
     */
    private InverseBindingListener focusListener = new InverseBindingListener() {
        // Runs when the user toggles cbFollow. If the item then reports field 9, markDirty sets
        // 0x2 and the next pass sets the box from the stored value.
        @Override
        public void onChange() {
            // Inverse of tweets.isfocus
            //         is tweets.setIsfocus((boolean) callbackArg_0)
            boolean callbackArg_0 = cbFollow.isChecked();
            com.elteto.app.square.Tweets tweets = SquareDiscussTweetsItemBindingImpl.this.tweets;


            // tweets != null
            boolean tweetsJavaLangObjectNull = (tweets) != (null);
            if (tweetsJavaLangObjectNull) {


                tweets.setIsfocus(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for checkBox into tweets.selected.
     */
    private InverseBindingListener selectListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tweets.selected
            //         is tweets.setSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            com.elteto.app.square.Tweets tweets = SquareDiscussTweetsItemBindingImpl.this.tweets;


            // tweets != null
            boolean tweetsJavaLangObjectNull = (tweets) != (null);
            if (tweetsJavaLangObjectNull) {


                tweets.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes collectCheckBox's checked state into iscollect. With no item bound nothing is stored,
     * and the box keeps the user's state until the next bind.
     */
    private InverseBindingListener collectListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tweets.iscollect
            //         is tweets.setIscollect((boolean) callbackArg_0)
            boolean callbackArg_0 = collectCheckBox.isChecked();
            com.elteto.app.square.Tweets tweets = SquareDiscussTweetsItemBindingImpl.this.tweets;


            // tweets != null
            boolean tweetsJavaLangObjectNull = (tweets) != (null);
            if (tweetsJavaLangObjectNull) {


                tweets.setIscollect(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes likeCheckBox's checked state into islike. A reported field 12 then comes back through
     * bit 0x8 to likeCheckBox alone.
     */
    private InverseBindingListener likeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tweets.islike
            //         is tweets.setIslike((boolean) callbackArg_0)
            boolean callbackArg_0 = likeCheckBox.isChecked();
            com.elteto.app.square.Tweets tweets = SquareDiscussTweetsItemBindingImpl.this.tweets;


            // tweets != null
            boolean tweetsJavaLangObjectNull = (tweets) != (null);
            if (tweetsJavaLangObjectNull) {


                tweets.setIslike(((boolean) (callbackArg_0)));
            }
        }
    };
}
