/*
 * Shows one discussion post above its comments in a single RecyclerView, with the post in a header
 * row and a pager footer that loads further pages of comments. initData first reads the lazy
 * adapter, which attaches the header and footer to the list. It then fetches the post and the
 * first page of comments, and pull-to-refresh repeats both fetches. The comments list is shared by
 * the adapter and the footer pager view model: loadComments changes that list and then notifies
 * the adapter. Each request is tied to the activity scope through AutoDispose.
 */
package com.elteto.app.square

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.setting.BigImageActivity
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.SquareDiscussTweetsDetailsHeaderBinding
import com.elteto.databinding.SquareMasterTweetsDetailsBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.SingleImageRatioTransformation
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.setHtmlText
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

@SuppressLint("CheckResult")
class DiscussTweetsDetailsActivity : BindingActivity<SquareMasterTweetsDetailsBinding>() {
    /**
     * Resolved on first use: if the extras hold no "id", the cast of null to non-null Long throws
     * at that point.
     */
    private val tweetsId by lazy { intent.extras?.get("id") as Long }
    private val comments = arrayListOf<Comment>()
    /**
     * The first read of this property wires everything up: it adds the header and footer and sets
     * the adapter on the list. The divider's headerCount of 1 matches the single header added
     * here.
     */
    private val adapter by lazy {
        TweetsCommentAdapter(this, comments, 2, false, scopeProvider).apply commentAdapter@{
            headers.add(header)
            footers.add(footerPager)

            binding.includeContent.recycler.apply {
                adapter = this@commentAdapter
                addItemDecoration(DividerItemDecoration(color = Color.WHITE, startMargin = dp2px(54f), headerCount = 1))
            }
        }
    }

    override val layoutId = R.layout.square_master_tweets_details

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }

    /**
     * The view model gets the same comments list and recycler as the adapter. Its load-more action
     * requests the next page by appending, never by replacing.
     */
    private val footerPagerVM by lazy {
        PagerViewModel(
            binding.includeContent.recycler,
            comments,
            false,
            loadMoreAction = { loadComments(true) }
        )
    }

    /**
     * Lazy, so the adapter's header row and the view that loadTweets fills in later are the same
     * instance.
     */
    private val header by lazy {
        SquareDiscussTweetsDetailsHeaderBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeToolbar.run {
            tvTitle.text = "讨论详情"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }

        // A refresh reloads the post as well as the first page of comments, so counts and like
        // state are fetched again.
        binding.includeContent.refresh.setOnRefreshListener {
            loadTweets()
            loadComments(false)
        }

        // Once a comment is sent, the first page is reloaded so the new comment appears. The 2 is
        // the same value passed as the first argument of listComment.
        binding.contentText.setOnClickListener {
            CommentEditDialogFragment.newInstance(tweetsId, 2)
                    .apply { onCommentSent = { loadComments(false) } }
                    .showDialog(supportFragmentManager)
        }

        // first access attaches the adapter with its header and footer to the list
        adapter
        loadTweets()
        loadComments(false)
    }

    private fun loadTweets() {
        dataLayer.squareService.getTweetsInfo(tweetsId)
                .doOnSuccess { tweets ->
                    header.let {
                        it.tweets = tweets

                        val img = tweets.imgs

                        // The layout depends on the image count. With none, both image views are
                        // hidden. With one, it is loaded into ivSingle with the ratio
                        // transformation. With two or more, for example 3, the grid recycler is
                        // shown, and tapping item p opens all 3 URLs starting at p.
                        when {
                            img.isNullOrEmpty() -> {
                                it.ivSingle.visibility = View.GONE
                                it.recycler.visibility = View.GONE
                            }
                            img.size == 1 -> {
                                it.ivSingle.visibility = View.VISIBLE
                                it.recycler.visibility = View.GONE
                                Glide.with(this)
                                        .load(img.first().url)
                                        .apply(RequestOptions().transform(SingleImageRatioTransformation()))
                                        .into(it.ivSingle)
                            }
                            else -> {
                                it.ivSingle.visibility = View.GONE
                                it.recycler.visibility = View.VISIBLE
                                it.recycler.adapter = BindingAdapter(
                                        context = this,
                                        list = img.toMutableList(),
                                        layoutId = R.layout.square_discuss_tweets_img_item,
                                        itemClickListener = { p ->
                                            BigImageActivity.start(
                                                    this,
                                                    img.map { it.url },
                                                    position = p
                                            )
                                        }
                                )
                            }
                        }

                        // Set whatever the image count, but it only matters when ivSingle is
                        // visible. A null list does nothing.
                        it.ivSingle.setOnClickListener {
                            img?.let {
                                BigImageActivity.start(this, it.map { it.url })
                            }
                        }


                        it.tvHint.setHtmlText("<font color=\"#F05330\">声明</font>：本内容为作者个人观点，与ExampleCo立场无关。")

                        it.ivAvatar.setOnClickListener {
                            startActivity<MasterDetailsActivity>("uid" to tweets.uuid)
                        }
                        it.checkBox.setOnClickListener {
                            // Runs after the checkbox toggles, so isChecked is already the new
                            // follow state that is sent.
                            follow(tweets.uuid, header.checkBox.isChecked)
                        }
                    }

                    binding.tvCommentCount.text = tweets.commentCountExt3

                    // Position 0 is the header, so position 1 is the first comment row. The 50dp
                    // offset keeps it below the top of the list.
                    binding.ivComment.setOnClickListener {
                        (binding.includeContent.recycler.layoutManager as? LinearLayoutManager)
                                ?.scrollToPositionWithOffset(1, dp2px(50f))
                    }

                    binding.ivLike.isSelected = tweets.islike
                    binding.ivLike.setOnClickListener { v ->
                        doIfLoggedIn {
                            // Toggles optimistically: the local islike flag and the selected state
                            // flip before the request is sent. The request's result does not
                            // change them.
                            if (v.isSelected) {
                                tweets.islike = false
                                v.isSelected = tweets.islike
                                likeTweet(tweets.id, false)
                            } else {
                                tweets.islike = true
                                v.isSelected = tweets.islike
                                likeTweet(tweets.id, true)
                            }
                        }
                    }

                    binding.ivShare.setOnClickListener {
                        DiscussShareDialog.newInstance(tweets).show(supportFragmentManager, DiscussShareDialog.TAG)
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun loadComments(loadMore: Boolean) {
        // Paging uses a cursor. Loading more sends the addtime of the last loaded comment, and a
        // refresh sends null to ask for the first page. With an empty list, loading more also
        // sends null.
        dataLayer.squareService.listComment(2, tweetsId, if (loadMore) comments.lastOrNull()?.addtime else null)
                .compose(footerPagerVM.loadTransformer(loadMore))
                .doOnSubscribe { binding.includeContent.refresh.isRefreshing = !loadMore }
                .doFinally { binding.includeContent.refresh.isRefreshing = false }
                .doOnSuccess {
                    // Clearing only on refresh lets load-more pages append to the rows already
                    // shown.
                    if (!loadMore) comments.clear()
                    comments.addAll(it)

                    adapter.notifyDataSetChanged()

                    // Load-more stops only when a page comes back empty, so one more request is
                    // made after the last non-empty page.
                    footerPagerVM.canLoadMore = it.isNotEmpty()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun follow(uid: Long, isFollow: Boolean) {
        dataLayer.squareService.setFollowed(uid, isFollow)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun likeTweet(tId: Long, isActive: Boolean) {
        // Unlike the adapter, this sends the fixed first argument false together with the new like
        // state.
        dataLayer.squareService.setLike(false, tId, isActive)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

}
