/*
 * Concrete binding for the platform header. It resolves the root ConstraintLayout and twelve child
 * views through an id-to-slot table, passes the children to the parent constructor, and keeps a
 * single dirty bit. The layout has no variables or expressions, so a rebind only resets the flags.
 * All view content is left to callers working through the public fields.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class QuotePlatformHeaderBindingImpl extends QuotePlatformHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots alternate label and value for each pair: _tv0101 takes 1, tv0101 takes 2, and so on.
   * barrier at 7 and space01 at 12 break the pattern.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = 
  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id._tv0101, 1);
    sViewsWithIds.put(R.id.tv0101, 2);
    sViewsWithIds.put(R.id._tv0102, 3);
    sViewsWithIds.put(R.id.tv0102, 4);
    sViewsWithIds.put(R.id._tv0103, 5);
    sViewsWithIds.put(R.id.tv0103, 6);
    sViewsWithIds.put(R.id.barrier, 7);
    sViewsWithIds.put(R.id._tv0201, 8);
    sViewsWithIds.put(R.id.tv0201, 9);
    sViewsWithIds.put(R.id._tv0202, 10);
    sViewsWithIds.put(R.id.tv0202, 11);
    sViewsWithIds.put(R.id.space01, 12);
  }
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public QuotePlatformHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size: slot 0 for the root plus the twelve mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private QuotePlatformHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order. For example, labelTv0201 takes slot 8
    // (_tv0201) and tv0201 takes slot 9. Changing either order without the other silently swaps
    // text views.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (androidx.constraintlayout.widget.Barrier) bindings[7]
      , (android.view.View) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root layout's tag is cleared once mapping has used it, and setRootTag then records this
    // binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used. requestRebind schedules executeBindings, which resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true before the first rebind too, since mDirtyFlags starts at -1.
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
        // The flags are read and cleared under the same lock invalidateAll uses, so an
        // invalidation that comes later sets the bit again. No other work follows, because this
        // layout has no bindings.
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
