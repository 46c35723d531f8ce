/*
 * Concrete binding for quote_complex_fragment: mapBindings fills a four-slot array, slots 1 to 3
 * by id and slot 0 from the root, and the slots go to the parent constructor in its order. The
 * binding has no variables or observable fields, so executeBindings only takes and clears the
 * dirty flag and changes no view.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class QuoteComplexFragmentBindingImpl extends QuoteComplexFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The indicator, edit icon and pager take slots 1, 2 and 3; slot 0 is the root
        // FrameLayout.
        viewIds.put(R.id.magicIndicator, 1);
        viewIds.put(R.id.ivEdit, 2);
        viewIds.put(R.id.viewPager, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // view dirty flag
    private long dirtyFlags = -1;

    public QuoteComplexFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, one more than the largest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private QuoteComplexFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapped, and setRootTag then links this binding to the
        // root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false; there is nothing else to apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
