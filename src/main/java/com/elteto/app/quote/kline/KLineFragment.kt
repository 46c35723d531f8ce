/*
 * Shows a candlestick chart for the quote held by the host activity. The host must be a
 * PairActivity or a CurrencyActivity. The chosen period is kept in preferences under "queryRange"
 * and is picked from five quick tabs or a "more" popup. loadKlineData fetches history over the
 * network. A fresh load then calls subscribeKline, whose websocket ticks update the last candle or
 * append a new one. rangeIndex and minuteMode are shared by both paths, and minuteMode changes
 * only after a successful load that swaps the main indicator.
 */
package com.elteto.app.quote.kline

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elteto.R
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.KlineWS
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.RateHold
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.QuoteKlineFragmentBinding
import com.elteto.net.WebSocketHelper
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.formatWithMaxDigits
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kline.Data
import kline.SPUtil
import kline.TabModel
import kline.indicator.Indicator
import kotlin.math.max
import kotlin.math.min

class KLineFragment : BindingFragment<QuoteKlineFragmentBinding>(), View.OnClickListener {
    /**
     * Set through newInstance. It enables the header toggle, the quote label and rate scaling used
     * when the host is a CurrencyActivity.
     */
    val isCurrency: Boolean by lazy { arguments?.get("isCurrency") as Boolean }
    /**
     * The text of each quick tab is compared with the stored period string, so it must match that
     * string exactly.
     */
    private val tabCycleQuick by lazy {
        arrayOf(
            binding.tvTabCycle1,
            binding.tvTabCycle2,
            binding.tvTabCycle3,
            binding.tvTabCycle4,
            binding.tvTabCycle5
        )
    }

    /**
     * Called with the price of every websocket tick that passes the non-empty-data filter.
     */
    var priceCallback: ((Double) -> Unit)? = null
    /**
     * The code from Ext.periodToCode, passed both to fetchKline and to subscribeKline.
     */
    private var rangeIndex = 0
    /**
     * True while the main chart's first indicator is the "TIME" line, which is the "分时" period.
     * Any other period uses "CANDLE".
     */
    private var minuteMode = false

    override val layoutId: Int get() = R.layout.quote_kline_fragment

    override fun initView(savedInstanceState: Bundle?) {
        if (isCurrency) {
            binding.ivTabToggle.isVisible = true
            binding.ivTabToggle.setOnClickListener { (activity as? CurrencyActivity)?.toggleFragment(this) }
        }

        // Restores the last chosen period, defaulting to "15分".
        val range = SPUtil.getString("queryRange", "15分")
        minuteMode = "分时" == range
        rangeIndex = Ext.periodToCode(range)
        tabCycleQuick.forEach { it.isActivated = range == it.text.toString() }
        // A stored period that matches no quick tab comes from the "more" list, so it is shown and
        // activated on tvTabCycle instead.
        if (tabCycleQuick.none { it.isActivated }) {
            binding.tvTabCycle.text = range
            binding.tvTabCycle.isActivated = true
        }
        tabCycleQuick.forEach { v -> v.setOnClickListener { onRangeSelected(v) } }
        binding.tvTabCycle.setOnClickListener { ::onTabCycleClick.invoke(it) }
        binding.tvTabIndicator.setOnClickListener(this)
        binding.ivTabSetting.setOnClickListener(this)
        binding.ivOrientation.setOnClickListener(this)

        Ext.applyDefaultIndicators(binding.kline)
        // The chart asks for older candles here. loadMore makes the request use the oldest loaded
        // candle's time.
        binding.kline.setLoadCallback { loadKlineData(true) }
        val selectionDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        // Prices are shown multiplied by model.scale. For example, a close of 2.0 with scale 7
        // shows 14.
        binding.kline.addSelectionListener { index ->
            val data = binding.kline.data[index]
            val scale = binding.kline.model.scale
            binding.tvValue.text = String.format(
                "%s  开:%s 高:%s 低:%s 收:%s",
                selectionDateFormat.format(Date(data.time)),
                (data.open.times(scale).formatWithMaxDigits()),
                (data.high.times(scale).formatWithMaxDigits()),
                (data.low.times(scale).formatWithMaxDigits()),
                (data.close.times(scale).formatWithMaxDigits()),
            )
        }
        // The interception callback is set only under PairActivity, and is null otherwise.
        binding.kline.model.interceptCallback =
            (activity as? PairActivity)?.interceptTouchCallback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK the chart is cleared, its indicators are reset and the period is re-read,
        // because it may have changed in preferences. No fetch happens here.
        if (resultCode == Activity.RESULT_OK) {
            binding.kline.data.clear()
            Ext.applyDefaultIndicators(binding.kline)
            binding.kline.relayout()
            binding.kline.reset()

            val range = SPUtil.getString("queryRange", "15分")
            minuteMode = "分时" == range
            rangeIndex = Ext.periodToCode(range)
            tabCycleQuick.forEach { it.isActivated = range == it.text.toString() }
            if (tabCycleQuick.none { it.isActivated }) {
                binding.tvTabCycle.text = range
                binding.tvTabCycle.isActivated = true
            }
        }
    }

