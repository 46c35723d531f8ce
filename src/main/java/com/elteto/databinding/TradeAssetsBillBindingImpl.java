/*
 * Maps the trade assets bill layout's views into its base binding's fields and keeps the included
 * toolbar binding in step with this one. The layout binds no expressions of its own, so dirty
 * flags only record a full rebind (0x2) or a toolbar change (0x1). Each rebind pass clears those
 * flags and then runs the toolbar's pending bindings.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class TradeAssetsBillBindingImpl extends TradeAssetsBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndex;

    static {
        // Twenty-two slots: root 0, the toolbar include 1, then views 2 to 21 found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        // The include's parent is the root at index 0, and its binding goes into slot 1.
        includedLayouts.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
        // Indexes 2 to 21 fill the remaining slots; no index is reused.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tvSign, 2);
        viewIdIndex.put(R.id.tvAmount, 3);
        viewIdIndex.put(R.id.tvCurrency, 4);
        viewIdIndex.put(R.id._tvState, 5);
        viewIdIndex.put(R.id.tvState, 6);
        viewIdIndex.put(R.id.line01, 7);
        viewIdIndex.put(R.id.tvType, 8);
        viewIdIndex.put(R.id.line02, 9);
        viewIdIndex.put(R.id._tvAddress, 10);
        viewIdIndex.put(R.id.tvAddress, 11);
        viewIdIndex.put(R.id.line03, 12);
        viewIdIndex.put(R.id._tvFee, 13);
        viewIdIndex.put(R.id.tvFee, 14);
        viewIdIndex.put(R.id.line04, 15);
        viewIdIndex.put(R.id._tvHash, 16);
        viewIdIndex.put(R.id.tvHash, 17);
        viewIdIndex.put(R.id.tvTime, 18);
        viewIdIndex.put(R.id.tvAction, 19);
        viewIdIndex.put(R.id.progressBar, 20);
        viewIdIndex.put(R.id.groupAddress, 21);
    }

    
    /**
     * Every bit is set at first; afterwards only 0x1 (toolbar changed) and 0x2 (full rebind) are
     * used.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TradeAssetsBillBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 22, includedLayouts, viewIdIndex
        ));
    }
    private TradeAssetsBillBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // One local field, the toolbar at id 0. Each cast reads the slot its id received, e.g.
        // labelAddress from slot 10 (_tvAddress) and tvType from slot 8.
        super(component, view, 1
                , (TextView) objects[10]
                , (TextView) objects[13]
                , (TextView) objects[16]
                , (TextView) objects[5]
                , (Group) objects[21]
                , (LayoutToolbarBinding) objects[1]
                , (View) objects[7]
                , (View) objects[9]
                , (View) objects[12]
                , (View) objects[15]
                , (ProgressBar) objects[20]
                , (TextView) objects[19]
                , (TextView) objects[11]
                , (TextView) objects[3]
                , (TextView) objects[4]
                , (TextView) objects[14]
                , (TextView) objects[17]
                , (TextView) objects[2]
                , (TextView) objects[6]
                , (TextView) objects[18]
                , (TextView) objects[8]
                );
        // The root ConstraintLayout has no base field of its own, so it is kept here.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass, which runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full rebind bit; the toolbar is reset separately by its own invalidateAll.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or its toolbar still has dirty flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the base constructor.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks a pending pass; executeBindings reads no bit, so it only keeps
                    // hasPendingBindings true until the next pass.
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
            // Flags are taken and cleared under the lock so a racing invalidateAll is not lost. No
            // own views are updated because the layout binds no expressions.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

}
