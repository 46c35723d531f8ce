/*
 * Shows a candlestick chart for the current coin inside a PairActivity or CurrencyActivity host.
 * The period chosen on the five tabs is stored in SPUtil under "queryRange_currency" and mapped to
 * rangeIndex, which loadData sends to the kline service. Each load sets the chart's price scale
 * from RateHold, disposes the previous request and replaces the chart data on success, with the
 * cover, progress and empty views toggled around the request. Loads run at init, on tab clicks and
 * whenever the fragment becomes visible, and a pending load is disposed when it becomes invisible.
 */
package com.elteto.app.quote.kline

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elteto.R
import com.elteto.app.main.DataHolder2
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.Quote
import com.elteto.app.quote.RateHold
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.QuoteKlineFragmentCurrencyBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.formatWithMaxDigits
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kline.IntConsumer
import kline.SPUtil

class KlineFragmentCurrency : BindingFragment<QuoteKlineFragmentCurrencyBinding>() {

    //标签左侧切换图标（币种详情用）
    val showToggle by lazy { arguments?.get("showToggle") as Boolean }

    companion object {

        fun newInstance(showToggle: Boolean): KlineFragmentCurrency {
            return KlineFragmentCurrency().apply { putArguments("showToggle" to showToggle) }
        }

    }

    /**
     * Each tab's text is both the stored period value and the input to periodToUnitCode.
     */
    private val tabCycleQuick by lazy { arrayOf(binding.tvTabCycle1, binding.tvTabCycle2, binding.tvTabCycle3, binding.tvTabCycle4, binding.tvTabCycle5) }

    private var onPriceChanged: ((price: Double) -> Unit)? = null

    fun setOnPriceChanged(callback: ((price: Double) -> Unit)?) {
        this.onPriceChanged = callback
    }

    fun getOnPriceChanged(): ((price: Double) -> Unit)? {
        return this.onPriceChanged
    }

    private var disposable: Disposable? = null

    /**
     * Prefers the pair screen's current quote; any host other than these two activities makes the
     * cast throw.
     */
    private fun currentQuote(): Quote {
        return (activity as? PairActivity)?.currentQuote ?: (activity as CurrencyActivity).quote
    }

    override val layoutId: Int get() = R.layout.quote_kline_fragment_currency

    override fun initView(savedInstanceState: Bundle?) {

        if (showToggle) {
            binding.ivTabToggle.apply {
                visibility = View.VISIBLE
                // The click is forwarded only when the host is a CurrencyActivity.
                setOnClickListener { activity.let { if (it is CurrencyActivity) it.toggleFragment(this@KlineFragmentCurrency) } }
            }
        }

        // The default is "1天". Tabs are activated by exact text match, so a stored value that
        // matches no tab leaves every tab inactive.
        val queryRangeCurrency = SPUtil.getString("queryRange_currency", "1天")
        rangeIndex = Ext.periodToUnitCode(queryRangeCurrency)
        tabCycleQuick.forEach {
            it.isActivated = queryRangeCurrency == it.text.toString()
        }
        tabCycleQuick.forEach {
            it.setOnClickListener { _ -> selectRange(it) }
        }

        binding.ivOrientation.setOnClickListener {
            val quote = currentQuote()
            // A missing open is derived from price and change rate, e.g. price 110 and changeRate
            // 0.1 give open 100. This writes into the shared quote object.
            if (quote.open == 0.0) {
                quote.open = quote.price / (1 + quote.changeRate)
            }
            QuoteKlineActivityCurrency.start(this, quote)
        }

        binding.kline.apply {
            Ext.applyAltIndicators(this)
        }
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

        // Prices are multiplied by the model scale so the readout matches the chart's currency.
        binding.kline.addSelectionListener(IntConsumer {
            val item = binding.kline.data[it]
            val scale = binding.kline.model.scale
            binding.tvValue.text = String.format("%s  开:%s 高:%s 低:%s 收:%s",
                    df.format(Date(item.time)),
                    item.open.times(scale).formatWithMaxDigits(),
                    item.high.times(scale).formatWithMaxDigits(),
                    item.low.times(scale).formatWithMaxDigits(),
                    item.close.times(scale).formatWithMaxDigits())
        })

        // Null when the host is not a PairActivity.
        binding.kline.model.interceptCallback = (activity as? PairActivity)?.interceptTouchCallback

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chart is cleared and its indicators re-applied, then the period is re-read from
        // storage so the tabs match the stored value.
        if (resultCode == RESULT_OK) {
            binding.kline.apply {
                this.data.clear()
                Ext.applyAltIndicators(binding.kline)
                relayout()
                reset()
            }
            val queryRangeCurrency = SPUtil.getString("queryRange_currency", "1天")
            rangeIndex = Ext.periodToUnitCode(queryRangeCurrency)
            tabCycleQuick.forEach {
                it.isActivated = queryRangeCurrency == it.text.toString()
            }

        }
    }

