/*
 * Concrete binding for layout_toolbar_tab that tracks its own dirty mask and hands invalidation,
 * pending checks, lifecycle and execution on to the toolbar include. The constructor maps four
 * slots: slot 0 is the root LinearLayout, slot 1 the toolbar include, and slots 2 and 3 the
 * indicator and pager, which are located by view id. Bit 0x1 records a toolbar change and 0x2 a
 * full invalidation. executeBindings clears the mask and runs only the toolbar's pending work,
 * because no view here has bound expressions.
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

public class LayoutToolbarTabBindingImpl extends LayoutToolbarTabBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    includedLayouts = new IncludedLayouts(4);
    // The toolbar include sits under the view at index 0 and fills slot 1.
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    viewIds = new SparseIntArray();
    // The indicator and pager are found by their view ids and placed in slots 2 and 3.
    viewIds.put(R.id.magicIndicator, 2);
    viewIds.put(R.id.viewPager, 3);
  }

  public LayoutToolbarTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private LayoutToolbarTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the toolbar include, which is the only observed field in
    // onFieldChange.
    super(bindingComponent, root, 1, (com.elteto.databinding.LayoutToolbarBinding) bindings[1], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit, kept separate from the toolbar change bit 0x1.
        dirtyFlags = 0x2L;
    }
    // The include has its own dirty state, so a full rebind must invalidate it too.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending toolbar work counts as pending here even when this mask is zero.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only field 0, the toolbar, is observed; every other id returns false and requests no
      // rebind.
      case 0 :
        return onChangeLayoutToolbar((com.elteto.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so concurrent changes set new bits for a
      // later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Nothing in this layout is bound directly, so running the toolbar's pending updates is the
    // only work.
    executeBindingsOn(layoutToolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables exist for this layout, so every id is reported as set.
      boolean variableSet = true;
      return variableSet;
  }

}
