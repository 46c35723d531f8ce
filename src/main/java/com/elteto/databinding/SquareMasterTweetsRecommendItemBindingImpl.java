/*
 * Fills a recommend row's cover, subject, time and view count from one Tweets object. setTweets
 * and whole-object notifications from the tweet set bit 0x1 and request a rebind. invalidateAll,
 * called from the constructor, sets bit 0x2 for one-time setup. executeBindings takes and clears
 * the bits under the lock, applies the cover's corner radius only on 0x2, and re-reads the four
 * fields on either bit.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SquareMasterTweetsRecommendItemBindingImpl extends SquareMasterTweetsRecommendItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topText is found by its id and gets slot 5, after the tagged slots 0 to 4; no value from
        // the tweet is bound to it here.
        sViewsWithIds.put(R.id.tvTop, 5);
    }

    public SquareMasterTweetsRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six view slots from the inflated tree and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the tagged views; topText was found by id, so it is not
        // cleared.
        this.coverImage.setTag(null);
        this.container.setTag(null);
        this.addtimeText.setTag(null);
        this.subjectText.setTag(null);
        this.viewCountText.setTag(null);
        setRootTag(root);
        // Setting only 0x2 in invalidateAll still gives a full first pass, since both masks in
        // executeBindings include it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 11, the tweet, is accepted; any other id returns false.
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
        // Moves the change listener from the old tweet to the new one; passing null simply stops
        // listening.
        updateRegistration(0, Tweets);
        this.mTweets = Tweets;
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
                return onChangeTweet((com.elteto.app.square.Tweets) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTweet(com.elteto.app.square.Tweets Tweet, int fieldId) {
        // Only id 0 (all properties changed) triggers a rebind. A notification for a single
        // property returns false, so it shows only after setTweets or a whole-object notification.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tweetsCover = null;
        com.elteto.app.square.Tweets tweets = mTweets;
        java.lang.String tweetsSubject = null;
        java.lang.String tweetsViewCountExt = null;
        java.lang.String tweetsAddtimestr = null;

        // Mask 0x3 means setup or a new tweet. With a null tweet the four values stay null and the
        // views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


                if (tweets != null) {
                    // read tweets.cover
                    tweetsCover = tweets.getCover();
                    // read tweets.subject
                    tweetsSubject = tweets.getSubject();
                    // read tweets.viewCountExt
                    tweetsViewCountExt = tweets.getViewCountExt();
                    // read tweets.addtimestr
                    tweetsAddtimestr = tweets.getAddtimestr();
                }
        }
        // The corner radius does not depend on the tweet, so it is applied only on the setup bit,
        // once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.coverImage, 2.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                com.elteto.base.BindingAdaptersKt.bindUrl(this.coverImage, tweetsCover);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addtimeText, tweetsAddtimestr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, tweetsSubject);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, tweetsViewCountExt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tweets
        flag 1 (0x2L): null
      flag mapping end
    */
}
