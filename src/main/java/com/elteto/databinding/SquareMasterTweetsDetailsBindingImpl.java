/*
 * Binds the tweet details screen, whose root holds two included layouts and a few tagged views. It
 * holds no data of its own. Apart from a one-time corner-radius setup, it passes invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings on to the toolbar and refresh-list
 * child bindings. The children are also observed as local fields 0 and 1, so their change notices
 * mark this binding dirty.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class SquareMasterTweetsDetailsBindingImpl extends SquareMasterTweetsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots in total. The two includes land in slots 3 and 4 under the root at index 0,
        // matching the LayoutToolbarBinding and LayoutRefreshRecyclerBinding casts in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar", "layout_refresh_recycler"},
            new int[] {3, 4},
            new int[] {com.elteto.R.layout.layout_toolbar,
                com.elteto.R.layout.layout_refresh_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are the three icons found by id; slots 1 and 2 come from binding tags.
        sViewsWithIds.put(R.id.ivComment, 5);
        sViewsWithIds.put(R.id.ivLike, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SquareMasterTweetsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per included binding, which onFieldChange tells apart by
        // index. Slot 2 goes in as titleText and is kept as tvCommentCount.
        super(bindingComponent, root, 2
            , (com.elteto.databinding.LayoutRefreshRecyclerBinding) bindings[4]
            , (com.elteto.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views that carried binding tags have them cleared; the icons found by id are left
        // alone.
        this.tvCommentCount.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind here also rebinds the toolbar and the
        // list.
        includeToolbar.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work here, even when mDirtyFlags is zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children are given the same owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRefreshRecyclerLayout((com.elteto.databinding.LayoutRefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.elteto.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // A notice with field id 0 sets 0x1. executeBindings does not test this bit, but a
        // non-zero mDirtyFlags makes hasPendingBindings return true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshRecyclerLayout(com.elteto.databinding.LayoutRefreshRecyclerBinding RefreshRecyclerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll, applying the two corner radii once.
        if ((dirtyFlags & 0x4L) != 0) {
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.tvCommentCount, -1f);
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.contentText, 2f);
        }
        // The children are bound on every pass, whatever bits were set, the toolbar first and then
        // the list.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeContent);
    }

    // This layout declares no variables, so every variable id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeContent
        flag 2 (0x4L): null
    flag mapping end*/
}
