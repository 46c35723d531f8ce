/*
 * Shows a full-screen candlestick chart for one currency quote passed in the launching intent,
 * under a header with its name and its price in dollars or yuan, following the current rate
 * setting. Five tabs pick the range: the tab text is saved in preferences and turned into a unit
 * code that drives a reload. Each load cancels the previous request, covers the chart with a
 * spinner while it runs, and on success replaces the chart data and resets its viewport. Loading
 * runs on every resume and is cancelled on pause. Picking a tab sets RESULT_OK for the caller.
 */
package com.elteto.app.quote.kline

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.elteto.R
import com.elteto.app.main.DataHolder2
import com.elteto.app.quote.Quote
import com.elteto.app.quote.RateHold
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteKlineActivityCurrencyBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.formatWithMaxDigits
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import kline.SPUtil
import me.jessyan.autosize.internal.CancelAdapt

class QuoteKlineActivityCurrency : BindingActivity<QuoteKlineActivityCurrencyBinding>() ,CancelAdapt{
    companion object {
        const val REQUEST_CODE = 0x250

        /**
         * Starts the screen for a result with the quote stored under "quote", so the fragment gets
         * REQUEST_CODE back in its result callback.
         */
        fun start(fragment: Fragment, quote: Quote) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), QuoteKlineActivityCurrency::class.java).apply {
                Bundle().apply {
                    putParcelable("quote", quote)
                    putExtras(this)
                }
            }, REQUEST_CODE)
        }
    }

    /**
     * This is a non-null cast, so opening the screen without a "quote" extra throws the first time
     * the quote is read.
     */
    private val quote by lazy { intent.extras?.get("quote") as Quote }

    private val tabCycleQuick by lazy {
        arrayOf(binding.tvChangeRate, binding.tvTabCycle, binding.tvTabCycle1, binding.tvTabCycle2, binding.tvTabCycle3)
    }

    private var rangeIndex = 0

    private var pendingDisposable: Disposable? = null

    private var isResumed = false

    override val layoutId = R.layout.quote_kline_activity_currency

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.tvName.text = quote.nameFull
        val isUsd = RateHold.current == RateHold.usd
        // In dollar mode the ratio is 1/usdRate, for example about 0.143 for a rate of 7.0.
        // Otherwise it is 1.0, and it is passed as the ratio for formatting the yuan price.
        val rateUsd = if (isUsd) 1 / DataHolder2.usdRate else 1.0
        binding.tvPrice.text = (
            if (RateHold.current == RateHold.usd) "$" else "¥"
            ) + quote.priceCny.formatWithMaxDigits(ratio = rateUsd)
        // A change of exactly zero leaves both the selected and activated flags false.
        binding.tvPrice.isSelected = quote.changeRate > 0.0
        binding.tvPrice.isActivated = quote.changeRate < 0.0

        val period = SPUtil.getString("queryRange_currency", "1天")
        rangeIndex = Ext.periodToUnitCode(period)

        // Highlights the tab whose text equals the saved period; if no tab text matches, no tab is
        // active.
        tabCycleQuick.forEach {
            it.isActivated = period == it.text.toString()
        }

        tabCycleQuick.forEach { v ->
            v.setOnClickListener {
                SPUtil.putString("queryRange_currency", v.text.toString())
                // Any tab click reports RESULT_OK, so the caller learns that the saved range may
                // have changed.
                setResult(Activity.RESULT_OK)
                tabCycleQuick.forEach { it.isActivated = false }
                v.isActivated = true
                rangeIndex = Ext.periodToUnitCode(v.text.toString())
                loadKlineData()
            }
        }
        binding.ivOrientation.setOnClickListener {
            finish()
        }

        binding.kline.model.also {
            // The initial scale comes from the rate setting's own rate, while loadKlineData later
            // recomputes it from usdRate.
            it.scale = RateHold.current.rate
        }

        Ext.applyAltIndicators(binding.kline)
    }

    @SuppressLint("SetTextI18n")
    private fun onRangeIndexChanged(rangeIndex: Int) {
    }

    @SuppressLint("SetTextI18n")
    private fun loadKlineData() {
        binding.kline.model.also {
            it.scale = if (RateHold.current == RateHold.usd) 1 / DataHolder2.usdRate else 1.0
        }

        // Disposing the previous request first ensures that only the latest range's response fills
        // the chart.
        pendingDisposable?.dispose()
        dataLayer.quoteService.getCurrencyKline(quote.coinId, rangeIndex)
            .doOnSubscribe {
                binding.vCover.isVisible = true
                binding.progressBar.visibility = binding.vCover.visibility
                binding.tvEmpty.visibility = View.GONE
            }
            .doFinally {
                // The cover and the empty text stay visible whenever the chart holds no data,
                // after either success or error.
                binding.vCover.isVisible = binding.kline.data.isEmpty()
                binding.tvEmpty.visibility = binding.vCover.visibility
                binding.progressBar.visibility = View.GONE
            }
            .doOnSuccess { list ->
                // show at least 10 candles, or all loaded ones
                binding.kline.model.viewWidth = Math.max(10.0f, list.size.toFloat())
                binding.kline.model.scrollStep = 10.0f
                // unitCount matches viewWidth, so 25 loaded candles all fit on screen, and 4
                // candles still get a view 10 units wide.
                binding.kline.model.unitCount = binding.kline.model.viewWidth
                binding.kline.model.setTouchPoint(binding.kline.width.toFloat(), binding.kline.height.toFloat())
                binding.kline.data.clear()
                binding.kline.data.addAll(list)
                binding.kline.reset()
                onRangeIndexChanged(rangeIndex)
            }
            .doOnSubscribe { pendingDisposable = it }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        binding.kline.checkIndicators()
        // Reloads on every resume, so returning to the screen picks up a changed rate setting.
        loadKlineData()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Cancels any request still running; doFinally also runs on dispose, so the spinner is
        // hidden.
        pendingDisposable?.dispose()
    }


}
