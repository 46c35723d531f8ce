/*
 * Binds search result tweets to list rows. Each row shows its tags in a nested flexbox list, with
 * a trend tag placed in front of them. Tapping a row opens the detail screen for that tweet.
 */
package com.elteto.app.square

import android.content.Context
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SquareSearchArticleItemBinding
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.LinkedList
import org.jetbrains.anko.startActivity

class QueryMasterAdapter(context: Context, list: List<Tweets>) : RecyclerAdapter<Tweets, SquareSearchArticleItemBinding>(context, list) {
    override val layoutId = R.layout.square_search_article_item

    override fun onBindData(holder: RecyclerHolder<SquareSearchArticleItemBinding>, position: Int, item: Tweets) {
        holder.binding.tweets = item
        holder.binding.executePendingBindings()
        // `toMutableList` makes a copy, so adding the trend tag leaves `item.tags` unchanged. Null
        // tags start from an empty list.
        val tags = item.tags?.toMutableList() ?: LinkedList<Tag>()
        // markettrend 0 prepends Tag.less, 1 prepends Tag.more, and any other value adds
        // no tag.
        item.markettrend.run {
            when {
                this == 0 -> tags.add(0, Tag.less)
                this == 1 -> tags.add(0, Tag.more)
            }
        }

        // The layout manager and tag adapter are replaced on every bind because recycled holders
        // still carry the previous item's tags.
        holder.binding.recycler.layoutManager = FlexboxLayoutManager(context)
        holder.binding.recycler.adapter = BindingAdapter(context, tags, R.layout.square_master_tweets_tag_item)
        holder.binding.root.setOnClickListener {
            // The tweet id is passed to the detail screen as the "id" extra.
            context.startActivity<MasterTweetsDetailsActivity>("id" to item.id)
        }
    }
}
