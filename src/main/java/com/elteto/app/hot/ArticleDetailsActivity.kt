/*
 * Shows one article: its details in a header view, its HTML body in an embedded web view, a list
 * of latest articles, and a paged list of comments. Setup forces the lazy adapters into existence,
 * and the first adapter access attaches the header and pager footer to the recycler. Three
 * requests then fill them: getDetails binds the article and wires like, collect and share,
 * fetchRecommendations refills articles, and fetchComments fills comments. The header binding,
 * both lists and the web view are shared across these calls, and every request is bound to
 * scopeProvider through AutoDispose.
 */
package com.elteto.app.hot

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.setting.BigImageActivity
import com.elteto.app.setting.ShareLinkDialog
import com.elteto.app.square.Comment
import com.elteto.app.square.CommentEditDialogFragment
import com.elteto.app.square.TweetsCommentAdapter
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.HotArticleDetailsHeaderBinding
import com.elteto.databinding.SquareMasterTweetsDetailsBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

/**
 * Article Details Activity.
 * Show article details include: header, **comments**.
 *
 * 1. tweetsId: the article's id.
 * 2. comments: the article's comments list.
 * 3. agentWeb: the webview to show article's content.
 * 4. adapter: article's comment adapter.
 * 5. headerAdapter: the header's another articles' adapter.
 * 6. footerPagerVM: comment adapter's view model.
 * 7. *showContent()*: use *agentWeb* to load html to show content.
 * 8. *fetchRecommendations()*: fetch another newest articles, set to *headerAdapter*.
 * 9. *getDetails()*: fetch article details, set to *header*.
 * 10. *fetchComments()*: fetch article's comments, and set to *adapter*.
 * 11. *likeArticle()*: user like current article.
 * 12. *collectArticle()*: user collect this article.
 * 13. footerPager: comments pager.
 * 14. header: the article's header view, include article's details.
 */
class ArticleDetailsActivity : BindingActivity<SquareMasterTweetsDetailsBinding>() {

    /**
     * The intent must carry a Long under "id"; if the extra is absent, the non-null cast throws on
     * first access, which happens during initData.
     */
    private val tweetsId by lazy { intent.extras?.get("id") as Long }

    override val layoutId: Int = R.layout.square_master_tweets_details

    /**
     * The menu is inflated here, before getDetails looks up the collect item in it, so the collect
     * button can be wired once details arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        with(binding.includeToolbar) {
            tvTitle.text = "文章详情"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_article)
        }

        // A pull to refresh reloads all three sources and resets comments to the first page.
        binding.includeContent.refresh.setOnRefreshListener {
            getDetails()
            fetchRecommendations()
            fetchComments(loadMore = false)
        }

        binding.contentText.setOnClickListener {
            // After a comment is sent, the list reloads from the first page so the new comment is
            // included.
            val commentDialog = CommentEditDialogFragment.newInstance(tweetsId, type = 3)
            commentDialog.onCommentSent = { fetchComments(loadMore = false) }
            commentDialog.showDialog(supportFragmentManager)
        }

        binding.ivComment.setOnClickListener {
            (binding.includeContent.recycler.layoutManager as? LinearLayoutManager)?.apply {
                // Scrolls so adapter position 1 sits 50dp below the top, moving past the first
                // adapter position toward the comments.
                scrollToPositionWithOffset(1, dp2px(50f))
            }
        }

        // Touching the lazies runs their initializers, which register header and footer and attach
        // both adapters, before any request can call notifyDataSetChanged on them.
        adapter
        headerAdapter

        getDetails()
        fetchRecommendations()
        fetchComments(loadMore = false)
    }

    /**
     * Shared by adapter, footerPagerVM and fetchComments; only fetchComments mutates it.
     */
    private val comments: ArrayList<Comment> = arrayListOf()
    /**
     * Creating this also adds header and footerPager and installs it on the recycler with a
     * divider inset 54dp.
     */
    private val adapter: TweetsCommentAdapter by lazy {
        TweetsCommentAdapter(this, comments, 3, false, scopeProvider).apply {
            headers += header
            footers += footerPager
            with(binding.includeContent.recycler) {
                this.adapter = this@apply
                addItemDecoration(DividerItemDecoration(
                    color = 0xFFFFFFFF.toInt(), startMargin = dp2px(54f),
                    orientation = RecyclerView.VERTICAL
                ))
            }
        }
    }

