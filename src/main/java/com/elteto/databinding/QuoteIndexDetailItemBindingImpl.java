/*
 * Binds one IndicatorDetailItem to a row: setItem stores the item, sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings later copies the item's text, title and position into
 * the views and derives visibility from which of them are null. Bit 0x2 is the full-invalidate
 * flag set by invalidateAll, and either bit triggers the same full update. The higher bits 0x4 to
 * 0x80 are set only on the local copy during a bind to record which side of each null check was
 * taken.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kline.IndicatorDetailItem;

public class QuoteIndexDetailItemBindingImpl extends QuoteIndexDetailItemBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so mapBindings locates all six views by their binding tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;
    
    private long mDirtyFlags = -1L;
    
    public QuoteIndexDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5: root, divider, title, text, icon and position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private QuoteIndexDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4],
            (View) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        this.ivIcon.setTag(null);
        this.viewDivider.setTag(null);
        
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvPosition.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is outside the 0x1 item bit but inside the 0x3 mask that executeBindings tests,
            // so a full invalidate reapplies every view from the current item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {  
        boolean variableSet = true;
        // 11 is the generated id of the "item" variable
        if (11 == variableId) {
            // A value of another type throws ClassCastException here.
            setItem((IndicatorDetailItem) variable);
        }
        else {
            // Other ids are reported as not handled and leave the item unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IndicatorDetailItem item) {
        this.item = item;
        synchronized(this) {
            // OR-ing keeps any invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the item changed; the views themselves update
        // only when the rebind requested next runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0L;
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndicatorDetailItem item = this.item;
        String str0 = null;
        int str0VISIBLEGONE = 0;
        String itemText = null;
        Integer itemPosition = null;
        String javaLangStringItemPosition2 = null;
        String itemTitle = null;
        int str1VISIBLEGONE = 0;
        boolean itemPositionJavaLangObjectNull = false;
        boolean itemPositionJavaLangObjectNull1 = false;
        boolean itemTitleJavaLangObjectNull = false;
        
        // Runs when the item was set or everything was invalidated; with a null item all three
        // values stay null, so both visibility results become GONE.
        if ((_dirtyFlags & 0x3L) != 0) {
            // read item != null
    
            
            if(item != null) {
                // read item.text
                itemText = item.getText();
                // read item.position
                itemPosition = item.getPosition();
                // read item.title
                itemTitle = item.getTitle();
            }
            // read item.position != null
            itemPositionJavaLangObjectNull = itemPosition != null;
            // read item.position == null
            itemPositionJavaLangObjectNull1 = itemPosition == null;
            // read item.title == null
            itemTitleJavaLangObjectNull = itemTitle == null;
            // Records the outcome of each null test in the local flags; for example, position 3
            // with a null title sets 0x10, 0x8 and 0x80.
            if((_dirtyFlags & 0x3L) != 0) {
                if(itemPositionJavaLangObjectNull1) {
                        _dirtyFlags |= 0x20L;
                }
                else {
                        _dirtyFlags |= 0x10L;
                }
            }
            if((_dirtyFlags & 0x3L) != 0) {
                if(itemPositionJavaLangObjectNull) {
                        _dirtyFlags |= 0x8L;
                }
                else {
                        _dirtyFlags |= 0x4L;
                }
            }
            if((_dirtyFlags & 0x3L) != 0) {
                if(itemTitleJavaLangObjectNull) {
                        _dirtyFlags |= 0x80L;
                }
                else {
                        _dirtyFlags |= 0x40L;
                }
            }
    
            
    
            // read item.position == null ? View.GONE : View.VISIBLE
            str0VISIBLEGONE = ((itemPositionJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    
    
            // read item.title == null ? View.GONE : View.VISIBLE
            str1VISIBLEGONE = ((itemTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the non-null position branch converts it, so safeUnbox never sees null here;
        // position 3 becomes the string "3".
        if ((_dirtyFlags & 0x8L) != 0) {
            // read String.valueOf(item.position)
            javaLangStringItemPosition2 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(itemPosition));
        }
        // A null position yields an empty string rather than null for the position text.
        if ((_dirtyFlags & 0x3L) != 0) {
            // read item.position != null ? String.valueOf(item.position) : ""
            str0 = ((itemPositionJavaLangObjectNull) ? (javaLangStringItemPosition2) : (""));
        }
    
        // The icon's visibility follows the position and the divider's follows the title, so a row
        // without a title hides both the title and its divider.
        if ((_dirtyFlags & 0x3L) != 0) {
            this.ivIcon.setVisibility(str0VISIBLEGONE);
            this.viewDivider.setVisibility(str1VISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvPosition, str0);
            // Text and title are passed through unchanged, so a null value leaves that TextView
            // empty.
            TextViewBindingAdapter.setText(this.tvText, itemText);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            this.tvTitle.setVisibility(str1VISIBLEGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed for field changes, so edits inside an item already set show
        // only after setItem or invalidateAll is called again.
        return false;
    }
}
