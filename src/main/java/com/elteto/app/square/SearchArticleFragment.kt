/*
 * Shows a refreshable, paged list of articles for a search screen, filtered by the host activity's
 * search text or selected coin. The fragment keeps one tweets list that the adapter and the footer
 * pager view model both read. loadData fetches a page, then either replaces or extends that list
 * and tells the pager whether more pages may follow. Type 2 pages through the footer with
 * pull-to-refresh disabled; other types refresh by pulling.
 */
package com.elteto.app.square

import android.os.Bundle
import com.elteto.R
import com.elteto.app.index.IndexSearchActivity
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.PairActivity
import com.elteto.base.BindingFragment
import com.elteto.base.hideSoftOnScroll
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class SearchArticleFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2

        fun newInstance(type: Int): SearchArticleFragment {
            val fragment = SearchArticleFragment()
            fragment.putArguments("type" to type)
            return fragment
        }
    }

    override val layoutId: Int = R.layout.layout_refresh_recycler

    /**
     * The cast needs an Int "type" argument, which newInstance supplies.
     */
    private val type: Int by lazy { arguments?.get("type") as Int }

    private val tweets: MutableList<Tweets> = mutableListOf()

    /**
     * Building the adapter also attaches it, the footer and a divider to the recycler, so it must
     * first be touched after the binding exists.
     */
    private val adapter: QueryMasterAdapter by lazy {
        QueryMasterAdapter(context!!, tweets).also {
            it.footers.add(footerPager)
            binding.recycler.adapter = it
            binding.recycler.addItemDecoration(
                DividerItemDecoration(
                    color = 0xFFFFFFFF.toInt(),
                    thickness = dp2px(11f)
                )
            )
        }
    }

    private val footerPager: WidgetPagerBinding by lazy {
        WidgetPagerBinding.inflate(layoutInflater).also {
            it.viewModel = footerPagerVM
        }
    }

    /**
     * Only type 2 turns on footer paging; the footer requests the next page through
     * loadData(true).
     */
    private val footerPagerVM: PagerViewModel by lazy {
        PagerViewModel(
            binding.recycler,
            tweets,
            loadMore = type == 2,
            loadMoreAction = { loadData(true) }
        )
    }

    override fun initView(bundle: Bundle?) {
        binding.refresh.isEnabled = type != 2
        binding.refresh.setOnRefreshListener { loadData(false) }
        binding.recycler.hideSoftOnScroll(true)
        // Touches the lazy adapter so it is attached before the first load calls
        // notifyDataSetChanged.
        adapter
        loadData(false)
    }

    override fun onVisible() {
        super.onVisible()
        loadData(false)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadData(false)
    }

    /**
     * Search text comes from SearchActivity, else IndexSearchActivity; coin id comes from
     * CurrencyActivity, else PairActivity, else null. When loading more, the last item's addtime
     * goes along with the advanced page; a fresh load sends no addtime.
     */
    private fun loadData(loadMore: Boolean) {

        dataLayer.squareService
            .listMasterArticle(
                classid = type,
                searchText = (activity as? SearchActivity)?.query
                    ?: (activity as? IndexSearchActivity)?.getSearchText(),
                coinId = ((activity as? CurrencyActivity)?.quote
                    ?: (activity as? PairActivity)?.currentQuote)?.coinId,
                page = footerPagerVM.advancePage(loadMore),
                addTime = if (loadMore) tweets.lastOrNull()?.addtime else null
            )
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.refresh.isRefreshing = !loadMore && type != 2 }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess {
                // A fresh load replaces the list, while paging appends; an empty page sets
                // canLoadMore false so the footer stops asking.
                if (!loadMore)
                    tweets.clear()
                tweets.addAll(it)
                adapter.notifyDataSetChanged()
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }


}
