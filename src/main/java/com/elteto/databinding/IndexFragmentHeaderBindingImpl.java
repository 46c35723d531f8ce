/*
 * Binds the index header layout. The constructor maps 28 slots: the root at 0, the up and down
 * arrow texts at 1 and 2, and 25 views found by id at slots 3 to 27, then passes them to the
 * superclass. With no variables and no observed fields, dirtyFlags only changes through
 * invalidateAll, which sets it to 1. The next executeBindings then attaches arrow drawables to the
 * two arrow texts once. When this binding is included by IndexFragmentBindingImpl, that binding
 * invalidates it and runs its bindings.
 */
package com.elteto.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.quote.widget.ContrastView;
import com.elteto.base.BindingAdaptersKt;

public class IndexFragmentHeaderBindingImpl extends IndexFragmentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Slots 1 and 2 are missing from this table because the two arrow texts are found through
        // binding tags; every id here must map to a distinct slot below 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBanner, 3);
        sViewsWithIds.put(R.id.rvFunc, 4);
        sViewsWithIds.put(R.id.rvNav, 5);
        sViewsWithIds.put(R.id.llTip, 6);
        sViewsWithIds.put(R.id._tvMoreLess, 7);
        sViewsWithIds.put(R.id.ivMoreLess, 8);
        sViewsWithIds.put(R.id.tvMore, 9);
        sViewsWithIds.put(R.id.tvMoreRate, 10);
        sViewsWithIds.put(R.id.tvLess, 11);
        sViewsWithIds.put(R.id.tvLessRate, 12);
        sViewsWithIds.put(R.id.cvMoreLess, 13);
        sViewsWithIds.put(R.id.line01, 14);
        sViewsWithIds.put(R.id.vBGDist, 15);
        sViewsWithIds.put(R.id._tvDist, 16);
        sViewsWithIds.put(R.id._tvUp, 17);
        sViewsWithIds.put(R.id._tvDown, 18);
        sViewsWithIds.put(R.id.cvDist, 19);
        sViewsWithIds.put(R.id.tvNewest, 20);
        sViewsWithIds.put(R.id.rvNewest, 21);
        sViewsWithIds.put(R.id.line02, 22);
        sViewsWithIds.put(R.id.line03, 23);
        sViewsWithIds.put(R.id.tvConcept, 24);
        sViewsWithIds.put(R.id.rvHot, 25);
        sViewsWithIds.put(R.id.line04, 26);
        sViewsWithIds.put(R.id.line05, 27);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public IndexFragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus the 27 views the superclass constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, sViewsWithIds));
    }

    private IndexFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to handle. Each slot feeds one
        // constructor position; for example slot 16 (_tvDist) becomes distText, and slot 6 (llTip)
        // becomes layoutDots.
        super(bindingComponent, root, 0,
                (TextView) bindings[16] /*distText*/,
                (TextView) bindings[18] /*downText*/,
                (TextView) bindings[7] /*moreLessText*/,
                (TextView) bindings[17] /*upText*/,
                (ContrastView) bindings[19] /*distContrast*/,
                (ContrastView) bindings[13] /*moreLessContrast*/,
                (ImageView) bindings[8] /*moreLessIcon*/,
                (View) bindings[14] /*line01*/,
                (View) bindings[22] /*line02*/,
                (View) bindings[23] /*line03*/,
                (View) bindings[26] /*line04*/,
                (View) bindings[27] /*line05*/,
                (LinearLayout) bindings[6] /*llTip*/,
                (RecyclerView) bindings[3] /*rvBanner*/,
                (RecyclerView) bindings[4] /*rvFunc*/,
                (RecyclerView) bindings[25] /*rvHot*/,
                (RecyclerView) bindings[5] /*rvNav*/,
                (RecyclerView) bindings[21] /*rvNewest*/,
                (TextView) bindings[24] /*tvConcept*/,
                (TextView) bindings[2] /*downArrowText*/,
                (TextView) bindings[11] /*tvLess*/,
                (TextView) bindings[12] /*tvLessRate*/,
                (TextView) bindings[9] /*tvMore*/,
                (TextView) bindings[10] /*tvMoreRate*/,
                (TextView) bindings[20] /*tvNewest*/,
                (TextView) bindings[1] /*upArrowText*/,
                (View) bindings[15] /*vBGDist*/);

        this.rootLayout = (LinearLayout) bindings[0] /*rootLayout*/;
        // Tags are cleared only on the three views that were located by tag: the root and the two
        // arrow texts.
        this.rootLayout.setTag(null);
        this.downArrowText.setTag(null);
        this.upArrowText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are registered, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This branch runs once after each invalidateAll. For example, the constructor sets the
        // flags to 1, the first pass sets both drawables and clears the flags, and later passes
        // skip it until the next invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The up and down arrows use the same call shape; only the target view and the arrow
            // drawable resource differ.
            BindingAdaptersKt.setDrawables(this.downArrowText, (Drawable) null, 0.0f, 0.0f, (Drawable) null, 0.0f, 0.0f, getDrawableFromResource(this.downArrowText, R.drawable.vt_arrow_down_05), 6.0f, 8.0f, (Drawable) null, 0.0f, 0.0f);
            BindingAdaptersKt.setDrawables(this.upArrowText, (Drawable) null, 0.0f, 0.0f, (Drawable) null, 0.0f, 0.0f, getDrawableFromResource(this.upArrowText, R.drawable.vt_arrow_up_05), 6.0f, 8.0f, (Drawable) null, 0.0f, 0.0f);
        }
    }
}
