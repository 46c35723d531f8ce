/*
 * Declares handles for the square_master_tweets_comment_child_item layout: a content TextView, a
 * moreText TextView and the bindable CommentSub that feeds them. setCommentSub is left to the
 * implementation, and getCommentSub returns whatever was last stored in mCommentSub. The static
 * inflate and bind overloads create or attach a binding for that layout and fall back to the
 * default binding component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.square.CommentSub;

public abstract class SquareMasterTweetsCommentChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreText;

  @Bindable
  protected CommentSub mCommentSub;

  @NonNull
  public final TextView content;

  protected SquareMasterTweetsCommentChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moreText, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
    this.content = content;
  }

  /**
   * Implementations store the value in mCommentSub and schedule a rebind so the views follow it.
   */
  public abstract void setCommentSub(@Nullable CommentSub commentSub);

  @Nullable
  public CommentSub getCommentSub() {
    return mCommentSub;
  }

  @NonNull
  public static SquareMasterTweetsCommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsCommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SquareMasterTweetsCommentChildItemBinding>inflateInternal(inflater, R.layout.square_master_tweets_comment_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static SquareMasterTweetsCommentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsCommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SquareMasterTweetsCommentChildItemBinding>inflateInternal(inflater, R.layout.square_master_tweets_comment_child_item, null, false, component);
  }

  public static SquareMasterTweetsCommentChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterTweetsCommentChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SquareMasterTweetsCommentChildItemBinding)bind(component, view, R.layout.square_master_tweets_comment_child_item);
  }
}
