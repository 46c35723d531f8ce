/*
 * Gives typed access to the square_master_header_item layout: two ImageViews, the ConstraintLayout
 * root, a TextView and a plain View. The inflate and bind overloads mirror each other. The ones
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants. Those call ViewDataBinding.inflateInternal or the static bind with the
 * square_master_header_item layout id.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SquareMasterHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vTip;

  /**
   * The arguments are stored by position, not by name: the first ImageView goes to ivAvatar, the
   * second to ivLevel, then come constraintLayout, tvName and vTip. A subclass must pass them in
   * this order.
   */
  protected SquareMasterHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ConstraintLayout constraintLayout, TextView nameText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = imageFirst;
    this.ivLevel = imageSecond;
    this.constraintLayout = constraintLayout;
    this.tvName = nameText;
    this.vTip = divider;
  }

  @NonNull
  public static SquareMasterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SquareMasterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item root is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_header_item, null, false, component);
  }

  public static SquareMasterHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so view must have been inflated from
    // square_master_header_item.
    return (SquareMasterHeaderItemBinding)bind(component, view, R.layout.square_master_header_item);
  }
}
