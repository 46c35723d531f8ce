/*
 * Shows a pull-to-refresh list of hot quotes whose request depends on arguments stored by
 * newInstance. isCoin picks the hotQuotes kind and, with the optional type and scopeProvider,
 * configures QuoteHotAdapter. initView wires refresh, forces the lazy adapter to attach itself,
 * and loads once; each load toggles the spinner and, on success, refills the quotes list the
 * adapter holds before notifying it.
 */
package com.elteto.app.index

import android.os.Bundle
import com.elteto.R
import com.elteto.app.quote.Quote
import com.elteto.base.BindingFragment
import com.elteto.base.hideSoftOnScroll
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.DividerItemDecoration
import com.uber.autodispose.AutoDispose

class SearchHotQuoteFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {
    private val isCoin: Boolean by lazy { arguments?.get("isCoin") as Boolean }
    /**
     * The nullable cast means a missing or null "type" argument gives null.
     */
    private val type: Int? by lazy { arguments?.get("type") as Int? }

    private val quotes = arrayListOf<Quote>()
    override val layoutId: Int = R.layout.layout_refresh_recycler

    private val adapter by lazy {
        val adapter = QuoteHotAdapter(context!!, quotes, isCoin, type, scopeProvider)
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
        // isCoin true requests kind 0; false requests kind 1.
        dataLayer.quoteService.hotQuotes(if (isCoin) 0 else 1)
                .doOnSubscribe { binding.refresh.isRefreshing = true }
                .doFinally { binding.refresh.isRefreshing = false }
                .doOnSuccess { quotes.run { clear();addAll(it) };adapter.notifyDataSetChanged() }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    companion object {

        fun newInstance(isCoin: Boolean, type: Int?): SearchHotQuoteFragment {
            // The fields above read these arguments lazily, so they must be stored here before the
            // fragment first uses them.
            return SearchHotQuoteFragment().also { it.putArguments("isCoin" to isCoin, "type" to type) }
        }
    }
}
