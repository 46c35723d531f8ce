/*
 * Fills the Test4Binding fields from an inflated test4 view tree. mapBindings walks the tree once
 * into a nine-slot array, with the root in slot 0 and the eight views found by id in slots 1 to 8.
 * The private constructor casts each slot to its declared type. With no variables, the bind cycle
 * only sets and clears a dirty flag.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elteto.R;

/**
 * Has no variables or expressions; every view is found by id.
 */
public class Test4BindingImpl extends Test4Binding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slots are not in field order: the line chart is slot 2 but the seventh constructor
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barChart, 1);
    sViewsWithIds.put(R.id.lineChart, 2);
    sViewsWithIds.put(R.id.imageView01, 3);
    sViewsWithIds.put(R.id.imageView02, 4);
    sViewsWithIds.put(R.id.imageView03, 5);
    sViewsWithIds.put(R.id.imageView04, 6);
    sViewsWithIds.put(R.id.imageView05, 7);
    sViewsWithIds.put(R.id.recycler, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll sets 0x1; zero means no pass is due.
   */
  private long mDirtyFlags = -1L;

  public Test4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is one more than the highest slot number, because the root takes slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private Test4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A cast fails with ClassCastException if a layout id names a view of a different type.
    super(bindingComponent, root, 0, (com.elteto.app.quote.widget.BarChart) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (com.elteto.app.quote.widget.LineChart) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a first bind pass; hasPendingBindings stays true until that pass runs.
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
      boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag only.
      mDirtyFlags = 0;
    }
  }
}
