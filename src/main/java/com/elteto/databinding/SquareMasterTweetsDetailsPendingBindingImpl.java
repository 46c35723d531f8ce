/*
 * Implements the pending details binding by copying name, time, subject, view count and avatar
 * from one Tweets into the views, and by running the included toolbar binding alongside its own. A
 * dirty-flag mask tracks what to refresh: 0x2 marks a new or wholly changed Tweets, 0x4 a full
 * invalidation, and 0x1 is set when the toolbar reports a change. executeBindings takes the mask,
 * updates the views, then always runs the toolbar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the toolbar.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;
import com.elteto.app.square.Tweets;
import com.elteto.base.BindingAdaptersKt;

public class SquareMasterTweetsDetailsPendingBindingImpl extends SquareMasterTweetsDetailsPendingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Under root slot 0 there is an include tagged layout_toolbar, inflated from
        // R.layout.layout_toolbar, whose binding lands in slot 7. 13 is the total slot count.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // Slots 8 to 12 hold views known only by id; bound views and the toolbar take slots 0 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTag, 8);
        sViewsWithIds.put(R.id.vBGAuthor, 9);
        sViewsWithIds.put(R.id.holder, 10);
        sViewsWithIds.put(R.id.tvDel, 11);
        sViewsWithIds.put(R.id.tvEdit, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts as -1L, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public SquareMasterTweetsDetailsPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsDetailsPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots, 0 for the toolbar binding and 1 for Tweets, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[10]
            , (LayoutToolbarBinding) bindings[7]
            , (ImageView) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[9]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.subjectText.setTag(null);
        this.viewCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone is in both masks, 0x4 and 0x6, so everything here refreshes. The
                // toolbar is invalidated separately because its flags live in its own binding.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar has any, so
        // executePendingBindings also covers the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Uses slot 1 rather than 0, because slot 0 holds the toolbar.
        updateRegistration(1, Tweets);
        this.mTweets = Tweets;
        synchronized(this) {
            // 0x2 falls only in mask 0x6, so the texts and avatar refresh while the corner radius
            // and colour scheme under 0x4 are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeTweets((Tweets) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTweets(Tweets Tweets, int fieldId) {
        // Only fieldId 0, meaning all properties changed, refreshes. A single changed property
        // such as the name returns false and shows only after the next setTweets, fieldId-0 change
        // or invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // field java.lang.String Tweets.subject
        java.lang.String tweetsSubject = null;
        // field java.lang.String Tweets.viewCountExt
        java.lang.String tweetsViewCountExt = null;
        // field java.lang.String Tweets.addtimestr
        java.lang.String tweetsAddtimestr = null;
        // field java.lang.String Tweets.avatar
        java.lang.String tweetsAvatar = null;
        // field java.lang.String Tweets.name
        java.lang.String tweetsName = null;
        // Tweets
        Tweets tweets = mTweets;

        if ((dirtyFlags & 0x6L) != 0) {

                // With no Tweets the five values stay null, and the views are cleared.
                if (tweets != null) {
                    // read Tweets.subject
                    tweetsSubject = tweets.getSubject();
                    // read Tweets.viewCountExt
                    tweetsViewCountExt = tweets.getViewCountExt();
                    // read Tweets.addtimestr
                    tweetsAddtimestr = tweets.getAddtimestr();
                    // read Tweets.avatar
                    tweetsAvatar = tweets.getAvatar();
                    // read Tweets.name
                    tweetsName = tweets.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setCornerRadius(this.avatar, -1.0F);
            // The colours come from the R.array.colorScheme resource and are set once per full
            // invalidation, independent of Tweets.
            this.refresh.setColorSchemeColors(this.refresh.getResources().getIntArray(R.array.colorScheme));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindAvatar(this.avatar, tweetsAvatar);
            TextViewBindingAdapter.setText(this.nameText, tweetsName);
            TextViewBindingAdapter.setText(this.timeText, tweetsAddtimestr);
            TextViewBindingAdapter.setText(this.subjectText, tweetsSubject);
            TextViewBindingAdapter.setText(this.viewCountText, tweetsViewCountExt);
        }
        // Runs last and on every pass, so the toolbar's own pending changes are applied in the
        // same pass as this layout's.
        executeBindingsOn(toolbar);
    }
}
