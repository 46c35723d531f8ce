/*
 * Concrete binding for layout_toolbar_recycler that keeps a dirty bitmask for itself and hands
 * invalidation, pending checks, lifecycle and execution on to its two included bindings. The
 * constructor maps the layout into three slots: slot 0 is the root LinearLayout, slot 1 the
 * toolbar include and slot 2 the refresh-recycler include. It then marks everything dirty. Bit 0x1
 * records a toolbar change, 0x2 a refresh-recycler change and 0x4 a full invalidation.
 * executeBindings clears the mask and then runs each include's pending work.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class LayoutToolbarRecyclerBindingImpl extends LayoutToolbarRecyclerBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  /**
   * -1 sets every bit, so the binding counts as dirty from creation until the first
   * executeBindings clears the mask.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    includedLayouts = new IncludedLayouts(3);
    // Both includes sit under the view at index 0. They land in slots 1 and 2 in the same order as
    // the layout names and ids listed here.
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar", "layout_refresh_recycler"}, new int[] {1, 2}, new int[] {R.layout.layout_toolbar, R.layout.layout_refresh_recycler});
    viewIds = null;
  }

  public LayoutToolbarRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private LayoutToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches the two includes handled in onFieldChange; slot 2 holds the
    // refresh-recycler and slot 1 the toolbar, as set by setIncludes.
    super(bindingComponent, root, 2, (com.elteto.databinding.LayoutRefreshRecyclerBinding) bindings[2], (com.elteto.databinding.LayoutToolbarBinding) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // After the views are mapped, the root's tag is cleared and the root is tagged with this
    // binding, so bind on the same view can find it again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces any partial bits with the single full-invalidation bit 0x4,
        // which is separate from the per-include bits 0x1 and 0x2.
        dirtyFlags = 0x4L;
    }
    // Each include keeps its own dirty state, so each must be invalidated as well for a full
    // rebind.
    layoutToolbar.invalidateAll();
    includeContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Even with this mask at zero, pending work in either include still counts as pending here.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    if (includeContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    includeContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Field 0 is the toolbar include and field 1 the refresh-recycler include. Any other id
      // returns false, so no rebind is requested.
      case 0 :
        return onChangeLayoutToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeLayoutRefreshRecycler((com.elteto.databinding.LayoutRefreshRecyclerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that this change needs a rebind.
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutRefreshRecycler(
      LayoutRefreshRecyclerBinding LayoutRefreshRecycler, int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask under the lock means changes that arrive during execution set
    // new bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The toolbar's pending updates run first, then the refresh-recycler's.
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(includeContent);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // The layout declares no variables, so every id is reported as set and nothing is stored.
      boolean variableSet = true;
      return variableSet;
  }

}
