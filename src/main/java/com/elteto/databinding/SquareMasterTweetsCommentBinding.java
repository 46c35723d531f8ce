/*
 * Declares typed view handles for the square_master_tweets_comment layout. The layout holds two
 * nested bindings, a toolbar and a refresh-plus-list block, and a title TextView. Instances are
 * created through the static inflate and bind methods, which end in
 * ViewDataBinding.inflateInternal or bind with that layout id and use the default binding
 * component when none is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SquareMasterTweetsCommentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshRecyclerBinding includeContent;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView title;

  /**
   * Each nested binding is registered with setContainedBinding, so this binding becomes its
   * container. The refreshRecycler argument is stored as includeContent.
   */
  protected SquareMasterTweetsCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRefreshRecyclerBinding refreshRecycler,
      LayoutToolbarBinding toolbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = refreshRecycler;
    setContainedBinding(this.includeContent);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.title = title;
  }

  @NonNull
  public static SquareMasterTweetsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SquareMasterTweetsCommentBinding>inflateInternal(inflater, R.layout.square_master_tweets_comment, root, attachToRoot, component);
  }

  @NonNull
  public static SquareMasterTweetsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SquareMasterTweetsCommentBinding>inflateInternal(inflater, R.layout.square_master_tweets_comment, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static SquareMasterTweetsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterTweetsCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SquareMasterTweetsCommentBinding)bind(component, view, R.layout.square_master_tweets_comment);
  }
}
