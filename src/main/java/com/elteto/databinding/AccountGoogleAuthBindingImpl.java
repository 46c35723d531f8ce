/*
 * Builds the account_google_auth binding. A static table puts the included toolbar in slot 1 and
 * the switch and two text views in slots 2 to 4, and the constructor hands those slots to the base
 * fields. The layout binds no expressions, so each rebind pass only clears the flags and runs the
 * toolbar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * the toolbar as well.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;

public class AccountGoogleAuthBindingImpl extends AccountGoogleAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 0 is the root, which holds the include tagged layout_toolbar; its binding goes into
    // slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swGoogle, 2);
    sViewsWithIds.put(R.id.tvEdit, 3);
    sViewsWithIds.put(R.id.tvState, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public AccountGoogleAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AccountGoogleAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, and onFieldChange below handles it as field 0.
    super(bindingComponent, root, 1
        , (android.widget.Switch) bindings[2]
        , (LayoutToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field id 0 is BR._all, a change of every property; it sets flag 0x1 and reports the
        // change as handled. Any other id is ignored.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags before the toolbar runs, since nothing in this class reads them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
