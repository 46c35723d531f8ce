/*
 * Concrete binding that renders a Tweets model into the details header and writes the follow
 * checkbox's state back into the model. setTweets, or a field change reported by the registered
 * model, sets bits in mDirtyFlags. requestRebind later runs executeBindings, which snapshots and
 * clears the mask, calls only the getters whose bits are set and pushes the results into the
 * views. The checkbox's inverse listener works the other way, copying isChecked into
 * tweets.setIsfocus. The invalidate-all bit alone installs that listener and sets the avatar
 * corner radius, so both happen only on full invalidation.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.app.square.Tweets;
import com.elteto.base.BindingAdaptersKt;
import com.norsarex.R;

public class SquareDiscussTweetsDetailsHeaderBindingImpl extends SquareDiscussTweetsDetailsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id take slots 7 to 11; slots 0 to 6 hold the root and the six views
        // that have bound expressions (avatar 1, name 2, time 3, checkbox 4, message 5, comment
        // count 6).
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(com.elteto.R.id.ivSingle, 8);
        sViewsWithIds.put(com.elteto.R.id.barrier, 9);
        sViewsWithIds.put(com.elteto.R.id.tvHint, 10);
        sViewsWithIds.put(com.elteto.R.id.space, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fired when the checkbox's checked state changes; it copies the state into the model so
     * tweets.isfocus follows the view, and with no model set the change stays only in the view.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tweets.isfocus
            boolean callbackArg_0 = checkBox.isChecked();
            // tweets != null
            boolean tweetsJavaLangObjectNull = false;
            // tweets
            Tweets tweets = mTweets;

            tweetsJavaLangObjectNull = (tweets) != (null);
            if (tweetsJavaLangObjectNull) {
                tweets.setIsfocus(((boolean) (callbackArg_0)));
            }
        }
    };

    public SquareDiscussTweetsDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SquareDiscussTweetsDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because slot 0 is used for the observed Tweets in setTweets and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used while mapping; setRootTag below stores this binding on the root.
        this.checkBox.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvAddTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask that executeBindings tests (0xf, 0x9, 0xd,
                // 0xb, 0x8) includes 0x8, so the first pass refreshes every view.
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
        // Id 11 is the Tweets variable; any other id returns false to tell the caller that this
        // binding lacks it.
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
        // Moves registration slot 0 to the new model, dropping the old one, so the new model's
        // property changes reach onFieldChange.
        updateRegistration(0, Tweets);
        this.mTweets = Tweets;
        synchronized(this) {
            // Bit 0x1 marks the whole model as replaced, and every expression's mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other slot id falls through to false.
                return onTweetsChanged((Tweets) object, fieldId);
        }
        return false;
    }
    private boolean onTweetsChanged(Tweets TweetsObj, int fieldId) {
        // fieldId 0 means that every property changed, so the whole-model bit is set; 9 and 7 set
        // their own bits, and any other id sets nothing and returns false. A true return makes the
        // base class request a rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tweetsFollowStateExt = null;
        String tweetsMessage = null;
        String tweetsAvatar = null;
        String tweetsName = null;
        String tweetsAddtimestr = null;
        boolean tweetsIsfocus = false;
        String tweetsCommentCountExt2 = null;
        // tweets.commentCountExt2 == null
        boolean commentCountExt2NullJavaLangStringTweetsCommentCountExt2 = false;
        // tweets.commentCountExt2 == null ? "全部评论(0)" : tweets.commentCountExt2
        String commentCountExt2NullJavaLangStringTweetsCommentCountExt21 = null;
        // tweets
        Tweets tweets = mTweets;

        // 0xf joins all the model-related bits and invalidate all; the inner tests narrow down
        // which getters run.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means model replaced or invalidate all. For example, after setTweets the mask is
            // 0x1, so all five getters run, while an isfocus change alone (0x2) skips them.
            if ((dirtyFlags & 0x9L) != 0) {
                if (tweets != null) {
                    tweetsCommentCountExt2 = tweets.getCommentCountExt2();
                    tweetsMessage = tweets.getMessage();
                    tweetsAvatar = tweets.getAvatar();
                    tweetsAddtimestr = tweets.getAddtimestr();
                    tweetsName = tweets.getName();
                }

                // With a null model every getter is skipped, so commentCountExt2 stays null and
                // the fallback text is chosen.
                commentCountExt2NullJavaLangStringTweetsCommentCountExt2 = (tweetsCommentCountExt2) == (null);
                if(commentCountExt2NullJavaLangStringTweetsCommentCountExt2) {
                        // These bits change only the local copy, recording which branch was taken;
                        // mDirtyFlags is untouched.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xd means model, followStateExt or invalidate all; with a null model the label text
            // stays null.
            if ((dirtyFlags & 0xdL) != 0 && tweets != null) {
                tweetsFollowStateExt = tweets.getFollowStateExt();
            }
            // 0xb means model, isfocus or invalidate all; a null model leaves the value false, so
            // the box shows unchecked.
            if ((dirtyFlags & 0xbL) != 0 && tweets != null) {
                tweetsIsfocus = tweets.getIsfocus();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                commentCountExt2NullJavaLangStringTweetsCommentCountExt21 = ((commentCountExt2NullJavaLangStringTweetsCommentCountExt2) ? ("全部评论(0)") : (tweetsCommentCountExt2));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a model field change with id 9 sets only 0x2; 0x2 & 0xb is nonzero, so the
            // checked state is pushed, and 0x2 & 0x9 is zero, so the texts and avatar are left
            // alone.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, tweetsIsfocus);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The checkbox label shows followStateExt, while its checked state mirrors isfocus.
            TextViewBindingAdapter.setText(this.checkBox, tweetsFollowStateExt);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Depends only on invalidate all (0x8), so the listener is not reinstalled each time
            // the model changes.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxandroidCheckedAttrChanged);
            BindingAdaptersKt.setCornerRadius(this.ivAvatar, -1.0f);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar URL and the four texts share mask 0x9, so they always refresh together.
            BindingAdaptersKt.bindAvatar(this.ivAvatar, tweetsAvatar);
            TextViewBindingAdapter.setText(this.tvCommentCount, commentCountExt2NullJavaLangStringTweetsCommentCountExt21);
            TextViewBindingAdapter.setText(this.tvMessage, tweetsMessage);
            TextViewBindingAdapter.setText(this.tvName, tweetsName);
            TextViewBindingAdapter.setText(this.tvAddTime, tweetsAddtimestr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tweets
        flag 1 (0x2L): tweets.isfocus
        flag 2 (0x4L): tweets.followStateExt
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): tweets.commentCountExt2 == null is false
        flag 5 (0x20L): tweets.commentCountExt2 == null is true
    flag mapping end*/
}
