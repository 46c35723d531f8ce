/*
 * Concrete binding for quote_alert_active_item that maps five slots: slot 0 is the root
 * ConstraintLayout, and slots 1 to 4 hold the title, cycle text, delete icon and progress bar,
 * each located by view id. It keeps one dirty bit, 0x1, which construction and invalidateAll set
 * and executeBindings clears. No view has a bound expression, so executing bindings changes
 * nothing on screen. No variables or observed fields exist.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elteto.R;

public class QuoteAlertActiveItemBindingImpl extends QuoteAlertActiveItemBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Slot numbers follow this id order: tvTitle 1, tvCycle 2, ivDel 3, progressBar 4.
    viewIds.put(R.id.tvTitle, 1);
    viewIds.put(R.id.tvCycle, 2);
    viewIds.put(R.id.ivDel, 3);
    viewIds.put(R.id.progressBar, 4);
  }

  public QuoteAlertActiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  private QuoteAlertActiveItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The constructor's parameter order (ivDel, progressBar, tvCycle, tvTitle) differs from slot
    // order, so the indices are 3, 4, 2, 1 here.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, which marks the whole binding dirty.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is only reset; there are no view updates that depend on it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables exist for this layout, so every id is reported as set.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because nothing is observed, so every change is ignored.
    switch (localFieldId) {
    }
    return false;
  }
}
