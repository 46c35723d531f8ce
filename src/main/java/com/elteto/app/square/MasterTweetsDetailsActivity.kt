/*
 * Shows one tweet's detail screen: a RecyclerView whose header holds the article in an embedded
 * web view, its tags, a recommendations list and the author's follow control, followed by the
 * tweet's comments and a paging footer. initData wires the toolbar, pull-to-refresh and bottom-bar
 * actions, forces the lazy adapters to attach, then starts three independent requests. getDetails
 * fills the header and binds the like, collect and share handlers; getRecommends fills recommends;
 * loadComments fills comments, which the comment adapter and the footer pager view model share.
 * Every request is bound to scopeProvider through AutoDispose, and the web view is torn down in
 * onDestroy only if it was ever created.
 */
package com.elteto.app.square

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.setting.BigImageActivity
import com.elteto.app.setting.ShareLinkDialog
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.SquareMasterTweetsDetailsBinding
import com.elteto.databinding.SquareMasterTweetsDetailsHeaderBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity
import java.util.LinkedList

class MasterTweetsDetailsActivity : BindingActivity<SquareMasterTweetsDetailsBinding>() {
    /**
     * Read from the "id" extra on first access, which happens in initData; the cast to Long throws
     * if the extra is missing or has another type.
     */
    private val tweetsId by lazy { intent.extras?.get("id") as Long }
    override val layoutId = R.layout.square_master_tweets_details

    override fun initData(state: Bundle?) {
        binding.includeToolbar.apply {
            tvTitle.text = "分析详情"
            toolbar.run {
                setNavigationIcon(R.drawable.vt_arrow_back_24dp)
                setNavigationOnClickListener { finish() }
                inflateMenu(R.menu.action_article)
            }
        }
        // Pull-to-refresh reloads all three sources, and passing false makes comments restart from
        // the first page.
        binding.includeContent.refresh.setOnRefreshListener {
            getDetails()
            getRecommends()
            loadComments(false)
        }
        // Passes the same 1 that listComment and TweetsCommentAdapter receive; after a send, the
        // first comment page reloads so the new comment appears.
        binding.contentText.setOnClickListener {
            CommentEditDialogFragment.newInstance(tweetsId, 1).apply {
                onCommentSent = { loadComments(false) }
            }.showDialog(supportFragmentManager)
        }
        // Position 1 is the first row after the single header added in adapter, so this jumps to
        // the start of the comments, 50dp below the top.
        binding.ivComment.setOnClickListener {
            val lm = binding.includeContent.recycler.layoutManager as? LinearLayoutManager
            lm?.scrollToPositionWithOffset(1, dp2px(50f))
        }
        // Reading these lazies runs their initializers, which attach the adapters to their
        // recyclers; this has to happen before any success handler calls notifyDataSetChanged on
        // them.
        adapter
        headerAdapter
        getDetails()
        getRecommends()
        loadComments(false)
    }

    /**
     * One header binding serves as the comment adapter's header, the web view's parent and the
     * target that getDetails fills.
     */
    private val header by lazy { SquareMasterTweetsDetailsHeaderBinding.inflate(layoutInflater) }

    private fun showMarkdownContent(content: String) {
        val html = """
            <style>body{padding:15px;margin:0px;}</style>
            <div id="markdownContent" class="markdown-body" style="padding:0px;">
                <textarea style="display:none;">$content</textarea>
            </div>
            <link rel="stylesheet" href="http://static.example/ext/app/web/editormd.min.css" />
            <script src="markdown/marked.min.js"></script>
            <script type="text/javascript">
                markdownContent.innerHTML = marked(markdownContent.children[0].value)
            </script>
        """.trimIndent()
        agentWeb.urlLoader.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }

    private fun showMarkdownPreview(content: String) {
        val html = """
            <link rel="stylesheet" href="markdown/editormd.preview.css" />
            <div id="test-markdown-view">
                <!-- Server-side output Markdown text -->
                <textarea style="display:none;">$content</textarea>
            </div>
            <script src="markdown/jquery.min.js"></script>
            <script src="markdown/editormd.js"></script>
            <script src="markdown/marked.min.js"></script>
            <script src="markdown/prettify.min.js"></script>
            <script type="text/javascript">
                $(function() {
                    var testView = editormd.markdownToHTML("test-markdown-view", {
                        taskList : true,
                        htmlDecode : "link,style,script,iframe",
                        // markdown : "[TOC]\n### Hello world!\n## Heading 2", // Also, you can dynamic set Markdown text
                        // htmlDecode : true,  // Enable / disable HTML tag encode.
                        // htmlDecode : "style,script,iframe",  // Note: If enabled, you should filter some dangerous HTML tags for website security.
                    });
                });
            </script>
        """.trimIndent()
        agentWeb.urlLoader.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }

