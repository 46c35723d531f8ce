/*
 * Binds each Flash to a notice row and wires its clicks. Clicks on either checkbox send a vote
 * only when the user is logged in, and otherwise flip the box back. The share icon opens a share
 * dialog, and the row itself opens the details screen flagged as a notice. Vote requests are tied
 * to the given scope provider so they are disposed with it.
 */
package com.elteto.app.hot

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.HotNoticeListItemBinding
import com.elteto.di.instanceHolder2
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose

import org.jetbrains.anko.startActivity

class NoticeAdapter(context: Context, list: List<Flash>, private val scopeProvider: ScopeProvider) : RecyclerAdapter<Flash, HotNoticeListItemBinding>(context, list) {
    override val layoutId = R.layout.hot_notice_list_item

    override fun onBindData(holder: RecyclerHolder<HotNoticeListItemBinding>, viewType: Int, t: Flash) {

        val binding = holder.binding
        with(binding) {
            flash = t
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows the previous flash.
            executePendingBindings()

            arrayOf(checkBox2, checkBox1).forEach { box ->
                box.setOnClickListener {
                    // When the user is not logged in, undo the checkbox state change
                    context.doIfLoggedIn {
                        requestLike(t)
                    } ?: box.toggle()
                }
            }
            imageView2.setOnClickListener {
                // The adapter's context must be a FragmentActivity, or this cast throws when the
                // icon is tapped.
                FlashShareDialog.newInstance(t).show((context as FragmentActivity).supportFragmentManager, FlashShareDialog.TAG)
            }
        }
        holder.binding.root.setOnClickListener {
            // Passes the flash id, with isNotice set to true so the details screen can tell a
            // notice apart.
            context.startActivity<FlashDetailsActivity>("id" to t.id, "isNotice" to true)
        }
    }

    private fun requestLike(flash: Flash){
        instanceHolder2.get<DataLayer>().hotService.voteAnnouncement(flash.id, flash.likeStatus)
                .autoDispose(scopeProvider)
                .subscribeWithErrorSingle()
    }
}
