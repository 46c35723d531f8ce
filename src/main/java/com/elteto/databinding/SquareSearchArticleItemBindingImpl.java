/*
 * Implements the search article item binding by mapping six views, copying the cover, time-source
 * text, view count and subject from the current Tweets, and highlighting the search keyword inside
 * the subject. setTweets and observed changes of the Tweets set bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears these bits under the lock, then updates views according to
 * which masks match. The cover corner radius depends on no variable, so it is applied only on the
 * invalidate-all pass.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsarex.R;

public class SquareSearchArticleItemBindingImpl extends SquareSearchArticleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView is the only view found by id and goes in slot 5; the other five views
        // are found through binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public SquareSearchArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, subject 1, time source 2, view count 3, cover 4 and recycler 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SquareSearchArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, tweets, handled at index 0 in onFieldChange;
        // layoutRoot is slot 0, the root itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the tagged views, including the root layoutRoot; the recycler, found
        // by id, keeps its tag.
        this.ivCover.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvTimeSource.setTag(null);
        this.tvSubject.setTag(null);
        this.tvViewCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which matches both masks in
        // executeBindings, so the first pass applies the radius and the Tweets values.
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
        // Switches observation to the new Tweets under local field 0, so its property changes
        // arrive at onChangeTweets.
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
                return onChangeTweets((com.elteto.app.square.Tweets) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTweets(com.elteto.app.square.Tweets Tweets, int fieldId) {
        // Only field id 0 marks the item dirty; returning true asks the base class for a rebind.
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
        // Copying and zeroing under the lock lets changes made during binding set bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tweetsViewCountExt = null;
        java.lang.String tweetsSubject = null;
        java.lang.String tweetsCover = null;
        java.lang.String tweetsKeyword = null;
        com.elteto.app.square.Tweets tweets = mTweets;
        java.lang.String tweetsTimeSourceExt = null;

        // A change to tweets or an invalidate-all rereads the five values; with a null Tweets each
        // one stays null and is still passed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tweets != null) {
                    // read tweets.viewCountExt
                    tweetsViewCountExt = tweets.getViewCountExt();
                    // read tweets.subject
                    tweetsSubject = tweets.getSubject();
                    // read tweets.cover
                    tweetsCover = tweets.getCover();
                    // read tweets.keyword
                    tweetsKeyword = tweets.getKeyword();
                    // read tweets.timeSourceExt
                    tweetsTimeSourceExt = tweets.getTimeSourceExt();
                }
        }
        // For example, flags 0x1 give 0x1 & 0x2 = 0, so a new Tweets leaves the radius alone,
        // while the initial 0x2 applies it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.ivCover, 2f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elteto.base.BindingAdaptersKt.bindUrl(this.ivCover, tweetsCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSource, tweetsTimeSourceExt);
            // highlightKeyword receives the subject, the keyword and a colour resolved from
            // colorFalling against tvSubject each time this block runs.
            com.elteto.base.BindingAdaptersKt.highlightKeyword(this.tvSubject, tweetsSubject, tweetsKeyword, getColorFromResource(tvSubject, com.elteto.R.color.colorFalling));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, tweetsViewCountExt);
        }
    }
    /**
     * Bit 0 is tweets and bit 1 is invalidate-all.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tweets
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
