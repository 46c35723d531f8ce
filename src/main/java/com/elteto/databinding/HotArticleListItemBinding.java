/*
 * Declares the binding for one hot article list row: a checkbox, an image, time, title, badge and
 * view-count texts, a touch target layout, and a bindable Article. Every inflate and bind factory
 * uses the hot_article_list_item layout and casts the result to this type. The overloads without a
 * component argument use DataBindingUtil's default component. The concrete subclass implements
 * setArticle and the view updates; this class holds the view references and the article.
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
import com.elteto.app.hot.Article;

public abstract class HotArticleListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the constructor's itemLayout argument.
   */
  @NonNull
  public final ConstraintLayout touchTarget;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView viewCountView;

  /**
   * Read back by getArticle; the subclass's setArticle writes it and schedules a rebind.
   */
  @Bindable
  protected Article mArticle;

  /**
   * The view arguments arrive in the order of the subclass's casts, so their positions must stay
   * in step with it.
   */
  protected HotArticleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageView, ConstraintLayout itemLayout, TextView timeView,
      TextView titleView, TextView badgeView, TextView viewCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.touchTarget = itemLayout;
    this.timeView = timeView;
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.viewCountView = viewCountView;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static HotArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated row is added to root; with a null root it stays
    // detached.
    return (HotArticleListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hot_article_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static HotArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so no container layout params are applied.
    return (HotArticleListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hot_article_list_item, null, false, _bindingComponent);
  }

  public static HotArticleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotArticleListItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view that is already inflated; it must come from hot_article_list_item for the cast
    // to hold.
    return (HotArticleListItemBinding)bind(_bindingComponent, view, R.layout.hot_article_list_item);
  }
}
