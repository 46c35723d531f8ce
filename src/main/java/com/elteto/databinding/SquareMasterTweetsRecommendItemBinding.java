/*
 * Declares the views and factory methods for the square_master_tweets_recommend_item layout, which
 * is bound to one Tweets value. The inflate overloads resolve through
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an already inflated
 * view, using the default component when none is passed. A subclass implements setTweets and the
 * view updates, and getTweets returns whatever was last stored in mTweets.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.square.Tweets;

public abstract class SquareMasterTweetsRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView addtimeText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView viewCountText;

  /**
   * Set only by the subclass's setTweets; it stays null until then, or again after null is passed.
   */
  @Bindable
  protected Tweets mTweets;

  /**
   * Views must arrive in this order. Swapping two TextViews would still compile but bind data to
   * the wrong text.
   */
  protected SquareMasterTweetsRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ConstraintLayout container, TextView addtimeText,
      TextView subjectText, TextView topText, TextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
    this.addtimeText = addtimeText;
    this.subjectText = subjectText;
    this.topText = topText;
    this.viewCountText = viewCountText;
  }

  public abstract void setTweets(@Nullable Tweets tweets);

  @Nullable
  public Tweets getTweets() {
    return mTweets;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static SquareMasterTweetsRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterTweetsRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_recommend_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static SquareMasterTweetsRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterTweetsRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_recommend_item, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument form assumes the view came from
   * square_master_tweets_recommend_item.
   */
  public static SquareMasterTweetsRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterTweetsRecommendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SquareMasterTweetsRecommendItemBinding)bind(component, view, R.layout.square_master_tweets_recommend_item);
  }
}
