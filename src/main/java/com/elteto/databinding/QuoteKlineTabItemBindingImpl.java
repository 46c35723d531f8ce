/*
 * Binds a TabModel to the tab's single TextView: the selected state follows getSelected and the
 * text follows getTitle. setModel and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. The framework later calls executeBindings, which takes and clears the
 * flags and pushes both values to the view when either low bit was set.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kline.TabModel;

public class QuoteKlineTabItemBindingImpl extends QuoteKlineTabItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0 marks a model change and bit 1 a full invalidation. The -1 start value is replaced by 2
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public QuoteKlineTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private QuoteKlineTabItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.tabTextView.setTag(null);
    setRootTag(root);
    // Forces a first pass, so a fresh binding shows "not selected" and a null title until a model
    // arrives.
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
    // Only this variable id is routed to setModel; any other id leaves the binding unchanged and
    // returns false.
    if (11 == variableId) {
      setModel((TabModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TabModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing happen together under the lock, so a setModel that races this pass
      // re-sets its bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    boolean isSelected = false;
    java.lang.String javaLangStringModelTitle = null;
    kline.TabModel model = mModel;
    long dirtyFlagsUnmask = dirtyFlags & 3;

    // Example: setModel on a bound view leaves flags at 1, and 1 & 3 = 1, so both values are read.
    // With a null model they stay false and null and are still applied.
    if ((dirtyFlagsUnmask != 0) && (model != null)) {
      isSelected = model.getSelected();
      javaLangStringModelTitle = model.getTitle();
    }
    if (dirtyFlagsUnmask != 0) {
      this.tabTextView.setSelected(isSelected);
      TextViewBindingAdapter.setText(this.tabTextView, javaLangStringModelTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
