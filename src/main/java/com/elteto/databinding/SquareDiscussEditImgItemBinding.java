/*
 * Exposes the two image views of one square_discuss_edit_img_item cell and provides static inflate
 * and bind methods for that layout. Each overload either takes a component or supplies
 * DataBindingUtil's default one. Each then hands the layout id to ViewDataBinding, which returns
 * the concrete binding with both fields set.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for R.layout.square_discuss_edit_img_item: one picked image (or the add tile) with its delete icon.
 */
public abstract class SquareDiscussEditImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDel;

  /**
   * The concrete binding passes the main image first and the delete icon second, matching its
   * slots 1 and 2.
   */
  protected SquareDiscussEditImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivDel = ivDel;
  }

  @NonNull
  public static SquareDiscussEditImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareDiscussEditImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a RecyclerView as root with false, as a list cell needs, gives correct layout params
    // without attaching the view.
    return ViewDataBinding.<SquareDiscussEditImgItemBinding>inflateInternal(inflater, R.layout.square_discuss_edit_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static SquareDiscussEditImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareDiscussEditImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SquareDiscussEditImgItemBinding>inflateInternal(inflater, R.layout.square_discuss_edit_img_item, null, false, component);
  }

  public static SquareDiscussEditImgItemBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareDiscussEditImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from square_discuss_edit_img_item.
    return (SquareDiscussEditImgItemBinding)bind(component, view, R.layout.square_discuss_edit_img_item);
  }
}
