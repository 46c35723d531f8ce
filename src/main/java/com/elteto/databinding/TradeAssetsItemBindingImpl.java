/*
 * Concrete binding for trade_assets_item that fills the item views from a Coin. mapBindings
 * gathers the layout's views into a ten-slot array, the constructor hands them to the base class,
 * and invalidateAll schedules a first full pass. Dirty flags record what changed: setCoin sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock,
 * reads the coin's strings and pushes them into the text views and icon. It applies the fixed
 * corner radii only on a full pass.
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

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class TradeAssetsItemBindingImpl extends TradeAssetsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no expressions are found by id and stored at slots 6 to 9. Slots 0 to 5
        // hold the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id._tv01, 7);
        sViewsWithIds.put(R.id._tv02, 8);
        sViewsWithIds.put(R.id._tv03, 9);
    }
    // views
    @NonNull
    private final TextView tvCoin;
    @NonNull
    private final TextView tvFrozenExt;
    @NonNull
    private final TextView tvTotalCny;

    public TradeAssetsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradeAssetsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Each view that carries a binding expression has its tag reset to null once it sits in
        // the array. setRootTag then tags the root with this binding.
        this.ivIcon.setTag(null);
        this.tvCoin = (TextView) bindings[2];
        this.tvCoin.setTag(null);
        this.tvFrozenExt = (TextView) bindings[4];
        this.tvFrozenExt.setTag(null);
        this.tvTotalCny = (TextView) bindings[5];
        this.tvTotalCny.setTag(null);
        this.root.setTag(null);
        this.tvAvailable.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings applies both the fixed styling and the coin
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than merging them. 0x2 alone still passes both the 0x3
                // check and the 0x2 check in executeBindings.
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
        // 11 is the id of the "coin" variable
        if (11 == variableId) {
            setCoin((com.elteto.app.trade.Coin) variable);
        }
        else {
            // Any other id is left unset, and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoin(@Nullable com.elteto.app.trade.Coin Coin) {
        this.mCoin = Coin;
        synchronized(this) {
            // Example: calling setCoin on a row that is already bound leaves only 0x1. The next
            // pass then rewrites the texts and icon but skips the corner radii.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the coin property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        default:
            // No observable fields are registered, so field changes never trigger a rebind here.
            return false;
      }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setCoin that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coinName = null;
        java.lang.String frozenExtCoinAndFrozenAmount = null;
        java.lang.String avatarUrl = null;
        java.lang.String totalCnyExt = null;
        com.elteto.app.trade.Coin coin = mCoin;
        java.lang.String availableExt02 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coin, every string stays null and is still passed to the text views
                // and to bindAvatar.
                if (coin != null) {
                    // read coin.coin
                    coinName = coin.getCoin();
                    // read coin.frozenExt
                    frozenExtCoinAndFrozenAmount = coin.getFrozenExt();
                    // read coin.availableExt02
                    availableExt02 = coin.getAvailableExt02();
                    // read coin.totalCnyExt
                    totalCnyExt = coin.getTotalCnyExt();
                    // read coin.iconUrl
                    avatarUrl = coin.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.setCornerRadius(this.ivIcon, -1f);
            BindingAdaptersKt.setCornerRadius(this.root, 3f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.bindAvatar(this.ivIcon, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, coinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrozenExt, frozenExtCoinAndFrozenAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCny, totalCnyExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, availableExt02);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
