/*
 * Shows an order-book depth view for the host activity's current pair: a chart, plus a table that
 * pairs bid and ask rows. getData subscribes to the depth stream. Each emission either shows an
 * empty state or rebuilds the bid and ask lists, the chart data and the shared rows list that the
 * adapter reads. Two header toggles mirror each other's state, and both re-run getData, whose
 * ordering depends on tv01. The subscription is replaced on each call and disposed when the
 * fragment becomes invisible.
 */
package com.elteto.app.quote

import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.app.trade.OrderModel2
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteDepthFragmentBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable

class DepthFragment : BindingFragment<QuoteDepthFragmentBinding>() {
    companion object {
        fun newInstance() = DepthFragment()
    }

    /**
     * Holds the current depth subscription so that a later getData call or onInvisible can dispose
     * it.
     */
    private var disposable: Disposable? = null

    private val bids = arrayListOf<OrderModel>()
    private val asks = arrayListOf<OrderModel>()

    /**
     * Each row is [bid, ask] taken from the same index; either entry is null when that side has
     * fewer levels.
     */
    private val rows = arrayListOf<Array<OrderModel?>>()
    private val adapter: DepthAdapter by lazy {
        DepthAdapter(context!!, rows).apply {
            binding.recycler.adapter = this
        }
    }
    private val emptyVM by lazy {
        PagerViewModel(null, null).also { binding.includeEmpty.viewModel = it }
    }

    override val layoutId get() = R.layout.quote_depth_fragment

    override fun initView(savedInstanceState: Bundle?) {
        // Each toggle copies its selected and activated flags onto the other header, so both show
        // one sort state, and then reloads.
        bindSortToggles(arrayOf(binding.tv01)) {
            binding.tv04.isSelected = binding.tv01.isSelected
            binding.tv04.isActivated = binding.tv01.isActivated
            getData()
        }
        bindSortToggles(arrayOf(binding.tv04)) {
            binding.tv01.isSelected = binding.tv04.isSelected
            binding.tv01.isActivated = binding.tv04.isActivated
            getData()
        }
        // touching the lazy adapter attaches it to the recycler
        adapter
    }

    override fun onInitComplete() {
        super.onInitComplete()
        getData()
    }

    override fun onVisible() {
        super.onVisible()
        getData()
    }

    override fun onInvisible() {
        super.onInvisible()
        disposable?.dispose()
    }

    private fun getData() {
        // Requires the host to be PairActivity; any other activity makes this cast throw.
        dataLayer.quoteService
                .observeDepth((activity as PairActivity).currentQuote.pairId, null)
                .doOnNext { depth ->
                    if (depth.bids.isEmpty() && depth.asks.isEmpty()) {
                        binding.llContent.visibility = View.GONE
                        binding.includeEmpty.root.visibility = View.VISIBLE
                        emptyVM.showState()
                    } else {
                        binding.llContent.visibility = View.VISIBLE
                        binding.includeEmpty.root.visibility = View.GONE
                        bids.clear()
                        asks.clear()
                        // Each side is capped at 50 levels, and the chart gets them in feed order
                        // because only the copies below are sorted.
                        bids.addAll(depth.bids.take(50).map { OrderModel(it[0], it[1]) })
                        asks.addAll(depth.asks.take(50).map { OrderModel(it[0], it[1]) })
                        binding.depthChart.setData(bids.map { OrderModel2(it.price, it.count, true) }, asks.map { OrderModel2(it.price, it.count, false) })
                        rows.clear()
                        val tmpBids = ArrayList(bids)
                        val tmpAsks = ArrayList(asks)
                        // Selected sorts by count descending, activated sorts by count ascending,
                        // and neither keeps feed order.
                        if (binding.tv01.isSelected) {
                            if (tmpBids.size > 1) {
                                tmpBids.sortByDescending { it.count }
                            }
                            if (tmpAsks.size > 1) {
                                tmpAsks.sortByDescending { it.count }
                            }
                        } else if (binding.tv01.isActivated) {
                            if (tmpBids.size > 1) {
                                tmpBids.sortBy { it.count }
                            }
                            if (tmpAsks.size > 1) {
                                tmpAsks.sortBy { it.count }
                            }
                        }
                        // For example, 3 bids and 2 asks give 3 rows, the last being [bid, null].
                        rows.addAll((0 until Math.max(tmpBids.size, tmpAsks.size)).map { arrayOf(tmpBids.getOrNull(it), tmpAsks.getOrNull(it)) })
                        adapter.updateMaxCount()
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
                .let { disposable?.dispose(); disposable = it }
    }
}
