/*
 * Concrete binding for account_security_pass, whose layout has no expressions of its own, so its
 * work is to keep the included toolbar binding in step. The constructor maps eight slots: the root
 * LinearLayout in 0, the toolbar include in 1 and the views found by id in 2 to 7. It then calls
 * invalidateAll, which marks both this binding and the toolbar dirty. executeBindings only clears
 * this binding's flags and runs the toolbar's pending bindings, and hasPendingBindings and
 * setLifecycleOwner also pass through to the toolbar.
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

public class AccountSecurityPassBindingImpl extends AccountSecurityPassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has eight slots in total: the root, the toolbar binding and six views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The toolbar include lives inside slot 0, the root, and its binding is stored in slot 1 under
    // the include tag layout_toolbar.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPassHint, 2);
    sViewsWithIds.put(R.id.tvPassSEd, 3);
    sViewsWithIds.put(R.id.tvCycleHint, 4);
    sViewsWithIds.put(R.id.tvCycle, 5);
    sViewsWithIds.put(R.id.tvSure, 6);
    sViewsWithIds.put(R.id._switch, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public AccountSecurityPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AccountSecurityPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local field slot; onFieldChange handles it as slot 0.
    super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[1]
        , (android.widget.Switch) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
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
    // The toolbar is invalidated too, so a full rebind also redraws it, not just this binding,
    // which has no expressions.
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
    // The toolbar's pending state is checked outside this lock because its flags belong to that
    // binding.
    if (includeToolbar.hasPendingBindings()) {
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
    // The toolbar gets the same owner, so any LiveData observed in it follows the same lifecycle.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only field id 0 sets bit 0x1; returning true is what lets the base class schedule a
        // rebind, while any other id returns false and requests nothing.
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
    synchronized(this) {
      // The flags are cleared before the toolbar runs, so a change that arrives while the toolbar
      // binds sets a fresh bit for a later pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
