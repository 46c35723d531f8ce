/*
 * Shows the trading records for the host pair screen's current quote under a sticky header whose
 * sort toggle sets the request order. The lazily built adapter wires the recycler the first time
 * it is read. Reading it pulls in the pager footer, which pulls in its view model, and then the
 * sticky header, whose toggle callback sets diffSign and reloads. Each load replaces the whole
 * list with the latest emission. Starting a load or becoming invisible disposes the previous
 * subscription.
 */
package com.elteto.app.quote

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyHeaderDecoration
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable

class TradingRecordFragment : BindingFragment<LayoutRecyclerBinding>() {
    
    /**
     * Backing list shared by the adapter and the footer view model; loadRecords clears and refills
     * it in place so both keep the same reference.
     */
    private val records = arrayListOf<TradingRecord>()
    /**
     * Holds only the most recent load; loadRecords disposes the old one before storing the new
     * one.
     */
    private var subscription: Disposable? = null
    /**
     * Sort direction sent with the request: -1, 1, or null for no order. Only the header toggle
     * sets it.
     */
    private var diffSign: Int? = null
    
    override val layoutId get() = R.layout.layout_recycler
    
    private val adapter: BindingAdapter<TradingRecord> by lazy {
        // The first read of adapter also builds footerPager, footerPagerVM and stickyHeader, so
        // binding must already be available.
        BindingAdapter(context!!, records, R.layout.quote_trading_record_item).also { vAdapter ->
            vAdapter.footers.add(footerPager)
            binding.recycler.adapter = vAdapter
            binding.recycler.addItemDecoration(stickyHeader)
            binding.recycler.addItemDecoration(DividerItemDecoration())
        }
    }
    
    private val footerPagerVM: PagerViewModel by lazy {
        PagerViewModel(binding.recycler, records, loadMore = false)
    }
    
    private val footerPager: WidgetPagerBinding by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }
    
    private val stickyHeader: RecyclerView.ItemDecoration by lazy {
        val headerView = layoutInflater.inflate(R.layout.quote_trading_record_header, binding.recycler, false)
        
        bindSortToggles(arrayOf<TextView>(headerView.findViewById(R.id.tv04))) { v ->
            binding.recycler.invalidateItemDecorations()
            // Activated is checked first, so a toggle that is both activated and selected gives
            // -1.
            diffSign = when {
                v?.isActivated == true -> -1
                v?.isSelected == true -> 1
                else -> null
            }
            loadRecords()
        }
        
        StickyHeaderDecoration(headerView).also {
            binding.recycler.addOnItemTouchListener(it)
        }
    }
    
    override fun initView(savedInstanceState: Bundle?) {}
    
    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        // Read only to run the lazy wiring before the first load.
        adapter
        loadRecords()
    }
    
    override fun onInitComplete() {
        super.onInitComplete()
        loadRecords()
    }
    
    override fun onVisible() {
        super.onVisible()
        loadRecords()
    }
    
    override fun onInvisible() {
        super.onInvisible()
        subscription?.dispose()
    }
    
    private fun loadRecords() {
        // The host must be a PairActivity, or the cast throws.
        val disposable = dataLayer.quoteService
                .listTradingRecords((activity as PairActivity).currentQuote.pairId, diffSign)
                .doOnNext { list ->
                    records.clear()
                    records.addAll(list)
                    adapter.notifyDataChanged()
                    // An empty result turns off the footer's load-more state.
                    footerPagerVM.canLoadMore = list.isNotEmpty()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
        // The new request is built first and the old one disposed after, so an earlier, slower
        // response can no longer overwrite the list.
        subscription?.dispose()
        subscription = disposable
    }
    
    companion object {
        fun newInstance() = TradingRecordFragment()
    }
}
