/*
 * Binds square tweets into list rows: each row shows the tweet's images in one of three layouts
 * and sends follow, like and collect changes to the square service. Clicks on the row open the
 * details, author, image viewer or share screens. The follow, like and collect actions run only
 * through doIfLoggedIn, and each request is bound to the given ScopeProvider so it is disposed
 * with that scope. In select mode every row slides over to show a selection checkbox, and the
 * selected count is reported to a MineCollectionActivity host.
 */
package com.elteto.app.square

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.setting.BigImageActivity
import com.elteto.base.BindingAdapter
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SquareDiscussTweetsItemBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.util.SingleImageRatioTransformation
import com.elteto.util.dp2px
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.jetbrains.anko.startActivity

class DiscussTweetsAdapter(context: Context, list: List<Tweets>, private val scopeProvider: ScopeProvider) :
        RecyclerAdapter<Tweets, SquareDiscussTweetsItemBinding>(context, list) {

    override val layoutId: Int = R.layout.square_discuss_tweets_item

    /**
     * Turning select mode on or off rebinds every row, so each row's checkbox and content offsets
     * follow the new mode.
     */
    var selectMode = false
        set(value) {
            field = value
            refreshItems()
        }

    override fun onBindData(holder: RecyclerHolder<SquareDiscussTweetsItemBinding>, position: Int, t: Tweets) {
        holder.binding.tweets = t
        holder.binding.executePendingBindings()

        // Null or empty image lists hide both image views, one image uses the single ratio-scaled
        // view, and two or more use the grid.
        if (t.imgs.isNullOrEmpty()) {
            holder.binding.ivSingle.visibility = View.GONE
            holder.binding.recycler.visibility = View.GONE
        } else if (t.imgs.size == 1) {
            holder.binding.ivSingle.visibility = View.VISIBLE
            holder.binding.recycler.visibility = View.GONE

            Glide.with(context).load(t.imgs.first().url).apply(RequestOptions()
                    .transform(SingleImageRatioTransformation())).into(holder.binding.ivSingle)
        } else {
            holder.binding.ivSingle.visibility = View.GONE
            holder.binding.recycler.visibility = View.VISIBLE
            // A new grid adapter is set on each bind; tapping image p opens the viewer at index p
            // of this tweet's image URLs.
            holder.binding.recycler.adapter = BindingAdapter(context, t.imgs.toMutableList(),
                    R.layout.square_discuss_tweets_img_item) { p ->
                BigImageActivity.start(context, t.imgs.map { it.url }, position = p)
            }
        }

        holder.binding.ivSingle.setOnClickListener {
            // Opens the viewer with all image URLs and no start position.
            t.imgs?.let { BigImageActivity.start(context, it.map { it.url }) }
        }
        holder.binding.avatarImage.setOnClickListener {
            context.startActivity<MasterDetailsActivity>("uid" to t.uuid)
        }
        holder.binding.touchTarget.setOnClickListener { context.startActivity<DiscussTweetsDetailsActivity>("id" to t.id) }
        holder.binding.cbFollow.setOnClickListener {
            // Copies this tweet's isfocus to the author's other tweets in the list, then sends the
            // checkbox's checked state as the follow value.
            val action = {
                // keep the follow state of this author's other tweets in sync
                list.filter { it != t && it.uuid == t.uuid }.forEach { it.isfocus = t.isfocus }
                requestFollow(t.uuid, holder.binding.cbFollow.isChecked)
            }
            // A click has already flipped the checkbox, so a null result from doIfLoggedIn toggles
            // it back to undo that change.
            if (context.doIfLoggedIn(action) == null) holder.binding.cbFollow.toggle()
        }
        holder.binding.likeCheckBox.setOnClickListener {
            // Sends the tweet's current islike and iscollect flags as they stand when clicked.
            val action = { requestLike(t.id, t.islike) }
            if (context.doIfLoggedIn(action) == null) holder.binding.likeCheckBox.toggle()
        }
        holder.binding.collectCheckBox.setOnClickListener {
            val action = { requestCollect(t.id, t.iscollect) }
            if (context.doIfLoggedIn(action) == null) holder.binding.collectCheckBox.toggle()
        }
        holder.binding.commentCountText.setOnClickListener {
            // Taps on the comment count go to the same details screen as taps on the row.
            holder.binding.touchTarget.performClick()
        }
        holder.binding.shareText.setOnClickListener {
            val photoDialog = DiscussShareDialog.newInstance(t)
            photoDialog.show((context as FragmentActivity).supportFragmentManager, DiscussShareDialog.TAG)
        }
        holder.binding.moreText.setOnClickListener {
        }
        // Out of select mode the checkbox sits 34dp to the left; in select mode the content shifts
        // 44dp right to make room for it.
        holder.binding.checkBox.translationX = if (selectMode) 0f else -dp2px(34f).toFloat()
        holder.binding.touchTarget.translationX = if (selectMode) dp2px(44f).toFloat() else 0f
        holder.binding.checkBox.setOnClickListener {
            (context as? MineCollectionActivity)?.setSelectedCount(list.count { it.isSelected })
        }
    }

    private fun requestFollow(uid: Long, follow: Boolean) {
        // Each request looks up DataLayer from Koin on each call and ends with
        // subscribeWithErrorSingle; the first argument to setLike and setCollect is always false
        // here.
        koinContext.get<DataLayer>().squareService.setFollowed(uid, follow).`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }

    private fun requestLike(hid: Long, isLike: Boolean) {
        koinContext.get<DataLayer>().squareService.setLike(false, hid, isLike).`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }

    private fun requestCollect(hid: Long, isCollect: Boolean) {
        koinContext.get<DataLayer>().squareService.setCollect(false, hid, isCollect).`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