    private fun showArticleHtml(content: String) {
        val html = """
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0,
                        maximum-scale=1.0, user-scalable=0,user-scalable=no,minimal-ui">
                <link rel="stylesheet" href="http://static.example/ext/app/web/article_master.css" />
                <style>body{ padding:15px; margin:0px; }</style>
            <head/>
            <body>
                <div class='markdown-body' style="padding:0px;">$content<div/>
            <body/>
        """.trimIndent()
        agentWeb.urlLoader
                .loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }

    /**
     * Kept as a Lazy object so onDestroy can test isInitialized without creating the web view. The
     * first access, from showArticleHtml, builds AgentWeb inside header.holder with full width
     * (-1) and wrap-content height (-2).
     */
    private val agentWebLazy = lazy {
        AgentWeb.with(this@MasterTweetsDetailsActivity)
                .setAgentWebParent(header.holder, FrameLayout.LayoutParams(-1, -2))
                .useDefaultIndicator()
                .setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        // The posted layout request makes the wrap-content web view measure again
                        // once the page content exists.
                        view.post { view.requestLayout() }
                        // Route taps on images in the page to the native image viewer
                        view.loadUrl("""
                            javascript:(function(){
                                var imgs = document.getElementsByTagName("img");
                                for(var i = 0; i < imgs.length; i++) {
                                    imgs[i].onclick = function() {
                                        window.onImageClickListener.openImage(this.src);
                                    }
                                }
                            })()
                        """.trimIndent())
                    }

                })
                .addJavascriptInterface("onImageClickListener", object : Any() {
                    // The annotation makes openImage callable from page script on newer Android
                    // versions; the injected script calls it with each tapped image's src.
                    @android.webkit.JavascriptInterface
                    fun openImage(url: String) {
                        // Opens the image viewer with a one-item list that holds the tapped image.
                        BigImageActivity.start(this@MasterTweetsDetailsActivity, listOf(url))
                    }
                })
                .createAgentWeb()
                .get()
                .also { it.webCreator.webView.setLayerType(View.LAYER_TYPE_NONE, null) }
    }
    private val agentWeb by agentWebLazy

    /**
     * Shared with TweetsCommentAdapter and footerPagerVM; loadComments is the only code that
     * changes it.
     */
    private val comments = ArrayList<Comment>()
    /**
     * Creating the adapter also installs it on the recycler, together with the header, the footer
     * pager and a white 54dp divider.
     */
    private val adapter by lazy {
        TweetsCommentAdapter(this, comments, 1, false, scopeProvider).apply {
            headers.add(header)
            footers.add(footerPager)
            binding.includeContent.recycler.adapter = this
            binding.includeContent.recycler.addItemDecoration(
                    DividerItemDecoration(color = Color.WHITE, thickness = dp2px(54f), endMargin = 1))
        }
    }
    private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM } }
    /**
     * Both load-more and retry request the next page, not the first.
     */
    private val footerPagerVM by lazy {
        PagerViewModel(binding.includeContent.recycler, comments, false) { loadComments(true) }.apply { retryAction = { loadComments(true) } }
    }

    private val recommends = ArrayList<Tweets>()
    private val headerAdapter by lazy {
        // A tapped recommendation opens a new instance of this activity for that tweet's id.
        BindingAdapter<Tweets>(this, recommends, R.layout.square_master_tweets_recommend_item) {
            startActivity<MasterTweetsDetailsActivity>("id" to recommends[it].id)
        }.apply {
            header.rvRecommend.addItemDecoration(
                    DividerItemDecoration(thickness = dp2px(11f)))
            header.rvRecommend.adapter = this
        }
    }

    /**
     * The refresh spinner follows this request alone; the recommendation and comment requests do
     * not touch it.
     */
    private fun getDetails() {
        dataLayer.squareService.getTweetsDetails(tweetsId)
                .doOnSubscribe { binding.includeContent.refresh.isRefreshing = true }
                .doFinally { binding.includeContent.refresh.isRefreshing = false }
                .doOnSuccess {
                    val masterThread = it.masterThread
                    header.tweets = masterThread
                    (masterThread.tags?.toMutableList() ?: LinkedList<Tag>()).apply {
                        when(masterThread.markettrend) {
                            0 -> add(0, Tag.less)
                            1 -> add(0, Tag.more)
                        }
                    }.run {
                        // A new layout manager and adapter are set on each successful load, so a
                        // refresh replaces the tag list completely.
                        header.rvTag.layoutManager = FlexboxLayoutManager(this@MasterTweetsDetailsActivity)
                        header.rvTag.adapter = BindingAdapter<Tag>(this@MasterTweetsDetailsActivity, this, R.layout.square_master_tweets_tag_item)
                    }
                    val message = masterThread.htmlmessage
                    // The HTML body is preferred, and the plain message is used when it is null.
                    showArticleHtml(message ?: masterThread.message)
                    header.avatar.setOnClickListener {
                        startActivity<MasterDetailsActivity>("uid" to masterThread.uuid)
                    }
                    header.cbFollow.setOnClickListener {
                        // The click has already flipped isChecked, so the request sends the new
                        // state; a null result from doIfLoggedIn is what triggers the rollback
                        // below.
                        if (doIfLoggedIn(this@MasterTweetsDetailsActivity) {
                                    followUser(masterThread.uuid, header.cbFollow.isChecked)
                                } == null) {
                            // Not logged in: undo the checkbox change
                            header.cbFollow.toggle()
                        }
                    }
                    binding.tvCommentCount.text = masterThread.commentCountExt3
                    binding.ivLike.isSelected = masterThread.islike
                    // The new state is the inverse of the view's current selection; the model is
                    // updated first so masterThread matches the view before the request goes out.
                    binding.ivLike.setOnClickListener { v ->
                        doIfLoggedIn(this@MasterTweetsDetailsActivity) {
                            masterThread.islike = !v.isSelected
                            v.isSelected = masterThread.islike
                            likeTweet(masterThread.id, masterThread.islike)
                        }
                    }
                    // The collect action view comes from the menu inflated in initData; the
                    // null-checked lookups skip this binding when the item or its view is absent.
                    binding.includeToolbar.toolbar.menu
                            ?.findItem(R.id.actionCollect)?.actionView?.run {
                        isSelected = masterThread.iscollect
                        setOnClickListener { v ->
                            doIfLoggedIn(this@MasterTweetsDetailsActivity) {
                                masterThread.iscollect = !v.isSelected
                                v.isSelected = masterThread.iscollect
                                collectTweet(masterThread.id, masterThread.iscollect)
                            }
                        }
                    }
                    binding.ivShare.setOnClickListener {
                        MasterTweetsShareDialog.newInstance(masterThread)
                                .show(supportFragmentManager, ShareLinkDialog.getTag())
                    }

                    // statement is rendered as HTML, using the flag-taking overload on API 24+ and
                    // the single-argument form below that.
                    header.hintText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(it.statement, Html.FROM_HTML_MODE_LEGACY)
                    else Html.fromHtml(it.statement)
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun getRecommends() {
        dataLayer.squareService.listHotArticles()
                .doOnSuccess {
                    // The list is replaced, not appended, so repeated refreshes do not duplicate
                    // recommendations.
                    recommends.run {
                        clear()
                        addAll(it)
                    }.also { headerAdapter.notifyDataSetChanged() }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * Paging uses a cursor: load-more sends the addtime of the last loaded comment, and a
     * first-page load sends null. For example, if the list ends with addtime T, the next request
     * carries T, and an empty reply sets canLoadMore to false. footerPagerVM's transformer wraps
     * each request.
     */
    private fun loadComments(loadMore: Boolean) {
        dataLayer.squareService.listComment(1, tweetsId,
                if (loadMore) comments.lastOrNull()?.run { addtime } else null)
                .compose(footerPagerVM.loadTransformer(loadMore))
                .doOnSuccess {
                    // The list is cleared only on success, so the existing comments stay visible
                    // when a refresh fails.
                    if (!loadMore) comments.clear()
                    comments.addAll(it)
                    adapter.notifyDataSetChanged()
                    footerPagerVM.canLoadMore = it.isNotEmpty()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * The request's result is ignored; the checkbox already shows the requested state.
     */
    private fun followUser(id: Long, isFocused: Boolean) {
        dataLayer.squareService.setFollowed(id, isFocused)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * The result is ignored; ivLike and masterThread were already switched by the click handler.
     */
    private fun likeTweet(id: Long, isLiked: Boolean) {
        dataLayer.squareService.setLike(true, id, isLiked)
                .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }

    /**
     * The result is ignored; the collect view and masterThread were already switched by the click
     * handler.
     */
    private fun collectTweet(id: Long, isCollected: Boolean) {
        dataLayer.squareService.setCollect(true, id, isCollected)
                .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }

    override fun onDestroy() {
        // Reading agentWeb here when it was never initialized would create the web view during
        // destruction, so the check goes first.
        if (agentWebLazy.isInitialized()) agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

}
