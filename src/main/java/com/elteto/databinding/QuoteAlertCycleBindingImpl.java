/*
 * Binds a layout made of a root LinearLayout, an included toolbar, a RadioGroup with three
 * RadioButtons and a hint TextView. The constructor maps the views and calls invalidateAll, which
 * marks this binding and the toolbar dirty and schedules a rebind. Changes reported by the toolbar
 * reach onFieldChange and set a dirty bit. executeBindings clears the bits and only rebinds the
 * toolbar, because this layout has no expressions of its own.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class QuoteAlertCycleBindingImpl extends QuoteAlertCycleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. The all-ones start value is
     * overwritten by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are seven slots, and the include at slot 1 sits directly inside the root view at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // These are views with ids but no expressions, and each value is the view's slot in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rbOnce, 3);
        sViewsWithIds.put(R.id.rbDay, 4);
        sViewsWithIds.put(R.id.rbEach, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
    }

    public QuoteAlertCycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuoteAlertCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio buttons go in layout order: rbOnce (slot 3) is the first, rbDay (slot 4) the
        // second and rbEach (slot 5) the third.
        super(bindingComponent, root, 1
                , (LayoutToolbarBinding) bindings[1]
                , (RadioGroup) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (TextView) bindings[6]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding as the root's tag so that DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both bindings report pending work on a full refresh.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending work here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included toolbar observes with the same lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar, which is the only observed field (the count of 1
        // in the constructor).
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 stands for any change of the included toolbar binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bit guards this call, so the toolbar is executed on every pass and works out for
        // itself whether it has work.
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
