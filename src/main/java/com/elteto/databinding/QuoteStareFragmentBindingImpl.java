/*
 * Maps the quote_stare_fragment views into a binding and applies the refresh indicator's colours.
 * mapBindings fills four slots: the root in 0, the refresh container in 1 through its binding tag,
 * and the list and settings text in 2 and 3 by id. There are no variables or observed fields, so
 * only invalidateAll sets a dirty bit. executeBindings then loads the colorScheme array into the
 * refresh indicator.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsarex.R;

public class QuoteStareFragmentBindingImpl extends QuoteStareFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public QuoteStareFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewIdMap));
    }

    private QuoteStareFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Slot 1 is absent from viewIdMap, so the refresh container is found by its tag. That tag,
        // like the root's, is cleared below.
        super(dataBindingComponent, view, 0, (RecyclerView)objects[2], (SwipeRefreshLayout)objects[1], (TextView)objects[3]);
        this.rootLayout = (FrameLayout)objects[0];
        this.rootLayout.setTag(null);
        this.refresh.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            // Example: the constructor's invalidateAll leaves dirtyFlags at 1, so the first pass
            // reads the colour array from resources and applies it. Later passes see 0 and keep
            // the colours already set.
            this.refresh.setColorSchemeColors(this.refresh.getResources().getIntArray(com.elteto.R.array.colorScheme));
        }
    }

    static {
        // R here is com.norsarex.R, while tvSetting comes from com.elteto.R.
        viewIdMap.put(R.id.recycler, 2);
        viewIdMap.put(com.elteto.R.id.tvSetting, 3);
    }
}
