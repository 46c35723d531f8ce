/*
 * Holds the views of a layout with a LinearLayout root and five chart views, finding them by id
 * and passing them to the superclass fields. Its dirty flag only records that a bind pass is due.
 * executeBindings clears the flag and sets nothing.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elteto.R;

/**
 * Has no variables or expressions; the five charts are found by id.
 */
public class Test2BindingImpl extends Test2Binding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings needs only the id table.
    sIncludes = null;
    // Each id maps to the slot that the constructor reads; the array size 6 covers the root at
    // slot 0 plus these five views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barChart, 1);
    sViewsWithIds.put(R.id.lineChart, 2);
    sViewsWithIds.put(R.id.lineChart02, 3);
    sViewsWithIds.put(R.id.lineChart03, 4);
    sViewsWithIds.put(R.id.contrastView, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x1; zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public Test2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private Test2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order: the ContrastView02
    // from slot 5 comes second.
    super(bindingComponent, root, 0, (com.elteto.app.quote.widget.BarChart) bindings[1], (com.elteto.app.quote.widget.ContrastView02) bindings[5], (com.elteto.app.quote.widget.LineChart) bindings[2], (com.elteto.app.quote.widget.LineChart02) bindings[3], (com.elteto.app.quote.widget.LineChart03) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one initial pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Returns true for any id without storing the value.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; there are no view updates to perform.
      mDirtyFlags = 0;
    }
  }
}
