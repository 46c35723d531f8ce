/*
 * Concrete binding for quote_coin_intro: the constructor walks the inflated hierarchy once, fills
 * a 68-slot array from the static id table and the views' tags, and hands the slots to the parent
 * constructor in its declared order. A single dirty bit drives the only binding work, which passes
 * a fixed value to a corner-radius binding adapter for three frames. invalidateAll sets that bit
 * and requests a rebind, and executeBindings takes and clears it under the object's lock, so the
 * constructor's call schedules one pass after creation. No variables or observable fields exist,
 * so setVariable and onFieldChange do no work.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class QuoteCoinIntroBindingImpl extends QuoteCoinIntroBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots 0 to 3 are absent here,
     * so those four views are found through their tags instead.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slot numbers follow what the constructor reads: _tv01 at slot 4 is passed first to the
        // parent constructor and becomes tv01Header, and a new view needs an unused slot below the
        // array size.
        viewIds.put(R.id._tv01, 4);
        // This id is taken from com.norsarex.R, not com.elteto.R. It fills slot 5, which becomes
        // tv01.
        viewIds.put(com.norsarex.R.id.tv01, 5);
        viewIds.put(R.id.tv0101, 6);
        viewIds.put(R.id.tv0102, 7);
        viewIds.put(R.id.tv0103, 8);
        viewIds.put(R.id.tv0104, 9);
        viewIds.put(R.id.vProgress01, 10);
        viewIds.put(R.id.tv0105, 11);
        viewIds.put(R.id.tv010502, 12);
        viewIds.put(R.id._tv02, 13);
        viewIds.put(R.id.tv0201, 14);
        viewIds.put(R.id.tv0202, 15);
        viewIds.put(R.id.tv0203, 16);
        viewIds.put(R.id.tv0204, 17);
        viewIds.put(R.id.vProgress02, 18);
        viewIds.put(R.id.tv0205, 19);
        viewIds.put(R.id.tv020502, 20);
        viewIds.put(R.id._tv03, 21);
        viewIds.put(R.id.tv0301, 22);
        viewIds.put(R.id.tv0302, 23);
        viewIds.put(R.id.tv0303, 24);
        viewIds.put(R.id.tv0304, 25);
        viewIds.put(R.id.vProgress03, 26);
        viewIds.put(R.id.tv0305, 27);
        viewIds.put(R.id.tv030502, 28);
        viewIds.put(R.id.space, 29);
        viewIds.put(R.id.guideline, 30);
        viewIds.put(R.id._tvIntro, 31);
        viewIds.put(R.id.tvIntro, 32);
        viewIds.put(R.id._tv0121, 33);
        viewIds.put(R.id.tv0121, 34);
        viewIds.put(R.id._tv0221, 35);
        viewIds.put(R.id.tv0221, 36);
        viewIds.put(R.id._tv0122, 37);
        viewIds.put(R.id.tv0122, 38);
        viewIds.put(R.id._tv0222, 39);
        viewIds.put(R.id.tv0222, 40);
        viewIds.put(R.id._tv0123, 41);
        viewIds.put(R.id.tv0123, 42);
        viewIds.put(R.id._tv0223, 43);
        viewIds.put(R.id.tv0223, 44);
        viewIds.put(R.id._tv0124, 45);
        viewIds.put(R.id.tv0124, 46);
        viewIds.put(R.id._tv0224, 47);
        viewIds.put(R.id.tv0224, 48);
        viewIds.put(R.id._tv0125, 49);
        viewIds.put(R.id.tv0125, 50);
        viewIds.put(R.id._tv0225, 51);
        viewIds.put(R.id.tv0225, 52);
        viewIds.put(R.id._tv0141, 53);
        viewIds.put(R.id.tv0141, 54);
        viewIds.put(R.id._tv0142, 55);
        viewIds.put(R.id.tv0142, 56);
        viewIds.put(R.id._tv0143, 57);
        viewIds.put(R.id.tv0143, 58);
        viewIds.put(R.id._tv0144, 59);
        viewIds.put(R.id.tv0144, 60);
        viewIds.put(R.id._tv0145, 61);
        viewIds.put(R.id.tv0145, 62);
        viewIds.put(R.id._tv0146, 63);
        viewIds.put(R.id.tv0146, 64);
        viewIds.put(R.id.space02, 65);
        viewIds.put(R.id._tvTeam, 66);
        viewIds.put(R.id.tvTeam, 67);
    }

    /**
     * Slot 0, the root view; private because only this class uses it, to clear its tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * frameFirst takes slot 2 and frameSecond slot 3; both have their tags cleared and get the
     * same corner radius value as contentFrame.
     */
    @NonNull
    private final android.widget.FrameLayout frameFirst;
    @NonNull
    private final android.widget.FrameLayout frameSecond;
    // view dirty flag
    private long dirtyFlags = -1;

    /**
     * 68 is the array length and must exceed the largest slot, 67; a view mapped to slot 68 would
     * not fit unless this is raised.
     */
    public QuoteCoinIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, includedLayouts, viewIds));
    }

    /**
     * Passes 0 local fields because nothing observable is bound; each slot is cast to the exact
     * type the parent declares, so a slot holding another view type fails here with
     * ClassCastException.
     */
    private QuoteCoinIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[66]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[30]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[65]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[67]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[26]
        );
        // The four views found by tag have their tags cleared once mapped, so the tag no longer
        // holds binding data.
        this.contentFrame.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.frameFirst = (android.widget.FrameLayout) bindings[2];
        this.frameFirst.setTag(null);
        this.frameSecond = (android.widget.FrameLayout) bindings[3];
        this.frameSecond.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later,
        // for instance through DataBindingUtil.getBinding.
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules executeBindings; the write is under the lock so it
     * cannot interleave with executeBindings taking and clearing the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set; the field starts at -1 and the constructor sets it to 1, so
     * this reports pending work until the first executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind through here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: an invalidateAll arriving after the clear sets the
        // bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x1 is tested: after invalidateAll the flags are 1, 1 & 0x1 is 1 and the radii
        // are applied; on a later pass with no invalidation the flags are 0 and nothing is redone.
        if ((dirtyFlags & 0x1L) != 0) {
            // The same -1.0f value goes to all three frames through
            // BindingAdaptersKt.setCornerRadius; the adapter decides what that value does.
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.contentFrame, -1.0f);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.frameFirst, -1.0f);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.frameSecond, -1.0f);
        }
    }
}
