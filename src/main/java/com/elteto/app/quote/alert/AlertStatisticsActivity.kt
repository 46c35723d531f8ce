/*
 * Lists alert totals per exchange, either history or not-yet-triggered depending on the
 * "isHistory" intent extra. Every onResume reloads totals from quoteService.alertTotals, replaces
 * the shared entities list and notifies the adapter. A pager footer view model is built over that
 * same list and recycler. Tapping a row opens AlertListActivity with that exchange's id, name and
 * the same flag. The adapter is created lazily, and its first access in the success handler also
 * attaches it and a divider to the recycler.
 */
package com.elteto.app.quote.alert

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class AlertStatisticsActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {

    /**
     * The cast throws if the extra is absent, so callers must pass "isHistory" as a Boolean.
     */
    private val isHistory: Boolean by lazy { intent.extras?.get("isHistory") as Boolean }

    private val entities = mutableListOf<AlertTotalEntity>()
    private val adapter by lazy {
        BindingAdapter<AlertTotalEntity>(this, entities, R.layout.quote_alert_exchange_item) {
            val entity = entities[it]
            startActivity<AlertListActivity>("exchangeId" to entity.exchangeId,
                    "exchange" to entity.exchangeName, "isHistory" to isHistory)
        }.apply {
            footers.add(footerPager)
        }.also {
            // Attaching happens inside the lazy block, so the recycler has no adapter until the
            // first successful load touches it.
            binding.includeContent.recycler.adapter = it
            binding.includeContent.recycler.addItemDecoration(
                    DividerItemDecoration(thickness = 0, color = 0, startMargin = 1))
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).also {
            it.viewModel = footerPagerVM
        }
    }
    private val footerPagerVM by lazy { PagerViewModel(binding.includeContent.recycler, entities, false, false) }

    override val layoutId: Int get() = R.layout.layout_toolbar_recycler

    override fun initData(savedInstanceState: Bundle?) {
        // The title is chosen by isHistory, and the same flag decides which totals are requested.
        binding.layoutToolbar.tvTitle.text = if (isHistory) "历史提醒" else "未触发提醒"
        binding.layoutToolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        binding.layoutToolbar.toolbar.setNavigationOnClickListener { finish() }

        binding.layoutToolbar.toolbar.inflateMenu(R.menu.action_loading)
        // Pull-to-refresh is disabled, so the refresh spinner is driven only by loadStatistics.
        binding.includeContent.refresh.isEnabled = false
        val padding = resources.getDimensionPixelSize(R.dimen.default_space_top_size)
        binding.includeContent.recycler.setPadding(0, padding, 0, padding)
        binding.includeContent.recycler.clipToPadding = false
    }

    /**
     * Reloading on every resume refetches the counts each time the screen returns, for example
     * after coming back from AlertListActivity.
     */
    override fun onResume() {
        super.onResume()
        loadStatistics()
    }

    private fun loadStatistics() {
        dataLayer.quoteService.alertTotals(isHistory)
                .compose(footerPagerVM.loadTransformer(false))
                .doOnSubscribe { binding.includeContent.refresh.isRefreshing = true }
                .doFinally { binding.includeContent.refresh.isRefreshing = false }
                .doOnSuccess {
                    // Clearing before adding replaces the data instead of appending, since this
                    // same list instance backs the adapter and the footer view model.
                    entities.clear()
                    entities.addAll(it)
                    adapter.notifyDataSetChanged()
                }
                .`as`(AutoDispose.autoDisposable(this.scopeProvider))
                .subscribeWithErrorSingle()
    }
}
