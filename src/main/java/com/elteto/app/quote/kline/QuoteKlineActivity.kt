/*
 * Shows a full-screen candlestick chart for the quote passed in the intent, with popups for the
 * period, the main and secondary indicators, and logarithmic scale; each choice is saved through
 * SPUtil and reported to the caller with RESULT_OK. loadData fetches history from quoteService and
 * either replaces the chart's list or prepends older bars when the chart asks for more. After a
 * full load, subscribeKline opens a websocket stream that updates or appends the last bar live.
 * rangeIndex, timeline, resumed and klineDisposable are shared between these steps. onResume
 * triggers a full reload and onPause drops the live stream.
 */
package com.elteto.app.quote.kline

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.elteto.R
import com.elteto.app.quote.Quote
import com.elteto.app.quote.RateHold
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteKlineActivityBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.net.WebSocketHelper
import com.elteto.util.formatDecimal
import com.elteto.util.formatWithMaxDigits
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kline.Data
import kline.IndicatorGroup
import kline.SPUtil
import kline.TabModel
import kline.indicator.Indicator
import me.jessyan.autosize.internal.CancelAdapt
import kotlin.math.ceil

class QuoteKlineActivity : BindingActivity<QuoteKlineActivityBinding>(), CancelAdapt {
    override val layoutId: Int get() = R.layout.quote_kline_activity
    /**
     * The cast to a non-null Quote throws if the "quote" extra is missing; start() is the path
     * that puts it there as a Parcelable.
     */
    private val quote by lazy { intent.extras?.get("quote") as Quote }
    /**
     * Quick period tabs. A stored period that matches none of them is shown on tvTabCycle instead.
     */
    private val tabCycleQuick: Array<TextView> by lazy {
        arrayOf(binding.tvTabCycle1, binding.tvTabCycle2, binding.tvTabCycle3, binding.tvTabCycle4, binding.tvTabCycle5)
    }
    /**
     * subscribeKline returns early unless this is true, so a fetch that completes after onPause
     * does not open a new socket.
     */
    private var resumed = false
    private var rangeIndex: Int = 0
    /**
     * Records whether slot 0 of indicator group 0 currently holds TIME or CANDLE. loadData swaps
     * the chart type only when a requested mode differs from this.
     */
    private var timeline: Boolean = false
    /**
     * Holds the single live websocket subscription, so it can be replaced or disposed.
     */
    private var klineDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.tvName.text = "${quote.pairName}-${quote.exchange}"
        // This default is used when no period has been stored yet.
        val rangeStr = SPUtil.getString("queryRange", "15分")
        timeline = "分时" == rangeStr
        rangeIndex = Ext.periodToCode(rangeStr)
        tabCycleQuick.forEach {
            it.isActivated = rangeStr == it.text.toString()
        }
        // If the stored period is not one of the quick tabs, the overflow tab shows and highlights
        // it instead.
        if (tabCycleQuick.all { it.isActivated.not() }) {
            binding.tvTabCycle.text = rangeStr
            binding.tvTabCycle.isActivated = true
        }

        tabCycleQuick.forEach {
            it.setOnClickListener { _ ->
                onRangeSelected(it)
            }
        }
        binding.tvTabCycle.setOnClickListener { onTabCycleClick(it) }
        binding.tvTabIndicatorMain.setOnClickListener { onTabIndicatorMainClick(it) }
        binding.tvTabIndicator.setOnClickListener { onTabIndicatorClick(it) }
        binding.tvTabSetting.setOnClickListener { onTabSettingClick(it) }
        binding.ivOrientation.setOnClickListener { finish() }
        // Posted so that tvValue has been measured. The margin is tvValue's height minus one
        // rounded-up text line; for example, a height of 60 and a line of 28.3 give ceil 29 and a
        // margin of 31.
        binding.kline.post {
            val paint = Paint()
            paint.textSize = binding.kline.model.gridRows.toFloat()
            val fm = paint.fontMetrics
            binding.kline.layoutParams = (binding.kline.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = binding.tvValue.height - ceil((fm.bottom - fm.top).toDouble()).toInt()
            }
        }
        binding.kline.model.scale = RateHold.current.rate
        Ext.applyIndicatorsWithTabs(
            binding.kline,
            binding.tvTabIndicatorMain,
            binding.tvTabIndicator
        )
        // When the chart needs older bars, loadMore is true and the chart type is left unchanged.
        binding.kline.setLoadCallback { loadData(true, null) }

