/*
 * Concrete binding for layout_toolbar_holder that maps the root LinearLayout and the toolbar
 * include, and keeps a dirty-bit word for pending work. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to the nested toolbar binding. A whole-object
 * change of that binding is watched as local field 0. There are no bound variables, so
 * executeBindings only clears the flags and runs the toolbar's bindings.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

/**
 * Has no variables. Rebinding only forwards to the toolbar include, observed as field 0.
 */
public class LayoutToolbarHolderBindingImpl extends LayoutToolbarHolderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are two slots: index 0 is the root, and index 1 is the toolbar binding included inside
    // the view at index 0 with the layout_toolbar layout.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a change of the toolbar binding (field 0), and 0x2 is set by invalidateAll.
   * Starting at -1 sets every bit, so a fresh binding counts as pending.
   */
  private long mDirtyFlags = -1L;

  public LayoutToolbarHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 2-slot array using sIncludes. sViewsWithIds is null
    // because no other view with an id is exposed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutToolbarHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the toolbar binding, matching the single case
    // in onFieldChange.
    super(bindingComponent, root, 1, (com.elteto.databinding.LayoutToolbarBinding) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared so that setRootTag can then store this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any earlier 0x1 bit is replaced by 0x2. The value
        // stays nonzero, so hasPendingBindings returns true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so its views are rebound in the same pass through
    // executeBindingsOn.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending for this binding even when this binding's own
    // flags are 0.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding(fieldId);
    }
    return false;
  }

  /**
   * Any fieldId other than 0 is ignored and returns false, so only a whole-object change of the
   * toolbar sets bit 0x1.
   */
  private boolean onChangeToolbarBinding(int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the toolbar runs, so a change that arrives
      // afterwards sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
}
