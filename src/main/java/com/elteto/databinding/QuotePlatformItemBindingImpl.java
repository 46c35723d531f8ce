/*
 * Concrete binding for a platform item row. It maps the root, the icon and nine child views into
 * an 11-slot array and passes them to the parent. On each rebind where bit 0x1 is dirty, it
 * applies BindingAdaptersKt.setCornerRadius to the icon with -1.0F. The constructor's
 * invalidateAll sets that bit, so the radius is applied on the first executeBindings and again
 * after any later invalidateAll. No variables are observed.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class QuotePlatformItemBindingImpl extends QuotePlatformItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The icon has no entry here. mapBindings fills its slot 1 from the binding tag the icon
   * carries, which is why that tag is cleared later.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = 
  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvSort, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.llScroll, 4);
    sViewsWithIds.put(com.norsarex.R.id.tv01, 5);
    sViewsWithIds.put(com.norsarex.R.id.tv02, 6);
    sViewsWithIds.put(com.norsarex.R.id.tv03, 7);
    sViewsWithIds.put(com.norsarex.R.id.tv04, 8);
    sViewsWithIds.put(R.id.tv05, 9);
    sViewsWithIds.put(R.id.tv06, 10);
  }
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  public QuotePlatformItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root, the icon and the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private QuotePlatformItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters: ivIcon is slot 1, llScroll 4, rootLayout 0, tv01
    // to tv06 are slots 5 to 10, tvSort 2 and tvTitle 3.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // The icon and the root carried tags that mapping read. Both are cleared, and setRootTag then
    // stores this binding on root.
    this.ivIcon.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The dirty test limits the adapter call to rebinds after an invalidation. Once the flags are
    // reset to 0, a repeated executeBindings skips it.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdaptersKt.setCornerRadius(this.ivIcon, -1.0F);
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
