/*
 * Shows platform search results in a pull-to-refresh list with a paging footer. Pull-to-refresh,
 * becoming visible, init completion and the footer's load-more callback all go through loadData,
 * which reads the query text from the hosting IndexSearchActivity. The single quotes list is
 * shared by the adapter and the footer's PagerViewModel, so both always see the same rows.
 */
package com.elteto.app.quote

import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.app.index.IndexSearchActivity
import com.elteto.app.setting.ContactActivity
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.base.hideSoftOnScroll
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class QueryPlatformFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {
    override val layoutId: Int = R.layout.layout_refresh_recycler

    private val quotes = arrayListOf<Quote>()

    /**
     * Built lazily on its first use in doOnSuccess, where it installs itself on the recycler and
     * adds the pager footer and a 10dp divider, so the recycler has no adapter before the first
     * successful search. A tapped row opens PlatformActivity with that quote's exchangeId.
     */
    private val adapter by lazy {
        BindingAdapter<Quote>(context!!, quotes, R.layout.index_search_platform_item) {
            context!!.startActivity<PlatformActivity>("id" to quotes[it].exchangeId)
        }.also {
            it.footers.add(footerPager)
            binding.recycler.adapter = it
            binding.recycler.addItemDecoration(
                DividerItemDecoration(color = 0xFFFFFFFF.toInt(), thickness = 10f.dp2px(), orientation = -1)
            )
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater)
            .apply { viewModel = footerPagerVM }
    }

    /**
     * Shares the recycler and quotes list with the adapter, and its load-more callback requests
     * the next page through loadData(true).
     */
    private val footerPagerVM by lazy {
        PagerViewModel(binding.recycler, quotes, false) {
            loadData(true)
        }.apply {
            // The empty-result button opens ContactActivity instead of retrying the search.
            retryAction = {
                startActivity(Intent(context, ContactActivity::class.java).setType(null))
            }
        }
    }

    companion object {
        fun newInstance(): QueryPlatformFragment {
            return QueryPlatformFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener {
            loadData(false)
        }
        binding.recycler.hideSoftOnScroll(true)
    }

    /**
     * Each time the page becomes visible it reloads from the first page, so a changed query text
     * is picked up.
     */
    override fun onVisible() {
        super.onVisible()
        loadData(false)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadData(false)
    }

    // Searches platforms; true appends the next page, false reloads from the start
    private fun loadData(loadMore: Boolean) {
        // The host must be IndexSearchActivity, or the cast throws, and advancePage supplies the
        // page number for this request.
        dataLayer.quoteService
            .search((activity as IndexSearchActivity).getSearchText(), footerPagerVM.advancePage(loadMore))
            .compose(footerPagerVM.loadTransformer(loadMore, "很抱歉，未能找到相关搜索结果！", "联系我们"))
            .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess {
                // A reload replaces the rows while load-more appends them, and an empty page stops
                // further load-more requests.
                if (!loadMore) quotes.clear()
                quotes.addAll(it)
                adapter.notifyDataSetChanged()
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
