/*
 * Binds one TabEditable to a check box inside a frame. Calling setTabEditable, or setVariable with
 * id 11, stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * then reads the item's stable, selected and name values and pushes them into the check box and
 * the frame. Bit 0x2 also triggers a corner radius on the frame, so the radius is applied only on
 * a full invalidation such as construction. Dirty flags are read and reset under the instance
 * lock.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.R;
import com.elteto.base.BindingAdaptersKt;

public class QuoteTabEditItemBindingImpl extends QuoteTabEditItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, both views are found only through their binding tags, which is why the
    // check box tag is cleared below as well.
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout rootLayout;

  public QuoteTabEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2: index 0 is the root frame and index 1 the check box.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private QuoteTabEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        );
    // Cleared because the check box was located by its binding tag rather than by id.
    this.checkBox.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 rather than OR-ing, so a pending 0x1 is dropped; 0x2 alone still passes the
        // 0x3 mask that refreshes the item's values, and it also passes the 0x2 check for the
        // corner radius.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // 11 is the same id that setTabEditable passes to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (11 == variableId) {
            // A value that is not a TabEditable throws ClassCastException here.
            setTabEditable((com.elteto.app.quote.TabEditable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setTabEditable(@Nullable com.elteto.app.quote.TabEditable TabEditable) {
    this.mTabEditable = TabEditable;
    synchronized(this) {
        // OR keeps any bits already pending, such as 0x2 from invalidateAll, so a scheduled corner
        // radius is not lost.
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 11 first; requestRebind then schedules executeBindings, which
    // picks up bit 0x1.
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
    boolean tabEditableTabSelected = false;
    java.lang.String tabEditableTabName = null;
    boolean tabEditableTabStable = false;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so all three getters in this pass work on the same object.
    com.elteto.app.quote.TabEditable tabEditable = mTabEditable;
    boolean tabEditableTabStableReverse = false;
    int tabEditableTabStableCheckBoxAndroidColorColor79CheckBoxAndroidColorColor33 = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item keeps the defaults: stable false, selected false and name null. These bind
        // to an unchecked, enabled check box with no text and colour color33.
        if (tabEditable != null) {
            // read tabEditable.tabStable
            tabEditableTabStable = tabEditable.getTabStable();
            // read tabEditable.tabSelected
            tabEditableTabSelected = tabEditable.getTabSelected();
            // read tabEditable.tabName
            tabEditableTabName = tabEditable.getTabName();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(tabEditableTabStable) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read !tabEditable.tabStable
        tabEditableTabStableReverse = !tabEditableTabStable;
        // read tabEditable.tabStable ? @color/color79 : @color/color33
        tabEditableTabStableCheckBoxAndroidColorColor79CheckBoxAndroidColorColor33 = ((tabEditableTabStable) ? (getColorFromResource(checkBox, R.color.color79)) : (getColorFromResource(checkBox, R.color.color33)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The adapter calls setChecked only when the state differs, so a rebind with an unchanged
        // value does not fire the check-change listener.
        CompoundButtonBindingAdapter.setChecked(this.checkBox, tabEditableTabSelected);
        this.checkBox.setEnabled(tabEditableTabStableReverse);
        // The adapter compares against the current text and skips the call when it is unchanged.
        TextViewBindingAdapter.setText(this.checkBox, tabEditableTabName);
        this.checkBox.setTextColor(tabEditableTabStableCheckBoxAndroidColorColor79CheckBoxAndroidColorColor33);
        // Frame and check box get the same enabled value, so a stable tab disables the whole row.
        this.rootLayout.setEnabled(tabEditableTabStableReverse);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Reached only when bit 0x2 is set, either by invalidateAll or by the all-ones initial
        // value; 2f is the radius passed to setCornerRadius.
        BindingAdaptersKt.setCornerRadius(this.rootLayout, 2f);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
