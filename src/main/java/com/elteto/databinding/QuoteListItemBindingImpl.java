/*
 * List-item binding that resolves the ten child views into a bindings array and applies one fixed
 * setting: on each full invalidation it passes -1.0F to BindingAdaptersKt.setCornerRadius for the
 * icon. There is no model variable. Among the methods here, only invalidateAll sets the dirty bit,
 * and executeBindings clears it.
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

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class QuoteListItemBindingImpl extends QuoteListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout mboundView0;
  static {
    // The icon has no id entry but is read from slot 1, and its tag is cleared after mapping. Ids
    // fill slots 2 to 10 and the root takes slot 0, so mapBindings is asked for 11.
    sViewsWithIds.put(R.id.tvIB, 2);
    sViewsWithIds.put(R.id.tvLT, 3);
    sViewsWithIds.put(R.id.tvLC, 4);
    sViewsWithIds.put(R.id.tvLR, 5);
    sViewsWithIds.put(R.id.tvLB, 6);
    sViewsWithIds.put(R.id.tvCT, 7);
    sViewsWithIds.put(R.id.tvCB, 8);
    sViewsWithIds.put(R.id.tvR, 9);
    sViewsWithIds.put(R.id.tvR2, 10);
  }

  private long mDirtyFlags = -1L;

  public QuoteListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private QuoteListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the reordering: tvCB is the second superclass parameter but reads slot 8, while
    // tvIB is the fourth and reads slot 2.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[10]);
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0 comes from invalidateAll, so the radius is applied on the first pass and after each
    // later invalidation, and skipped otherwise.
    if ((dirtyFlags & 1L) != 0) {
      BindingAdaptersKt.setCornerRadius(this.ivIcon, -1.0F);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