    private val footerPager: WidgetPagerBinding by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }
    }
    /**
     * loadMoreAction asks for the page after the last loaded comment.
     */
    private val footerPagerVM: PagerViewModel by lazy {
        PagerViewModel(
            binding.includeContent.recycler,
            comments, showEmpty = false,
            loadMoreAction = { fetchComments(loadMore = true) }
        )
    }

    private val header: HotArticleDetailsHeaderBinding by lazy {
        HotArticleDetailsHeaderBinding.inflate(layoutInflater)
    }

    private val articles: ArrayList<Article> = arrayListOf()
    private val headerAdapter: BindingAdapter<Article> by lazy {
        BindingAdapter(this, articles, R.layout.hot_article_list_item) {
            // A tapped recommendation opens a new instance of this screen for that article's id.
            this.startActivity<ArticleDetailsActivity>("id" to articles[it].id)
        }.apply {
            header.rvRecommend.addItemDecoration(DividerItemDecoration(
                startMargin = dp2px(11f)
            ))
            header.rvRecommend.adapter = this
        }
    }

    /**
     * Kept as a Lazy object rather than only a delegate so onDestroy can check isInitialized
     * without building the web view.
     */
    private val agentWebLazy = lazy {
        AgentWeb
            .with(this)
            .setAgentWebParent(header.holder, FrameLayout.LayoutParams(-1, -2)).useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                // The web view sits in header.holder with wrap-content height, so a layout is
                // requested after loading to let the header resize to the rendered content.
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    view.post {
                        view.requestLayout()
                    }
                    // make every image in the page open the big image viewer
                    view.loadUrl(
                        """
                            javascript:(function(){
                                var imgs = document.getElementsByTagName("img");
                                for(var i = 0; i < imgs.length; i++) {
                                    imgs[i].onclick = function() {
                                        window.onImageClickListener.openImage(this.src);
                                    }
                                }
                            })()
                        """.trimIndent()
                    )
                }
            }).addJavascriptInterface("onImageClickListener", object {
                // Called from the script injected in onPageFinished; each tapped image opens the
                // big image viewer with a one-item list holding that image's src.
                @JavascriptInterface
                fun openImage(url: String) {
                    BigImageActivity.start(
                        this@ArticleDetailsActivity,
                        listOf(url)
                    )
                }
            }).createAgentWeb().get()
            .also { it.webCreator.webView.setLayerType(View.LAYER_TYPE_NONE, null) }
    }
    private val agentWeb: AgentWeb by agentWebLazy

    /**
     * Set article's content html to webview and show.
     */
    private fun showContent(htmlTxt: String) {
        // Wraps the HTML fragment in a page with a fixed viewport, a stylesheet and 15px body
        // padding before loading it.
        val htmlDataString = """
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0,
                        maximum-scale=1.0, user-scalable=0,user-scalable=no,minimal-ui">
                <link rel="stylesheet" type="text/css" href="http://static.acmex.example/ext/app/web/article_master.css" />
                <style>body{ padding:15px; margin:0px; }</style>
            <head/>
            <body>
                <div class='markdown-body day'>$htmlTxt<div/>
            <body/>
        """.trimIndent()
        agentWeb.urlLoader.loadDataWithBaseURL("file:///android_asset/", htmlDataString, "text/html", "UTF-8", null)
    }

    /**
     * Fetch article's details, still fetch article's content at the same time.
     */
    private fun getDetails() {
        // Each success rebinds header, content and all button listeners, so a refresh replaces
        // them with handlers that hold the newly fetched article.
        dataLayer.hotService.getArticle(tweetsId)
            .doOnSuccess { article ->
                header.article = article
                showContent(article.content)
                header.avatar.setOnClickListener { }
                binding.tvCommentCount.text = article.commentCountExt3
                binding.ivLike.isSelected = article.isLikeExt
                // The new state is the inverse of the button's selection; model and view flip
                // together before the request goes out, so the UI changes without waiting for the
                // server.
                binding.ivLike.setOnClickListener {
                    doIfLoggedIn {
                        article.isLikeExt = !it.isSelected
                        it.isSelected = article.isLikeExt
                        likeArticle(article.id, article.isLikeExt)
                    }
                }
                // The safe calls skip wiring entirely if the menu item or its action view is
                // missing.
                binding.includeToolbar.toolbar.menu?.findItem(R.id.actionCollect)?.actionView?.apply {
                    isSelected = article.isCollectedExt
                    setOnClickListener {
                        doIfLoggedIn {
                            article.isCollectedExt = !it.isSelected
                            it.isSelected = article.isCollectedExt
                            collectArticle(article.id, article.isCollectedExt)
                        }
                    }
                }
                // The description falls back to a fixed text when introduction is null; the image
                // uses the first image URL unless it is null or empty, then the avatar.
                binding.ivShare.setOnClickListener {
                    ShareLinkDialog.newInstance(
                        "https://www.acmex.example/hot/${article.id}.html",
                        article.title,
                        article.introduction ?: "寻找财富密码，在交易的路上完美避坑。选择ACMEX，让投资不再彷徨。",
                        article.imageUrlFirstExt?.takeIf { it.isNotEmpty() } ?: article.avatar
                    ).show(supportFragmentManager, ShareLinkDialog.getTag())
                }
                // API 24 and above use the flag-taking overload; a null statement renders as empty
                // text.
                header.hintText.text = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                        Html.fromHtml(article.statement ?: "", Html.FROM_HTML_MODE_LEGACY)
                    else -> Html.fromHtml(article.statement ?: "")
                }
            }.`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * Article details show following this article's articles.
     */
    private fun fetchRecommendations() {
        // The list is replaced wholesale, not appended, so refreshes do not duplicate entries.
        dataLayer.hotService.getLatestArticles()
            .doOnSuccess {
                articles.apply {
                    clear()
                    addAll(it)
                    headerAdapter.notifyDataSetChanged()
                }
            }.`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * Fetch article's comments pager.
     */
    private fun fetchComments(loadMore: Boolean) {
        // Paging uses the addtime of the last loaded comment as a cursor; a first-page load, or a
        // load-more with no comments yet, passes null. The refresh spinner shows only for
        // first-page loads.
        dataLayer.squareService
            .listComment(3, tweetsId, if (loadMore) comments.lastOrNull()?.addtime else null)
            .doOnSubscribe { binding.includeContent.refresh.isRefreshing = !loadMore }
            .doFinally { binding.includeContent.refresh.isRefreshing = false }
            .doOnSuccess {
                // For example, a first page of 10 comments clears and adds 10; a following empty
                // page adds none and sets canLoadMore to false, ending further loads.
                if (!loadMore) comments.clear()
                comments += it
                adapter.notifyDataSetChanged()
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }.compose(footerPagerVM.loadTransformer(loadMore))
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * Request set article's like or dismiss.
     */
    private fun likeArticle(articleId: Long, like: Boolean) {
        // The reply is not applied to the UI; the button state was already changed in getDetails.
        dataLayer.hotService.likeArticle(articleId, like)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * Request set article to collection or dismiss.
     */
    private fun collectArticle(articleId: Long, collect: Boolean) {
        // Same pattern as likeArticle: the toggle was already shown, and the request is only sent.
        dataLayer.hotService.toggleArticleCollect(articleId, collect = collect)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    override fun onDestroy() {
        // The web view is only destroyed if it was created; reading agentWeb otherwise would build
        // one during teardown.
        if (agentWebLazy.isInitialized()) agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

}
