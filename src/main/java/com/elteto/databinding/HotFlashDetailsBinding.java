/*
 * Declares the views of the hot_flash_details layout as final public fields, plus the bindable
 * Flash variable. Static inflate and bind factories pass the layout id to ViewDataBinding, which
 * builds the concrete binding. Subclasses fill the fields through the protected constructor and
 * implement setFlash; getFlash just returns the last value stored in mFlash.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.hot.Flash;

public abstract class HotFlashDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivExchange;

  @Bindable
  protected Flash mFlash;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShare;

  /**
   * This field is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CheckBox cbDown;

  @NonNull
  public final CheckBox cbUp;

  @NonNull
  public final ConstraintLayout rlOption;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments arrive in a different order from the fields, and each is stored under its own
   * name, so callers must pass the views in this parameter order.
   */
  protected HotFlashDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, LayoutToolbarBinding toolbar, ImageView ivExchange, ImageView ivShare,
      ImageView ivAction, RecyclerView recycler, ConstraintLayout rlOption, TextView tvContent,
      CheckBox cbDown, TextView tvSource, TextView tvNotice, TextView tvTimeType, TextView tvTitle,
      CheckBox cbUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.toolbar = toolbar;
    // Needs the field assigned on the line above, because it records this binding as the container
    // of the toolbar binding.
    setContainedBinding(this.toolbar);
    this.ivExchange = ivExchange;
    this.ivShare = ivShare;
    this.ivAction = ivAction;
    this.recycler = recycler;
    this.rlOption = rlOption;
    this.tvContent = tvContent;
    this.cbDown = cbDown;
    this.tvSource = tvSource;
    this.tvNotice = tvNotice;
    this.tvTimeType = tvTimeType;
    this.tvTitle = tvTitle;
    this.cbUp = cbUp;
  }

  public abstract void setFlash(@Nullable Flash flash);

  @Nullable
  public Flash getFlash() {
    return mFlash;
  }

  @NonNull
  public static HotFlashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<HotFlashDetailsBinding>inflateInternal(inflater, R.layout.hot_flash_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HotFlashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<HotFlashDetailsBinding>inflateInternal(inflater, R.layout.hot_flash_details, null, false, bindingComponent);
  }

  public static HotFlashDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotFlashDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must already come from hot_flash_details; the cast relies on the binding built for
    // that layout id being of this type.
    return (HotFlashDetailsBinding)bind(bindingComponent, view, R.layout.hot_flash_details);
  }
}
