/*
 * Declares handles for the square_master_tweets_comment_header layout. These are the avatar image,
 * a separator view, the root ConstraintLayout, name and keyword texts, a checkbox, and discuss
 * count and reading texts, plus the bindable Comment that an implementation binds into them. The
 * static inflate and bind overloads either create a binding for that layout or attach one to a
 * view already inflated. They use the default binding component when none is given.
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

import com.elteto.R;
import com.elteto.app.square.Comment;

public abstract class SquareMasterTweetsCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View separatorView;

  @Bindable
  protected Comment mComment;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final CheckBox likeCheckBox;

  @NonNull
  public final TextView discussCountText;

  @NonNull
  public final TextView readingText;

  /**
   * The parameter order fixes which view goes where. focusCheckBox is stored as likeCheckBox and
   * countText as readingText, so callers must pass the views in this order.
   */
  protected SquareMasterTweetsCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, View separatorView,
      ConstraintLayout rootLayout, TextView nameText, TextView keywordText, CheckBox focusCheckBox,
      TextView discussCountText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.separatorView = separatorView;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.keywordText = keywordText;
    this.likeCheckBox = focusCheckBox;
    this.discussCountText = discussCountText;
    this.readingText = countText;
  }

  /**
   * Implementations store the Comment in mComment and schedule the rebind that pushes it into the
   * views.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static SquareMasterTweetsCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal; the non-deprecated overloads supply the
    // default one.
    return ViewDataBinding.<SquareMasterTweetsCommentHeaderBinding>inflateInternal(inflater, R.layout.square_master_tweets_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static SquareMasterTweetsCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterTweetsCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SquareMasterTweetsCommentHeaderBinding>inflateInternal(inflater, R.layout.square_master_tweets_comment_header, null, false, component);
  }

  public static SquareMasterTweetsCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterTweetsCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's id and casts the result to this type.
    return (SquareMasterTweetsCommentHeaderBinding)bind(component, view, R.layout.square_master_tweets_comment_header);
  }
}
