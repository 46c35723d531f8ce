/*
 * Maps the list item layout's views into HotCalendarListItemBinding and copies a CalendarEvent's
 * title, custom name and custom logo onto them. Two dirty bits drive executeBindings: 0x1 is set
 * by setEvent and 0x2 by invalidateAll. The event's getters are called only when either bit is
 * set. The icon's corner radius is applied only on a full refresh, while the logo URL and both
 * texts are applied whenever either bit is set.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.R;
import com.elteto.app.hot.CalendarEvent;

public class HotCalendarListItemBindingImpl extends HotCalendarListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 are absent here; those are the views (ivIcon, tvName, tvTitle) whose tags the
    // constructor clears. The highest slot is 7, hence 8 slots in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.lineT, 5);
    sViewsWithIds.put(R.id.lineB, 6);
    sViewsWithIds.put(R.id.ivTag, 7);
  }

  private long mDirtyFlags;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HotCalendarListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HotCalendarListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes ivIcon, 7 ivTag, 6 lineB, 5 lineT, 2 tvName, 3 tvTitle and 4 tvTime,
    // following the parent's parameter order.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[7], (android.view.View) bindings[6], (android.view.View) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mDirtyFlags = -1L;
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full refresh, the only case that reapplies the corner radius.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 11 is the BR id of the event variable
    if (11 == variableId) {
      setEvent((com.elteto.app.hot.CalendarEvent) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable CalendarEvent Event) {
    this.mEvent = Event;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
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
    java.lang.String eventCustomLogo = null;
    java.lang.String eventCustomName = null;
    // The field is copied once into a local, so all three getters below read from the same event.
    com.elteto.app.hot.CalendarEvent event = mEvent;
    java.lang.String eventTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null event the three strings stay null, so the icon gets a null URL and both texts
      // are set to null.
      if (event != null) {
        // read event.title
        eventTitle = event.getTitle();
        // read event.customLogo
        eventCustomLogo = event.getCustomLogo();
        // read event.customName
        eventCustomName = event.getCustomName();
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The radius does not depend on the event, so a plain setEvent, with flags 0x1 and 0x1 & 0x2
      // = 0, skips this call.
      com.elteto.base.BindingAdaptersKt.setCornerRadius(this.ivIcon, (float) -1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // After setEvent alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the URL and texts update.
      com.elteto.base.BindingAdaptersKt.bindUrl(this.ivIcon, eventCustomLogo);
      TextViewBindingAdapter.setText(this.tvName, eventCustomName);
      TextViewBindingAdapter.setText(this.tvTitle, eventTitle);
    }
  }
}
