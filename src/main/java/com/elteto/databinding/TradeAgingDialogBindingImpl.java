/*
 * Maps the trade aging dialog's views into the typed fields of its base binding and tracks whether
 * a rebind is pending. The layout declares no variables and no observed fields. A rebind therefore
 * only clears the dirty flag that the constructor's invalidateAll set.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class TradeAgingDialogBindingImpl extends TradeAgingDialogBinding {

    /**
     * No included layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Lookup from view id to slot in the array that mapBindings fills; slot 0 is always the root.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Slots 1 to 13 are taken by id, which together with the root gives the 14 slots requested
        // below.
        viewIdIndex.put(R.id.tvTitle, 1);
        viewIdIndex.put(R.id.line, 2);
        viewIdIndex.put(R.id._tvPrice, 3);
        viewIdIndex.put(R.id.tvPrice, 4);
        viewIdIndex.put(R.id._tvNum, 5);
        viewIdIndex.put(R.id.tvNum, 6);
        viewIdIndex.put(R.id._tvAmount, 7);
        viewIdIndex.put(R.id.tvAmount, 8);
        viewIdIndex.put(R.id.cbAgain, 9);
        viewIdIndex.put(R.id.lineH, 10);
        viewIdIndex.put(R.id.lineV, 11);
        viewIdIndex.put(R.id.tvCancel, 12);
        viewIdIndex.put(R.id.tvSure, 13);
    }

    
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs; 0x1 is the only bit this class sets afterwards.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TradeAgingDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings returns a 14-element array, root plus 13 indexed views, which the private
        // constructor unpacks by slot number.
        this(component, view, mapBindings(component, view, 14, includedLayouts, viewIdIndex
        ));
    }
    private TradeAgingDialogBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Local field count 0 means nothing is observed. Each argument is cast from the slot its
        // id was given, e.g. tvTitle at slot 1 is the last argument and _tvAmount at slot 7 the
        // first.
        super(component, view, 0
                , (TextView) objects[7]
                , (TextView) objects[5]
                , (TextView) objects[3]
                , (CheckBox) objects[9]
                , (View) objects[2]
                , (View) objects[10]
                , (View) objects[11]
                , (TextView) objects[8]
                , (TextView) objects[12]
                , (TextView) objects[6]
                , (TextView) objects[4]
                , (TextView) objects[13]
                , (TextView) objects[1]
                );
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(view);
        // Marks the whole layout dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so an invalidateAll racing with this pass
        // sets a fresh flag instead of being lost. No view is updated because the layout binds no
        // expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

}
