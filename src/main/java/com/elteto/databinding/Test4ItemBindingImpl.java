/*
 * Shows the string t in the root TextView. setT stores the value, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then copies mT into the text view whenever bit 0x1 or the
 * invalidate-all bit 0x2 is set. setVariable is the generic entry point and reports false for any
 * id it does not route to setT.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Shows t in the root text view. t is set as variable id 11, the id BindingAdapter uses for a row's
 * item.
 */
public class Test4ItemBindingImpl extends Test4ItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView mboundView0;

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public Test4ItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root is the only view, so a one-slot array is enough.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private Test4ItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, and 0x1 is reserved for changes to t.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      // A value that is not a String throws ClassCastException here.
      setT((String) variable);
    }
    else {
      // False tells the caller that this id is not a variable of the layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setT(@Nullable String t) {
    this.mT = t;
    synchronized(this) {
      // ORed in, so an invalidate-all bit that is already set is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners before the rebind is scheduled; the text view itself changes
    // only when executeBindings runs.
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
      // Read and cleared under the lock, so a setT that lands afterwards sets the bit again and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String t = mT;
    // 0x3 covers both bits. For example, a fresh binding has 0x2 and after setT it has 0x3, so
    // either way the text is set; with 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, t);
    }
  }
}
