/*
 * Declares the view fields and factory methods for the square_master_tweets_item layout, which has
 * one bound Tweets value. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap a view that is already inflated. Both fall back to the
 * default component when none is passed. A subclass implements setTweets, which stores the tweet
 * in mTweets for getTweets and does the actual view updates.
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
import com.elteto.app.square.Tweets;

/**
 * Each view field is final and assigned once in the constructor, so a binding stays tied to the
 * views of one inflated row.
 */
public abstract class SquareMasterTweetsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFollow;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ConstraintLayout touchTarget;

  @NonNull
  public final CheckBox collectCheckBox;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CheckBox likeCheckBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView addtimeText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView viewCountText;

  /**
   * Filled only through the subclass's setTweets; it stays null until then, or again after null is
   * passed.
   */
  @Bindable
  protected Tweets mTweets;

  /**
   * Parameter names differ from the fields they fill: focusCheckBox becomes cbFollow,
   * selectedCheckBox becomes checkBox, tagList becomes rvTag and container becomes touchTarget.
   * Views must arrive in exactly this order, and swapping two of the same type would still compile
   * but put data on the wrong view.
   */
  protected SquareMasterTweetsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox focusCheckBox, CheckBox selectedCheckBox, ImageView avatarImage, ImageView coverImage,
      RecyclerView tagList, ConstraintLayout container, CheckBox collectCheckBox,
      TextView commentCount, TextView messageText, CheckBox likeCheckBox, TextView nameText,
      TextView likeCount, TextView addtimeText, TextView subjectText, TextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFollow = focusCheckBox;
    this.checkBox = selectedCheckBox;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.rvTag = tagList;
    this.touchTarget = container;
    this.collectCheckBox = collectCheckBox;
    this.commentCount = commentCount;
    this.messageText = messageText;
    this.likeCheckBox = likeCheckBox;
    this.nameText = nameText;
    this.likeCount = likeCount;
    this.addtimeText = addtimeText;
    this.subjectText = subjectText;
    this.viewCountText = viewCountText;
  }

  public abstract void setTweets(@Nullable Tweets tweets);

  @Nullable
  public Tweets getTweets() {
    return mTweets;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static SquareMasterTweetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterTweetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static SquareMasterTweetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterTweetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form assumes the view came
   * from square_master_tweets_item.
   */
  public static SquareMasterTweetsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterTweetsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SquareMasterTweetsItemBinding)bind(component, view, R.layout.square_master_tweets_item);
  }
}
