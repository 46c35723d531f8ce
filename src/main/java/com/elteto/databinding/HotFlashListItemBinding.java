/*
 * Declares the views of the hot_flash_list_item layout as final public fields, plus the bindable
 * Flash variable. Static inflate and bind factories pass that layout id to ViewDataBinding, which
 * returns a concrete subclass. That subclass supplies the views through the protected constructor
 * and implements setFlash, and getFlash returns the value it stored.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.hot.Flash;

public abstract class HotFlashListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Written only by a subclass's setFlash and null until a Flash is set.
   */
  @Bindable
  protected Flash mFlash;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View divider;

  @NonNull
  public final View viewSpacer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CheckBox cbDown;

  @NonNull
  public final TextView tvUpCount;

  @NonNull
  public final TextView tvDownCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CheckBox cbUp;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * This binding has no included layout, so unlike the details binding it registers no contained
   * binding.
   */
  protected HotFlashListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivArrow, View divider, View viewSpacer, RecyclerView recycler,
      TextView tvTag, TextView tvContent, CheckBox cbDown, TextView tvUpCount, TextView tvDownCount,
      TextView tvTime, CheckBox cbUp, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.divider = divider;
    this.viewSpacer = viewSpacer;
    this.recycler = recycler;
    this.tvTag = tvTag;
    this.tvContent = tvContent;
    this.cbDown = cbDown;
    this.tvUpCount = tvUpCount;
    this.tvDownCount = tvDownCount;
    this.tvTime = tvTime;
    this.cbUp = cbUp;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Abstract here; the concrete binding decides how a new Flash is observed and when the views
   * update.
   */
  public abstract void setFlash(@Nullable Flash flash);

  @Nullable
  public Flash getFlash() {
    return mFlash;
  }

  @NonNull
  public static HotFlashListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<HotFlashListItemBinding>inflateInternal(inflater, R.layout.hot_flash_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HotFlashListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<HotFlashListItemBinding>inflateInternal(inflater, R.layout.hot_flash_list_item, null, false, bindingComponent);
  }

  public static HotFlashListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotFlashListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an already inflated hot_flash_list_item; the cast relies on the
    // binding built for that layout id being of this type.
    return (HotFlashListItemBinding)bind(bindingComponent, view, R.layout.hot_flash_list_item);
  }
}
