/*
 * Implements the tweet share card binding by mapping the layout's thirteen views into an array,
 * copying subject, avatar and name from the current Tweets into views, and applying fixed shadow
 * and corner styling. State lives in mDirtyFlags: setTweets, observed Tweets changes and
 * invalidateAll set bits under the object's lock, and requestRebind schedules work.
 * executeBindings later takes and clears those bits and updates only the views they cover. The
 * included bottom layout has its own binding, which is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SquareMasterTweetsShareBindingImpl extends SquareMasterTweetsShareBinding  {

    /**
     * Lists one include at index 0, the setting_share_image_bottom layout, whose binding lands in
     * slot 6 of a 13-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"setting_share_image_bottom"}, new int[] {6}, new int[] {com.elteto.R.layout.setting_share_image_bottom});
        // Maps view ids to slots 7 to 12 for views located by id rather than by binding tag;
        // R.id.holder goes to slot 9, which becomes frameHolder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.rvTag, 8);
        sViewsWithIds.put(R.id.holder, 9);
        sViewsWithIds.put(R.id.ivCode, 10);
        sViewsWithIds.put(R.id.tvHint01, 11);
        sViewsWithIds.put(R.id.tvHint02, 12);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SquareMasterTweetsShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 13-slot array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for tweets and 1 for shareImageBottom,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (com.elteto.databinding.SettingShareImageBottomBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags by which mapBindings found the bound views; views found by id, such as
        // ivCode and rvTag, keep theirs.
        this.layoutTop.setTag(null);
        this.layoutContent.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x4, so the first executeBindings applies
        // both the fixed styling and the Tweets values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, but 0x4 alone still
                // covers the Tweets block because executeBindings tests that block with mask 0x5.
                mDirtyFlags = 4L;
        }
        shareImageBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, since executeBindings runs that
        // binding as part of this one.
        if (shareImageBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false and leaves the state
        // unchanged.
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
        // Moves observation from any previous Tweets to this one under local field 0, so its later
        // property changes reach onChangeTweets.
        updateRegistration(0, Tweets);
        this.mTweets = Tweets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareImageBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTweets((com.elteto.app.square.Tweets) object, fieldId);
            case 1 :
                return onChangeShareImageBottom((com.elteto.databinding.SettingShareImageBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTweets(com.elteto.app.square.Tweets Tweets, int fieldId) {
        // Only fieldId 0 marks tweets dirty; returning true asks the base class for a rebind,
        // while other ids return false and trigger none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareImageBottom(com.elteto.databinding.SettingShareImageBottomBinding ShareImageBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a change in the included binding; no block below tests it,
                    // and the included views update through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tweetsSubject = null;
        java.lang.String tweetsAvatar = null;
        com.elteto.app.square.Tweets tweets = mTweets;
        java.lang.String tweetsName = null;

        // Mask 0x5 means tweets changed or everything was invalidated. For example, flags 0x1 give
        // 0x1 & 0x5 = 1 and the text is updated, while 0x1 & 0x4 = 0 skips the styling. With a
        // null Tweets the three strings stay null and are still written to the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (tweets != null) {
                    // read tweets.subject
                    tweetsSubject = tweets.getSubject();
                    // read tweets.avatar
                    tweetsAvatar = tweets.getAvatar();
                    // read tweets.name
                    tweetsName = tweets.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This styling depends on no variable, so it runs only on a pass that follows
            // invalidateAll.
            com.elteto.base.BindingAdaptersKt.setShadow(this.layoutTop, -1, 0, 0, 5f);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.layoutContent, 5f);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.ivAvatar, -1f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.elteto.base.BindingAdaptersKt.bindAvatar(this.ivAvatar, tweetsAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tweetsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, tweetsSubject);
        }
        // Runs the included binding's own pending work at the end of every pass.
        executeBindingsOn(shareImageBottom);
    }
    /**
     * Bit 0 is tweets, bit 1 is the included binding and bit 2 is invalidate-all, as the comment
     * below records.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tweets
        flag 1 (0x2L): shareImageBottom
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
