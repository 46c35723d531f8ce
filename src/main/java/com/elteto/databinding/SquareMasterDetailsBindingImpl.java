/*
 * Binds a `Master` object to the square master details screen and keeps the screen in step with
 * it. `setMaster` stores the object, observes it and marks it dirty. `onFieldChange` turns later
 * property changes into dirty bits. `executeBindings` takes and clears those bits and refreshes
 * only the views that depend on them. It runs the included toolbar binding last. Toggling the
 * follow checkbox writes the new state back into the master, and clicks on two label views are
 * passed on to two count views.
 */
package com.elteto.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.base.BindingAdaptersKt;

public class SquareMasterDetailsBindingImpl extends SquareMasterDetailsBinding implements com.elteto.generated.callback.OnClickListener.Listener {

    /**
     * The binding array has 16 slots, and the root in slot 0 includes `layout_toolbar`, whose
     * binding is placed in slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {com.elteto.R.layout.layout_toolbar});
        // Views found by id go into slots 12 to 15, and these slots are only handed to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elteto.R.id.appBarLayout, 12);
        sViewsWithIds.put(com.elteto.R.id._tvArticle, 13);
        sViewsWithIds.put(com.elteto.R.id.magicIndicator, 14);
        sViewsWithIds.put(com.elteto.R.id.viewPager, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Click listener carrying source id 1. Clicks are routed back through
     * `_internalCallbackOnClick`.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener isfocusListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked state of `cbFollow` changes, through the listener attached in
        // `executeBindings`. It copies `isChecked()` into the master bound at that moment. When no
        // master is bound, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of master.isfocus
            boolean isfocus = cbFollow.isChecked();
            // master != null
            boolean mastermIsfocusJavaLangObjectNull = false;
            // master
            com.elteto.app.square.Master master = mMaster;



            mastermIsfocusJavaLangObjectNull = (master) != (null);
            if (mastermIsfocusJavaLangObjectNull) {
                master.setIsfocus(((boolean) (isfocus)));
            }
        }
    };

    /**
     * Bits: 0x1 is a toolbar binding change, 0x2 is a new or wholly changed master, 0x4 is master
     * property 7, and 0x8 is a full invalidate. It starts with all bits set until the
     * constructor's `invalidateAll` replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SquareMasterDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // `mapBindings` walks the inflated tree and fills a 16-slot array, placing each view at
        // its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SquareMasterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The value 2 is the number of observed local fields: 0 for the toolbar binding and 1 for
        // the master.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears the layout tags used to locate these views during mapping, so the tags are free
        // for other uses.
        this.cbFollow.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickname.setTag(null);
        this.signature.setTag(null);
        this.uid.setTag(null);
        this.username.setTag(null);
        this.userinfo.setTag(null);
        this.userinfo2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elteto.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elteto.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field is assigned, so the first binding pass can reach all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xa and 0xe masks, so the next pass rereads every
                // master value and also attaches the one-time listeners.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending when either its own flags or the included toolbar binding still
        // has work queued.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one this binding accepts. Any other id returns false, so the
        // caller knows the variable does not belong here.
        if (11 == variableId) {
            setMaster((com.elteto.app.square.Master) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaster(@Nullable com.elteto.app.square.Master Master) {
        // Observes the new master in local slot 1, replacing whatever was registered there. Its
        // later changes then reach `onFieldChange` case 1.
        updateRegistration(1, Master);
        this.mMaster = Master;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding so both react to the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations: 0 is the toolbar binding and 1 is the master.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMaster((com.elteto.app.square.Master) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.elteto.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaster(com.elteto.app.square.Master Master, int fieldId) {
        // Field id 0 is a whole-object change and is treated like a new master (0x2). Property 7
        // sets only 0x4, which refreshes nothing but the follow label.
        if (fieldId == 0) {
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
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.app.square.Master master = mMaster;
        java.lang.String masterFollowerCountExt = null;
        java.lang.String masterAvatar = null;
        java.lang.String masterDiscussCountExt = null;
        java.lang.String masterFollowingCountExt = null;
        java.lang.String masterSignExt2 = null;
        java.lang.String masterArticleCountExt = null;
        java.lang.String masterName = null;
        boolean masterIsfocus = false;
        java.lang.String masterFollowStateExt = null;
        boolean masterFollowerCountExtNull = false;
        boolean masterDiscussCountExtNull = false;
        boolean masterFollowingCountExtNull = false;
        boolean masterArticleCountExtNull = false;
        boolean masterFollowStateExtNull = false;
        java.lang.String followerCountText = null;
        java.lang.String discussCountText = null;
        java.lang.String followingCountText = null;
        java.lang.String articleCountText = null;

        // 0xe combines 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xa is 0x2 plus 0x8. For example, when only property 7 changes, the flags are 0x4:
            // 0x4 & 0xe is not zero but 0x4 & 0xa is zero, so only the follow state is reread
            // below.
            if ((dirtyFlags & 0xaL) != 0) {
                // With no master, every string stays null and `isfocus` stays false, so the counts
                // show "0" and the follow label falls back to its default.
                if (master != null) {
                    masterFollowerCountExt = master.getFollowerCountExt();
                    masterAvatar = master.getAvatar();
                    masterDiscussCountExt = master.getDiscussCountExt();
                    masterFollowingCountExt = master.getFollowingCountExt();
                    masterSignExt2 = master.getSignExt2();
                    masterArticleCountExt = master.getArticleCountExt();
                    masterName = master.getName();
                    masterIsfocus = master.getIsfocus();
                }
                masterFollowerCountExtNull = (masterFollowerCountExt) == (null);
                masterDiscussCountExtNull = (masterDiscussCountExt) == (null);
                masterFollowingCountExtNull = (masterFollowingCountExt) == (null);
                masterArticleCountExtNull = (masterArticleCountExt) == (null);
                // These higher bits only record, in the local copy, which side of each null check
                // was taken.
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= masterFollowerCountExtNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= masterDiscussCountExtNull ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= masterFollowingCountExtNull ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= masterArticleCountExtNull ? 0x2000L : 0x1000L;
                }
            }
            // The follow state is read on any 0xe change, including a change to property 7 alone.
            if (master != null) {
                // read master.followStateExt
                masterFollowStateExt = master.getFollowStateExt();
            }
            masterFollowStateExtNull = (masterFollowStateExt) == (null);
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= masterFollowStateExtNull ? 0x20L : 0x10L;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // without a follow state the default follow label is shown
            if (masterFollowStateExtNull) {
                masterFollowStateExt = cbFollow.getResources().getString(com.elteto.R.string.label_square_follow_00);
            }
        }
        // For example, if `getFollowerCountExt()` returns null, `uid` shows "0", while a value
        // such as "12" is shown as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            // missing counts are shown as "0"
            followerCountText = masterFollowerCountExtNull ? "0" : masterFollowerCountExt;
            discussCountText = masterDiscussCountExtNull ? "0" : masterDiscussCountExt;
            followingCountText = masterFollowingCountExtNull ? "0" : masterFollowingCountExt;
            articleCountText = masterArticleCountExtNull ? "0" : masterArticleCountExt;
        }
        // Count views receive the counts as follows: article count to `nickname`, discuss count to
        // `signature`, follower count to `uid`, and following count to `username`. `userinfo`
        // receives the name and `userinfo2` receives `signExt2`.
        if ((dirtyFlags & 0xaL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbFollow, masterIsfocus);
            BindingAdaptersKt.bindAvatar(this.avatarImage, masterAvatar);
            TextViewBindingAdapter.setText(this.nickname, articleCountText);
            TextViewBindingAdapter.setText(this.signature, discussCountText);
            TextViewBindingAdapter.setText(this.uid, followerCountText);
            TextViewBindingAdapter.setText(this.username, followingCountText);
            TextViewBindingAdapter.setText(this.userinfo, masterName);
            TextViewBindingAdapter.setText(this.userinfo2, masterSignExt2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The checkbox text is set apart from its checked state because it must also refresh
            // on a property-7-only change.
            TextViewBindingAdapter.setText(this.cbFollow, masterFollowStateExt);
        }
        // 0x8 comes only from `invalidateAll`, so these listeners and the corner radius are
        // applied once per full invalidate and not on every master change. The null change
        // listener leaves the inverse listener as the only one notified.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbFollow, (android.widget.CompoundButton.OnCheckedChangeListener)null, isfocusListener);
            BindingAdaptersKt.setCornerRadius(this.avatarImage, -1.0F);
            this.mboundView10.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback1);
        }
        // Runs the toolbar binding's own pending work after this binding's views are up to date.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls: clicks on the labels are forwarded to the count views
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 comes from the listener on `mboundView10` and clicks `uid`; id 1 comes from
        // `mboundView8` and clicks `username`. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                if (this.uid != null) {
                    this.uid.performClick();
                }
            }
            break;
            case 1: {
                if (this.username != null) {
                    this.username.performClick();
                }
            }
            break;
        }
    }
}
