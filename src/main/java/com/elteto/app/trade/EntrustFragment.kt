/*
 * Shows a list of orders in a pull-to-refresh recycler, either inside a TradeFragment (isInTrade)
 * or under EntrustManagerActivity, as current or history orders. loadData starts a poll of
 * tradeService.getEntrustList every 5 seconds when the fragment is shown, finishes init, is pulled
 * to refresh, or the footer pager asks for more. Each response refills the orders list, which the
 * adapter and the pager view model share. Each new poll disposes the previous one, and polling
 * stops when the fragment turns invisible.
 */
package com.elteto.app.trade

import android.os.Bundle
import com.elteto.R
import com.elteto.app.account.UserHolder
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class EntrustFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

  /**
   * Cast to a non-null Boolean, so a missing argument throws; newInstance always sets both flags.
   */
  private val isInTrade by lazy { arguments?.get("isInTrade") as Boolean }
  private val isHistory by lazy { arguments?.get("isHistory") as Boolean }
  private val orders = ArrayList<EntrustOrder>()
  /**
   * On first access the adapter adds the pager footer and attaches itself to the recycler.
   */
  private val adapter by lazy {
    val adapter = EntrustAdapter(
      context!!,
      orders,
      isHistory,
      scopeProvider
    )
    adapter.footers.add(footerPager)
    binding.recycler.adapter = adapter
    return@lazy adapter
  }
  private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }  }
  /**
   * Shares orders with the adapter and calls loadData(true) to load more.
   */
  private val footerPagerVM by lazy { PagerViewModel(binding.recycler, orders, isInTrade, false) { loadData(true) } }
  private var disposable: Disposable? = null

  override val layoutId: Int = R.layout.layout_refresh_recycler

  override fun initView(savedInstanceState: Bundle?) {
    // Pull-to-refresh is off inside the trade screen, and the spinner at doOnSubscribe is also
    // suppressed there.
    binding.refresh.isEnabled = !isInTrade
    binding.refresh.setOnRefreshListener { loadData(false) }
  }

  override fun onVisible() {
    super.onVisible()
    loadData(false)
  }

  override fun onInvisible() {
    super.onInvisible()
    disposable?.dispose()
  }

  override fun onInitComplete() {
    super.onInitComplete()
    loadData(false)
  }

  private fun getPairSymbol(): String? {
    return if (isInTrade) {
      (parentFragment as TradeFragment).market.pairExt2
    } else {
      (activity as? EntrustManagerActivity)?.market
    }
  }

  private fun getPairId(): Int? {
    return if (isInTrade) {
      null
    } else {
      (activity as? EntrustManagerActivity)?.side
    }
  }

  private fun loadData(loadMore: Boolean) {
    if (!isInTrade || (isInTrade && UserHolder.isLoggedIn())) {
      // With no market yet, it returns without touching any running poll.
      if (isInTrade && !(parentFragment as TradeFragment).hasMarket()) return
      // Poll the order list every 5 seconds
      val newDisposable = Observable.interval(0L, 5L, TimeUnit.SECONDS)
        .flatMapSingle {
          // Symbol and pair id are read again on each tick, so a changed market applies from the
          // next poll.
          dataLayer.tradeService.getEntrustList(getPairSymbol(), isHistory, getPairId())
            .compose(footerPagerVM.loadTransformer(loadMore))
        }.doOnSubscribe { binding.refresh.isRefreshing = !loadMore && !isInTrade }
        .doOnNext {
        binding.refresh.isRefreshing = false
        if (!loadMore) orders.clear()
        orders.clear()
        orders.addAll(it)
        adapter.notifyDataSetChanged()
        // An empty response turns off loading more.
        footerPagerVM.canLoadMore = it.isNotEmpty()
      }
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribeWithErrorObservable()
      // The old poll is disposed only after the new one is subscribed.
      disposable?.dispose()
      disposable = newDisposable
    } else {
      // Touching adapter forces its lazy setup so the footer is attached before the state is
      // shown.
      adapter
      footerPagerVM.showState("未登录")
    }
  }

  companion object {
    fun newInstance(isInTrade: Boolean, isHistory: Boolean): EntrustFragment {
      return EntrustFragment().apply { putArguments("isInTrade" to isInTrade, "isHistory" to isHistory) }
    }
  }
}
