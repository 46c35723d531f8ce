/*
 * Implements the tag item binding for a layout whose only view is a root TextView, copying the
 * Tag's name and its activated and selected states into it. setTag stores the value, sets dirty
 * bit 0x1 and requests a rebind. executeBindings reads and clears the bits and updates the
 * TextView when either bit is set. The Tag object is not registered for observation, so a change
 * inside it appears only after setTag or invalidateAll is called again.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SquareMasterTweetsTagItemBindingImpl extends SquareMasterTweetsTagItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id, so mapBindings needs just one slot, for the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public SquareMasterTweetsTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SquareMasterTweetsTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which returns false for every input.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes the Tag values,
        // which are null text and false states if no Tag has been set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts; any other id returns false.
        if (11 == variableId) {
            setTag((com.elteto.app.square.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable com.elteto.app.square.Tag TagItem) {
        this.mTagItem = TagItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagName = null;
        com.elteto.app.square.Tag tagItem = mTagItem;
        boolean tagActivated = false;
        boolean tagSelected = false;

        // Mask 0x3 covers both the tag bit and invalidate-all, so either cause rereads all three
        // Tag values; a null Tag leaves the name null and both states false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tagItem != null) {
                    // read tag.name
                    tagName = tagItem.getName();
                    // read tag.activated
                    tagActivated = tagItem.getActivated();
                    // read tag.selected
                    tagSelected = tagItem.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setActivated exists only from API 11, so older platforms skip it but still get the
            // selected state and the text.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setActivated(tagActivated);
            }
            this.mboundView0.setSelected(tagSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, tagName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
