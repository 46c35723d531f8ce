/*
 * Shows a sortable, paged list of platform quotes from the quote service, with an optional summary
 * header. initView wires pull-to-refresh, the app bar offset and six sort toggles. Each toggle
 * recomputes selectedIndex and reloads from the first page. loadData sends type and selectedIndex
 * to the service, replaces or extends the shared quotes list, and redraws through the lazily built
 * adapter, whose footer pager asks for further pages. The header with total inflow and a bar chart
 * is shown and filled only when type is null.
 */
package com.elteto.app.quote

import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.app.quote.widget.BarModel
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.QuotePlatformAllBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.util.formatChineseUnits
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose
import java.lang.ref.WeakReference

class PlatformComplexFragment : BindingFragment<QuotePlatformAllBinding>() {
    companion object {
        fun newInstance(type: Int?) = PlatformComplexFragment().apply { putArguments("type" to type) }
    }

    /**
     * Read back from the "type" argument written by newInstance; null selects the header variant.
     */
    private val type by lazy { arguments?.get("type") as Int? }
    private var selectedIndex: Int? = null

    private val quotes = arrayListOf<Quote>()
    /**
     * Building the adapter also attaches it, the footer pager and a white divider to the recycler,
     * so its first access must come after the binding exists.
     */
    private val adapter by lazy {
        PlatformAdapter(context!!, quotes, binding.recycler)
            .also {
                it.footers += footerPager
                binding.recycler.adapter = it
                binding.recycler.itemAnimator = null
                binding.recycler.addItemDecoration(DividerItemDecoration(thickness = dp2px(10f), color = 0xFFFFFFFF.toInt()))
            }
    }

    /**
     * Shares the quotes list with the adapter and requests the next page by calling
     * loadData(true).
     */
    private val footerPagerVM by lazy { PagerViewModel(binding.recycler, quotes, false, false) { loadData(true) } }
    private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM } }

    override val layoutId = R.layout.quote_platform_all
    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener { loadData(false) }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.refresh.updateTag(appBarLayout, verticalOffset < 0)
        })
        binding.recycler.range = dp2px(370f, resources)
        binding.recycler.attachViews += WeakReference(binding.scrollLayout)
        if (type == null) {
            binding.includeHeader.root.visibility = View.VISIBLE
        }
        bindSortToggles(arrayOf(binding.tv01, binding.tv02, binding.tv03, binding.tv04, binding.tv05, binding.tv06)) {
                updateSelectedTab(it)
                loadData(false)
            }
        // Reading adapter forces its lazy setup, so the recycler is wired before the first
        // response arrives.
        adapter
        loadData(false)
    }

    // An activated header maps to a negative sort code, a selected one to a positive code; neither clears the sort.
    private fun updateSelectedTab(v: View?) {
        // Example: tapping tv03 gives -2 when it is activated and 2 when it is only selected; tv01
        // or any other view falls to the else branch, giving -5 or 5.
        selectedIndex = if (v?.isActivated == true) when (v) {
            binding.tv02 -> -1
            binding.tv03 -> -2
            binding.tv04 -> -3
            binding.tv05 -> -4
            binding.tv06 -> -6
            else -> -5
        } else if (v?.isSelected == true) when (v) {
            binding.tv02 -> 1
            binding.tv03 -> 2
            binding.tv04 -> 3
            binding.tv05 -> 4
            binding.tv06 -> 6
            else -> 5
        } else null
    }

    private fun loadData(loadMore: Boolean) {
        dataLayer.quoteService.platforms(type, selectedIndex)
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess {
                if (type == null) {
                    binding.includeHeader.run {
                        tvNetInflow.text = it.totalIn.formatChineseUnits()
                        tvNetInflow.isSelected = it.totalIn > 0
                        tvNetInflow.isActivated = it.totalIn < 0
                        // Only the first six chart entries reach the bar chart.
                        barChart.setData(it.chart.take(6).map { item -> BarModel(item.exchange!!, item.netInflow) })
                    }
                }
                // A full reload clears the list first, so a new sort replaces rows instead of
                // appending to them.
                if (!loadMore) quotes.clear()
                quotes += it.platforms
                adapter.notifyDataSetChanged()
                // An empty page stops further paging; any non-empty page, even a short one, keeps
                // it enabled.
                footerPagerVM.canLoadMore = it.platforms.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
