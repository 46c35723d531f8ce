/*
 * Binds each ComNotice into a notice row and sets up two taps. Tapping the time text opens the
 * detail screen of the source item (tid), and tapping the whole row opens the comment screen for
 * the comment (commentId). The screen to open is chosen by the adapter-wide type, not by any field
 * of the item.
 */
package com.elteto.app.account

import android.content.Context
import com.elteto.R
import com.elteto.app.hot.ArticleDetailsActivity
import com.elteto.app.square.DiscussTweetsDetailsActivity
import com.elteto.app.square.MasterTweetsCommentActivity
import com.elteto.app.square.MasterTweetsDetailsActivity
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.AccountNoticeCommentItemBinding
import org.jetbrains.anko.startActivity

class ComNoticeAdapter(context: Context, list: List<ComNotice>, private val type: Int)
    : RecyclerAdapter<ComNotice, AccountNoticeCommentItemBinding>(context, list) {
    override val layoutId = R.layout.account_notice_comment_item

    override fun onBindData(holder: RecyclerHolder<AccountNoticeCommentItemBinding>, position: Int, item: ComNotice) {
        holder.binding.comNotice = item
        // Applies the new item at once, so a recycled row does not briefly show the previous
        // item's values.
        holder.binding.executePendingBindings()
        holder.binding.timeText.setOnClickListener {
            // Types 3, 1 and 2 each open a different detail screen with tid as "id". Any other
            // type leaves the tap doing nothing.
            when (type) {
                3 -> context.startActivity<ArticleDetailsActivity>("id" to item.tid)
                1 -> context.startActivity<MasterTweetsDetailsActivity>("id" to item.tid)
                2 -> context.startActivity<DiscussTweetsDetailsActivity>("id" to item.tid)
            }
        }

        // Passes the adapter's type together with the commentId, so the comment screen receives
        // both.
        holder.binding.root.setOnClickListener {
            context.startActivity<MasterTweetsCommentActivity>("type" to type,
                    "id" to item.commentId)
        }
    }
}
