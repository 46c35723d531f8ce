package com.elteto.app.quote.contract

import android.os.Bundle
import com.elteto.R
import com.elteto.app.quote.Quote
import com.elteto.app.quote.bindSortToggles
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.QuoteListHeaderBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.WebSocketHelper
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyHeaderDecoration
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable

class ContractHoldFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    companion object {
        fun newInstance() = ContractHoldFragment()
    }

    override val layoutId = R.layout.layout_refresh_recycler

    private val quotes = mutableListOf<Quote>()

    /**持仓 排序 正序 or 逆序*/
    private var sortOrder: Int? = null

    /**
     * Touching this lazy value installs the adapter, the pager footer, the sticky header and the
     * divider on the recycler all at once, so it must be reached before any item update is posted.
     */
    private val adapter by lazy {
        ContractHoldAdapter(context!!, quotes).apply {
            footers.add(footerPager)
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(stickyHeader)
            binding.recycler.addItemDecoration(DividerItemDecoration(color = 0xFFFFFFFF.toInt(), thickness = 10f.dp2px()))
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }
    }

    private val footerPagerVM by lazy {
        // The final flag and the callback belong to the footer pager; its callback asks for the
        // next page by loading with loadMore set to true.
        PagerViewModel(binding.recycler, quotes, false) { loadData(true) }
    }

    private val stickyHeader by lazy {
        val headerBinding = QuoteListHeaderBinding.inflate(layoutInflater, binding.recycler, false).apply {
            tv01.text = "名称"
            tv03.text = "持仓¥"
            tv04.text = "7日持仓"

            // A header tap maps the toggle state to a sort order (selected gives 1, activated
            // gives -1, neither gives null), then reloads from the first page with that order.
            bindSortToggles(arrayOf(tv03)) {
                binding.recycler.invalidateItemDecorations()
                sortOrder = when {
                    tv03.isSelected -> 1
                    tv03.isActivated -> -1
                    else -> null
                }
                loadData(false)
            }
        }
        // The same decoration is added as a touch listener so taps on the drawn header can reach
        // the sort toggle.
        StickyHeaderDecoration(headerBinding.root).also {
            binding.recycler.addOnItemTouchListener(it)
        }
    }

    private var quoteSubscription: Disposable? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener {
            loadData(false)
        }
        // Forces the lazy adapter setup before the first load.
        adapter
        loadData(false)
    }

    override fun onVisible() {
        super.onVisible()
        subscribeQuotes()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stops live hold updates while hidden; onVisible subscribes again.
        quoteSubscription?.dispose()
    }

    private fun subscribeQuotes() {
        // Subscribes only while visible and only for the pair ids currently listed, so an empty
        // list opens no stream.
        if (isUserVisibleState() && quotes.isNotEmpty()) {
            val disposable = WebSocketHelper.takeContractHold(quotes.map { it.pairId })
                .doOnNext {
                    // singleOrNull skips the update when a pair id is missing or appears twice;
                    // changeFlag keeps the delta, e.g. a hold going from 100 to 120 gives 20.
                    quotes.singleOrNull { q -> q.pairId == it.pairId }?.let { q ->
                        q.changeFlag = it.holdAmount - q.holdAmount
                        q.holdAmount = it.holdAmount
                        q.holdAmountCny = it.holdAmountCny
                        adapter.notifyDataItemChanged(quotes.indexOf(q))
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
            // The old stream is disposed before the new one is stored, so reloading never leaves
            // two streams updating the list.
            quoteSubscription?.dispose()
            quoteSubscription = disposable
        }
    }

    private fun loadData(loadMore: Boolean) {
        dataLayer.quoteService.contractHolds(sortOrder, footerPagerVM.advancePage(loadMore))
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess {
                // A first-page load replaces the list, while paging appends to it.
                if (!loadMore) quotes.clear()
                quotes.addAll(it)
                adapter.notifyDataSetChanged()

                // An empty page turns off further paging.
                footerPagerVM.canLoadMore = it.isNotEmpty()
                // The pair ids may have changed, so the live subscription is rebuilt.
                subscribeQuotes()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
