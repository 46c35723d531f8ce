/*
 * Concrete binding for layout_gavin. It maps the single root Space view, clears that view's tag
 * and keeps a dirty-flag word guarded by this object's lock. invalidateAll sets the flags and
 * requests a rebind. executeBindings then clears them without updating any view. setData only
 * stores the value.
 */
package kline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kline.BR;

public class LayoutGavinBindingImpl extends LayoutGavinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LayoutGavinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects one view from root into an array, and index 0 is cast to Space by the
    // next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutGavinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Space) bindings[0]
        );
    this.space.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false, telling the caller the variable is not
    // part of this layout.
    if (BR.data == variableId) {
      setData((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Object Data) {
    this.data = Data;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost
      // between the two steps.
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // batch finished
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers rebinding.
    return false;
  }

}
