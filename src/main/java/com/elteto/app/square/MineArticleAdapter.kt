/*
 * Lists articles whose rows open the article details screen and can slide into an edit mode that
 * reveals a checkbox. In edit mode, checkbox clicks report the number of selected articles to a
 * MineCollectionActivity host.
 */
package com.elteto.app.square

import android.content.Context
import com.elteto.R
import com.elteto.app.hot.Article
import com.elteto.app.hot.ArticleDetailsActivity
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.HotArticleListItemBinding
import com.elteto.util.dp2px
import org.jetbrains.anko.startActivity

class MineArticleAdapter(context: Context, list: List<Article>)
    : RecyclerAdapter<Article, HotArticleListItemBinding>(context, list) {
    override val layoutId: Int get() {
        return R.layout.hot_article_list_item
    }

    /**
     * Setting it redraws all rows, so every bound row picks up the new offsets.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataChanged()
        }

    override fun onBindData(holder: RecyclerHolder<HotArticleListItemBinding>, position: Int, article: Article) {
        holder.binding.article = article
        holder.binding.executePendingBindings()
        holder.binding.touchTarget.setOnClickListener {
            context.startActivity<ArticleDetailsActivity>("id" to article.id)
        }

        // Outside edit mode the checkbox sits 34dp off to the left and the row is unshifted; in
        // edit mode the checkbox is at 0 and the row moves 44dp right.
        holder.binding.checkBox.translationX = if (editMode) 0f else -dp2px(34f).toFloat()
        holder.binding.touchTarget.translationX = if (editMode) dp2px(44f).toFloat() else 0f

        // Counts the selected items across the whole list, not just this row; if the host is not a
        // MineCollectionActivity, nothing is reported.
        holder.binding.checkBox.setOnClickListener {
            (context as? MineCollectionActivity)?.setSelectedCount(list.count { it.isSelected })
        }
    }
}
