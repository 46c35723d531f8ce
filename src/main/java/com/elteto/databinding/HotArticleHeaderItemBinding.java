/*
 * Declares the binding for one header item: an image, a title and the constraint layout around
 * them, plus a bindable Article. Every inflate and bind factory resolves to the
 * hot_article_header_item layout and casts what ViewDataBinding returns, so that layout must
 * produce this binding type or the cast fails. The overloads without a component argument fill it
 * in from DataBindingUtil's default component. The concrete subclass supplies setArticle and the
 * view updates.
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
import com.elteto.app.hot.Article;

public abstract class HotArticleHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Read by getArticle; only the subclass's setArticle writes it, marking the binding dirty at the
   * same time.
   */
  @Bindable
  protected Article mArticle;

  /**
   * The view arguments arrive in the order of the subclass's casts, so their positions must stay
   * in step with it.
   */
  protected HotArticleHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.itemLayout = itemLayout;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static HotArticleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotArticleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; with a null root the view
    // stays detached.
    return (HotArticleHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hot_article_header_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static HotArticleHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotArticleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so no layout params from a container are applied to the root.
    return (HotArticleHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hot_article_header_item, null, false, _bindingComponent);
  }

  public static HotArticleHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotArticleHeaderItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view that is already inflated instead of inflating one; the view must come from
    // hot_article_header_item.
    return (HotArticleHeaderItemBinding)bind(_bindingComponent, view, R.layout.hot_article_header_item);
  }
}
