/*
 * Shows a paged, pull-to-refresh list of contract quotes for one id and optional pricing tab, and
 * keeps their prices live over a websocket while the fragment is visible. loadData fetches a page
 * through the pager view model, then either replaces or extends the shared quotes list. After that
 * it redraws the adapter and resubscribes to live ticks for every listed pair id. The one live
 * subscription is held in quotesSubscribe and is disposed when the fragment becomes invisible.
 */
package com.elteto.app.quote.contract

import android.os.Bundle
import com.elteto.R
import com.elteto.app.main.DataHolder2
import com.elteto.app.quote.ContractPricing
import com.elteto.app.quote.Quote
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.WebSocketHelper
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyGroupDecoration
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

class ContractQuoteListFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    companion object {
        /**
         * Both values are read back lazily by the id and tab properties. A null tab makes
         * listContracts receive a null quote currency.
         */
        fun newInstance(id: Long, cp: ContractPricing?): ContractQuoteListFragment =
            ContractQuoteListFragment().apply { putArguments("id" to id, "tab" to cp) }
    }

    private val id by lazy { arguments?.get("id") as Long }
    private val tab by lazy { arguments?.get("tab") as ContractPricing? }
    private val quotes = arrayListOf<Quote>()
    /**
     * Creating the adapter attaches it, the footer pager and both decorations to the recycler, so
     * its first access must come after the binding exists.
     */
    private val adapter by lazy {
        ContractListAdapter(context!!, quotes).also {
            it.footers.add(footerPager)
            binding.recycler.adapter = it
            binding.recycler.itemAnimator = null
            binding.recycler.addItemDecoration(stickyGroup)
            binding.recycler.addItemDecoration(
                DividerItemDecoration(color = 0xFFFFFFFF.toInt(), thickness = 10f.dp2px(), orientation = -1)
            )
        }
    }

    private val stickyGroup by lazy {
        object : StickyGroupDecoration(context!!) {
            /**
             * Each header name comes from the quote at that position; positions outside the list
             * give null.
             */
            override fun getGroupName(position: Int): String? = quotes.getOrNull(position)?.name
        }
    }
    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).also { it.viewModel = footerPagerVM }
    }
    private val footerPagerVM by lazy {
        // The pager model shares the quotes list and asks for the next page through
        // loadData(true).
        PagerViewModel(binding.recycler, quotes, false, loadMoreAction = { loadData(true) })
    }

    override val layoutId get() = R.layout.layout_refresh_recycler

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener { loadData(false) }
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        // Touching the lazy adapter here runs its recycler setup before the first load.
        adapter
        loadData(false)
    }

    override fun onVisible() {
        super.onVisible()
        subscribeWebSocket()
    }

    override fun onInvisible() {
        super.onInvisible()
        quotesSubscribe?.dispose()
    }

    private fun subscribeWebSocket() {
        // Nothing happens while hidden or before any quotes exist; loadData calls this again after
        // every page.
        if (userVisibleState && quotes.isNotEmpty()) {
            WebSocketHelper.takePairs(quotes.map { it.pairId })
                .flatMap { Observable.fromIterable(it) }
                .doOnNext {
                    // only update when exactly one listed quote has this pair id
                    val listedQuote = quotes.filter { q -> q.pairId == it.pairId }.singleOrNull()
                    listedQuote?.apply {
                        // Computed before price is overwritten, so old 10 and new 12 give 2.
                        changeFlag = it.price - listedQuote.price
                        cnyRate = it.cnyRate
                        price = it.price
                        // Here listedQuote is this, so listedQuote.price already holds the new price.
                        // For example, price 2 and cnyRate 7 give priceCny 14.
                        priceCny = listedQuote.price * cnyRate
                        priceUsd = listedQuote.priceCny / DataHolder2.usdRate
                        changeRate = it.changeRate
                        volume = it.volume
                        amount = it.amount
                        // Only the updated row is redrawn, at its index in the shared list.
                        adapter.notifyDataItemChanged(quotes.indexOf(this))
                    }
                }
                .`as`(AutoDispose.autoDisposable<Quote>(scopeProvider))
                .subscribeWithErrorObservable()
                .let {
                    // Each page load resubscribes with the full pair list, so the previous stream
                    // is disposed first to keep a single subscription.
                    quotesSubscribe?.dispose()
                    quotesSubscribe = it
                }
        }
    }

    private var quotesSubscribe: Disposable? = null

    private fun loadData(loadMore: Boolean) {
        // The page number to request comes from the pager model, which moves it on only for
        // load-more.
        dataLayer.quoteService.listContracts(id, tab?.quoteCurrency, footerPagerVM.advancePage(loadMore))
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.refresh.isRefreshing = true }
            .doFinally(Action { binding.refresh.isRefreshing = false })
            .doOnSuccess {
                // A refresh replaces the list, while load-more appends to it.
                if (!loadMore) {
                    quotes.clear()
                }
                quotes.addAll(it)
                adapter.notifyDataSetChanged()
                // An empty page turns off further load-more requests.
                footerPagerVM.canLoadMore = it.isNotEmpty()
                subscribeWebSocket()
            }
            .`as`(AutoDispose.autoDisposable<List<Quote>>(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
