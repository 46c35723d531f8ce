/*
 * Concrete binding for the complex header. It finds the root ConstraintLayout, the text view and
 * the chart in the inflated tree, hands the two children to the parent, and keeps one dirty bit.
 * The layout has no variables or expressions, so executeBindings only clears the flags and writes
 * nothing into the views.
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

public class QuotePlatformComplexHeaderBindingImpl extends QuotePlatformComplexHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the two
   * named views take slots 1 and 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = 
  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvNetInflow, 1);
    sViewsWithIds.put(com.norsarex.R.id.barChart, 2);
  }
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public QuotePlatformComplexHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private QuotePlatformComplexHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: slot 2 (the chart) comes
    // before slot 1 (the text view). A local field count of 0 means no observables are registered.
    super(bindingComponent, root, 0
      , (com.elteto.app.quote.widget.BarChart) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping has read it. setRootTag then records this binding on
    // root so a later bind on that view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit. requestRebind schedules executeBindings, which resets the
        // flags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This also returns true before the first rebind, because the flags start at -1.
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
