/*
 * Binds each Comment to a row, shows its child replies in a nested list, and wires avatar, like
 * and row taps. The constructor's type, isMaster and scopeProvider steer every row: isMaster hides
 * replies and sends row taps to the optional callback, type goes into the opened screen and the
 * like request, and scopeProvider bounds that request's lifetime.
 */
package com.elteto.app.square

import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.base.BindingAdapter
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SquareMasterTweetsCommentItemBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.jetbrains.anko.startActivity

class TweetsCommentAdapter(
    context: Context,
    list: List<Comment>,
    private val type: Int,
    private val isMaster: Boolean,
    private val scopeProvider: ScopeProvider,
    private val callback: ((Comment) -> Unit)? = null
) : RecyclerAdapter<Comment, SquareMasterTweetsCommentItemBinding>(
    context,
    list
) {

    override val layoutId: Int = R.layout.square_master_tweets_comment_item

    override fun onBindData(
        holder: RecyclerHolder<SquareMasterTweetsCommentItemBinding>,
        position: Int,
        comment: Comment
    ) {
        holder.binding.setComment(comment)
        holder.binding.executePendingBindings()

        if (isMaster || comment.children.isNullOrEmpty()) holder.binding.rvReply.visibility = View.GONE
        else {
            holder.binding.rvReply.visibility = View.VISIBLE
            val replyList = comment.children!!.toMutableList()
            // The copied list is new, but it holds the same Comment objects, so the last child's
            // count is overwritten in place. For example, two shown children with childrencount 7
            // give the second child a count of 7.
            replyList.lastOrNull()?.count = comment.childrencount
            holder.binding.rvReply.adapter =
                BindingAdapter(context, replyList, R.layout.square_master_tweets_comment_child_item)
        }

        holder.binding.avatarView.setOnClickListener {
            context.startActivity<MasterDetailsActivity>("uid" to comment.uuid)
        }

        holder.binding.likeCheckBox.setOnClickListener {
            // Not logged in: undo the check state change
            context.doIfLoggedIn {
                likeComment(comment, comment.islike)
            } ?: holder.binding.likeCheckBox.toggle()
        }

        holder.binding.touchTarget.setOnClickListener {
            // In master mode a null callback makes the tap do nothing.
            if (isMaster) callback?.invoke(comment)
            else context.startActivity<MasterTweetsCommentActivity>(
                "type" to type,
                "id" to comment.id
            )
        }
    }

    private fun likeComment(comment: Comment, like: Boolean) {
        // The request's result is not used. Errors go through subscribeWithErrorSingle, and
        // AutoDispose drops the subscription when scopeProvider's scope ends.
        koinContext.get<DataLayer>()
            .squareService.updateCommentLike(type, comment.tid, isMaster, comment.id, like)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

}