        val df = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
        binding.kline.addSelectionListener {
            val item = binding.kline.data[it]

            // Stored prices are multiplied by the current rate, so the header uses the same
            // currency as the chart scale set above.
            binding.tvValue.text =
                String.format(
                    "%s  开:%s 高:%s 低:%s 收:%s",
                    df.format(Date(item.time)),
                    (item.open * RateHold.current.rate).formatWithMaxDigits(),
                    (item.high * RateHold.current.rate).formatWithMaxDigits(),
                    (item.low * RateHold.current.rate).formatWithMaxDigits(),
                    (item.close * RateHold.current.rate).formatWithMaxDigits()
                )
            // The first bar has no predecessor, so its own open is used. For a previous close of
            // 100 and a close of 103, this shows +3.00%.
            val prevClose: Double =
                if (it == 0) item.open else binding.kline.data[it - 1].close
            val rate = (item.close - prevClose) / prevClose * 100
            binding.tvChangeRate.setTextColor(
                when {
                    rate > 0.0 -> binding.kline.model.leftPadding
                    rate < 0.0 -> binding.kline.model.rightPadding
                    else -> binding.kline.model.axisWidth
                }
            )
            binding.tvChangeRate.text = String.format(Locale.getDefault(),"%+.2f%%", rate)
            // Amplitude is measured against the low; a high of 110 and a low of 100 give 10.00%.
            binding.tvAmplitude.text =
                String.format(
                    Locale.getDefault(),
                    " 振幅:%.2f%%",
                    (item.high - item.low) / item.low * 100
                )
        }
    }

    /**
     * Saves the tapped period, highlights only that tab and reloads. A timeline change is passed
     * only when the mode flips: going from a minute period to the timeline passes true, while
     * switching between two minute periods passes null.
     */
    private fun onRangeSelected(it: TextView) {
        SPUtil.putString("queryRange", it.text.toString())
        setResult(Activity.RESULT_OK)
        tabCycleQuick.forEach { tab -> tab.isActivated = false }
        binding.tvTabCycle.isActivated = false
        it.isActivated = true
        rangeIndex = Ext.periodToCode(it.text.toString())
        val isTimeline = "分时" == it.text.toString()
        loadData(false, if (timeline == isTimeline) null else isTimeline)
    }

    /**
     * Each row in the popup is pre-checked if it matches the active period, whether that is a
     * quick tab or the overflow tab.
     */
    private fun onTabCycleClick(view: View) { //周期
        view.isSelected = true
        val cycle = resources.getStringArray(R.array.cycle)
        val models = cycle.map {
            val result = tabCycleQuick.any { tab ->
                tab.isActivated && it == tab.text.toString()
            } || binding.tvTabCycle.isActivated && it == binding.tvTabCycle.text.toString()
            TabModel(it, result)
        }.toMutableList()
        KSelectPopup(
            this,
            binding.root.height - binding.tvTabCycle1.bottom,
            isFullScreen = true,
            list = models,
            callback = { selectTab ->
                tabCycleQuick.forEach { tab -> tab.isActivated = false }
                var selectedTab = tabCycleQuick.find { tab -> tab.text.toString() == selectTab }
                if (selectedTab != null) {
                    selectedTab.isActivated = true
                } else {
                    // A period that is not a quick tab goes onto the overflow tab. Its highlight
                    // is set by the dismiss listener below, not here.
                    binding.tvTabCycle.text = selectTab
                }

                SPUtil.putString("queryRange", selectTab)
                setResult(Activity.RESULT_OK)
                rangeIndex = Ext.periodToCode(selectTab)
                val isTimeline = "分时" == selectTab
                loadData(false, if (timeline != isTimeline) isTimeline else null)
            }
        ).apply {
            setOnDismissListener {
                view.isSelected = false
                // The overflow tab stays highlighted only while no quick tab is active.
                view.isActivated = tabCycleQuick.all { tab -> tab.isActivated.not() }
            }
            showAsDropDown(view)
        }
    }

    /**
     * Replaces slot 1 of indicator group 0 with the chosen indicator. For "关闭", only the label
     * falls back to "主指标"; the same string is still passed to Indicator.create and saved.
     */
    private fun onTabIndicatorMainClick(view: View) { //主指标
        view.isSelected = true
        val indicatorMain = resources.getStringArray(R.array.indicatorMain)
        val models = indicatorMain.map {
            TabModel(it, it == binding.tvTabIndicatorMain.text.toString())
        }.toMutableList()
        KSelectPopup(
            this,
            binding.root.height - binding.tvTabCycle1.bottom,
            isFullScreen = true,
            list = models,
            callback = {
                binding.tvTabIndicatorMain.text = if ("关闭" == it) "主指标" else it
                binding.kline.indicators.edit().update(0) { group ->
                    group.indicators[1] = Indicator.create(group, it)
                }.commit()
                binding.kline.relayout()
                SPUtil.putString("indicatorMain", it)
                setResult(Activity.RESULT_OK)
            }
        ).apply {
            setOnDismissListener {
                view.isSelected = false
            }
            showAsDropDown(view)
        }
    }

    /**
     * The group at index 2 is always removed. Unless "关闭" was chosen, a new group with weight 1
     * and the chosen name is added in its place, and the choice is saved.
     */
    private fun onTabIndicatorClick(view: View) { //指标
        view.isSelected = true
        val indicator = resources.getStringArray(R.array.indicator)
        val models = indicator.map {
            TabModel(it, it == binding.tvTabIndicator.text.toString())
        }.toMutableList()
        KSelectPopup(
            this,
            binding.root.height - binding.tvTabCycle1.bottom,
            isFullScreen = true,
            list = models,
            callback = {
                if ("关闭" == it) {
                    binding.tvTabIndicator.text = "指标"
                    binding.kline.indicators.edit().removeAt(2).commit()
                } else {
                    binding.tvTabIndicator.text = if ("关闭" == it) "指标" else it
                    binding.kline.indicators.edit().removeAt(2).add(
                        IndicatorGroup.Builder(binding.kline.model)
                            .weight(1f).name(it).build()
                    ).commit()
                }
                binding.kline.relayout()
                SPUtil.putString("indicator", it)
                setResult(Activity.RESULT_OK)
            }
        ).apply {
            setOnDismissListener {
                view.isSelected = false
            }
            showAsDropDown(view)
        }
    }

    private fun onTabSettingClick(view: View) { //设置
        // While the settings popup is open the tab is selected, so a second tap does not open
        // another popup.
        if (view.isSelected.not()) {
            view.isSelected = true
            // Toggling logarithmic scale changes the model and calls refreshOffsets instead of
            // reloading data.
            KSettingPopup(
                this,
                binding.root.height - binding.tvTabCycle1.bottom,
                isLogarithmic = binding.kline.model.isLogarithmic,
                callback = {
                    binding.kline.model.isLogarithmic = it
                    binding.kline.refreshOffsets()
                    SPUtil.putBoolean("logarithmic", it)
                }
            ).apply {
                setOnDismissListener {
                    view.isSelected = false
                }
                showAsDropDown(view)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadData(loadMore: Boolean, timeline: Boolean?) {
        (dataLayer.quoteService.fetchKline(
            quoteId = quote.pairId,
            period = rangeIndex,
            to = if (loadMore) binding.kline.data.firstOrNull()?.time else null
        ).doOnSubscribe {
            // The cover and spinner appear only for full reloads, so paging does not block the
            // chart.
            binding.vCover.visibility =
                if (loadMore) View.GONE else View.VISIBLE
            binding.progressBar.visibility =
                binding.vCover.visibility
            binding.tvEmpty.visibility =
                View.GONE
        }.doFinally {
            // doFinally runs after success or error. The cover and empty text stay visible only if
            // the chart is still empty.
            binding.vCover.visibility =
                if (binding.kline.data.isEmpty()) View.VISIBLE else View.GONE
            binding.tvEmpty.visibility =
                binding.vCover.visibility
            binding.progressBar.visibility =
                View.GONE
        }.doOnSuccess {
            if (loadMore) {
                // Older bars are inserted at the front, and the chart is told how many arrived so
                // it can shift its view.
                binding.kline.data.addAll(0, it)
                binding.kline.onDataChanged(it.size, it.isNotEmpty())
            } else {
                // A full reload replaces the list and resets the chart. It then restarts the live
                // stream for the current rangeIndex, because the period may have changed.
                binding.kline.data.clear()
                binding.kline.data.addAll(it)
                binding.kline.reset()
                // Only a mode flip swaps slot 0, and this.timeline is updated afterwards so the
                // next comparison uses the chart's real state.
                if (timeline != null) {
                    binding.kline.indicators.edit().update(0) {
                        it.indicators[0] =
                            Indicator.create(it, if (timeline) "TIME" else "CANDLE")
                    }.commit()
                    binding.kline.relayout()
                    this.timeline = timeline
                }
                subscribeKline(rangeIndex)
            }
            // The header price comes from the newest bar. Selected and activated mark whether it
            // is above or below quote.open; when the two are equal, both are false.
            binding.kline.data.lastOrNull()?.let { item ->
                if (RateHold.isCnyOrUsd.not()) {
                    // The quote's own symbol with the raw price is used here; otherwise the
                    // current currency symbol is used with the rate applied as a ratio.
                    binding.tvPrice.text =
                        quote.symbolExt + item.close.formatDecimal()
                } else {
                    binding.tvPrice.text =
                        RateHold.current.symbol + item.close.formatWithMaxDigits(ratio = RateHold.current.rate)
                }
                binding.tvPrice.isSelected = item.close > quote.open
                binding.tvPrice.isActivated = item.close < quote.open
            }
        }.`as`(AutoDispose.autoDisposable(scopeProvider))).subscribeWithErrorSingle()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The reload also restarts the websocket, since its success path calls subscribeKline
        // after resumed is set.
        binding.kline.checkIndicators()
        loadData(false, null)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // The stream is disposed explicitly because onResume subscribes again and replaces it.
        klineDisposable?.dispose()
    }

    @SuppressLint("SetTextI18n")
    private fun subscribeKline(period: Int) {
        // This keeps a fetch that finishes while the activity is paused from opening a socket.
        if (!resumed) return
        // Messages are dropped until history is loaded, because the doOnNext step reads
        // data.last().
        WebSocketHelper.takeKline(quote.pairId, period)
            .filter { binding.kline.data.isNotEmpty() }
            .doOnNext { ws ->
                val item = binding.kline.data.last()
                // A tick with the same timestamp updates the last bar in place. For a bar with
                // high 10 and low 9, a price of 10.5 sets high and close to 10.5 and adds the
                // amount to volume.
                if (ws.ts == item.time) {
                    item.high = maxOf(item.high, ws.price)
                    item.low = minOf(item.low, ws.price)
                    item.close = ws.price
                    item.volume += ws.amount
                    binding.kline.appendData(1)
                } else if (ws.ts > item.time) {
                    val newItem = Data()
                    newItem.time = ws.ts
                    newItem.open = ws.price
                    newItem.high = ws.price
                    newItem.low = ws.price
                    newItem.close = ws.price
                    newItem.volume = ws.amount
                    binding.kline.data.add(newItem)
                    binding.kline.appendData(1)
                }
                if (RateHold.isCnyOrUsd.not()) {
                    binding.tvPrice.text =
                        quote.symbolExt + ws.price.formatDecimal()
                } else {
                    binding.tvPrice.text =
                        RateHold.current.symbol + ws.price.formatWithMaxDigits(ratio = RateHold.current.rate)
                }
                binding.tvPrice.isSelected = ws.price > quote.open
                binding.tvPrice.isActivated = ws.price < quote.open
            }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()
            .also {
                klineDisposable?.dispose()
                klineDisposable = it
            }
    }

    companion object {
        /**
         * The activity is started for a result, so the fragment can tell from RESULT_OK that chart
         * settings were changed.
         */
        fun start(fragment: Fragment, quote: Quote) {
            val intent = Intent(fragment.requireContext(), QuoteKlineActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("quote", quote)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, 592)
        }
    }
}
