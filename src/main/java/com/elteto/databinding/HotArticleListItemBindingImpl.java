/*
 * Fills a list row from an Article and writes the checkbox state back to it. setArticle stores the
 * article and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * bits under the lock. With either bit set, it reads the article's fields and the colorFalling
 * color, then sets the checkbox, the image, the time, the highlighted title, the badge visibility
 * and the view count. With bit 0x2 it also attaches the checked-change listener and rounds the
 * image corners. When the checkbox changes, the inverse listener copies isChecked into
 * article.setSelected.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.hot.Article;

public class HotArticleListItemBindingImpl extends HotArticleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the touch target has an id entry, at slot 7; slots 1 to 6 are found through their
        // tags, and the count 8 in the public constructor covers slots 0 to 7.
        sViewsWithIds.put(R.id.touchTarget, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HotArticleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HotArticleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: checkbox 1, title 2, badge 3, time 4, view count 5, image 6, touch target 7.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        this.viewCountView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass also installs the checkbox listener and the image
        // radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the same property id that setArticle notifies; any other id returns false.
        if (11 == variableId) {
            setArticle((Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        // Null is allowed; the locals in executeBindings then keep their defaults, so the checkbox
        // is unchecked, the texts are null and the badge visibility is 0.
        this.mArticle = Article;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested, so they see the new article
        // already stored.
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
        // The bits are copied and cleared under the same lock setArticle and invalidateAll use, so
        // a change made during a pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Visibility 0 is View.VISIBLE, so with no article bound the badge is shown.
        int articleTopVisible = 0;
        java.lang.String articleKeyword = null;
        java.lang.String articleViewCountExt = null;
        java.lang.String articleTitle = null;
        boolean articleSelected = false;
        java.lang.String articleTimeSourceExt = null;
        java.lang.String articleImageUrlFirstExt = null;
        com.elteto.app.hot.Article article = mArticle;
        int colorFallingViewGetColorColorColorFallingColorIdColorIntColorInt = 0;

        // The colorFalling color is fetched through titleView on every pass that has bit 0x1 or
        // 0x2 set, even when article is null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (article != null) {
                // read article.keyword
                articleKeyword = article.getKeyword();
                // read article.viewCountExt
                articleViewCountExt = article.getViewCountExt();
                // read article.title
                articleTitle = article.getTitle();
                // read article.timeSourceExt
                articleTimeSourceExt = article.getTimeSourceExt();
                // read article.imageUrlFirstExt
                articleImageUrlFirstExt = article.getImageUrlFirstExt();
                // read article.selected
                articleSelected = article.isSelected();
                // read article.topVisible
                articleTopVisible = article.getTopVisible();
            }


            // read @color/colorFalling
            colorFallingViewGetColorColorColorFallingColorIdColorIntColorInt = getColorFromResource(titleView, R.color.colorFalling);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, articleSelected);
            com.elteto.base.BindingAdaptersKt.bindUrl(this.imageView, articleImageUrlFirstExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, articleTimeSourceExt);
            // The title, the keyword and the highlight color are passed together, so all three are
            // read in the same pass.
            com.elteto.base.BindingAdaptersKt.highlightKeyword(this.titleView, articleTitle, articleKeyword, colorFallingViewGetColorColorColorFallingColorIdColorIntColorInt);
            // getTopVisible's int is used directly as a View visibility value.
            this.badgeView.setVisibility(articleTopVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, articleViewCountExt);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on full invalidation; the plain change listener is null, and only the
            // inverse listener is attached to write the state back to the article.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.mboundView0androidCheckedAttrChanged);
            // Here the radius of 2 goes on the image rather than on the row layout.
            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.imageView, 2f);
        }
    }

    // writes the checkbox state back to article.selected
    private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs on checked-state changes, reading mArticle at that moment rather than the value
        // captured in executeBindings.
        @Override
        public void onChange() {
            // Inverse of article.selected
            boolean articleSelected = checkBox.isChecked();
            // Inverse of article
            com.elteto.app.hot.Article article = mArticle;
            // article != null
            boolean articleJavaLangObjectNull = false;


            // With no article bound the checked state is dropped rather than stored.
            articleJavaLangObjectNull = (article) != (null);
            if (articleJavaLangObjectNull) {


                // No dirty bit is set here, so the checkbox keeps the state the user chose until
                // setArticle or invalidateAll rebinds it from article.selected.
                article.setSelected(((boolean) (articleSelected)));
            }
        }
    };

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
