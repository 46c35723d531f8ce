/*
 * Binds views for a layout that includes quote_currency_header. A static table places the included
 * header binding and the id-bearing views at fixed slots of a 14-element array, which mapBindings
 * fills from the view tree. The private constructor then hands those slots to the base class. A
 * dirty-flag word guarded by the instance lock records what needs rebinding, and invalidateAll,
 * onFieldChange and executeBindings read and write it. Each of these steps, and the lifecycle
 * owner, is also forwarded to the included header so the two bindings stay in step.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class QuoteCurrencyActivityBindingImpl extends QuoteCurrencyActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 14 must match the count passed to mapBindings. Slot 1, which the constructor
        // casts to the app bar, hosts the include whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"quote_currency_header"}, new int[]{6},
           new int[]{com.elteto.R.layout.quote_currency_header});
        // Each id maps a view to its slot in the bindings array; for example, R.id.viewPager goes
        // to slot 12, which the constructor casts to ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivRate, 9);
        sViewsWithIds.put(R.id.clCenter, 10);
        sViewsWithIds.put(R.id.magicIndicator, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.ivDotAlert, 13);
    }

    // 0x1: included header changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuoteCurrencyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array once from root, then unpacks it in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private QuoteCurrencyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves field id 0 for the included header that onFieldChange
        // watches. Each cast must match the view type found at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
                , (com.elteto.databinding.QuoteCurrencyHeaderBinding) bindings[6]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[12]
                );
        // Clears the tags that were used to locate these views during mapping, leaving the tags
        // free for other use.
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.tabOptional.setTag(null);
        this.priceText.setTag(null);
        this.tabTrade.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies the drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a full rebind replaces any pending header-only bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one full rebind refreshes both layouts.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of its own is set; otherwise the header's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header observes the same lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header, is watched; any other id returns false, so nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.elteto.databinding.QuoteCurrencyHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.elteto.databinding.QuoteCurrencyHeaderBinding Header, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll sets 0x2, a header change makes the flags 0x3,
                    // and the next executeBindings consumes both bits.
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
            // Copies and clears the flags under the lock, so changes arriving during the bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit applies the drawables; flags of 0x1 alone skip this block and
        // just run the header.
        if ((dirtyFlags & 0x2L) != 0) {
            // The four calls differ only in the target view, the drawable resource and one float,
            // which is 19f for priceText and 20f for the others.
            BindingAdaptersKt.setDrawables(titleText, null, 0f, 0f, getDrawableFromResource(titleText, R.drawable.vt_alert_11), 0f, 20f, null, 0f, 0f, null, 0f, 0f);
            BindingAdaptersKt.setDrawables(tabOptional, null, 0f, 0f, getDrawableFromResource(tabOptional, R.drawable.sl_optional_11), 0f, 20f, null, 0f, 0f, null, 0f, 0f);
            BindingAdaptersKt.setDrawables(priceText, null, 0f, 0f, getDrawableFromResource(priceText, R.drawable.vt_share_11), 0f, 19f, null, 0f, 0f, null, 0f, 0f);
            BindingAdaptersKt.setDrawables(tabTrade, null, 0f, 0f, getDrawableFromResource(tabTrade, R.drawable.vt_assets_trade), 0f, 20f, null, 0f, 0f, null, 0f, 0f);
        }
        // batch finished
        executeBindingsOn(includeHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
