/*
 * Fills a header item from an Article: the image from its first image URL, the title text, and a
 * fixed corner radius on the layout. setArticle stores the article and sets bit 0x1, invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings later reads and clears the bits under
 * the lock and updates only the views whose bits are set. Variable id 11 is the only one
 * setVariable accepts.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.app.hot.Article;

public class HotArticleHeaderItemBindingImpl extends HotArticleHeaderItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id table: all three views are found through their tags, and the casts fix the
    // layout at slot 0, the image at slot 1 and the title at slot 2.
    sViewsWithIds = null;
  }

  public HotArticleHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HotArticleHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The tags are cleared once the views have been mapped.
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, not 0x1, yet the 0x3 mask in executeBindings still matches, so a full
      // invalidate refreshes the image, the title and the radius.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so callers can tell that this binding has no such variable.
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
    // Null is accepted; executeBindings then passes a null URL and a null title to the views.
    this.mArticle = Article;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 11, the same id that setVariable checks.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.elteto.app.hot.Article article = mArticle;
    java.lang.String articleImageUrlFirstExt = null;
    java.lang.String articleTitle = null;

    // Example: after setArticle alone dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and the article
    // is read, while 0x1 & 0x2 is zero and the corner radius is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



      if (article != null) {
        // read article.imageUrlFirstExt
        articleImageUrlFirstExt = article.getImageUrlFirstExt();
        // read article.title
        articleTitle = article.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.elteto.base.BindingAdaptersKt.bindUrl(this.imageView, articleImageUrlFirstExt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitle);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The radius is a constant, so it is applied only when a full invalidate has set bit 0x2.
      com.elteto.base.BindingAdaptersKt.setCornerRadius(this.itemLayout, 2f);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): null
    flag mapping end*/
}
