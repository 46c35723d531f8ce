/*
 * Declares typed handles for the views of the square_master_tweets_share layout and for the Tweets
 * value it shows; copying Tweets data into those views is left to a subclass that implements
 * setTweets. The static inflate methods build a new view tree from that layout, and bind wraps a
 * view tree that already exists. The shorter forms of each supply DataBindingUtil's default
 * component and delegate to the longer form. Callers set a Tweets through setTweets and read it
 * back through getTweets, which returns whatever was last stored in mTweets.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class SquareMasterTweetsShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout frameHolder;

  /**
   * Holds the binding of the included bottom layout rather than a plain view; the constructor
   * registers it as contained so it links back to this binding as its container.
   */
  @NonNull
  public final SettingShareImageBottomBinding shareImageBottom;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvHint01;

  @NonNull
  public final TextView tvHint02;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSubject;

  /**
   * Protected so the subclass's setTweets can assign it; it stays null until a Tweets is set, and
   * getTweets returns it unchanged.
   */
  @Bindable
  protected Tweets mTweets;

  /**
   * Each view argument is stored as given with no null check, so the caller must pass views found
   * in the inflated layout; _localFieldCount tells the base class how many observed fields to
   * track.
   */
  protected SquareMasterTweetsShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutContent, FrameLayout frameHolder,
      SettingShareImageBottomBinding shareImageBottom, ImageView ivAvatar, ImageView ivCode,
      RecyclerView rvTag, TextView tvHint01, TextView tvHint02, TextView tvName, TextView tvTime,
      TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutContent = layoutContent;
    this.frameHolder = frameHolder;
    this.shareImageBottom = shareImageBottom;
    // Must come after the assignment above, since it registers the binding already stored in the
    // field.
    setContainedBinding(this.shareImageBottom);
    this.ivAvatar = ivAvatar;
    this.ivCode = ivCode;
    this.rvTag = rvTag;
    this.tvHint01 = tvHint01;
    this.tvHint02 = tvHint02;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvSubject = tvSubject;
  }

  public abstract void setTweets(@Nullable Tweets tweets);

  @Nullable
  public Tweets getTweets() {
    return mTweets;
  }

  @NonNull
  public static SquareMasterTweetsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterTweetsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed on as given; when root is null the new view tree is returned
    // unattached.
    return ViewDataBinding.<SquareMasterTweetsShareBinding>inflateInternal(inflater, R.layout.square_master_tweets_share, root, attachToRoot, component);
  }

  @NonNull
  public static SquareMasterTweetsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterTweetsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and the caller must add the returned root itself.
    return ViewDataBinding.<SquareMasterTweetsShareBinding>inflateInternal(inflater, R.layout.square_master_tweets_share, null, false, component);
  }

  public static SquareMasterTweetsShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterTweetsShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for view under layout square_master_tweets_share; the cast assumes the view
    // was inflated from that layout.
    return (SquareMasterTweetsShareBinding)bind(component, view, R.layout.square_master_tweets_share);
  }
}
