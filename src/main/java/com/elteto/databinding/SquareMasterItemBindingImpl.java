/*
 * Binds one Master object onto a list row: a follow checkbox, avatar and badge images, and several
 * text views that show counts, the name and the signature with keyword highlighting. Changes are
 * tracked as bits in mDirtyFlags. setMaster and property notifications from the observed Master
 * set bits, requestRebind schedules a pass, and executeBindings snapshots and clears the bits
 * before pushing only the affected values to views. The checkbox is two-way: isFocusListener
 * copies its checked state back into the Master. Bit 0x4 stands for a full rebind, and only that
 * bit installs the checkbox listener and the corner radii.
 */
package com.elteto.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.R;
import com.elteto.app.square.Master;
import com.elteto.base.BindingAdaptersKt;

public class SquareMasterItemBindingImpl extends SquareMasterItemBinding {

    /**
     * There are no included layouts. sViewsWithIds lists three views that have ids but no binding
     * expressions, so mapBindings stores them at fixed slots 9 to 11 of the 12-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id._tvArticle, 9);
        sViewsWithIds.put(R.id._tvDiscuss, 10);
        sViewsWithIds.put(R.id._tvFollower, 11);
    }

    /**
     * Runs when the checkbox's checked state changes; it is wired in executeBindings under bit
     * 0x4. It writes the new state into the current Master and does nothing while no Master is
     * set.
     */
    private androidx.databinding.InverseBindingListener isFocusListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of master.isfocus
            boolean isFocus = cbFollow.isChecked();
            com.elteto.app.square.Master master = mMaster;
            if ((master) != null) {
                master.setIsfocus(isFocus);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SquareMasterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root view tree into 12 slots, then the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SquareMasterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags of the nine views that carry bindings; the id-only views in slots
        // 9 to 11 are left as they are.
        this.cbFollow.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvDiscuss.setTag(null);
        this.tvFollower.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so a fresh binding shows its views in their default state
        // even before a Master is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 alone is enough. executeBindings also treats it
                // as dirty under the 0x5 and 0x7 masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 11 is the id of the master variable; for any other id nothing is stored and the method
        // returns false.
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
        // Registers the new Master under local field 0, so its property change notifications
        // arrive in onFieldChange.
        updateRegistration(0, Master);
        this.mMaster = Master;
        synchronized(this) {
            // Bit 0x1 marks the whole Master as changed, which refreshes every Master-derived view
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaster((com.elteto.app.square.Master) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaster(com.elteto.app.square.Master master, int fieldId) {
        // fieldId 0 means all properties changed and is treated like a new Master (bit 0x1).
        // fieldId 7 sets bit 0x2, which rebinds only the checkbox text from followStateExt. Any
        // other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Master master = mMaster;
        boolean masterIsfocus = false;
        String masterFollowerCountExt = null;
        String masterAvatar = null;
        String masterDiscussCountExt = null;
        String masterSignExt = null;
        String masterKeyword = null;
        int masterVipVisible = 0;
        String masterArticleCountExt = null;
        String masterName = null;
        String masterFollowStateExt = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a notification for field 7 yields dirtyFlags 0x2, so these getters are
            // skipped and only followStateExt is read below; flags 0x1 or 0x4 read every property.
            // With a null Master the defaults stand: false, null strings and visibility 0.
            if ((dirtyFlags & 0x5L) != 0 && master != null) {
                masterFollowerCountExt = master.getFollowerCountExt();
                masterAvatar = master.getAvatar();
                masterDiscussCountExt = master.getDiscussCountExt();
                masterSignExt = master.getSignExt();
                masterKeyword = master.getKeyword();
                masterVipVisible = master.getVipVisible();
                masterArticleCountExt = master.getArticleCountExt();
                masterName = master.getName();
                masterIsfocus = master.getIsfocus();
            }
            if (master != null) {
                // read master.followStateExt
                masterFollowStateExt = master.getFollowStateExt();
            }
        }

        // Reached when bit 0x1 or 0x4 is set. Visibility is passed straight from getVipVisible, so
        // it must be a View visibility constant; the default 0 is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbFollow, masterIsfocus);
            BindingAdaptersKt.bindAvatar(this.avatarImage, masterAvatar);
            this.iconImage.setVisibility(masterVipVisible);
            TextViewBindingAdapter.setText(this.tv1, masterArticleCountExt);
            TextViewBindingAdapter.setText(this.tvDiscuss, masterDiscussCountExt);
            TextViewBindingAdapter.setText(this.tvFollower, masterFollowerCountExt);
            // Both highlight calls share masterKeyword and the colorFalling color, which is
            // resolved through each target view.
            BindingAdaptersKt.highlightKeyword(this.tv2, masterName, masterKeyword, getColorFromResource(this.tv2, R.color.colorFalling));
            BindingAdaptersKt.highlightKeyword(this.tv3, masterSignExt, masterKeyword, getColorFromResource(this.tv3, R.color.colorFalling));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.cbFollow, masterFollowStateExt);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate. It installs isFocusListener as the inverse listener
            // with no plain checked listener and applies the fixed corner radii once.
            CompoundButtonBindingAdapter.setListeners(this.cbFollow, (CompoundButton.OnCheckedChangeListener) null, isFocusListener);
            BindingAdaptersKt.setCornerRadius(this.avatarImage, -1.0f);
            BindingAdaptersKt.setCornerRadius(this.iconImage, -1.0f);
        }
    }
}
