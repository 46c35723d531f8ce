/*
 * Maps the views of the calendar list layout into the fields of HotCalendarListBinding and runs
 * its binding cycle. The layout binds no variables, so setVariable accepts any id and
 * executeBindings only clears the dirty bits. The static table gives each view id its slot in the
 * array that mapBindings fills. The private constructor then passes those slots on in the parent's
 * parameter order.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class HotCalendarListBindingImpl extends HotCalendarListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root layout, so mapped ids start at 1; the highest slot is 8, which is why
    // mapBindings is asked for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBGTop, 1);
    sViewsWithIds.put(R.id.ivCal, 2);
    sViewsWithIds.put(R.id.tvMonth, 3);
    sViewsWithIds.put(R.id.ivToggle, 4);
    sViewsWithIds.put(R.id.ivShare, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.cal, 7);
    sViewsWithIds.put(com.norsarex.R.id.recycler, 8);
  }

  private long mDirtyFlags;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HotCalendarListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HotCalendarListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters: slot 7 becomes calendar, the first
    // view argument, and slot 1 becomes vBGTop, the last.
    super(bindingComponent, root, 0, (me.gavin.widget.vcalendar.VCalendar) bindings[7], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4], (android.view.View) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[3], (android.view.View) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough with no variables; it keeps hasPendingBindings true until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set even though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
