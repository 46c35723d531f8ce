/*
 * Binds recommended Master items to rows that have a follow checkbox and open the master's details
 * on tap. When the user is logged in, a checkbox tap runs the callback and sends the box's new
 * state to the server. When logged out, the tap is undone.
 */
package com.elteto.app.square

import android.content.Context
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SquareFollowRecommendItemBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.jetbrains.anko.startActivity

class FollowRecommendAdapter(
    context: Context,
    list: List<Master>,
    private val scopeProvider: ScopeProvider,
    val callback: () -> Unit
) : RecyclerAdapter<Master, SquareFollowRecommendItemBinding>(context, list) {
    override val layoutId = R.layout.square_follow_recommend_item

    override fun onBindData(
        holder: RecyclerHolder<SquareFollowRecommendItemBinding>,
        position: Int,
        t: Master
    ) {
        holder.binding.master = t
        holder.binding.executePendingBindings()

        holder.binding.cbFollow.setOnClickListener {
            val result = context.doIfLoggedIn {
                callback()
                // The checkbox has already flipped when the click fires, so isChecked is the state
                // being requested.
                requestFollow(t.uuid, holder.binding.cbFollow.isChecked)
            }

            // Not logged in: undo the check state change
            if (result == null)
                holder.binding.cbFollow.toggle()
        }

        holder.binding.root.setOnClickListener { context.startActivity<MasterDetailsActivity>("uid" to t.uuid) }
    }

    private fun requestFollow(uid: Long, follow: Boolean) {
        // The request is tied to the caller's scope so it is disposed with it; errors go through
        // subscribeWithErrorSingle.
        koinContext.get<DataLayer>()
            .squareService
            .setFollowed(uid, follow)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
