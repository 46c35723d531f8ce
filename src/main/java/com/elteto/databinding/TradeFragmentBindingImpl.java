/*
 * Implements the trade fragment binding, which has no variables of its own. It wires nine slots,
 * one of them the nested header binding. On a full invalidation it calls
 * BindingAdaptersKt.hideSoftOnScroll on the app bar and sets the refresh colours from
 * R.array.colorScheme. The header is observed as local field 0, so its changes set bit 0x1, while
 * invalidateAll sets 0x2 and also invalidates the header. executeBindings applies the fixed
 * settings only for 0x2 and then always executes the header's bindings.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;
import com.elteto.widget.SwipeRefreshLayoutExt;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TradeFragmentBindingImpl extends TradeFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include inside the view at slot 2, the app bar, is bound as
        // trade_fragment_header at slot 3.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"trade_fragment_header"}, new int[]{3}, new int[]{R.layout.trade_fragment_header});
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id are placed in slots 4 to 8.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.magicIndicator, 6);
        sViewsWithIds.put(R.id.tvAll, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a header change and 0x2 a full invalidation. The value -1L lasts only until
     * the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;
    public TradeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (TradeFragmentHeaderBinding) bindings[3]
            , (MagicIndicator) bindings[6]
            , (SwipeRefreshLayoutExt) bindings[1]
            , (Toolbar) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ViewPager) bindings[8]
            );
        // Only appBar, the root and refresh have their tags cleared; the views found by id and the
        // header binding are left as they are.
        this.appBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes a full refresh reach the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header observes with the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TradeFragmentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TradeFragmentHeaderBinding Header, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation runs these calls. A header change (0x1) skips them, so they run
        // once after construction and again on each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdaptersKt.hideSoftOnScroll(this.appBar, true);
                refresh.setColorSchemeColors(refresh.getResources().getIntArray(R.array.colorScheme));
        }
        // Runs on every pass, whichever bits were set, so header changes flagged by 0x1 are
        // handled here.
        executeBindingsOn(header);
    }
}
