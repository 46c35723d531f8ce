/*
 * Maps the share layout's views into HotCalendarShareBinding and keeps the included bottom binding
 * in step with it. The layout has no variables of its own, so its work is forwarding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on the
 * included binding. A change that the included binding reports as local field 0 sets dirty bit
 * 0x1, and invalidateAll sets 0x2.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class HotCalendarShareBindingImpl extends HotCalendarShareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits inside the root view at slot 0 and gets slot 1; the id table below fills
    // slots 2 to 9, for 10 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"setting_share_image_bottom"}, new int[] {1}, new int[] {R.layout.setting_share_image_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clParent, 2);
    sViewsWithIds.put(R.id.ivSlogan, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.vBGBottom, 6);
    sViewsWithIds.put(R.id.ivLogo, 7);
    sViewsWithIds.put(R.id.tvHint01, 8);
    sViewsWithIds.put(R.id.tvHint02, 9);
  }

  private long mDirtyFlags;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HotCalendarShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 counts the root, the include and the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HotCalendarShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the included binding is watched as local field 0, the
    // case onFieldChange handles.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[4], (com.elteto.databinding.SettingShareImageBottomBinding) bindings[1], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[3], (android.view.View) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.view.View) bindings[6]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so a full refresh reaches both layouts.
    settingShareImageBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts even when this binding's own flags are clear.
    if (settingShareImageBottom.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one handled; any other id returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBinding((com.elteto.databinding.SettingShareImageBottomBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBottomBinding(
      com.elteto.databinding.SettingShareImageBottomBinding SettingShareImageBottomBinding,
      int fieldId) {
    switch (fieldId) {
      // field id 0 stands for all fields of the included binding
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The flags are cleared but not tested, so the included binding runs whichever bit was set.
    executeBindingsOn(settingShareImageBottom);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner as this one.
    settingShareImageBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, yet every id is reported as set.
    return true;
  }
}
