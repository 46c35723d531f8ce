/*
 * Binds the index fragment layout to its views and its included header. The constructor maps 14
 * view slots from the root, hands most of them to the superclass as public fields, and calls
 * invalidateAll to schedule the first bind. Bit 0x2 of dirtyFlags marks a full invalidation, and
 * bit 0x1 is set when the included header reports a change. executeBindings applies fixed styling
 * to the background image, search text, refresh layout and shadow only when 0x2 is set, and on
 * every pass it then runs the header's own bindings.
 */
package com.elteto.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;
import com.elteto.widget.SwipeRefreshLayoutExt;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndexFragmentBindingImpl extends IndexFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size 14 must equal the slot count passed to mapBindings. Slot 6 receives the
        // included index_fragment_header binding, placed inside the view at slot 5 (appBar).
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(5, new String[]{"index_fragment_header"},
                new int[]{6}, new int[]{R.layout.index_fragment_header});
        sViewsWithIds = new SparseIntArray();
        // These views have no binding expression but need a field, so they are found by id into
        // slots 7 to 13.
        sViewsWithIds.put(R.id.vAccount, 7);
        sViewsWithIds.put(R.id.vBGSearch, 8);
        sViewsWithIds.put(R.id.ivNotice, 9);
        sViewsWithIds.put(R.id.magicIndicator, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.ivAccount, 12);
        sViewsWithIds.put(R.id.vNoticeDot, 13);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView searchText;

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces this with 2.
     */
    private long dirtyFlags = -1L;

    public IndexFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-element array: tagged views by slot, the
        // header's binding at slot 6, and the id table's views at slots 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private IndexFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves one observed field, id 0, which onFieldChange treats
        // as the included header; the views are passed by position, so the slot indexes must match
        // the superclass parameter order.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[5] /*appBar*/,
                (IndexFragmentHeaderBinding) bindings[6] /*includeHeader*/,
                (ImageView) bindings[12] /*ivAccount*/,
                (ImageView) bindings[1] /*ivBackground*/,
                (ImageView) bindings[9] /*ivNotice*/,
                (MagicIndicator) bindings[10] /*magicIndicator*/,
                (SwipeRefreshLayoutExt) bindings[4] /*refresh*/,
                (View) bindings[7] /*vAccount*/,
                (View) bindings[8] /*vBGSearch*/,
                (View) bindings[3] /*viewShadow*/,
                (View) bindings[13] /*vNoticeDot*/,
                (ViewPager) bindings[11] /*viewPager*/);

        // The views located through their binding tags have the tag cleared once mapping is done.
        this.appBar.setTag(null);
        this.ivBackground.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchText = (TextView) bindings[2];
        this.searchText.setTag(null);
        this.refresh.setTag(null);
        this.viewShadow.setTag(null);

        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This plain assignment replaces any pending 0x1 bit, which executeBindings does not
            // read on its own.
            dirtyFlags = 2;
        }
        // The header is invalidated too, so a full rebind restyles both levels.
        this.includeHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding's flags or the header's pending state
        // say so.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value is ignored, because this layout holds no
        // variables to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as its parent.
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration here, and it holds the included header.
                return onChangeHeader((IndexFragmentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(IndexFragmentHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the 0x1 bit; returning true tells the superclass to schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means any change made during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs only after invalidateAll. For example, the constructor sets the flags to 2 and this
        // branch runs. A later header change sets only 0x1, and 0x1 & 0x2 is 0, so the branch is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setCornerRadius(this.ivBackground, -1.0f);
            BindingAdaptersKt.setDrawables(this.searchText, getDrawableFromResource(this.searchText, R.drawable.vt_search_02), 0.0f, 12.0f, (Drawable) null, 0.0f, 0.0f, (Drawable) null, 0.0f, 0.0f, (Drawable) null, 0.0f, 0.0f);
            this.refresh.setColorSchemeColors(this.refresh.getResources().getIntArray(R.array.colorScheme));
            BindingAdaptersKt.setCornerRadius(this.viewShadow, -1.0f);
        }
        // This runs whatever this binding's own flags were, so header changes still reach its
        // views.
        executeBindingsOn(includeHeader);
    }
}
