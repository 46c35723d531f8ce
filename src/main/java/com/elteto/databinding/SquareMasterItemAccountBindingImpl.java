/*
 * Binds a Tweets object to the views of square_master_item_account. setTweets registers the object
 * as local field 0, stores it, sets dirty bit 0x1 and requests a rebind. A whole-object change
 * notification from the object sets the same bit through onFieldChange, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock. If any bit is set, it reads
 * six properties from the current Tweets and writes them into the cover image, four text views and
 * the background colour of stateText.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.app.square.Tweets;
import com.elteto.base.BindingAdaptersKt;

public class SquareMasterItemAccountBindingImpl extends SquareMasterItemAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so no view is looked up by id and mapBindings fills every slot
        // itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView addTimeText;
    @NonNull
    private final TextView subjectText;
    @NonNull
    private final TextView stateExt2Text;

    public SquareMasterItemAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 is stateText, 2 to 4 are the private text
        // views and 5 is the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SquareMasterItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the Tweets registration made in setTweets.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.cover.setTag(null);
        this.addTimeText = (TextView) bindings[2];
        this.addTimeText.setTag(null);
        this.subjectText = (TextView) bindings[3];
        this.subjectText.setTag(null);
        this.stateExt2Text = (TextView) bindings[4];
        this.stateExt2Text.setTag(null);
        this.layoutRoot.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. It is kept apart from the Tweets bit 0x1, and
                // both feed the 0x3 test in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0 is ever registered, by setTweets; any other index returns false.
                return onTweetsChanged((Tweets) object, fieldId);
        }
        return false;
    }
    private boolean onTweetsChanged(Tweets tweets, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the library's whole-object notification, marks the view dirty. A
            // change reported for a single property id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout accepts only variable id 11, for Tweets; any other id returns false so the
        // caller knows the value was not applied. A non-null object that is not a Tweets throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setTweets((Tweets) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTweets(@Nullable Tweets tweets) {
        // Moves the change listener for local field 0 from the previous object to this one;
        // passing null only removes it.
        updateRegistration(0, tweets);
        this.tweets = tweets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 11 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tweetsAddtimestr = null;
        String tweetsSubject = null;
        int tweetsStateBGExt = 0;
        Tweets tweets = this.tweets;
        String tweetsStateExt2 = null;
        String tweetsStateExt = null;
        String tweetsCover = null;

        // The 0x3 mask covers both bits. After setTweets the flags are 0x1, and after
        // invalidateAll they are 0x2. Since 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2 are both nonzero,
        // either path refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // When tweets is null the locals keep their defaults. The text views then get
                // null, and stateText gets colour 0, which is fully transparent.
                if (tweets != null) {
                    // read tweets.addtimestr
                    tweetsAddtimestr = tweets.getAddtimestr();
                    // read tweets.subject
                    tweetsSubject = tweets.getSubject();
                    // read tweets.stateExt
                    tweetsStateExt = tweets.getStateExt();
                    // read tweets.cover
                    tweetsCover = tweets.getCover();
                    // read tweets.stateBGExt
                    tweetsStateBGExt = tweets.getStateBGExt();
                    // read tweets.stateExt2
                    tweetsStateExt2 = tweets.getStateExt2();
                }
        }
        // Uses the same mask as above, so the views are written only on passes where the
        // properties were read. The cover goes through the bindUrl adapter and the texts go
        // through TextViewBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindUrl(this.cover, tweetsCover);
            TextViewBindingAdapter.setText(this.addTimeText, tweetsAddtimestr);
            TextViewBindingAdapter.setText(this.subjectText, tweetsSubject);
            TextViewBindingAdapter.setText(this.stateExt2Text, tweetsStateExt2);
            TextViewBindingAdapter.setText(this.stateText, tweetsStateExt);
            // The int from getStateBGExt is passed to setBackgroundColor, so it is treated as a
            // colour value, not a resource id.
            this.stateText.setBackgroundColor(tweetsStateBGExt);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tweets
        flag 1 (0x2L): null
        flag mapping end*/
}
