/*
 * Shows one comment with its replies. A header binding renders the root comment, and the recycler
 * lists child comments fetched page by page through a PagerViewModel footer that shares the same
 * comments list as the adapter. initData wires the toolbar, pull-to-refresh, like and reply
 * actions, builds the adapter, and then starts both loads. loadComment and loadComments run
 * independently and exchange the reply total through totalCount and selectedComment, so the header
 * count stays right whichever request finishes first.
 */
package com.elteto.app.square

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.base.BindingActivity
import com.elteto.databinding.SquareMasterTweetsCommentBinding
import com.elteto.databinding.SquareMasterTweetsCommentHeaderBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class MasterTweetsCommentActivity : BindingActivity<SquareMasterTweetsCommentBinding>() {

    override val layoutId = R.layout.square_master_tweets_comment

    /**
     * Requires an Int extra under "type", and the cast throws on first access if the extra is
     * absent; the id below needs a Long in the same way.
     */
    private val type by lazy { intent.extras?.get("type") as Int }

    private val commentId by lazy { intent.extras?.get("id") as Long }

    private val comments = arrayListOf<Comment>()

    /**
     * Building the adapter also attaches the header and footer views and installs it on the
     * recycler. The item callback opens the reply dialog aimed at the tapped comment.
     */
    private val adapter by lazy {
        TweetsCommentAdapter(
            context = this,
            list = comments,
            type = type,
            isMaster = true,
            scopeProvider = scopeProvider,
            callback = { showEditDialog(it) }
        ).apply {
            headers += header
            footers += footerPager
            binding.includeContent.recycler.run {
                adapter = this@apply
                addItemDecoration(
                    DividerItemDecoration(
                        color = Color.WHITE,
                        thickness = dp2px(54f),
                        orientation = LinearLayout.VERTICAL
                    )
                )
            }
        }
    }

    private val footerPager: WidgetPagerBinding by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }

    /**
     * Shares the comments list with the adapter. Scrolling to the footer calls loadComments(true)
     * to append the next page.
     */
    private val footerPagerVM: PagerViewModel by lazy {
        PagerViewModel(
            binding.includeContent.recycler,
            comments,
            false,
            loadMoreAction = { loadComments(true) }
        )
    }

    private val header by lazy { SquareMasterTweetsCommentHeaderBinding.inflate(layoutInflater) }

    /**
     * Holds the root comment from loadComment. It stays null until that request succeeds, so like
     * taps before then do nothing.
     */
    private var selectedComment: Comment? = null

    /**
     * Reply total from the latest page response, copied into the root comment's childrencount.
     */
    private var totalCount = 0

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.run {
            tvTitle.text = "评论详情"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }

        binding.includeContent.refresh.setOnRefreshListener {
            loadComment()
            loadComments(false)
        }

        header.likeCheckBox.setOnClickListener {
            selectedComment?.apply {
                // Toggle back when the user is not logged in and the like was not sent
                doIfLoggedIn { setCommentLike(this, islike) } ?: header.likeCheckBox.toggle()
            }
        }
        header.discussCountText.setOnClickListener { showEditDialog(null) }
        binding.title.setOnClickListener { showEditDialog(null) }

        // Reading the lazy adapter here forces it to be built so the recycler is set up before any
        // data arrives.
        adapter
        loadComment()
        loadComments(false)
    }

    private fun showEditDialog(comment: Comment?) {
        // A null comment means a reply to the root comment. Otherwise the reply targets that
        // comment's id and name.
        CommentEditDialogFragment.newInstance(commentId, comment?.id, comment?.name)
            .apply {
                onCommentSent = { loadComments(false) }
                showDialog(supportFragmentManager)
            }
    }

    private fun loadComment() {
        dataLayer.squareService.getComment(commentId)
            .doOnSuccess {
                // Keeps any total already fetched by loadComments; if that response comes later,
                // it updates this same object.
                it.childrencount = totalCount
                header.comment = it.apply {
                    selectedComment = this
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    @SuppressLint("SetTextI18n")
    private fun loadComments(more: Boolean) {
        // Cursor paging: a load-more passes the last loaded item's addtime, and a refresh passes
        // null to fetch the first page.
        dataLayer.squareService
            .pageComment(commentId, if (more) comments.lastOrNull()?.addtime else null)
            .compose(footerPagerVM.loadTransformer(more))
            .doOnSubscribe { binding.includeContent.refresh.isRefreshing = !more }
            .doFinally { binding.includeContent.refresh.isRefreshing = false }
            .doOnSuccess {
                totalCount = it.total
                selectedComment?.apply {
                    childrencount = totalCount
                    header.comment = this
                }

                // A refresh replaces the list, while a load-more appends to it.
                if (!more) comments.clear()
                comments += it.data
                adapter.notifyDataSetChanged()
                // An empty page turns off further load-more requests.
                footerPagerVM.canLoadMore = it.data.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun setCommentLike(comment: Comment, like: Boolean) {
        dataLayer.squareService
            .updateCommentLike(type, comment.tid, false, comment.id, like)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

}
