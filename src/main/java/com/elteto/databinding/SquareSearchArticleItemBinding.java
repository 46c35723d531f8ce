/*
 * Declares typed handles for a search result article item: its cover image, nested RecyclerView,
 * root layout and three text views, plus the Tweets value shown in it. A subclass implements
 * setTweets to store the value and fill the views, and getTweets returns it. The static inflate
 * and bind methods create or attach the binding for square_search_article_item, with the shorter
 * forms supplying DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.square.Tweets;

public abstract class SquareSearchArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * The constructor receives this view as rvRecycler and stores it under the name recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvTimeSource;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Null until setTweets stores a value; getTweets returns it as is.
   */
  @Bindable
  protected Tweets mTweets;

  /**
   * Views are stored as passed, with no null checks; the subclass supplies them cast from its
   * bindings array.
   */
  protected SquareSearchArticleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, RecyclerView rvRecycler,
      ConstraintLayout layoutRoot, TextView tvTimeSource, TextView tvSubject, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.recycler = rvRecycler;
    this.layoutRoot = layoutRoot;
    this.tvTimeSource = tvTimeSource;
    this.tvSubject = tvSubject;
    this.tvViewCount = tvViewCount;
  }

  public abstract void setTweets(@Nullable Tweets tweets);

  @Nullable
  public Tweets getTweets() {
    return mTweets;
  }

  @NonNull
  public static SquareSearchArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareSearchArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when a non-null root is given.
    return ViewDataBinding.<SquareSearchArticleItemBinding>inflateInternal(inflater, R.layout.square_search_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static SquareSearchArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareSearchArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and the caller must add it.
    return ViewDataBinding.<SquareSearchArticleItemBinding>inflateInternal(inflater, R.layout.square_search_article_item, null, false, component);
  }

  public static SquareSearchArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareSearchArticleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from square_search_article_item.
    return (SquareSearchArticleItemBinding)bind(component, view, R.layout.square_search_article_item);
  }
}
