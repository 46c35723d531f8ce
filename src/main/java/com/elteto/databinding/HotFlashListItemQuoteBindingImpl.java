/*
 * Pushes a Flash.Coin's display state onto a plain view and a text view inside a LinearLayout.
 * setCoin stores the coin, sets a dirty bit and requests a rebind. executeBindings then takes the
 * bits and, if any is set, reads all five coin getters and applies selection, activation,
 * rotation, visibility and text. No observable field is registered, so only a new setCoin call,
 * not a change inside the coin, starts an update.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotFlashListItemQuoteBindingImpl extends HotFlashListItemQuoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;

    public HotFlashListItemQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the plain view at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HotFlashListItemQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; both blocks in executeBindings test 0x3, so either bit
                // rebinds everything.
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
        // Variable id 11 is the only one accepted and is cast to Flash.Coin; other ids return
        // false.
        if (11 == variableId) {
            setCoin((com.elteto.app.hot.Flash.Coin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoin(@Nullable com.elteto.app.hot.Flash.Coin Coin) {
        // No updateRegistration is made, so property changes on the coin are not seen until
        // setCoin runs again.
        this.mCoin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used for a null coin: not selected, not activated, visibility 0 (VISIBLE), null
        // text and rotation 0.
        boolean coinSelectedExt = false;
        int coinArrowVisibleExt = 0;
        java.lang.String coinTextExt = null;
        float coinArrowRotateExt = 0f;
        com.elteto.app.hot.Flash.Coin coin = mCoin;
        boolean coinActivatedExt = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (coin != null) {
                    // read coin.selectedExt
                    coinSelectedExt = coin.getSelectedExt();
                    // read coin.activatedExt
                    coinActivatedExt = coin.getActivatedExt();
                    // read coin.arrowVisibleExt
                    coinArrowVisibleExt = coin.getArrowVisibleExt();
                    // read coin.textExt
                    coinTextExt = coin.getTextExt();
                    // read coin.arrowRotateExt
                    coinArrowRotateExt = coin.getArrowRotateExt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // setActivated and setRotation need API level 11, so they are skipped on older
                // builds while selection, visibility and text still apply.
                if(getBuildSdkInt() >= 11) {
                    this.mboundView1.setActivated(coinActivatedExt);
                    this.mboundView1.setRotation(coinArrowRotateExt);
                    this.mboundView2.setActivated(coinActivatedExt);
                }
                this.mboundView1.setSelected(coinSelectedExt);
                this.mboundView1.setVisibility(coinArrowVisibleExt);
                this.mboundView2.setSelected(coinSelectedExt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, coinTextExt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coin
        flag 1 (0x2L): null
    flag mapping end*/
}
