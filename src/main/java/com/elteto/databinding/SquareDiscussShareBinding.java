/*
 * Exposes the views of the square_discuss_share layout, including the binding of an included
 * bottom section. It provides static inflate and bind entry points for that layout. Every overload
 * ends in ViewDataBinding with R.layout.square_discuss_share. The overloads without a component
 * use DataBindingUtil's default. The protected constructor stores each view and links the included
 * bottom binding as a child of this one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elteto.R;

/**
 * Binding for R.layout.square_discuss_share: the discussion card that is captured and shared, and the share bottom.
 */
public abstract class SquareDiscussShareBinding extends ViewDataBinding {
  /**
   * The top ConstraintLayout of the card.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * A binding, not a view, because the bottom section comes from an included layout.
   */
  @NonNull
  public final SettingShareImageBottomBinding includeBottom;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The concrete binding passes these in this fixed order; the included bottom binding comes
   * second, between clParent and ivAvatar.
   */
  protected SquareDiscussShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent,
      SettingShareImageBottomBinding includeBottom,
      ImageView ivAvatar,
      TextView tvName,
      TextView tvTime,
      TextView tvContent,
      ImageView ivSingle,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.includeBottom = includeBottom;
    // Links the bottom binding to this one right after it is stored, so it is never linked while
    // the field is unset.
    setContainedBinding(this.includeBottom);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.ivSingle = ivSingle;
    this.recycler = recycler;
  }

  @NonNull
  public static SquareDiscussShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareDiscussShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root gives the new view its layout params; when attachToRoot is true the view is also
    // added to root.
    return ViewDataBinding.<SquareDiscussShareBinding>inflateInternal(inflater, R.layout.square_discuss_share, root, attachToRoot, component);
  }

  @NonNull
  public static SquareDiscussShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareDiscussShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the view is only measured correctly once it is added to a container
    // or measured explicitly.
    return ViewDataBinding.<SquareDiscussShareBinding>inflateInternal(inflater, R.layout.square_discuss_share, null, false, component);
  }

  public static SquareDiscussShareBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareDiscussShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from square_discuss_share.
    return (SquareDiscussShareBinding)bind(component, view, R.layout.square_discuss_share);
  }
}
