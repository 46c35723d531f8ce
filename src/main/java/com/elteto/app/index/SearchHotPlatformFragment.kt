/*
 * Shows a pull-to-refresh list of hot quotes fetched with hotQuotes(2) and opens PlatformActivity
 * for a tapped row. initView hooks the refresh gesture to loadQuotes, touches the lazy adapter so
 * it binds itself and a divider to the recycler, then runs a first load. Each load shows the
 * spinner on subscribe, hides it when the request ends either way, and on success refills the
 * quotes list the adapter shares before notifying it; AutoDispose ties the request to
 * scopeProvider.
 */
package com.elteto.app.index

import android.os.Bundle
import com.elteto.R
import com.elteto.app.quote.PlatformActivity
import com.elteto.app.quote.Quote
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.base.hideSoftOnScroll
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.DividerItemDecoration
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class SearchHotPlatformFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    /**
     * The adapter holds this same list, so each load refills it in place rather than assigning a
     * new list.
     */
    private val quotes = arrayListOf<Quote>()
    override val layoutId: Int = R.layout.layout_refresh_recycler

    private val adapter by lazy {
        val adapter = BindingAdapter<Quote>(context!!, quotes, R.layout.index_search_platform_item) {
            context!!.startActivity<PlatformActivity>("id" to quotes[it].exchangeId)
        }
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(DividerItemDecoration())
        return@lazy adapter
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener { loadQuotes() }
        binding.recycler.hideSoftOnScroll(true)
        // creates the adapter and attaches it to the list
        adapter
        loadQuotes()
    }

    private fun loadQuotes() {
        dataLayer.quoteService.hotQuotes(2)
                .doOnSubscribe { binding.refresh.isRefreshing = true }
                .doFinally { binding.refresh.isRefreshing = false }
                .doOnSuccess { quotes.run { clear();addAll(it) };adapter.notifyDataSetChanged() }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    companion object {

        fun newInstance(): SearchHotPlatformFragment {
            return SearchHotPlatformFragment()
        }
    }
}
