/*
 * Concrete binding for account_update_name_sign. Its constructor locates the views, hands them to
 * the base class and schedules a first bind. One long of dirty flags records what needs redrawing:
 * bit 0 for a change reported by the included toolbar, and bit 1 for the fixed bindings that
 * depend on no variable. executeBindings takes and clears the flags under the object's lock,
 * applies the button's corner radius when bit 1 is set, and then lets the toolbar binding run its
 * own pending work.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class AccountUpdateNameSignBindingImpl extends AccountUpdateNameSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The root view at slot 0 holds one include, layout_toolbar, whose binding lands in slot 2 of
    // the array that mapBindings returns.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Views reached only by id fill slots 3 to 6; the button in slot 1 is not listed here and is
    // found by its tag instead.
    sViewsWithIds.put(R.id.etName, 3);
    sViewsWithIds.put(R.id.flSign, 4);
    sViewsWithIds.put(R.id.etSign, 5);
    sViewsWithIds.put(R.id.tvHint, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public AccountUpdateNameSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns a 7-slot array indexed as in the static
    // tables, with slot 0 holding the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AccountUpdateNameSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (FrameLayout) bindings[4]
        , (LayoutToolbarBinding) bindings[2]
        , (TextView) bindings[6]
        );
    this.button.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The tags cleared above only served to locate views; setRootTag links this binding to the
    // root so later bind calls can find it, and invalidateAll queues the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included toolbar keeps separate flags, so it is invalidated on its own as well as
    // through this binding.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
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
      // Copying and zeroing in one locked step means a bit set by another thread after this point
      // waits for the next pass rather than being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdaptersKt.setCornerRadius(this.button, 2.0f);
    }
    // Runs on every pass, whatever bits were set, so pending toolbar work is flushed together with
    // this layout's.
    executeBindingsOn(toolbar);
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
