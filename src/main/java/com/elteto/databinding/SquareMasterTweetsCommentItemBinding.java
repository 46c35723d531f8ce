/*
 * Declares the view fields and the comment variable for the comment item layout, plus static entry
 * points that inflate that layout or attach to an already inflated view. Subclasses supply
 * setComment; the implementation in this package stores the value in the protected comment field,
 * which getComment returns.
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
import com.elteto.app.square.Comment;

public abstract class SquareMasterTweetsCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final View touchTarget;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CheckBox likeCheckBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Written through setComment in the subclass and read there by executeBindings; null is allowed
   * and leaves the bound views empty.
   */
  @Bindable
  protected Comment comment;

  /**
   * _localFieldCount is the number of observed objects the subclass registers. The replyList
   * argument is stored as rvReply.
   */
  protected SquareMasterTweetsCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, RecyclerView replyList, View touchTarget,
      TextView contentText, CheckBox likeCheckBox, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rvReply = replyList;
    this.touchTarget = touchTarget;
    this.contentText = contentText;
    this.likeCheckBox = likeCheckBox;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return comment;
  }

  @NonNull
  public static SquareMasterTweetsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the parent only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, and the cast
    // relies on this layout id producing this binding type.
    return (SquareMasterTweetsCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_comment_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SquareMasterTweetsCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    return (SquareMasterTweetsCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_comment_item, null, false, bindingComponent);
  }

  public static SquareMasterTweetsCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterTweetsCommentItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; the layout id tells the library which
    // binding to build.
    return (SquareMasterTweetsCommentItemBinding)bind(bindingComponent, view, R.layout.square_master_tweets_comment_item);
  }
}
