/*
 * Binds the layout's view tree to this class. At construction mapBindings fills an 11-slot array,
 * the typed views go to the parent binding, and the included header binding is registered as a
 * child. The only state is mDirtyFlags, which invalidateAll, the header change callback and
 * executeBindings read or write under the instance lock. Bit 0x2 marks a full pass and bit 0x1
 * marks a whole-object change reported by the header. Rebinding only clears the flags and runs the
 * header's pending bindings, so executeBindings does no view work of its own.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuotePlatformAllBindingImpl extends QuotePlatformAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 11 slots that mapBindings fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares the single include: the view in slot 1 (the AppBarLayout given to the parent)
        // contains the quote_platform_complex_header layout, and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"quote_platform_complex_header"}, new int[]{2}, new int[]{R.layout.quote_platform_complex_header});
        // Maps view ids to fixed slots, and each slot must match the index cast in the private
        // constructor; for example R.id.recycler goes to slot 10, which becomes the
        // RecyclerViewMultiOrientationExt argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv01, 3);
        sViewsWithIds.put(R.id.scrollLayout, 4);
        sViewsWithIds.put(R.id.tv02, 5);
        sViewsWithIds.put(R.id.tv03, 6);
        sViewsWithIds.put(R.id.tv04, 7);
        sViewsWithIds.put(R.id.tv05, 8);
        sViewsWithIds.put(R.id.tv06, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    /**
     * The root SwipeRefreshLayoutExt from slot 0, also passed to the parent and kept here so its
     * tag can be cleared.
     */
    @NonNull
    private final com.elteto.widget.SwipeRefreshLayoutExt mboundView0;

    public QuotePlatformAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array; 11 is the root, the
        // AppBarLayout, the header binding and eight id-mapped views (1 + 1 + 1 + 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; the arguments follow the parent constructor's order, not
     * the slot order.
     */
    private QuotePlatformAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the included header, as case 0 in
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.elteto.databinding.QuotePlatformComplexHeaderBinding) bindings[2]
            , (com.elteto.widget.RecyclerViewMultiOrientationExt) bindings[10]
            , (com.elteto.widget.SwipeRefreshLayoutExt) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.elteto.widget.SwipeRefreshLayoutExt) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.appBar.setTag(null);
        // Makes the header a child of this binding, so its rebinding is driven from here.
        setContainedBinding(this.includeHeader);
        // Tags root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x2, so a pending header change (0x1) is folded into the
            // full pass.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, since this binding drives its rebind.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.elteto.databinding.QuotePlatformComplexHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.elteto.databinding.QuotePlatformComplexHeaderBinding IncludeHeader, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, inside this pass.
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
