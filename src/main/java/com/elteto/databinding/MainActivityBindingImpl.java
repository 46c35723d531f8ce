/*
 * Concrete binding for main_activity that maps three slots: slot 0 is the root FrameLayout, slot 1
 * the bottom navigation and slot 2 the holder, which is located by view id. Its only state is a
 * single dirty bit, 0x1. Construction and invalidateAll set that bit, and executeBindings uses it
 * to clear the navigation view's icon tint. Nothing is observed and no variables exist, so once
 * that first pass has run there is nothing left to rebind.
 */
package com.elteto.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elteto.R;

public class MainActivityBindingImpl extends MainActivityBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  private long dirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // The holder is found by view id for slot 2; slot 1 is filled from the navigation view's
    // binding tag.
    viewIds.put(R.id.holder, 2);
  }

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means this binding observes nothing, which matches the empty switch
    // in onFieldChange.
    super(bindingComponent, root, 0, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1], (android.widget.FrameLayout) bindings[2]);
    // Clearing the tags, after the views are mapped, leaves only the root tagged with this
    // binding.
    this.bottomNavigation.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, so every invalidation leads to the same single update.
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
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Runs only after construction or invalidateAll. Passing a null tint list makes
    // BottomNavigationView draw the item icons in their own colours instead of tinting them.
    if ((dirtyFlags & 0x1L) != 0) {
      bottomNavigation.setItemIconTintList((ColorStateList) null);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no fields are observed, so every change is ignored.
    switch (localFieldId) {
    }
    return false;
  }
}
