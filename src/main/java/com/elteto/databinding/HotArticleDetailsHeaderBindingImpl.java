/*
 * Binds an Article to the article details header. setArticle stores the article, sets dirty bit 0,
 * raises property 11 and requests a rebind. executeBindings later copies the article's avatar,
 * title, source, time, view count and comment count into the views. Bit 1, set by invalidateAll,
 * marks the fixed binding that applies a corner radius of -1.0f to the avatar; because the text
 * bindings test the mask 0x3, they also run after a full invalidation. The layout has no include
 * and no observed field, so hasPendingBindings checks only this binding's flags.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.hot.Article;
import com.elteto.base.BindingAdaptersKt;

public class HotArticleDetailsHeaderBindingImpl extends HotArticleDetailsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings receives a null include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 14 are views found only by id. Slots 1 to 6 are the bound views found by tag,
    // whose tags the constructor clears.
    sViewsWithIds.put(R.id.vBGAuthor, 7);
    sViewsWithIds.put(R.id.holder, 8);
    sViewsWithIds.put(R.id.tvHint, 9);
    sViewsWithIds.put(R.id.space01, 10);
    sViewsWithIds.put(R.id.tvRecommend, 11);
    sViewsWithIds.put(R.id.line01, 12);
    sViewsWithIds.put(R.id.rvRecommend, 13);
    sViewsWithIds.put(R.id.space02, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public HotArticleDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HotArticleDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: the article is a plain variable, so no observable field is registered.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[2]
        , (View) bindings[12]
        , (RecyclerView) bindings[13]
        , (View) bindings[10]
        , (View) bindings[14]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (View) bindings[7]
        );
    this.avatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sourceText.setTag(null);
    this.commentCountText.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    this.viewCountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 11 is the only one this binding accepts. Any other id is ignored and reported as
    // not set by returning false.
    if (11 == variableId) {
      setArticle((Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable Article Article) {
    // There is no equality check, so setting the same article again still marks bit 0 and rebinds
    // all the texts.
    this.article = Article;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The notification goes out before the rebind is requested, and the views change later, when
    // executeBindings runs.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String articleCommentCountExt2 = null;
    boolean articleCommentCountExt2Null = false;
    java.lang.String articleViewCountExt = null;
    java.lang.String articleAvatar = null;
    java.lang.String articleTitle = null;
    java.lang.String articleCommentCountExt2OrDefault = null;
    java.lang.String articleTimeExt = null;
    // The field is read once into a local, so every view in this pass sees the same article even
    // if setArticle runs meanwhile.
    com.elteto.app.hot.Article article = this.article;
    java.lang.String articleSource = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null article skips these reads, so the avatar, title, source, time and view-count
        // values stay null and are passed to their views as null.
        if (article != null) {
          // read article.commentCountExt2
          articleCommentCountExt2 = article.getCommentCountExt2();
          // read article.viewCountExt
          articleViewCountExt = article.getViewCountExt();
          // read article.avatar
          articleAvatar = article.getAvatar();
          // read article.title
          articleTitle = article.getTitle();
          // read article.timeExt
          articleTimeExt = article.getTimeExt();
          // read article.source
          articleSource = article.getSource();
        }


        // read article.commentCountExt2 == null
        articleCommentCountExt2Null = (articleCommentCountExt2) == (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(articleCommentCountExt2Null) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // a missing comment count falls back to a zero-count label
        articleCommentCountExt2OrDefault = articleCommentCountExt2Null ? "\u5168\u90e8\u8bc4\u8bba(0)" : articleCommentCountExt2;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only after invalidateAll. setArticle sets bit 0 alone, so changing the article does
      // not reapply the radius.
      BindingAdaptersKt.setCornerRadius(this.avatar, -1.0f);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Worked case: after setArticle alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
      // avatar and texts rebind. After invalidateAll the flags are 0x2, which also passes this
      // mask.
      BindingAdaptersKt.bindAvatar(this.avatar, articleAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, articleSource);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, articleCommentCountExt2OrDefault);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, articleTimeExt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, articleViewCountExt);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so every field-change callback is declined.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): null
      flag 2 (0x4L): article.commentCountExt2 != null
      flag 3 (0x8L): article.commentCountExt2 == null
    flag mapping end*/
}
