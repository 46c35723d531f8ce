/*
 * Shows a paged list of large trades for the coin or fund named by the intent extras, in a
 * recycler with a sticky column header and a pager footer. initData sets up the toolbar and
 * pull-to-refresh, then builds the adapter, which attaches itself and the header decoration to the
 * recycler, and loads the first page. loadQuotes fetches a page from the quote service and, on a
 * refresh, replaces the shared quotes list that the adapter and pager view model both hold.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyHeaderDecoration
import com.uber.autodispose.AutoDispose

class CoinFundLargeActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {
    private val isCoin by lazy { intent.extras?.get("isCoin") as Boolean }
    private val id by lazy { intent.extras?.get("id") as Long }
    private val name by lazy { intent.extras?.get("name") as String? }
    /**
     * The adapter renders this list and the pager view model receives it, while loadQuotes changes
     * it in place.
     */
    private val quotes = arrayListOf<Quote>()

    override val layoutId = R.layout.layout_toolbar_recycler

    /**
     * Building the adapter also installs it and the sticky header on the recycler, so touching it
     * once sets up the list.
     */
    private val adapter by lazy {
        CoinFundAdapter(this, quotes, isCoin).apply {
            footers += footerPager
            binding.includeContent.recycler.adapter = this
            binding.includeContent.recycler.addItemDecoration(stickyHeader)
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }

    /**
     * The callback asks for the next page through loadQuotes(true).
     */
    private val footerPagerVM by lazy {
        PagerViewModel(
            binding.includeContent.recycler, quotes, false) { loadQuotes(true) }
    }

    private val stickyHeader by lazy {
        layoutInflater.inflate(
            R.layout.quote_coin_fund_header,
            binding.includeContent.recycler, false
        )
            .apply {
                findViewById<TextView>(R.id.tv03).text = "数量(${name})"
            }.let { StickyHeaderDecoration(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.apply {
            tvTitle.text = "24H成交大单"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }

        binding.includeContent.refresh.setOnRefreshListener { loadQuotes(false) }

        // Evaluated only to trigger the lazy setup before any data arrives.
        adapter
        loadQuotes(false)
    }

    /**
     * When loadMore is true, the time of the last loaded quote is the paging cursor; otherwise
     * null asks for the first page, and only that case shows the refresh spinner.
     */
    private fun loadQuotes(loadMore: Boolean) {
        dataLayer.quoteService
            .listFundFlowQuotes(isCoin, id, if (loadMore) quotes.lastOrNull()?.time else null)
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.includeContent.refresh.isRefreshing = !loadMore }
            .doFinally { binding.includeContent.refresh.isRefreshing = false }
            .doOnSuccess {
                if (!loadMore) quotes.clear()
                quotes.addAll(it)
                adapter.notifyDataSetChanged()
                // An empty page turns off further paging, for example a 0-item response sets
                // canLoadMore to false.
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }.`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
