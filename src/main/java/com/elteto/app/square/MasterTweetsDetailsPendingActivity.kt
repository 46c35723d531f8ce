/*
 * Shows one of the user's own articles, identified by the id passed in the launching intent, with
 * a status label from the "audit" extra in the toolbar title. initData sets up the toolbar,
 * pull-to-refresh and the delete dialog, then calls loadTweets. loadTweets binds the article,
 * builds its tag list and renders its HTML in a lazily created AgentWeb. Confirming the dialog
 * calls deleteDraft, which closes the screen on success, and onDestroy tears down the web view
 * only if it was ever created.
 */
package com.elteto.app.square

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.SquareMasterTweetsDetailsPendingBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.showDone
import com.elteto.widget.createAlertDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity
import java.util.LinkedList

class MasterTweetsDetailsPendingActivity : BindingActivity<SquareMasterTweetsDetailsPendingBinding>() {

    override val layoutId: Int
        get() = R.layout.square_master_tweets_details_pending

    /**
     * Both extras are cast without a check, so a missing or differently typed extra throws when
     * the property is first read.
     */
    private val tweetsId by lazy { intent.extras?.get("id") as Long }
    private val audit by lazy { intent.extras?.get("audit") as Int }

    /**
     * Kept as a Lazy object rather than only a delegate so onDestroy can call isInitialized
     * without creating the web view as a side effect.
     */
    private val agentWebLazy = lazy {
        val web = AgentWeb.with(this)
                .setAgentWebParent(binding.holder, FrameLayout.LayoutParams(-1, -2))
                .useDefaultIndicator()
                .setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        // Posting a layout request once the page finishes lets the wrap-content
                        // holder be measured again against the loaded content.
                        view.post { view.requestLayout() }
                    }
                })
                .createAgentWeb()
                .get()

        web.webCreator.webView.setLayerType(View.LAYER_TYPE_NONE, null)
        web
    }
    private val agentWeb: AgentWeb by agentWebLazy

    /**
     * Any audit value other than -4, -2 or -1 falls through to the last label.
     */
    val statusText: String
        get() = when(audit) {
            -4 -> "草稿"
            -2 -> "未通过"
            -1 -> "审核中"
            else -> "已发布"
        }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.tvTitle.text = "分析详情($statusText)"

        binding.toolbar.toolbar.apply {
            setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            setNavigationOnClickListener { finish() }
        }

        binding.refresh.setOnRefreshListener { loadTweets() }

        // Delete and edit are both hidden only when audit equals Tweets.TYPE_PENDING.
        binding.tvDel.visibility = if (audit == Tweets.TYPE_PENDING) View.GONE else View.VISIBLE
        binding.tvEdit.visibility = if (audit == Tweets.TYPE_PENDING) View.GONE else View.VISIBLE

        binding.tvDel.setOnClickListener {
            createAlertDialog {
                setContext(this@MasterTweetsDetailsPendingActivity)
                setTitle("确定删除草稿？")
                setCancelText("放弃")
                setSureText("删除")
                setSureCallback { deleteDraft() }
            }
        }

        binding.tvEdit.setOnClickListener {}

        loadTweets()
    }

    private fun loadTweets() {
        dataLayer.squareService
                .getMyArticle(tweetsId)
                .doOnSubscribe { binding.refresh.isRefreshing = true }
                .doFinally { binding.refresh.isRefreshing = false }
                .doOnSuccess {
                    binding.tweets = it

                    // A null tag list becomes an empty list. Markettrend 0 or 1 puts a trend tag
                    // first, and other values add nothing. For example, tags [a, b] with
                    // markettrend 1 give [Tag.more, a, b].
                    val list = it.tags?.toMutableList() ?: LinkedList()
                    when (it.markettrend) {
                        0 -> list.add(0, Tag.less)
                        1 -> list.add(0, Tag.more)
                    }

                    // A new layout manager and adapter are set on every load, so a refresh
                    // rebuilds the tag list from scratch.
                    binding.rvTag.layoutManager = FlexboxLayoutManager(this)
                    binding.rvTag.adapter = BindingAdapter(this, list, R.layout.square_master_tweets_tag_item)

                    // The first successful load is what creates AgentWeb and attaches it to the
                    // holder.
                    agentWeb.urlLoader.loadData(it.message, "text/html; charset=utf-8", null)

                    // The listener captures the article from the latest load, so the uid it opens
                    // follows each refresh.
                    binding.avatar.setOnClickListener { _ ->
                        startActivity<MasterDetailsActivity>("uid" to it.uuid)
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun deleteDraft() {
        dataLayer.squareService
                .deleteDraft(tweetsId)
                .doOnSuccess {
                    showDone("删除成功")
                    finish()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    override fun onDestroy() {
        // Reading agentWeb without this check would build a web view just to destroy it.
        if (agentWebLazy.isInitialized()) agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

}
