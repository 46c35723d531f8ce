/*
 * Builds the binding for account_collection by mapping seven slots into the base fields by
 * position: the root ConstraintLayout at 0, the included toolbar at 1, and the ids in
 * VIEWS_WITH_IDS at 2 to 6. dirtyFlags, guarded by synchronizing on this, holds 0x2 for a full
 * refresh and 0x1 for a toolbar change. No styling is bound here, so executeBindings only clears
 * the mask and runs the toolbar's bindings.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AccountCollectionBindingImpl extends AccountCollectionBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(7);
        // The root at index 0 holds the toolbar include, which fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"},new int[]{1},new int[]{R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps each id to its slot; the constructor reads slots 2 to 6 by these numbers.
        VIEWS_WITH_IDS.put(R.id.magicIndicator, 2);
        VIEWS_WITH_IDS.put(R.id.viewPager, 3);
        VIEWS_WITH_IDS.put(R.id.flEdit, 4);
        VIEWS_WITH_IDS.put(R.id.checkBox, 5);
        VIEWS_WITH_IDS.put(R.id.tvDel, 6);
    }


    /**
     * Replaced with 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public AccountCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private AccountCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[5]
            , (FrameLayout) bindings[4]
            , (LayoutToolbarBinding) bindings[1]
            , (MagicIndicator) bindings[2]
            , (TextView) bindings[6]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears only the root's binding tag; the other views are found by id or through the
        // include.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The full-refresh bit replaces whatever was pending.
                dirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the toolbar has any, even when this binding's mask is zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets the toolbar bit, so hasPendingBindings reports true until the next
                    // pass.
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
        // Clears the mask before binding, so changes made later are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The only work after clearing the mask, and it runs on every pass.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so every id gets true.
        return true;
    }
}
