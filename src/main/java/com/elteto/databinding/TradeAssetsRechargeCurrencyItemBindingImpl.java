/*
 * Finds the six views of the currency row and keeps a bit mask of which parts need refreshing.
 * When the framework runs executeBindings, it writes Coin data into those views. setCoin and
 * invalidateAll set bits in the mask and request a rebind. executeBindings reads and clears the
 * mask under the object's lock, then does only the work the bits call for. Bit 1 means the Coin
 * changed and bit 2 means a full refresh; only bit 2 also sets the icon corner radius.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.R;
import com.elteto.app.trade.Coin;
import com.elteto.base.BindingAdaptersKt;

public class TradeAssetsRechargeCurrencyItemBindingImpl extends TradeAssetsRechargeCurrencyItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The amount view is found by its id into slot 5, while the other five views are resolved by
     * their binding tags, so mapBindings is asked for 6 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 makes hasPendingBindings report true before the first executeBindings; the
     * constructor then narrows the mask to 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        TradeAssetsRechargeCurrencyItemBindingImpl.sViewsWithIds.put(R.id._tvAmount, 5);
    }

    public TradeAssetsRechargeCurrencyItemBindingImpl(@Nullable DataBindingComponent binding, @NonNull View root) {
        this(binding, root, TradeAssetsRechargeCurrencyItemBindingImpl.mapBindings(binding, root, 6, TradeAssetsRechargeCurrencyItemBindingImpl.sIncludes, TradeAssetsRechargeCurrencyItemBindingImpl.sViewsWithIds));
    }

    private TradeAssetsRechargeCurrencyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match mapBindings: 0 is the root layout, 1 the icon, 2 the coin name, 3
        // the subtitle, 4 the available text and 5 the amount.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views; amount is not touched here.
        this.icon.setTag(null);
        this.root.setTag(null);
        this.available.setTag(null);
        this.coinName.setTag(null);
        this.subtitle.setTag(null);
        // Registers this binding on the root view so a later static bind on the same view returns
        // it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing into it; the value 2 still passes the 0x3 test
            // in executeBindings, so a full refresh rewrites every coin text as well as the icon
            // radius.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11 is the only variable id this row accepts; any other id returns false so the caller
        // knows nothing was applied.
        if (11 == variableId) {
            this.setCoin((Coin) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCoin(@Nullable Coin coin) {
        this.mCoin = coin;
        synchronized (this) {
            // Changed under the same lock that executeBindings uses to clear the mask, so a set
            // racing with a binding pass is not lost.
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of property 11, then schedules a rebind instead of updating the views
        // at once.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String str;
        String str2;
        String coinName;
        long l;
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing the mask in one locked step means changes that arrive
            // during the view updates set fresh bits and cause another pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Coin coin = this.mCoin;
        int n = 0;
        coinName = null;
        String name = null;
        long n2 = l & 0x3L;
        String string = null;
        Label_0155:
        {
            // The Coin is read only for a Coin change or a full refresh; a null Coin leaves every
            // string null, so the views are cleared.
            if (n2 != 0L) {
                if (coin != null) {
                    coinName = coin.getSub();
                    name = coin.getCoin();
                    str = coin.getIconUrl();
                    str2 = coin.getAvailableExt();
                } else {
                    str2 = (str = (coinName = null));
                    name = str;
                }
                // n records whether the sub text is missing, which decides the subtitle fallback
                // below.
                n = ((coinName == null) ? 1 : 0);
                if (n2 != 0L) {
                    if (n != 0) {
                        dirtyFlags = (l | 0x8L);
                        break Label_0155;
                    } else {
                        dirtyFlags = (l | 0x4L);
                        break Label_0155;
                    }
                }
            } else {
                // With neither bit set, all strings stay null, but the later 0x3 tests also fail,
                // so no view is touched.
                str = null;
                str2 = null;
                coinName = name;
                name = coinName;
            }
            dirtyFlags = l;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The subtitle falls back to the coin name when the sub text is null. A Coin with
            // getSub() null and getCoin() "ABC" shows "ABC" in both coinName and subtitle; with
            // getSub() "Main" the subtitle shows "Main".
            if (n != 0) {
                string = name;
            } else {
                string = coinName;
            }
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // The radius -1f does not depend on the Coin, so it is applied only on a full refresh.
            BindingAdaptersKt.setCornerRadius(this.icon, -1f);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // bindAvatar receives the icon URL, which is null when there is no Coin.
            BindingAdaptersKt.bindAvatar(this.icon, str);
            TextViewBindingAdapter.setText(this.available, str2);
            TextViewBindingAdapter.setText(this.coinName, name);
            TextViewBindingAdapter.setText(this.subtitle, string);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind here; call setCoin again to refresh.
        return false;
    }
}
