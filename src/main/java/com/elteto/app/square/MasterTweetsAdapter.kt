/*
 * Binds each Tweets item into a list row and wires the row's controls. A bind builds the tag
 * strip, sets navigation clicks and sets the select-mode offsets. Follow, like and collect clicks
 * run only when doIfLoggedIn runs its block, and they send requests through the DataLayer's
 * squareService. Those requests are tied to scopeProvider so AutoDispose ends them with that
 * scope. Toggling isSelectMode rebinds every row, so the checkbox offsets follow the flag.
 */
package com.elteto.app.square

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.setting.ShareLinkDialog
import com.elteto.base.BindingAdapter
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SquareMasterTweetsItemBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.util.dp2px
import com.google.android.flexbox.FlexboxLayoutManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.jetbrains.anko.startActivity
import java.util.LinkedList

class MasterTweetsAdapter(
    context: Context,
    list: MutableList<Tweets>,
    private val scopeProvider: ScopeProvider
) :
    RecyclerAdapter<Tweets, SquareMasterTweetsItemBinding>(context, list) {
    override val layoutId: Int
        get() = R.layout.square_master_tweets_item

    var isSelectMode = false
        set(value) {
            field = value
            // rebinding every row is what moves the checkboxes in or out, since translations are
            // only set in onBindData
            notifyDataSetChanged()
        }

    override fun onBindData(
        holder: RecyclerHolder<SquareMasterTweetsItemBinding>,
        position: Int,
        tweets: Tweets
    ) {
        holder.binding.tweets = tweets
        holder.binding.executePendingBindings()
        // copying with toMutableList keeps the inserted trend tag out of tweets.tags; null tags
        // give an empty list
        val tagItems = tweets.tags?.toMutableList() ?: LinkedList()
        // markettrend 0 puts Tag.less first and 1 puts Tag.more first; any other value adds no
        // trend tag
        when (tweets.markettrend) {
            0 -> tagItems.add(0, Tag.less)
            1 -> tagItems.add(0, Tag.more)
        }
        // a fresh layout manager and tag adapter are set on every bind, so a recycled row never
        // shows the previous item's tags
        holder.binding.rvTag.layoutManager = FlexboxLayoutManager(context)
        holder.binding.rvTag.adapter =
            BindingAdapter(context, tagItems, R.layout.square_master_tweets_tag_item)
        holder.binding.avatarImage.setOnClickListener {
            context.startActivity<MasterDetailsActivity>("uid" to (tweets.uuid))
        }
        holder.binding.touchTarget.setOnClickListener {
            context.startActivity<MasterTweetsDetailsActivity>("id" to (tweets.id))
        }
        holder.binding.cbFollow.setOnClickListener {
            // a null result means the block did not run, so toggle() undoes the check change the
            // click already made
            if (doIfLoggedIn(context) {
                    // keep the follow state of the same author's other tweets in sync
                    list.filter { it != tweets && it.uuid == tweets.uuid }.forEach {
                        it.isfocus = tweets.isfocus
                    }
                    // isChecked is the state after the click, so it is the follow state being
                    // requested
                    requestFollow(tweets.uuid, holder.binding.cbFollow.isChecked)
                } == null) {
                holder.binding.cbFollow.toggle()
            }
        }
        holder.binding.likeCheckBox.setOnClickListener {
            if (doIfLoggedIn(context) {
                    requestLike(tweets.id, tweets.islike)
                } == null) {
                holder.binding.likeCheckBox.toggle()
            }
        }
        holder.binding.collectCheckBox.setOnClickListener {
            if (doIfLoggedIn(context) {
                    requestCollect(tweets.id, tweets.iscollect)
                } == null) {
                holder.binding.collectCheckBox.toggle()
            }
        }
        holder.binding.commentCount.setOnClickListener {
            // tapping the comment count behaves like tapping the row body and opens the details
            // screen
            holder.binding.touchTarget.performClick()
        }
        holder.binding.likeCount.setOnClickListener {
            val shareLinkDialog = MasterTweetsShareDialog.newInstance(tweets)
            // the cast needs the adapter's context to be a FragmentActivity, or it throws
            // ClassCastException
            shareLinkDialog.show(
                (context as FragmentActivity).supportFragmentManager,
                ShareLinkDialog.getTag()
            )
        }
        // outside select mode the checkbox sits 34dp to the left and the body at 0; in select mode
        // the checkbox is at 0 and the body shifts 34dp right
        holder.binding.checkBox.translationX =
            if (isSelectMode) 0f else -34f.dp2px().toFloat()
        holder.binding.touchTarget.translationX =
            if (isSelectMode) 34f.dp2px().toFloat() else 0f
        holder.binding.checkBox.setOnClickListener {
            // counts selected items across the whole list, not only the visible rows, and reports
            // the count only when hosted by MineCollectionActivity
            val selectedCount = list.count { it.isSelected }
            (context as? MineCollectionActivity)?.setSelectedCount(selectedCount)
        }
    }

    private fun requestFollow(uuid: Long, follow: Boolean) {
        // each request is bound to scopeProvider, so it is disposed when that scope ends instead
        // of outliving the screen
        koinContext.get<DataLayer>().squareService.setFollowed(uuid, follow)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun requestLike(id: Long, like: Boolean) {
        koinContext.get<DataLayer>().squareService.setLike(true, id, like)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun requestCollect(id: Long, collect: Boolean) {
        koinContext.get<DataLayer>().squareService.setCollect(true, id, collect)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
