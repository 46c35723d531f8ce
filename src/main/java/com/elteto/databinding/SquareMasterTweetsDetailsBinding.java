/*
 * Declares the typed view fields for the tweet details layout and the static inflate and bind
 * entry points. Two of the fields are nested bindings for the included toolbar and refresh-list
 * layouts. No bindable variable is declared, so the binding only exposes views.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SquareMasterTweetsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshRecyclerBinding includeContent;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView contentText;

  protected SquareMasterTweetsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRefreshRecyclerBinding refreshRecyclerLayout,
      LayoutToolbarBinding toolbarLayout, ImageView ivComment, ImageView ivLike, ImageView ivShare,
      TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = refreshRecyclerLayout;
    // Marks the included binding as owned by this one, so its rebind requests go through this
    // binding. The call must follow the assignment that sets the field.
    setContainedBinding(this.includeContent);
    this.includeToolbar = toolbarLayout;
    setContainedBinding(this.includeToolbar);
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    // The titleText argument is stored as tvCommentCount.
    this.tvCommentCount = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static SquareMasterTweetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent only lends layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SquareMasterTweetsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SquareMasterTweetsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attaches nothing.
    return (SquareMasterTweetsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_details, null, false, bindingComponent);
  }

  public static SquareMasterTweetsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterTweetsDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout.
    return (SquareMasterTweetsDetailsBinding)bind(bindingComponent, view, R.layout.square_master_tweets_details);
  }
}
