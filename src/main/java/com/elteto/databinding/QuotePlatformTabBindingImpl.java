/*
 * Concrete binding for the platform tab. It maps the root FrameLayout and eight child views into a
 * nine-slot array, passes them to the parent, and keeps a single dirty bit. The layout has no
 * variables or expressions, so executeBindings only clears the flags. All content is set by
 * callers through the public fields.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class QuotePlatformTabBindingImpl extends QuotePlatformTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = 
  new SparseIntArray();
  static {
    // Uses the same tv01 to tv06 ids as the item layout, split between com.norsarex.R and
    // com.elteto.R. If two ids were equal, the later put would overwrite the earlier slot.
    sViewsWithIds.put(R.id.tvL, 1);
    sViewsWithIds.put(R.id.llScroll, 2);
    sViewsWithIds.put(com.norsarex.R.id.tv01, 3);
    sViewsWithIds.put(com.norsarex.R.id.tv02, 4);
    sViewsWithIds.put(com.norsarex.R.id.tv03, 5);
    sViewsWithIds.put(com.norsarex.R.id.tv04, 6);
    sViewsWithIds.put(R.id.tv05, 7);
    sViewsWithIds.put(R.id.tv06, 8);
  }
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  public QuotePlatformTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root at 0 plus the eight id-mapped views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private QuotePlatformTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent order is llScroll slot 2, rootLayout slot 0, tv01 to tv06 slots 3 to 8, and tvL
    // slot 1 last.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[1]
      );
    // Only the root's tag is cleared, because no child here is located by tag. setRootTag then
    // records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit. requestRebind schedules executeBindings to clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true before the first rebind as well, because the flags start at -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and reset under the lock shared with invalidateAll, so an
        // invalidation arriving afterwards sets the bit again.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
