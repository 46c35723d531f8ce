/*
 * Concrete binding for account_verity_code. It maps the inflated views into the base fields, keeps
 * one image view of its own, and applies bindings driven by a long of dirty flags. Bit 1 marks the
 * fixed bindings: a radius of 2.0f on the button and on one edit field, and a text-clear link from
 * the image view to that field. Bit 0 records a change reported by the included toolbar.
 * executeBindings clears the flags under the lock, applies the fixed bindings when bit 1 is set,
 * then flushes the toolbar.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class AccountVerityCodeBindingImpl extends AccountVerityCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 4 receives the toolbar binding. The code field (1), icon (2) and button (3) are found
    // by tag, and the id-only views fill slots 5 to 7.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etAccount, 5);
    sViewsWithIds.put(R.id.tvCode, 6);
    sViewsWithIds.put(R.id.pbCode, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ImageView icon;

  public AccountVerityCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AccountVerityCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single observed object, the toolbar, which onFieldChange
    // receives as local field 0.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (EditText) bindings[5]
        , (EditText) bindings[1]
        , (LayoutToolbarBinding) bindings[4]
        , (ProgressBar) bindings[7]
        , (TextView) bindings[6]
        );
    this.button.setTag(null);
    this.codeEdit.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The icon has no public field; within this class it serves only as the target of the
    // text-clear binding below.
    this.icon = (ImageView) bindings[2];
    this.icon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone is enough to reapply every fixed binding on the next executeBindings.
      mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdaptersKt.setCornerRadius(this.button, 2.0f);
      BindingAdaptersKt.setCornerRadius(this.codeEdit, 2.0f);
      // Runs only after invalidateAll, because a toolbar change sets bit 0 alone; the adapter
      // receives the code field view itself, not its current text.
      BindingAdaptersKt.bindTextClear(this.icon, codeEdit);
    }
    executeBindingsOn(includeToolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
