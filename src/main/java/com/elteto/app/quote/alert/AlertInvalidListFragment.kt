/*
 * Shows a paged, pull-to-refresh list of history alerts, optionally narrowed by exchange and pair
 * ids taken from the fragment arguments. Every load goes through loadData. A refresh replaces the
 * shared entries list, while load-more appends the next page after the last entry's trigger time.
 * The adapter and the footer pager view model both work on that same list.
 */
package com.elteto.app.quote.alert

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

/**
 * 已失效的提醒
 */
class AlertInvalidListFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

  override val layoutId: Int = R.layout.layout_refresh_recycler

  companion object {
    fun newInstance(exchangeId: Long?, pairId: Long?) = AlertInvalidListFragment().apply {
      putArguments(
        "exchangeId" to exchangeId,
        "pairId" to pairId
      )
    }
  }

  /**
   * Missing arguments come back as null and are passed to listAlerts unchanged.
   */
  private val exchangeId by lazy { arguments?.get("exchangeId") as Long? }
  private val pairId by lazy { arguments?.get("pairId") as Long? }


  private val entries = arrayListOf<AlertEntity>()

  /**
   * Built lazily on the first successful load, when it adds the footer and attaches itself to the
   * recycler.
   */
  private val adapter by lazy {
    QuotationInvalidActiveAdapter(context!!, entries, scopeProvider).apply {
      footers.add(footerPager)
      binding.recycler.adapter = this
    }
  }


  private val footerPager: WidgetPagerBinding by lazy {
    val footerBinding = WidgetPagerBinding.inflate(layoutInflater)
    footerBinding.viewModel = footerPagerVM
    footerBinding
  }

  // The fourth constructor argument keeps its default value.
  private val footerPagerVM by lazy {
    // The footer's load-more callback runs loadData(true).
    PagerViewModel(
      binding.recycler,
      entries,
      false
    ) { loadData(true) }
  }


  override fun initView(savedInstanceState: Bundle?) {
    binding.refresh.setOnRefreshListener { loadData(false) }
    val padding = dp2px(5.0F)
    binding.recycler.setPadding(padding, padding, padding, padding)
    binding.recycler.clipToPadding = false

    loadData(false)
  }

  private fun loadData(loadMore: Boolean) {
    dataLayer.quoteService
      .listAlerts(
        history = true,
        exchangeId = exchangeId,
        pairId = pairId,
        afterTs = if (loadMore) entries.lastOrNull()?.triggerTime else null
      )
      .compose(footerPagerVM.loadTransformer(loadMore))
      .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
      .doFinally { binding.refresh.isRefreshing = false }
      .doOnSuccess { data ->
        if (!loadMore) {
          entries.clear()
        }
        entries.addAll(data)
        adapter.notifyDataSetChanged()
        // An empty page turns load-more off.
        footerPagerVM.canLoadMore = data.isNotEmpty()
      }
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribeWithErrorSingle()
  }

}
