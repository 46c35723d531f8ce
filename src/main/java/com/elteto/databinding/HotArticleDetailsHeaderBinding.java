/*
 * Exposes the views of the hot_article_details_header layout together with one bindable Article
 * variable. The views include an image view, several text views, a recycler view, a frame, spacer
 * views and a divider view. The static inflate and bind factories resolve the layout through
 * ViewDataBinding and return the concrete subclass. setArticle is left to that subclass, which
 * stores the value in the protected field that getArticle reads.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.hot.Article;

public abstract class HotArticleDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final View authorBackground;

  @Bindable
  protected Article article;

  /**
   * The parameter order fixes which mapped view goes into each field. The subclass passes array
   * slots in exactly this order, so any reordering here has to be matched there.
   */
  protected HotArticleDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout holder, ImageView avatar, View line,
      RecyclerView recommendList, View space1, View space2, TextView sourceText,
      TextView commentCountText, TextView hintText, TextView recommendTitle, TextView timeText,
      TextView titleText, TextView viewCountText, View authorBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.avatar = avatar;
    this.line = line;
    this.rvRecommend = recommendList;
    this.space1 = space1;
    this.space2 = space2;
    this.sourceText = sourceText;
    this.commentCountText = commentCountText;
    this.hintText = hintText;
    this.recommendTitle = recommendTitle;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewCountText = viewCountText;
    this.authorBackground = authorBackground;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Null is accepted
   * and leaves the bound texts empty.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return article;
  }

  @NonNull
  public static HotArticleDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotArticleDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hot_article_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static HotArticleDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotArticleDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hot_article_details_header, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of inflating a new one, using the default
   * component.
   */
  public static HotArticleDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotArticleDetailsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here makes the binding be built for hot_article_details_header before
    // it is cast to this type.
    return (HotArticleDetailsHeaderBinding)bind(component, view, R.layout.hot_article_details_header);
  }
}