    private fun selectRange(view: TextView) {
        // The period is saved before loading, so later visits and results start from it.
        SPUtil.putString("queryRange_currency", view.text.toString())
        tabCycleQuick.forEach { it.isActivated = false }
        view.isActivated = true
        rangeIndex = Ext.periodToUnitCode(view.text.toString())
        loadData()
    }

    private var rangeIndex = 0

    fun updateRate() {
        // In USD mode the scale is 1 / usdRate: with a rate of 7.0, a stored 700 displays as 100.
        // refreshOffsets redraws with the new scale without reloading.
        binding.kline.model.scale = if (RateHold.current == RateHold.usd) 1.0 / DataHolder2.getUsdRate() else 1.0
        binding.kline.refreshOffsets()
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadData()
    }

    private fun loadData() {
        binding.kline.model.scale = if (RateHold.current == RateHold.usd) 1.0 / DataHolder2.getUsdRate() else 1.0
        // Disposing first keeps a late response for an old period from overwriting the chart.
        disposable?.dispose()
        val queryKLine = dataLayer.quoteService.getCurrencyKline(currentQuote().coinId, rangeIndex)
                .doOnSubscribe {
                    binding.flCover.visibility = View.VISIBLE
                    binding.progressBar.visibility = binding.flCover.visibility
                    binding.tvEmpty.visibility = View.GONE
                }
                .doFinally {
                    // Runs after success or error. The cover stays up with the empty text when the
                    // chart holds no data.
                    binding.flCover.visibility = if (binding.kline.data.isEmpty()) View.VISIBLE else View.GONE
                    binding.tvEmpty.visibility = binding.flCover.visibility
                    binding.progressBar.visibility = View.GONE
                }
                .doOnSuccess {
                    // The view is at least 10 units wide: 4 candles give 10 and 60 give 60, and
                    // unitCount matches so the whole set fits.
                    binding.kline.model.viewWidth = Math.max(10f, it.size.toFloat())
                    binding.kline.model.scrollStep = 10f
                    binding.kline.model.unitCount = binding.kline.model.viewWidth
                    binding.kline.model.setTouchPoint(binding.kline.width.toFloat(), binding.kline.height.toFloat())
                    binding.kline.data.clear()
                    binding.kline.data.addAll(it)
                    binding.kline.reset()

                    addFlag(rangeIndex)
                }
                .doOnSubscribe { disposable = it }
        val doOnSubscribe = queryKLine
                .`as`(AutoDispose.autoDisposable(scopeProvider))
        doOnSubscribe.subscribeWithErrorSingle()
    }

    override fun onVisible() {
        super.onVisible()

        // Indicators are re-checked before reloading each time the fragment becomes visible.
        binding.kline.checkIndicators()

        loadData()
    }

    override fun onInvisible() {
        super.onInvisible()
        disposable?.dispose()
    }

    private fun addFlag(rangeUnitCode: Int) {
    }
}
