/*
 * Shows fund-flow figures and a top-ten Quote list for the coin or pair of the host activity. The
 * host must be a PairActivity with a current quote or a CurrencyActivity, or resolving the id and
 * name throws. loadData fetches one FundFlowZip through the footer pager's load transformer, and
 * bindFundFlow fills the text, the charts and the shared quotes list, which the adapter and the
 * pager view model both hold. The adapter, footer and sticky header are built lazily on first use,
 * after the binding exists.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elteto.R
import com.elteto.app.quote.widget.BarModel
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteCoinFundBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatFullDateTime
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyHeaderDecoration
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

@SuppressLint("SetTextI18n")
class CoinFundFragment : BindingFragment<QuoteCoinFundBinding>() {
    private val quotes = mutableListOf<Quote>()
    private val footerPagerVM by lazy {
        PagerViewModel(binding.recycler, quotes, loadMore = false)
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).also {
            it.viewModel = footerPagerVM
        }
    }

    private val adapter by lazy {
        // Creating the adapter also attaches it to the recycler, so its first access in
        // bindFundFlow is what wires up the list.
        CoinFundAdapter(context!!, quotes, activity is CurrencyActivity).also {
            it.footers.add(footerPager)
            binding.recycler.adapter = it
        }
    }

    private val stickyHeader by lazy {
        val view = layoutInflater.inflate(R.layout.quote_coin_fund_header, binding.recycler, false)
        view.findViewById<TextView>(R.id.tv03).text = "数量(" + resolveCoinName() + ")"
        StickyHeaderDecoration(view)
    }

    override val layoutId: Int get() = R.layout.quote_coin_fund

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvMore.setOnClickListener {
            context!!.startActivity<CoinFundLargeActivity>(
                    "isCoin" to (activity is CurrencyActivity),
                    "id" to resolveCoinId(),
                    "name" to resolveCoinName()
            )
        }
        loadData()
    }

    override fun onInitComplete() {
        super.onInitComplete()
        // A repeated load does not duplicate rows, because bindFundFlow clears quotes before
        // adding.
        loadData()
    }

    /**
     * Pair hosts use pairId; the code falls back to the CurrencyActivity quote when the host is
     * not a pair or has no current quote, and the cast throws for any other host.
     */
    private fun resolveCoinId() = (activity as? PairActivity)?.currentQuote?.pairId
            ?: (activity as CurrencyActivity).quote.coinId

    private fun resolveCoinName() = (activity as? PairActivity)?.currentQuote?.coinExt
            ?: (activity as CurrencyActivity).quote.name

    private fun loadData() {
        // Errors go to subscribeWithErrorSingle, and AutoDispose ends the request with the
        // fragment's scope.
        dataLayer.quoteService
                .fundFlow(activity is CurrencyActivity, resolveCoinId())
                .compose(footerPagerVM.loadTransformer(false))
                .doOnSuccess { bindFundFlow(it) }
                .`as`(AutoDispose.autoDisposable<FundFlowZip>(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun bindFundFlow(zip: FundFlowZip) {
        binding.tvNetInflow.text = zip.fundFlow.totalActualIn.formatChineseUnits()
        // Positive flow sets selected, negative sets activated and zero sets neither, so the
        // view's state drawables can colour it; for example, -5 gives activated only.
        binding.tvNetInflow.isSelected = zip.fundFlow.totalActualIn > 0
        binding.tvNetInflow.isActivated = zip.fundFlow.totalActualIn < 0
        binding.lineChart.setData(zip.fundFlow.points)

        binding.mainInflows.text = zip.fundFlow24.mainIn.formatChineseUnits()
        binding.mainOutflows.text = zip.fundFlow24.mainOut.formatChineseUnits()
        binding.mainNetInflows.text = zip.fundFlow24.mainActualIn.formatChineseUnits()
        binding.mainNetInflows.isSelected = zip.fundFlow24.mainActualIn > 0
        binding.mainNetInflows.isActivated = zip.fundFlow24.mainActualIn < 0

        binding.firstBarChart.setData(listOf(
                BarModel("超大单", zip.fundFlow24.exLarge),
                BarModel("大单", zip.fundFlow24.large),
                BarModel("中单", zip.fundFlow24.middle),
                BarModel("小单", zip.fundFlow24.small)))

        binding.tvTime.text = "更新时间：" + zip.fundFlowMulti.updateTime.formatFullDateTime()
        binding.secondBarChart.setData(listOf(
                BarModel("3日", zip.fundFlowMulti.day_3),
                BarModel("5日", zip.fundFlowMulti.day_5),
                BarModel("10日", zip.fundFlowMulti.day_10),
                BarModel("20日", zip.fundFlowMulti.day_20),
                BarModel("30日", zip.fundFlowMulti.day_30)))

        quotes.clear()
        // Only the first ten entries are shown; tvMore opens the full list in
        // CoinFundLargeActivity with the same isCoin, id and name.
        quotes.addAll(zip.list.take(10))
        adapter.notifyDataSetChanged()
        binding.tvMore.visibility = if (quotes.isEmpty()) View.GONE else View.VISIBLE

        if (quotes.isEmpty()) {
            binding.recycler.removeItemDecoration(stickyHeader)
        } else {
            // Removing the decoration first keeps it from being added twice across reloads.
            binding.recycler.removeItemDecoration(stickyHeader)
            binding.recycler.addItemDecoration(stickyHeader)
        }
    }

    companion object {
        fun newInstance() = CoinFundFragment()
    }
}
