/*
 * Shows a pull-to-refresh list of outside prices with a header grid above it and a pager footer
 * below it. loadQuotes fetches one result that holds both header rows and list rows. It copies
 * them into the lists the adapters already hold and then notifies both adapters.
 */
package com.elteto.app.quote

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.QuoteOutsidePriceHeaderBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class OutsidePriceFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    companion object {
        fun newInstance(): OutsidePriceFragment {
            return OutsidePriceFragment()
        }
    }

    override val layoutId: Int = R.layout.layout_refresh_recycler

    private val listItems = ArrayList<OutsidePriceModel>()
    private val headerItems = ArrayList<OutsidePriceModel>()

    /**
     * Built on first access, which in this class happens only in the success callback. Creating it
     * pulls in the header and footer bindings and installs itself on the recycler, so the recycler
     * has no adapter until one load succeeds.
     */
    private val adapter by lazy {
        OutsidePriceAdapter(context!!, listItems).apply {
            headers.add(header)
            footers.add(footerPager)
            binding.recycler.adapter = this
        }
    }

    private val headerAdapter by lazy {
        BindingAdapter(context!!, headerItems, R.layout.quote_outside_price_header_item)
    }

    private val header by lazy {
        QuoteOutsidePriceHeaderBinding.inflate(layoutInflater, binding.recycler, false).apply {
            recycler.adapter = headerAdapter
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }
    }

    /**
     * Shares listItems with the main adapter, so the pager sees the same rows after each reload.
     */
    private val footerPagerVM by lazy {
        PagerViewModel(binding.recycler, listItems, false, false)
    }

    override fun initView(args: Bundle?) {
        binding.refresh.setOnRefreshListener { loadQuotes() }
    }

    override fun onLoadData(args: Bundle?) {
        super.onLoadData(args)
        loadQuotes()
    }

    /**
     * Runs on the first data load and on every pull-to-refresh. The spinner turns on at subscribe
     * and off in doFinally, so it stops after both success and error. The subscription is tied to
     * scopeProvider for disposal.
     */
    private fun loadQuotes() {
        dataLayer.quoteService.outsidePrice()
                .doOnSubscribe { binding.refresh.isRefreshing = true }
                .doFinally { binding.refresh.isRefreshing = false }
                .doOnSuccess {
                    // Clearing before adding makes a refresh replace rows rather than append them.
                    // The adapters hold these same list objects, so a notify call is enough to
                    // redraw them.
                    headerItems.clear()
                    headerItems.addAll(it.header)
                    headerAdapter.notifyDataSetChanged()
                    listItems.clear()
                    listItems.addAll(it.list)
                    adapter.notifyDataSetChanged()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
