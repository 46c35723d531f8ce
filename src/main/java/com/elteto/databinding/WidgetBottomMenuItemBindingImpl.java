/*
 * Keeps one bottom-menu row in step with a bottom menu item. setBottomMenuItem stores the item and
 * marks it dirty, and the next executeBindings pass copies the item's selected state, title and
 * cancel flag onto the row's views. Setters and invalidateAll only raise bits in mDirtyFlags under
 * the object's lock and then ask for a rebind. executeBindings takes and clears those bits in one
 * locked step and works from its local copy. Either bit 0x1 (item set) or bit 0x2 (full
 * invalidation) makes it rewrite every view.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.widget.IBottomMenuItem;

public class WidgetBottomMenuItemBindingImpl extends WidgetBottomMenuItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View cancelView;
    @NonNull
    private final android.view.View defaultView;

    public WidgetBottomMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested and there is no id map. As the private constructor reads them,
        // slot 0 is the root LinearLayout, 1 the cancel view, 2 the text view and 3 the default
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetBottomMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been picked up from its slot, and setRootTag then
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        this.cancelView =  (android.view.View) bindings[1];
        this.cancelView.setTag(null);
        this.defaultView =  (android.view.View) bindings[3];
        this.defaultView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Runs inside the constructor so that the first pass writes every view, even before an
        // item is set; it replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable accepted; any other id changes nothing and returns false. A
        // non-null value of another type fails the cast.
        if (11 == variableId) {
            setBottomMenuItem((IBottomMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomMenuItem(@Nullable IBottomMenuItem bottomMenuItem) {
        // The field is written before the flag is raised, so a pass that sees the flag reads the
        // new item.
        this.mBottomMenuItem = bottomMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the pass raises
            // its bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.widget.IBottomMenuItem bottomMenuItem = mBottomMenuItem;
        boolean isSelected = false;
        int cancelViewVisibility = 0;
        java.lang.String bottomMenuItemTitle = null;
        boolean bottomMenuItemIsCancel = false;
        int defaultViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: not selected, a null title and a
                // false cancel flag, so the cancel view is hidden and the default view is shown.
                if (bottomMenuItem != null) {
                    // read bottomMenuItem.selected
                    isSelected = bottomMenuItem.getSelected();
                    // read bottomMenuItem.title
                    bottomMenuItemTitle = bottomMenuItem.getTitle();
                    // read bottomMenuItem.isCancel
                    bottomMenuItemIsCancel = bottomMenuItem.isCancel();
                }
            // The cancel-flag bits are set only on the local copy; the view writes below are gated
            // on 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(bottomMenuItemIsCancel) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read bottomMenuItemIsCancel ? View.VISIBLE : View.GONE
                cancelViewVisibility = ((bottomMenuItemIsCancel) ? (View.VISIBLE) : (View.GONE));
                // read bottomMenuItemIsCancel ? View.GONE : View.VISIBLE
                defaultViewVisibility = ((bottomMenuItemIsCancel) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: an item with isCancel true and selected false leaves cancelView VISIBLE,
        // defaultView GONE and textView unselected, and its title is applied through
        // TextViewBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelView.setVisibility(cancelViewVisibility);
            this.defaultView.setVisibility(defaultViewVisibility);
            this.textView.setSelected(isSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, bottomMenuItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomMenuItem
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): bottomMenuItem.isCancel is false
        flag 3 (0x8L): bottomMenuItem.isCancel is true
        flag 4 (0x10L): bottomMenuItem.isCancel is false
        flag 5 (0x20L): bottomMenuItem.isCancel is true
    flag mapping end*/
}
