/*
 * Shows a pull-to-refresh list of alerts for one exchange and pages by the addtime of the last
 * loaded alert. The adapter and the footer pager view model both hold the same alerts list that
 * loadData fills. The footer calls loadData(true) to fetch the next page. A refresh or the first
 * load clears the list, and a page that comes back empty stops further paging.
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

class AlertActiveListFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

  /**
   * Must be set through newInstance, because a missing argument makes the cast fail on first read.
   */
  private val exchangeId: Long by lazy { arguments?.get("exchangeId") as Long }
  override val layoutId = R.layout.layout_refresh_recycler
  private val alerts = mutableListOf<AlertEntity>()
  /**
   * Created lazily on the first successful load, which is also when it is attached to the recycler
   * with the pager footer.
   */
  private val adapter by lazy {
    QuotationAlertActiveAdapter(context!!, alerts, scopeProvider).apply {
      footers += footerPager
      binding.recycler.adapter = this
    }
  }
  private val footerPager by lazy {
    WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }
  }
  private val footerPagerVM by lazy {
    PagerViewModel(binding.recycler, alerts, false, loadMoreAction = { loadData(true) })
  }

  override fun initView(iniData: Bundle?) {
    binding.refresh.setOnRefreshListener { loadData(false) }
    val padding = 5f.dp2px()
    binding.recycler.setPadding(padding, padding, padding, padding)
    binding.recycler.clipToPadding = false
    loadData(false)
  }

  private fun loadData(loadMore: Boolean) {
    dataLayer.quoteService.listAlerts(false, exchangeId, null, if (loadMore) alerts.lastOrNull()?.addtime else null)
        .compose(footerPagerVM.loadTransformer(loadMore))
        .doOnSubscribe { binding.refresh.isRefreshing = true }
        .doFinally { binding.refresh.isRefreshing = false }
        .doOnSuccess {
          if (!loadMore) alerts.clear()
          alerts += it
          adapter.notifyDataSetChanged()
          footerPagerVM.canLoadMore = it.isNotEmpty()
        }
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribeWithErrorSingle()
  }

  companion object {
    fun newInstance(exchangeId: Long) = AlertActiveListFragment().apply { putArguments("exchangeId" to exchangeId) }
  }
}
