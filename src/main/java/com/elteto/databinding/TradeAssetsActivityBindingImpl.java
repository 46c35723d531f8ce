/*
 * Connects the trade assets activity layout's views to the fields of its base class. It wires one
 * click callback, on the action image, that closes the floating action menu, and applies the
 * refresh spinner's colour scheme. Bit 0x2 of the dirty flags means a full rebind and bit 0x1
 * means the included toolbar reported a change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the toolbar binding, so the two
 * behave as one unit.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;
import com.elteto.generated.callback.OnClickListener;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class TradeAssetsActivityBindingImpl extends TradeAssetsActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndex;

    static {
        // Nine slots: root 0, contentLayout 1, refreshLayout 2, actionImage 3, toolbar include 4,
        // then the four id-indexed views 5 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include lives inside the view at slot 1, and its binding is stored in slot
        // 4.
        includedLayouts.setIncludes(1
            , new String[] {"layout_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.layout_toolbar});
        viewIdIndex = new SparseIntArray();
        // This id is taken from the com.norsarex resource class, unlike the other three.
        viewIdIndex.put(com.norsarex.R.id.recycler, 5);
        viewIdIndex.put(R.id.famAction, 6);
        viewIdIndex.put(R.id.fabRecharge, 7);
        viewIdIndex.put(R.id.fabWithdraw, 8);
    }

    
    /**
     * Every bit is set at first; later only 0x1 (toolbar changed) and 0x2 (full rebind) are used.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Created once in the constructor and set on actionImage on every full rebind.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;

    public TradeAssetsActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 9, includedLayouts, viewIdIndex
        ));
    }
    private TradeAssetsActivityBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // One local field, the toolbar binding at id 0. Casts follow the slot layout given with
        // includedLayouts.
        super(component, view, 1
                , (FloatingActionButton) objects[7]
                , (FloatingActionButton) objects[8]
                , (FloatingActionMenu) objects[6]
                , (FrameLayout) objects[1]
                , (LayoutToolbarBinding) objects[4]
                , (ImageView) objects[3]
                , (RecyclerView) objects[5]
                , (SwipeRefreshLayout) objects[2]
                );
        // Slots 1 to 3 are not in viewIdIndex; mapping found them by their layout tags, which are
        // cleared here now that mapping is done.
        this.contentLayout.setTag(null);
        this.actionImage.setTag(null);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        // Source id 1; the callback ignores the id, so any click delivered here closes the menu.
        actionClickListener = new OnClickListener(this, 1);
        // Must follow the listener's creation, because the first executeBindings pass sets that
        // listener on actionImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set; the toolbar's own state is reset by its invalidateAll on the next
            // line.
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
        // Work is pending if either this binding or the included toolbar still has dirty flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered by setContainedBinding in the base
                // constructor.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the library a rebind is needed. executeBindings tests
                    // only 0x2, so this bit just keeps hasPendingBindings true until the next
                    // pass.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener and colours are applied only when 0x2 is set (flags 0x2 or 0x3), not on a
        // toolbar-only change with flags 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
        			this.actionImage.setOnClickListener(actionClickListener);
			        // Reads the colorScheme integer array resource and uses it as the spinner's
			        // colours.
			        this.refreshLayout.setColorSchemeColors(this.refreshLayout.getResources().getIntArray(R.array.colorScheme));
        }
        // Runs the toolbar's pending bindings after this binding's own, whatever flags were set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Closes the floating action menu with true passed for animate; sourceId and the clicked
        // view are not used.
        if (famAction != null) {
            famAction.close(true);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

}
