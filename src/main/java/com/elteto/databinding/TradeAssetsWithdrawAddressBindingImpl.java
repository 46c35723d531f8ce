/*
 * Resolves the screen's views by tag and id, wires in the included toolbar binding, and applies
 * fixed styling on a full refresh. The toolbar is observed as local field 0, and its changes set
 * bit 1. invalidateAll sets bit 2 and also invalidates the toolbar. executeBindings applies the
 * button corner radius and refresh colors only for bit 2, then always runs the toolbar's pending
 * bindings. Pending state and the lifecycle owner are both shared with the toolbar.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class TradeAssetsWithdrawAddressBindingImpl extends TradeAssetsWithdrawAddressBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root at slot 0 holds one include of layout_toolbar, whose binding is placed in slot
        // 3.
        TradeAssetsWithdrawAddressBindingImpl.sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // The recycler is found by its id into slot 4 rather than by a binding tag.
        TradeAssetsWithdrawAddressBindingImpl.sViewsWithIds.put(com.norsarex.R.id.recycler, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout root;

    public TradeAssetsWithdrawAddressBindingImpl(@Nullable DataBindingComponent binding, @NonNull View root) {
        this(binding, root, TradeAssetsWithdrawAddressBindingImpl.mapBindings(binding, root, 5, TradeAssetsWithdrawAddressBindingImpl.sIncludes, TradeAssetsWithdrawAddressBindingImpl.sViewsWithIds));
    }

    private TradeAssetsWithdrawAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the toolbar binding.
        super(bindingComponent, root, 1, (Button) bindings[2], (LayoutToolbarBinding) bindings[3], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        // The root FrameLayout is kept only in this class, not in the base.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The screen still counts as pending if the included toolbar has work, even when this mask
        // is clear.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // A full refresh propagates to the toolbar so its views are rewritten too.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the contained toolbar the same lifecycle owner as this binding.
        super.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int n2) {
        switch (localFieldId) {
            case 0: {
                // Only field 0, the toolbar, is observed; other ids return false.
                return this.onChangeToolbar((LayoutToolbarBinding) object, n2);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding object, int n) {
        // Field id 0 means all properties changed: it sets bit 1 and returns true so a rebind is
        // requested, while other ids return false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 from toolbar changes does not reach this block; only a full refresh sets the
        // button radius to 2.0f and loads the refresh colors from the colorScheme array resource.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            BindingAdaptersKt.setCornerRadius(this.submitButton, 2.0f);
            this.refreshLayout.setColorSchemeColors(this.refreshLayout.getResources().getIntArray(R.array.colorScheme));
        }
        // Runs on every pass, letting the toolbar apply whatever it has pending.
        this.executeBindingsOn(this.toolbar);
    }
}
