/*
 * Shows a pull-to-refresh, paged list of articles, with an optional banner carousel and page
 * indicators above it, and opens article details on a tap. Arguments fix the page type and an
 * optional category. Category 7 gets the banner header, and every article loaded for it is flagged
 * as recommended. loadData fills the shared articles list both for refreshes and for the footer
 * pager's load-more callback. loadBanners fills bannerList and rebuilds the indicator views that
 * the banner scroll listener later highlights.
 */
package com.elteto.app.hot

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.app.index.IndexSearchActivity
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.base.hideSoftOnScroll
import com.elteto.base.putArguments
import com.elteto.databinding.HotArticleHeaderBinding
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.BannerLayoutManager
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.jetbrains.anko.internals.AnkoInternals
import java.util.LinkedList

class ArticleListFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    companion object {

        const val PAGE_TYPE_LATEST = 0

        const val PAGE_TYPE_HOT = 1

        fun newInstance(pageType: Int, vararg params: Pair<String, Any?>): ArticleListFragment {

            val fragment = ArticleListFragment()

            putArguments(fragment, "pageType" to pageType, *params)

            return fragment
        }
    }

    //@formatter:off
    private val pageType by lazy { arguments?.get("pageType") as Int }

    /**
     * Null when no "categoryId" argument was given; only the value 7 changes behaviour in this
     * class.
     */
    private val categoryId by lazy { arguments?.get("categoryId") as Long? }

    private val articles = arrayListOf<Article>()

    /**
     * Creating the adapter decides once whether the banner header is added, appends the pager
     * footer, attaches the adapter to the recycler and adds the divider, so all of this runs on
     * first access and never again.
     */
    private val adapter by lazy {

        BindingAdapter(context!!, articles, R.layout.hot_article_list_item) {

            // The click callback gets the tapped position and reads the article id from articles
            // at that index.
            AnkoInternals.internalStartActivity(

                context!!,

                ArticleDetailsActivity::class.java,

                arrayOf("id" to articles[it].id)
            )
        }.apply {

            if (isSevenCategory()) {

                headers.add(header)
            }

            footers.add(footerPager)

            binding.recycler.adapter = this

            binding.recycler.addItemDecoration(

                DividerItemDecoration(
                        color = Color.WHITE,
                        thickness = 11f.dp2px()
                )
            )
        }
    }

    private val footerPager by lazy {

        WidgetPagerBinding.inflate(layoutInflater).apply {

            viewModel = footerPagerVM
        }
    }

    private val footerPagerVM by lazy {

        // Shares the articles list with the adapter, and its callback asks loadData for the next
        // page.
        PagerViewModel(binding.recycler, articles, false) {

            loadData(true)
        }
    }

    private val header by lazy { HotArticleHeaderBinding.inflate(layoutInflater) }

    private val bannerList = arrayListOf<Article>()

    private val headerAdapter by lazy {

        BindingAdapter(context!!, bannerList, R.layout.hot_article_header_item) {

            AnkoInternals.internalStartActivity(

                context!!,

                ArticleDetailsActivity::class.java,

                arrayOf("id" to bannerList[it].id)
            )
        }.apply {

            // Touching headerAdapter for the first time installs this layout manager, the adapter
            // and the scroll listener on the header recycler.
            header.recycler.layoutManager =

                    BannerLayoutManager(12f.dp2px(), 24f.dp2px())

            header.recycler.adapter = this

            header.recycler.addOnScrollListener(

                object : RecyclerView.OnScrollListener() {

                    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {

                        // Only a list of two or more banners has indicators. When scrolling
                        // settles, the indicator whose index equals the layout manager's current
                        // page is selected.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && bannerList.size > 1) {

                            (rv?.layoutManager as? BannerLayoutManager)?.let {

                                it.currentPage.let { currentPage ->

                                    for ((index, view) in bannerTips.withIndex()) {

                                        view.isSelected = currentPage == index
                                    }
                                }

                            }
                        }
                    }
                }
            )
        }

    }

    override val layoutId get() = R.layout.layout_refresh_recycler
    //@formatter:on

    override fun initView(bundle: Bundle?) {

        binding.refresh.setOnRefreshListener {

            if (isSevenCategory()) {

                loadBanners()
            }

            loadData(false)
        }

        binding.recycler.hideSoftOnScroll(true)

        // touching the lazy adapter attaches it to the list
        adapter
    }

    /**
     * Latest pages load here, while hot pages reload in onVisible each time they are shown.
     */
    override fun onLoadData(bundle: Bundle?) {

        super.onLoadData(bundle)

        if (pageType == PAGE_TYPE_LATEST) {

            if (isSevenCategory()) {

                loadBanners()
            }

            loadData(false)
        }
    }

    override fun onVisible() {

        super.onVisible()

        if (pageType == PAGE_TYPE_HOT) {

            loadData(false)
        }
    }

    override fun onInitComplete() {

        super.onInitComplete()

        // Runs a reload for every page type, in addition to the loads in onLoadData and onVisible.
        loadData(false)
    }

    private fun isSevenCategory(): Boolean{

        return categoryId == 7L
    }

    private val bannerTips = LinkedList<View>()

    private fun updateBannerTips() {

        header.container.removeAllViews()

        bannerTips.clear()

        // With fewer than two banners the container stays empty, which matches the size check in
        // the scroll listener.
        if (bannerList.size < 2) return

        // The cast expects headerAdapter to exist already, because that is what installs the
        // BannerLayoutManager.
        val currentPage = (header.recycler.layoutManager as BannerLayoutManager).currentPage

        for (index in bannerList.indices) {

            val tip = View(context)

            // Each tip is 12dp wide with 1.5dp on either side, so three banners give a row 45dp
            // wide.
            tip.layoutParams = LinearLayout.LayoutParams(12f.dp2px(), 2f.dp2px()).apply {

                marginStart = 1.5f.dp2px()

                marginEnd = 1.5f.dp2px()
            }

            tip.setBackgroundResource(R.drawable.sl_banner_tip_light)

            tip.isSelected = index == currentPage

            header.container.addView(tip)

            bannerTips.add(tip)
        }
    }

    private fun loadBanners() {

        dataLayer.hotService.listRelayArticles().doOnSuccess(

            Consumer {

                bannerList.clear()
                bannerList.addAll(it)
                // This call must come before updateBannerTips, because touching headerAdapter sets
                // up the layout manager that updateBannerTips casts.
                headerAdapter.notifyDataChanged()
                updateBannerTips()
            }

        ).`as`(

            AutoDispose.autoDisposable(scopeProvider)

        ).subscribeWithErrorSingle()
    }

    /**
     * When loadMore is true the next page is appended after the last article's publicDate and the
     * spinner stays hidden; when false the list reloads from the start with the spinner shown.
     */
    private fun loadData(loadMore: Boolean) {

        dataLayer.hotService.listArticles(

            pageType,

            categoryId,

            (activity as? SearchActivity)?.getSearchText() ?: (activity as? IndexSearchActivity)?.getSearchText(),

            if (loadMore) articles.lastOrNull()?.publicDate else null,

            footerPagerVM.advancePage(loadMore)

        ).doOnSubscribe(

            Consumer<Disposable> { binding.refresh.isRefreshing = !loadMore }

        ).doFinally(Action { binding.refresh.isRefreshing = false })
        .doOnSuccess(Consumer {

            // Each article is flagged for category 7 and cleared for any other category, so the
            // flag always matches this fragment.
            it.forEach { article ->

                article.isRecommend = isSevenCategory()
            }

            // The list is cleared only after a successful response, so a failed refresh keeps the
            // old articles on screen.
            if (!loadMore) articles.clear()

            articles.addAll(it)

            adapter.notifyDataChanged()

            // An empty page stops further load-more requests. For example, a reload that returns
            // nothing both empties the list and disables the pager.
            footerPagerVM.canLoadMore = it.isNotEmpty()
        })
        .compose(footerPagerVM.loadTransformer(loadMore))
        .`as`(

            AutoDispose.autoDisposable(scopeProvider)
        )
        .subscribeWithErrorSingle()
    }
}
