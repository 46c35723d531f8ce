/*
 * Fills the tweet row's views from its Tweets object and writes four checkbox states back into it.
 * setTweets and change notifications from the tweet set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose masks match. Bit 0x40 stands for one-time setup (two-way listeners and corner radii);
 * invalidateAll sets it from the constructor, so the first pass binds everything. The four
 * InverseBindingListener fields push checked states back through the tweet's setters.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SquareMasterTweetsItemBindingImpl extends SquareMasterTweetsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots after the tagged slots 0 to
        // 13: rvTag goes to slot 14 and tvShare to slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTag, 14);
        sViewsWithIds.put(R.id.tvShare, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SquareMasterTweetsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 16 view slots from the inflated tree and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets; for example, slot 15, the tvShare view,
        // becomes likeCount and slot 14 becomes rvTag. The leading 1 is the number of observed
        // local objects, which is only the tweet.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears each tagged view's binding tag once it sits in its field; rvTag and likeCount are
        // not cleared because they were found by id.
        this.cbFollow.setTag(null);
        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.touchTarget.setTag(null);
        this.collectCheckBox.setTag(null);
        this.commentCount.setTag(null);
        this.messageText.setTag(null);
        this.likeCheckBox.setTag(null);
        this.nameText.setTag(null);
        this.addtimeText.setTag(null);
        this.subjectText.setTag(null);
        this.viewCountText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Sets setup bit 0x40 and schedules the first executeBindings, which refreshes every view
        // even before a tweet is set, because every mask there includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings contains 0x40;
                // it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no included layouts
            // whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the tweet, and a non-Tweets object with that id fails the cast. Any other id
        // returns false, so the caller learns it was not taken.
        if (11 == variableId) {
            setTweets((com.elteto.app.square.Tweets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTweets(@Nullable com.elteto.app.square.Tweets Tweets) {
        // Moves the local-slot-0 change listener from the previous tweet to this one, so only the
        // new tweet's notifications reach onFieldChange; passing null just removes the listener.
        updateRegistration(0, Tweets);
        this.mTweets = Tweets;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new tweet re-reads every field, but the
            // 0x40-only setup block (listeners and corner radii) does not run again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 11 changed; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tweet registered in setTweets; returning true makes the base class
        // request a rebind, while false drops the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeTweet((com.elteto.app.square.Tweets) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the tweet to one dirty bit, where id 0 means every property changed
     * and sets 0x1. Properties without an id here, such as message or selected, refresh only
     * through 0x1. Example: id 12 sets 0x8, and in executeBindings only mask 0x49 matches, so only
     * likeCheckBox's checked state is rewritten.
     */
    private boolean onChangeTweet(com.elteto.app.square.Tweets Tweet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // tweets.isfocus
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // tweets.followStateExt
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // tweets.islike
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // tweets.likeCountExt
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // tweets.iscollect
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when tweets is null, so after setTweets(null) text views get null
        // and checkboxes are unchecked rather than showing the previous tweet.
        java.lang.String tweetsFollowStateExt = null;
        java.lang.String tweetsViewCountExt = null;
        boolean tweetsSelected = false;
        java.lang.String tweetsMessage = null;
        java.lang.String tweetsCover = null;
        boolean tweetsIslike = false;
        java.lang.String tweetsSubject = null;
        java.lang.String tweetsAvatar = null;
        java.lang.String tweetsCommentCountExt = null;
        java.lang.String tweetsAddtimestr = null;
        boolean tweetsIsfocus = false;
        java.lang.String tweetsKeyword = null;
        boolean tweetsIscollect = false;
        java.lang.String tweetsLikeCountExt = null;
        java.lang.String tweetsName = null;
        // Reads mTweets once, so every view in this pass comes from the same reference even if
        // setTweets runs meanwhile.
        com.elteto.app.square.Tweets tweets = mTweets;

        // 0x7f covers all seven bits. Each group below reads only the getters whose views its mask
        // will update.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x41 covers the fields with no change id of their own, which are read only for
            // a new tweet (0x1) or a full invalidate (0x40).
            if ((dirtyFlags & 0x41L) != 0) {
                if (tweets != null) {
                    // read tweets.message
                    tweetsMessage = tweets.getMessage();
                    // read tweets.viewCountExt
                    tweetsViewCountExt = tweets.getViewCountExt();
                    // read tweets.avatar
                    tweetsAvatar = tweets.getAvatar();
                    // read tweets.commentCountExt
                    tweetsCommentCountExt = tweets.getCommentCountExt();
                    // read tweets.selected
                    tweetsSelected = tweets.isSelected();
                    // read tweets.subject
                    tweetsSubject = tweets.getSubject();
                    // read tweets.keyword
                    tweetsKeyword = tweets.getKeyword();
                    // read tweets.cover
                    tweetsCover = tweets.getCover();
                    // read tweets.addtimestr
                    tweetsAddtimestr = tweets.getAddtimestr();
                    // read tweets.name
                    tweetsName = tweets.getName();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (tweets != null) {
                    // read tweets.followStateExt
                    tweetsFollowStateExt = tweets.getFollowStateExt();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (tweets != null) {
                    // read tweets.islike
                    tweetsIslike = tweets.getIslike();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (tweets != null) {
                    // read tweets.iscollect
                    tweetsIscollect = tweets.getIscollect();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (tweets != null) {
                    // read tweets.likeCountExt
                    tweetsLikeCountExt = tweets.getLikeCountExt();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (tweets != null) {
                    // read tweets.isfocus
                    tweetsIsfocus = tweets.getIsfocus();
                }
            }
        }
        // cbFollow shows two properties: checked comes from isfocus and text from followStateExt.
        // Each has its own bit, so a change to one does not rewrite the other.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFollow, tweetsIsfocus);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFollow, tweetsFollowStateExt);
        }
        // Runs only with bit 0x40, once per invalidateAll. It attaches the inverse listeners
        // without a plain OnCheckedChangeListener and sets corner radii that do not depend on the
        // tweet.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFollow, (android.widget.CompoundButton.OnCheckedChangeListener) null, focusListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, selectedListener);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.avatarImage, -1.0f);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.touchTarget, 4.0f);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.collectCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, collectListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.likeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, likeListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, tweetsSelected);
                com.elteto.base.BindingAdaptersKt.bindAvatar(this.avatarImage, tweetsAvatar);
                com.elteto.base.BindingAdaptersKt.bindUrl(this.coverImage, tweetsCover);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, tweetsCommentCountExt);
                // Message and subject are passed the same keyword and the colorFalling colour, so
                // re-reading the keyword updates both texts together.
                com.elteto.base.BindingAdaptersKt.highlightKeyword(this.messageText, tweetsMessage, tweetsKeyword, getColorFromResource(this.messageText, R.color.colorFalling));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tweetsName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addtimeText, tweetsAddtimestr);
                com.elteto.base.BindingAdaptersKt.highlightKeyword(this.subjectText, tweetsSubject, tweetsKeyword, getColorFromResource(this.subjectText, R.color.colorFalling));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, tweetsViewCountExt);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectCheckBox, tweetsIscollect);
        }
        // Like cbFollow, likeCheckBox carries both a checked state (islike, bit 0x8) and a text
        // (likeCountExt, bit 0x10).
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeCheckBox, tweetsIslike);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCheckBox, tweetsLikeCountExt);
        }
    }
    // Two-way binding: writes each checkbox state back into the bound tweet
    private androidx.databinding.InverseBindingListener focusListener = new androidx.databinding.InverseBindingListener() {
        // Fires whenever cbFollow's checked state changes, whether from a tap or from setChecked
        // during binding. If the tweet's setter notifies id 9, the rebind applies the same state
        // again. CompoundButtonBindingAdapter.setChecked skips equal values, so the round trip
        // stops there.
        @Override
        public void onChange() {
            // Inverse of tweets.isfocus
            boolean tweetsIsfocus = SquareMasterTweetsItemBindingImpl.this.cbFollow.isChecked();
            // With no tweet, the toggle is not stored anywhere and the box keeps its new state.
            com.elteto.app.square.Tweets tweets = mTweets;
            if ((tweets) != (null)) {
                    tweets.setIsfocus(tweetsIsfocus);
            }
        }
    };
    /**
     * Selected has no change id of its own, so a value written here returns to checkBox only on a
     * new tweet or an id 0 notification.
     */
    private androidx.databinding.InverseBindingListener selectedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tweets.selected
            boolean tweetsSelected = SquareMasterTweetsItemBindingImpl.this.checkBox.isChecked();
            com.elteto.app.square.Tweets tweets = mTweets;
            if ((tweets) != (null)) {
                    tweets.setSelected(tweetsSelected);
            }
        }
    };
    /**
     * Writes likeCheckBox into islike; a notification with id 12 sets bit 0x8 and rebinds the box.
     */
    private androidx.databinding.InverseBindingListener likeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tweets.islike
            boolean tweetsIslike = SquareMasterTweetsItemBindingImpl.this.likeCheckBox.isChecked();
            com.elteto.app.square.Tweets tweets = mTweets;
            if ((tweets) != (null)) {
                    tweets.setIslike(tweetsIslike);
            }
        }
    };
    /**
     * Writes collectCheckBox into iscollect; a notification with id 8 sets bit 0x20 and rebinds
     * the box.
     */
    private androidx.databinding.InverseBindingListener collectListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tweets.iscollect
            boolean tweetsIscollect = SquareMasterTweetsItemBindingImpl.this.collectCheckBox.isChecked();
            com.elteto.app.square.Tweets tweets = mTweets;
            if ((tweets) != (null)) {
                    tweets.setIscollect(tweetsIscollect);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tweets
        flag 1 (0x2L): tweets.isfocus
        flag 2 (0x4L): tweets.followStateExt
        flag 3 (0x8L): tweets.islike
        flag 4 (0x10L): tweets.likeCountExt
        flag 5 (0x20L): tweets.iscollect
        flag 6 (0x40L): null
      flag mapping end
    */
}
