/*
 * Implements the header binding by copying fields of one observable Tweets object into the avatar,
 * name, time, subject, view-count, comment-count and follow checkbox views, and by writing
 * checkbox toggles back into Tweets. Its state is a dirty-flag mask: setTweets, property-change
 * callbacks and invalidateAll set bits, and executeBindings takes and clears the mask under the
 * lock, then updates only the views whose bits are set. Bit 0x1 means a new or wholly changed
 * Tweets, 0x2 and 0x4 single properties, and 0x8 a full invalidation. A full invalidation also
 * installs the checkbox listener and the avatar styling.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.square.Tweets;
import com.elteto.base.BindingAdaptersKt;

public class SquareMasterTweetsDetailsHeaderBindingImpl extends SquareMasterTweetsDetailsHeaderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 8 to 16 hold views that
        // only need an id, while slots 0 to 7 hold the bound views that the constructor reads by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTag, 8);
        sViewsWithIds.put(R.id.vBGAuthor, 9);
        sViewsWithIds.put(R.id.holder, 10);
        sViewsWithIds.put(R.id.tvHint, 11);
        sViewsWithIds.put(R.id.space01, 12);
        sViewsWithIds.put(R.id.tvRecommend, 13);
        sViewsWithIds.put(R.id.line01, 14);
        sViewsWithIds.put(R.id.rvRecommend, 15);
        sViewsWithIds.put(R.id.space02, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener isFocusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.elteto.app.square.Tweets.getIsfocus()
            //         is com.elteto.app.square.Tweets.setIsfocus(boolean)
            boolean isFocusCheckBox = cbFollow.isChecked();
            // tweets
            Tweets tweets = mTweets;
            // tweets != null
            boolean tweetsJavaLangObjectNull = false;

            // With no Tweets bound the toggle stays only on the checkbox. A later pass with bit
            // 0x1, 0x2 or 0x8 sets it back to false, because isfocus then defaults to false.
            tweetsJavaLangObjectNull = (tweets) != (null);
            if (tweetsJavaLangObjectNull) {
                tweets.setIsfocus(isFocusCheckBox);
            }
        }
    };
    /**
     * Starts as -1L, with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public SquareMasterTweetsDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count passed to mapBindings: bound views 0 to 7 plus the nine id-only
        // views 8 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for Tweets. Each array index must match the slot that
        // mapBindings assigned to that view.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[6]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[3]
            , (View) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[8]
            , (View) bindings[12]
            , (View) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[9]
            );
        // Clears the markers used to locate the bound views. setRootTag attaches this binding to
        // the root, so a later bind on that root can find it.
        this.cbFollow.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.commentCountText.setTag(null);
        this.timeText.setTag(null);
        this.subjectText.setTag(null);
        this.viewCountText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show their default values even if setTweets
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough, since 0x8 AND 0x9, 0xb and 0xd
                // is nonzero in each case, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the property id that setTweets passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (11 == variableId) {
            setTweets((Tweets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTweets(@Nullable Tweets Tweets) {
        // Moves the observer in slot 0 to the new object, so its property changes arrive through
        // onFieldChange with local id 0.
        updateRegistration(0, Tweets);
        this.mTweets = Tweets;
        synchronized(this) {
            // Sets only 0x1, which falls inside masks 0x9, 0xb and 0xd. Every view driven by
            // Tweets is refreshed, but the listener setup under 0x8 is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The rebind is deferred: the views change on the next frame or on executePendingBindings,
        // not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A change from any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTweets((Tweets) object, fieldId);
        }
        return false;
    }
    // field 9 feeds the isfocus binding (0x2L), field 7 the followStateExt binding (0x4L)
    private boolean onChangeTweets(Tweets Tweets, int fieldId) {
        // fieldId 0 means every property of Tweets changed, so it gets the same bit as a new
        // object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property, such as the name changing alone, returns false. The views then stay
        // as they are until the next 0x1 or 0x8.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask as one step under the lock. A change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field java.lang.String Tweets.commentCountExt2
        java.lang.String tweetsCommentCountExt2 = null;
        // field java.lang.String Tweets.viewCountExt
        java.lang.String tweetsViewCountExt = null;
        // field java.lang.String Tweets.followStateExt
        java.lang.String tweetsFollowStateExt = null;
        // field boolean Tweets.isfocus
        boolean tweetsIsfocus = false;
        // field java.lang.String Tweets.avatar
        java.lang.String tweetsAvatar = null;
        // field java.lang.String Tweets.subject
        java.lang.String tweetsSubject = null;
        // field java.lang.String Tweets.addtimestr
        java.lang.String tweetsAddtimestr = null;
        // field java.lang.String Tweets.name
        java.lang.String tweetsName = null;
        // Tweets
        Tweets tweets = mTweets;
        // Tweets.followStateExt == null ? .getResources().getString(R.string.label_square_follow_00) : Tweets.followStateExt
        java.lang.String stringLabelSquareFollow00TweetsFol = null;
        // java.lang.String Tweets.followStateExt == null
        boolean tweetsFollowStateExtJavaLangObjectNull = false;
        // field java.lang.String Tweets.commentCountExt2 == null
        boolean tweetsCommentCountExt2JavaLangObjectNull = false;

        // 0xf covers bits 0x1 to 0x8. If none of them is set, all reads are skipped and every
        // local stays at its default.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after only isfocus changes the mask is 0x2. 0x2 AND 0xb is nonzero, so
            // isfocus is read, while 0x2 AND 0xd and 0x2 AND 0x9 are zero, so the follow label and
            // the texts are left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (tweets != null) {
                        // read Tweets.isfocus
                        tweetsIsfocus = tweets.getIsfocus();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (tweets != null) {
                        // read Tweets.followStateExt
                        tweetsFollowStateExt = tweets.getFollowStateExt();
                    }

                    // read Tweets.followStateExt == null
                    tweetsFollowStateExtJavaLangObjectNull = (tweetsFollowStateExt) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(tweetsFollowStateExtJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null Tweets all six values stay null, and setText then clears those
                // views.
                if (tweets != null) {
                    // read Tweets.commentCountExt2
                    tweetsCommentCountExt2 = tweets.getCommentCountExt2();
                    // read Tweets.viewCountExt
                    tweetsViewCountExt = tweets.getViewCountExt();
                    // read Tweets.avatar
                    tweetsAvatar = tweets.getAvatar();
                    // read Tweets.subject
                    tweetsSubject = tweets.getSubject();
                    // read Tweets.addtimestr
                    tweetsAddtimestr = tweets.getAddtimestr();
                    // read Tweets.name
                    tweetsName = tweets.getName();
                }

                    // read Tweets.commentCountExt2 == null
                    tweetsCommentCountExt2JavaLangObjectNull = (tweetsCommentCountExt2) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(tweetsCommentCountExt2JavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // without a follow state, the checkbox shows the default follow label
            stringLabelSquareFollow00TweetsFol = ((tweetsFollowStateExtJavaLangObjectNull) ? (this.cbFollow.getResources().getString(R.string.label_square_follow_00)) : (tweetsFollowStateExt));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // without a comment count, fall back to "全部评论(0)"
            if (tweetsCommentCountExt2JavaLangObjectNull) {
                // This also applies when no Tweets is bound, because the count then stays null.
                tweetsCommentCountExt2 = "\u5168\u90e8\u8bc4\u8bba(0)";
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The library adapter skips setChecked when the checkbox already has that state, so a
            // rebind caused by the listener's own write does not loop.
            CompoundButtonBindingAdapter.setChecked(this.cbFollow, tweetsIsfocus);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.cbFollow, stringLabelSquareFollow00TweetsFol);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only under 0x8, that is on the first bind and after invalidateAll. The null
            // OnCheckedChangeListener means only the inverse listener is notified when the user
            // toggles.
            CompoundButtonBindingAdapter.setListeners(this.cbFollow, (CompoundButton.OnCheckedChangeListener)null, isFocusListener);
            // -1.0F does not depend on Tweets, so it is reapplied only on a full invalidation.
            BindingAdaptersKt.setCornerRadius(this.avatar, -1.0F);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All six views share mask 0x9, so they refresh only for a new or wholly changed
            // Tweets, or on a full invalidation.
            BindingAdaptersKt.bindAvatar(this.avatar, tweetsAvatar);
            TextViewBindingAdapter.setText(this.nameText, tweetsName);
            TextViewBindingAdapter.setText(this.commentCountText, tweetsCommentCountExt2);
            TextViewBindingAdapter.setText(this.timeText, tweetsAddtimestr);
            TextViewBindingAdapter.setText(this.subjectText, tweetsSubject);
            TextViewBindingAdapter.setText(this.viewCountText, tweetsViewCountExt);
        }
    }
}
