/*
 * Shows one NoticeCond in the root TextView: its name as the text and its selected flag as the
 * view's selected state. setNoticeCond and invalidateAll each set a dirty bit, and executeBindings
 * reads both values and writes them together whenever either bit is present. NoticeCond itself is
 * not observed. Changes made inside it therefore appear only after setNoticeCond is called again
 * or the binding is invalidated.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotNoticePopItemBindingImpl extends HotNoticePopItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id lookups are needed: the layout's only view is the root, which is found in slot 0.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public HotNoticePopItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HotNoticePopItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full pass and 0x1 a new NoticeCond; executeBindings treats both the same
      // through mask 0x3.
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
    // 11 is the variable id for noticeCond; any other id returns false.
    if (11 == variableId) {
      setNoticeCond((com.elteto.app.hot.NoticeCond) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoticeCond(@Nullable com.elteto.app.hot.NoticeCond NoticeCond) {
    this.noticeCond = NoticeCond;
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
    // These defaults apply to a null NoticeCond: the text is cleared and the view is unselected.
    boolean noticeCondSelected = false;
    java.lang.String noticeCondName = null;
    com.elteto.app.hot.NoticeCond noticeCond = this.noticeCond;

    if ((dirtyFlags & 0x3L) != 0) {


      if (((dirtyFlags & 0x3L) != 0)) {
        if (noticeCond != null) {
          // read noticeCond.name
          noticeCondName = noticeCond.getName();
          // read noticeCond.selected
          noticeCondSelected = noticeCond.isSelected();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.nameView.setSelected(noticeCondSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, noticeCondName);
    }
  }
}
