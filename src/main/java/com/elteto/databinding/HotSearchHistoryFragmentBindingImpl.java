/*
 * Binds the hot_search_history_fragment layout, which has no variables. The constructor finds its
 * seven views, and the single dirty bit makes executeBindings call hideSoftOnScroll on the root
 * NestedScrollView once per full pass. Because nothing is observed, only invalidateAll can make
 * the binding pending again.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class HotSearchHistoryFragmentBindingImpl extends HotSearchHistoryFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot in the array that mapBindings fills; slot 0 is the root.
    sViewsWithIds.put(R.id.tvHot, 1);
    sViewsWithIds.put(R.id.rvHot, 2);
    sViewsWithIds.put(R.id.space, 3);
    sViewsWithIds.put(R.id.tvHistory, 4);
    sViewsWithIds.put(R.id.ivClear, 5);
    sViewsWithIds.put(R.id.rvHistory, 6);
  }

  // views
  @NonNull
  private final NestedScrollView scrollView;

  private long mDirtyFlags = -1L;

  public HotSearchHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HotSearchHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the base class's parameter order, not in slot order: 5 (ivClear)
    // goes to clearImage, 6 to rvHistory, 2 to rvHot, 3 (space) to spacer, 4 (tvHistory) to
    // historyTitle and 1 (tvHot) to hotTitle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is the only bit used, and it drives the one adapter call in executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // Runs with true on the first pass and after each invalidateAll, since nothing else sets the
      // bit.
      com.elteto.base.BindingAdaptersKt.hideSoftOnScroll(this.scrollView, true);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        break;
    }
    return false;
  }
}
