/*
 * Binding whose root FrameLayout holds one unnamed TextView in slot 1. Its single view update
 * passes -1.0F to BindingAdaptersKt.setCornerRadius for that text view. invalidateAll sets flag 2
 * and requests a pass, and executeBindings clears the flags and applies the radius when that bit
 * was set.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.base.BindingAdaptersKt;

public class QuoteListItemSimpleBakBindingImpl extends QuoteListItemSimpleBakBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The superclass does not expose this view, so this private field is the binding's only handle
   * on the text view.
   */
  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public QuoteListItemSimpleBakBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 2 covers the root in slot 0 and the text view in slot 1; there is no id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private QuoteListItemSimpleBakBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only this variable id reaches setItem; any other id returns false.
    if (11 == variableId) {
      setItem((java.lang.Object) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Object item) {
    this.mItem = item;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 2, and 2 & 2 = 2, so the radius is set. When
    // the flags are 0 the pass does nothing.
    if ((dirtyFlags & 2) != 0) {

      BindingAdaptersKt.setCornerRadius(this.mboundView1, -1.0F);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