    private var klineDisposable: Disposable? = null

    /**
     * Stores the tapped period and makes its tab the only active one.
     */
    private fun onRangeSelected(view: TextView) {
        SPUtil.putString("queryRange", view.text.toString())
        tabCycleQuick.forEach { it.isActivated = false }
        binding.tvTabCycle.isActivated = false
        view.isActivated = true
        rangeIndex = Ext.periodToCode(view.text.toString())
        val mode = "分时" == view.text.toString()
        // minuteMode is passed only when it differs from the current mode, so the indicator is
        // swapped only on a change. Moving between two non-"分时" periods passes null.
        loadKlineData(minuteMode = if (minuteMode != mode) mode else null)
    }

    /**
     * Opens the full period list. The entry matching the active quick tab, or the active
     * tvTabCycle text, is marked active.
     */
    private fun onTabCycleClick(view: View) {
        view.isSelected = true
        val array = R.array.cycle
        val cycleArray = resources.getStringArray(array)
        val cycleList = ArrayList<TabModel>()
        cycleArray.forEach {
            val find = tabCycleQuick.any { v -> v.isActivated && it == v.text.toString() }
            val active =
                find || (binding.tvTabCycle.isActivated && it == binding.tvTabCycle.text.toString())
            cycleList.add(TabModel(it, active))
        }
        // A pick that matches a quick tab activates that tab. Any other pick is written onto
        // tvTabCycle. tvTabCycle's activated state is settled in the dismiss listener.
        val cyclePopup = KSelectPopup(context!!, getPopupOffset(), false, cycleList) {
            tabCycleQuick.forEach { v -> v.isActivated = false }
            //默认的在"更多"里面
            val quick = tabCycleQuick.find { v -> v.text.toString() == it }
            if (quick != null) {
                quick.isActivated = true
            } else {
                binding.tvTabCycle.text = it
            }
            SPUtil.putString("queryRange", it)
            rangeIndex = Ext.periodToCode(it)
            val mode = "分时" == it
            loadKlineData(minuteMode = if (minuteMode != mode) mode else null)
        }
        cyclePopup.setOnDismissListener {
            view.isSelected = false
            // tvTabCycle stays activated only when no quick tab is active.
            view.isActivated = tabCycleQuick.none { v -> v.isActivated }
        }
        cyclePopup.showAsDropDown(view)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivOrientation -> {
                val quote = getQuote()
                // A missing open is derived from the price and the change rate. For example, price
                // 110 with changeRate 0.1 gives open 100.
                if (quote.open == 0.0) {
                    quote.open = quote.price / (1 + quote.changeRate)
                }
                QuoteKlineActivity.start(this, quote)
            }
            R.id.ivTabSetting -> {
                // isSelected blocks a second popup while one is showing.
                if (!v.isSelected) {
                    v.isSelected = true
                    val settingPopup = KSettingPopup(
                        activity!!,
                        getPopupOffset(),
                        binding.kline.model.isLogarithmic
                    ) {
                        // The new logarithmic setting is applied, offsets are recomputed so it
                        // takes effect, and the setting is persisted.
                        binding.kline.model.isLogarithmic = it
                        binding.kline.refreshOffsets()
                        SPUtil.putBoolean("logarithmic", it)
                    }
                    settingPopup.setOnDismissListener {
                        v.isSelected = false
                    }
                    settingPopup.showAsDropDown(v)
                }
            }
            R.id.tvTabIndicator -> {
                if (!v.isSelected) {
                    v.isSelected = true
                    // This popup clears isSelected in its own result callback. The indicators are
                    // reset only when change is true.
                    KIndexPopup(
                        activity!!,
                        getPopupOffset(),
                        false
                    ) { change: Boolean, main: String, index: String ->
                        v.isSelected = false
                        if (change) {
                            Ext.resetKlineIndex(binding.kline, main, index)
                        }
                    }.showAsDropDown(v)
                }
            }
        }
    }

    /**
     * Offset is the host's header or chart height minus the tab bar height. Any other host gets
     * -1.
     */
    private fun getPopupOffset() = when (val act = activity) {
        is CurrencyActivity -> act.getHeaderOffset() - binding.llTab.height
        is PairActivity -> act.chartHeight - binding.llTab.height
        else -> -1
    }

    /**
     * Re-applies the current exchange rate as the price scale and recomputes offsets.
     */
    fun updateRate() {
        binding.kline.model.scale = RateHold.current.rate
        binding.kline.refreshOffsets()
    }

    /**
     * First data load after initialisation.
     */
    override fun onInitComplete() {
        super.onInitComplete()
        loadKlineData()
    }

    /**
     * Falls back to casting to CurrencyActivity, which fails if the host is neither activity type.
     */
    private fun getQuote() =
        (activity as? PairActivity)?.currentQuote ?: (activity as CurrencyActivity).quote


    /**
     * A fresh load (loadMore false) replaces all data and restarts streaming. loadMore prepends
     * older candles and leaves the stream alone.
     */
    private fun loadKlineData(loadMore: Boolean = false, minuteMode: Boolean? = null) {
        // Time of the oldest loaded candle. It is null on a fresh load or when the chart is empty.
        val ts = if (loadMore) binding.kline.data.firstOrNull()?.time else null
        if (isCurrency) {
            binding.kline.model.label = getQuote().nameExt + "  "
            binding.kline.model.scale = RateHold.current.rate
        }
        dataLayer.quoteService.fetchKline(getQuote().pairId, rangeIndex, ts)
            .doOnSubscribe {
                // The full cover and the progress bar appear only for fresh loads.
                binding.flCover.isVisible = loadMore.not()
                binding.progressBar.isVisible = binding.flCover.isVisible
                binding.tvEmpty.isVisible = false
            }
            .doFinally {
                // doFinally runs after success or error. The cover and the empty text stay visible
                // while the chart holds no data.
                binding.flCover.isVisible = binding.kline.data.isEmpty()
                binding.tvEmpty.isVisible = binding.flCover.isVisible
                binding.progressBar.isVisible = false
            }
            .doOnSuccess { data: List<Data> ->
                if (loadMore) {
                    // Older candles go at the front. onDataChanged receives their count so the
                    // chart can keep its position.
                    binding.kline.data.addAll(0, data)
                    binding.kline.onDataChanged(data.size, data.isNotEmpty())
                } else {
                    binding.kline.data.clear()
                    binding.kline.data.addAll(data)
                    binding.kline.reset()
                    // The first main indicator is swapped only when a mode change was requested.
                    if (minuteMode != null) {
                        // 切换主图的第一个指标：分时线或蜡烛图
                        binding.kline.indicators
                            .edit()
                            .setCallback(0) {
                                it.indicators[0] = Indicator.create(it, if (minuteMode) "TIME" else "CANDLE")
                            }
                            .submit()
                        binding.kline.relayout()
                        // The parameter shadows the field, so the field is written through the
                        // qualified this. It is updated only after the swap.
                        this@KLineFragment.minuteMode = minuteMode
                    }
                    // Only fresh loads restart the live stream, so paging back never resubscribes.
                    subscribeKline(rangeIndex)
                }
            }
            .`as`(AutoDispose.autoDisposable<List<Data>>(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * Each time the fragment becomes visible, the indicators are re-checked and data is reloaded
     * from scratch, which also resubscribes.
     */
    override fun onVisible() {
        super.onVisible()
        binding.kline.checkIndicators()
        loadKlineData()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stops live updates while hidden. AutoDispose also disposes when the scope ends.
        klineDisposable?.dispose()
    }


    /**
     * Streams ticks for the given interval into the last candle. Ticks are dropped while the chart
     * is empty.
     */
    private fun subscribeKline(interval: Int) {
        val disposable = WebSocketHelper.takeKline(getQuote().pairId, interval)
            .filter { binding.kline.data.isNotEmpty() }
            .doOnNext {
                val last = binding.kline.data.last()
                when {
                    // A tick in the same period as the last candle widens its high and low,
                    // replaces its close and adds to its volume.
                    it.ts == last.time -> {
                        last.high = max(last.high, it.price)
                        last.low = min(last.low, it.price)
                        last.close = it.price
                        last.volume += it.amount
                        binding.kline.appendData(1)
                    }
                    // A newer timestamp starts a new candle whose prices all equal the tick price.
                    // Older ticks change no candle.
                    it.ts > last.time -> {
                        val item = Data().apply {
                            time = it.ts
                            open = it.price
                            high = it.price
                            low = it.price
                            close = it.price
                            volume = it.amount
                        }
                        binding.kline.data.add(item)
                        binding.kline.appendData(1)
                    }
                }
                // Invoked for every filtered tick, including ones with older timestamps.
                priceCallback?.invoke(it.price)
            }
            .`as`(AutoDispose.autoDisposable<KlineWS>(scopeProvider))
            .subscribeWithErrorObservable()
        // The previous subscription is disposed only after the new one exists, so at most one
        // stream stays active.
        klineDisposable?.dispose()
        klineDisposable = disposable
    }


    companion object {
        /**
         * Stores the flag in the arguments, where isCurrency reads it.
         */
        fun newInstance(isCurrency: Boolean) = KLineFragment().apply { putArguments("isCurrency" to isCurrency) }
    }
}
