/*
 * Shows one trading pair, picked from a list passed in the launch intent, with arrows to step to
 * the previous or next pair. fetchQuote loads the selected Quote once and writes the result into
 * that same shared Quote object. bindQuote then redraws the header, and fetchQuote starts the live
 * socket stream, which only runs while the screen is resumed. A separate depth stream fills
 * orderList for the order-book adapter. Changing pair, currency or depth replaces the running
 * subscription held in quoteSubscription or depthSubscription and tells child fragments to reload.
 * The quote socket stops in onPause and restarts in onResume.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.main.DataHolder2
import com.elteto.app.main.MainActivity
import com.elteto.app.quote.alert.AlertActivity
import com.elteto.app.quote.kline.KLineFragment
import com.elteto.app.trade.DataHolder
import com.elteto.app.trade.ToTradeEvent
import com.elteto.base.BaseFragment
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuotePairActivityBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.net.WebSocketHelper
import com.elteto.util.FragmentUtils
import com.elteto.util.RxBus
import com.elteto.util.UShare
import com.elteto.util.dp2px
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatDecimal
import com.elteto.util.formatFixedWithSign
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.show
import com.elteto.util.showDone
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.bindWithColorTitles
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose.autoDisposable
import io.reactivex.disposables.Disposable
import kline.OnInterceptTouchCallback
import org.jetbrains.anko.startActivity
import kotlin.math.max

class PairActivity : BindingActivity<QuotePairActivityBinding>() {

    /**
     * Read lazily from the "quotes" extra on first access in initData; an empty list closes the
     * screen before anything reads currentQuote.
     */
    private val quotes: List<Quote> by lazy { intent.extras?.get("quotes") as List<Quote> }
    /**
     * Falls back to the first entry when position is out of range. The returned Quote is mutated
     * in place by the REST load, the socket and the chart price callback, so list entries keep the
     * latest values.
     */
    val currentQuote get() = quotes.getOrNull(position) ?: quotes.first()
    /**
     * Nullable; only an explicit true selects the contract page titles.
     */
    private val contract: Boolean? by lazy { intent.extras?.get("isContract") as Boolean? }
    /**
     * Index into quotes; the arrow handlers keep it within 0..lastIndex.
     */
    private var position = 0
    /**
     * Each holds the live stream so that a newer subscription can dispose the one it replaces.
     */
    private var quoteSubscription: Disposable? = null
    private var depthSubscription: Disposable? = null
    /**
     * Set in onResume and cleared in onPause; subscribeQuoteSocket does nothing while it is false.
     */
    private var resumed = false

    override val layoutId: Int get() = R.layout.quote_pair_activity

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Must come before any currentQuote access, because first() throws on an empty list.
        if (quotes.isEmpty()) {
            finish()
            return
        }
        // Not clamped here; an out-of-range value still shows the first quote through
        // currentQuote.
        position = intent.getIntExtra("position", 0)

        binding.ivLast.isEnabled = position > 0
        binding.ivNext.isEnabled = position < quotes.lastIndex
        binding.ivLast.setOnClickListener {
            // Stops at 0, e.g. position 0 stays 0. Then it reloads the quote, resubscribes depth
            // and asks every BaseFragment to reinitialise for the new pair.
            position = 0.coerceAtLeast(position - 1)
            binding.ivLast.isEnabled = position > 0
            binding.ivNext.isEnabled = true
            fetchQuote()
            subscribeDepth()
            supportFragmentManager.fragments.forEach { (it as? BaseFragment)?.onInitComplete() }
        }
        binding.ivNext.setOnClickListener {
            // Mirror of the previous arrow, capped at lastIndex, e.g. with 3 quotes position 2
            // stays 2.
            position = quotes.lastIndex.coerceAtMost(position + 1)
            binding.ivLast.isEnabled = true
            binding.ivNext.isEnabled = position < quotes.lastIndex
            fetchQuote()
            subscribeDepth()
            supportFragmentManager.fragments.forEach { (it as? BaseFragment)?.onInitComplete() }
        }

        binding.ivCurrency.setImageResource(RateHold.current.icon)
        binding.ivCurrency.setOnClickListener {
            // The dialog opens with the label of the saved RateHold preselected; any label other
            // than the first two maps to RateHold.platform.
            IBottomMenuDialog(
                this, listOf("人民币(CNY)", "美元(USD)", "平台价", "取消"),
                when (RateHold.current) {
                    RateHold.platform -> "平台价"
                    RateHold.usd -> "美元(USD)"
                    else -> "人民币(CNY)"
                }
            ) {
                when (it) {
                    "人民币(CNY)" -> RateHold.cny
                    "美元(USD)" -> RateHold.usd
                    else -> RateHold.platform
                }.save()
                // After saving, the header, the depth rows and the K-line are redrawn so that
                // every price uses the new unit.
                binding.ivCurrency.setImageResource(RateHold.current.icon)
                bindQuote(currentQuote)
                depthAdapter.notifyDataSetChanged()
                val frag = supportFragmentManager.fragments.firstOrNull { it is KLineFragment } as? KLineFragment
                frag?.updateRate()
            }.show()
        }

        binding.tabTrade.visibility = View.GONE
        binding.tabTrade.setOnClickListener {
            // Does nothing without coinExt. When bindQuote has activated the tab (a matching
            // market exists), it posts ToTradeEvent and opens MainActivity at position 2;
            // otherwise it shows a notice.
            currentQuote.coinExt?.let { ext ->
                if (it.isActivated) {
                    RxBus.post(ToTradeEvent(ext))
                    startActivity<MainActivity>("position" to 2)
                } else {
                    show("暂未开放交易，\n敬请期待！")
                }
            }
        }
        binding.tabOptional.setOnClickListener {
            doIfLoggedIn {
                // The flag and the tab are flipped locally before the request is sent, so the UI
                // changes at once.
                currentQuote.isOptional = !currentQuote.isOptional
                binding.tabOptional.isSelected = currentQuote.isOptional
                binding.tabOptional.text = if (currentQuote.isOptional) "删自选" else "加自选"
                toggleOptional(currentQuote)
            }
        }
        binding.tabStare.setOnClickListener {
            doIfLoggedIn {
                startActivity<StarePairActivity>("id" to currentQuote.pairId)
            }
        }
        binding.tabAlert.setOnClickListener {
            doIfLoggedIn {
                startActivity<AlertActivity>("pairId" to currentQuote.pairId)
            }
        }
        binding.ivShare.setOnClickListener {
            // Captures the toolbar and header for sharing; a null capture shows no dialog.
            UShare.captureViews(
                true,
                binding.toolbar,
                binding.includeHeader.clHeader
            )?.let { QuoteShareDialog.newInstance(it).showDialog(supportFragmentManager) }
        }
        binding.includeHeader.tvDetail.setOnClickListener {
            PairDetailDialog.newInstance(currentQuote).show(supportFragmentManager, "PairDetailDialog")
        }

        // Reuses a KLineFragment already in the manager, for example after recreation, and only
        // adds a new one into R.id.holder when none exists, so no duplicate chart is added.
        val kLineFragment = FragmentUtils.findFragment(
            supportFragmentManager,
            KLineFragment::class.java
        ) as? KLineFragment ?: KLineFragment.newInstance(false).also { kLineFragment ->
            FragmentUtils.addFragment(supportFragmentManager, kLineFragment, R.id.holder)
        }
        // The chart pushes its latest price here. Derived prices follow the same formula as the
        // loads: price 2.0 with cnyRate 7.0 gives priceCny 14.0, and a USD rate of 7.0 gives
        // priceUsd 2.0.
        kLineFragment.priceCallback = {
            currentQuote.apply {
                price = it
                priceCny = price * cnyRate
                priceUsd = priceCny / DataHolder2.getUsdRate()
            }.also { bindQuote(it) }
        }

        binding.includeHeader.tvCount.setOnClickListener {
            // Dims the window to 0.7 while the depth popup is open; the dismiss listener restores
            // 1.
            window.attributes = window.attributes.apply { alpha = 0.7f }
            // The chosen level count becomes the depth limit, and the depth stream is resubscribed
            // with it.
            DepthLimitPopup(this) {
                depth = it
                binding.includeHeader.tvCount.text = "$depth"
                subscribeDepth()
            }.apply {
                setOnDismissListener { window.attributes = window.attributes.apply { alpha = 1f } }
                showAsDropDown(it, dp2px(-22f), 0)
            }
        }

        binding.viewPager.adapter = PairPagerAdapter(
            supportFragmentManager,
            if (isContract == true) PairPagerAdapter.contractPageTitles else PairPagerAdapter.pageTitles
        )
        binding.magicIndicator.bindWithColorTitles(binding.viewPager, true)

        // Initial load; later calls come from the arrows and onResume.
        fetchQuote()
        subscribeDepth()
    }

    val interceptTouchCallback = object : OnInterceptTouchCallback {
        override fun onInterceptTouch(enable: Boolean) {
        }
    }

    /**
     * Centre area height minus the header holder's top minus the app bar offset. The offset is
     * zero or negative as the bar scrolls, so the chart grows: 1000 − 300 − (−200) = 900.
     */
    val chartHeight get() = binding.clCenter.height - binding.includeHeader.holder.top - behavior.topAndBottomOffset

    @SuppressLint("SetTextI18n")
    private fun bindQuote(quote: Quote) {
        binding.tvName.text = quote.pairName
        binding.tvSub.text = quote.exchange

        RateHold.cny.rate = quote.cnyRate
        RateHold.usd.rate = quote.cnyRate / DataHolder2.getUsdRate()
        RateHold.platform.rate = 1.0
        // CNY and USD modes scale values by the current rate and prefix its symbol; platform mode
        // shows the quote's own symbolExt with the raw price.
        if (RateHold.isCnyOrUsd) {
            binding.includeHeader.tvPrice.text = (RateHold.current.symbol
                    + quote.price.formatWithMaxDigits(ratio = RateHold.current.rate))
            binding.includeHeader.tvDiff.text = ("(" + currentQuote.changeDiff.formatWithMaxDigits(positiveSign = true, ratio = RateHold.current.rate) + ")")
        } else {
            binding.includeHeader.tvPrice.text = quote.symbolExt + quote.price.formatDecimal()
            binding.includeHeader.tvDiff.text = ("(" + currentQuote.changeDiff.formatDecimal(showUpPrefix = true) + ")")
        }
        binding.includeHeader.tvRate.text =quote.changeRateExt

        binding.includeHeader.tvPrice02.text = "≈ \$${quote.priceUsd.formatWithMaxDigits()}"
        // The secondary line shows the other currency: "$" scaled by the USD rate when CNY is
        // chosen, and "¥" scaled by the CNY rate otherwise.
        binding.includeHeader.tvPrice02.text = "≈ ${if (RateHold.current == RateHold.cny) "$" else "¥"}${
            currentQuote.price.formatWithMaxDigits(
                ratio = (if (RateHold.current == RateHold.cny) RateHold.usd else RateHold.cny).rate)
        }"
        // Selected marks a rise and activated a fall; a change rate of exactly 0 sets neither.
        binding.includeHeader.tvPrice.isSelected = quote.changeRate > 0
        binding.includeHeader.tvPrice.isActivated = quote.changeRate < 0
        binding.includeHeader.tvRate.isSelected = binding.includeHeader.tvPrice.isSelected
        binding.includeHeader.tvRate.isActivated = binding.includeHeader.tvPrice.isActivated

        binding.includeHeader.tv11.text = quote.high.formatWithMaxDigits(ratio = RateHold.current.rate)
        binding.includeHeader.tv21.text = quote.low.formatWithMaxDigits(ratio = RateHold.current.rate)
        binding.includeHeader.tv12.text = quote.volume.formatChineseUnits()
        binding.includeHeader.tv22.text = quote.amount.formatChineseUnits(ratio = RateHold.current.rate)
        binding.includeHeader.tv13.text = quote.turnoverExt
        binding.includeHeader.tv23.text = quote.volumeRateExt

        binding.tabOptional.isSelected = quote.isOptional
        binding.tabOptional.text = if (quote.isOptional) "删自选" else "加自选"

        binding.ivDotStare.visibility = if (quote.isStare) View.VISIBLE else View.GONE
        binding.ivDotAlert.visibility = if (quote.isWarning == true) View.VISIBLE else View.GONE

        // Active when any market contract ends with ".usdt" for a coinExt starting with "usdt", or
        // with "/btc." for coinExt "btc", compared case-insensitively; false when coinExt is null.
        binding.tabTrade.isActivated = currentQuote.coinExt?.let { ext ->
            DataHolder.markets.any { it.contract.endsWith(if (ext.startsWith("usdt", true)) ".usdt" else "/$ext.", true) }
        } ?: false
    }

    private fun fetchQuote() {
        // Cancels the socket stream of the previous pair before loading the new one.
        quoteSubscription?.dispose()
        val quote = currentQuote
        dataLayer.quoteService.getQuote(quote.pairId)
            .doOnSuccess {
                // Drops a late response for a pair the user has already stepped away from, so it
                // cannot overwrite the current one.
                if (quote !== currentQuote) return@doOnSuccess
                currentQuote.apply {
                    pairName = it.pairName
                    exchange = it.exchange
                    price = it.price
                    lastClose = it.lastClose
                    open = it.open
                    high = it.high
                    low = it.low
                    bidOne = it.bidOne
                    askOne = it.askOne
                    volume = it.volume
                    amount = it.amount
                    value = it.value
                    changeDiff = it.changeDiff
                    changeRate = it.changeRate
                    turnover = it.turnover
                    volumeRate = it.volumeRate
                    cnyRate = it.cnyRate
                    priceCny = price * cnyRate
                    priceUsd = priceCny / DataHolder2.getUsdRate()
                    isOptional = it.isOptional
                    isWarning = it.isWarning
                    isStare = it.isStare
                }.also { bindQuote(it) }

                val fragment = (supportFragmentManager.findFragmentByTag(KLineFragment::class.java.name)) as? KLineFragment
                fragment?.updateRate()
                val pairDetailDialog = (supportFragmentManager.findFragmentByTag("PairDetailDialog")) as? PairDetailDialog
                pairDetailDialog?.refresh()
                // A coinId of 0 is filled from the response, and then every fragment except the
                // chart is reinitialised once with it.
                if (currentQuote.coinId == 0L) {
                    currentQuote.coinId = it.coinId
                    supportFragmentManager.fragments.filter { it !is KLineFragment }.forEach { (it as? BaseFragment)?.onInitComplete() }
                }
                // The socket starts only after the first successful load, and it stays off if the
                // screen has paused meanwhile.
                subscribeQuoteSocket()
            }
            .`as`(autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * Number of order-book levels requested, 5 by default, changed through the depth popup.
     */
    private var depth = 5

    /**
     * Each row holds a bid and an ask at the same level; either side may be null.
     */
    private val orderList = ArrayList<Array<OrderModel?>>()
    /**
     * Created on first use, and attaches itself to the header recycler at that point.
     */
    private val depthAdapter by lazy {
        PairDepthAdapter(this, orderList).also { binding.includeHeader.recycler.adapter = it }
    }

    private fun subscribeDepth() {
        val disposable = dataLayer.quoteService.observeDepth(currentQuote.pairId, depth)
            .doOnNext {
                binding.includeHeader.TvBid.text = "买入(${currentQuote.coinExt})"
                binding.includeHeader.TvAsk.text = "卖出(${currentQuote.coinExt})"

                // Example: buy 30 and sell 10 give total 40, a bid share of 0.75 (75%) and an ask
                // share of 25%. A total of 0 shows 0 on both sides instead of dividing by zero.
                val total = it.buyAmounts + it.sellAmounts
                val bidShare = if (total > 0) it.buyAmounts / total else 0.0
                binding.includeHeader.tvBid.text =
                    "${(bidShare * 100).formatFixedWithSign()}%"
                binding.includeHeader.tvAsk.text =
                    "${(if (total > 0) it.sellAmounts / total * 100 else 0.0).formatFixedWithSign()}%"
                (binding.includeHeader.vBGBid.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The bid background width follows the bid share through its constraint
                    // weight.
                    horizontalWeight = bidShare.toFloat()
                }.also { binding.includeHeader.vBGBid.layoutParams = it }

                // Each level is read as element 0 and element 1 into an OrderModel.
                val bids = it.bids.map { b -> OrderModel(b[0], b[1]) }
                val asks = it.asks.map { a -> OrderModel(a[0], a[1]) }
                orderList.clear()
                // Pairs the sides by index: 3 bids and 2 asks give 3 rows, with a null ask in the
                // last one.
                for (i in 0 until max(bids.size, asks.size)) orderList.add(arrayOf(bids.getOrNull(i), asks.getOrNull(i)))
                depthAdapter.notifyDataSetChanged()
            }
            .`as`(autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
        // The new stream is already subscribed when the old one is disposed, and then the field is
        // replaced.
        depthSubscription?.dispose().also { depthSubscription = disposable }
    }

    private fun toggleOptional(quote: Quote) {
        dataLayer.quoteService.updateOptional(quote.pairId, false, !quote.isOptional)
            .doOnSuccess { showDone(message = if (quote.isOptional) "添加自选成功" else "删除自选成功") }
            .`as`(autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Restarts both streams on return; subscribeDepth replaces any depth stream still running.
        subscribeQuoteSocket()
        subscribeDepth()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Only the quote socket is disposed here; the depth subscription is left as it is.
        quoteSubscription?.dispose()
    }

    private fun subscribeQuoteSocket() {
        if (!resumed) return
        val disposable = WebSocketHelper.takePair(currentQuote.pairId)
            .doOnNext {
                // The socket updates prices and volumes only; name, exchange and the optional,
                // stare and warning flags keep their values from the last load.
                currentQuote.apply {
                    price = it.price
                    lastClose = it.lastClose
                    open = it.open
                    high = it.high
                    low = it.low
                    bidOne = it.bidOne
                    askOne = it.askOne
                    volume = it.volume
                    amount = it.amount / it.cnyRate
                    value = it.value
                    changeDiff = it.changeDiff
                    changeRate = it.changeRate
                    cnyRate = it.cnyRate
                    priceCny = price * cnyRate
                    priceUsd = priceCny / DataHolder2.getUsdRate()
                }.also { bindQuote(it) }
                val pairDetailDialog =
                    (supportFragmentManager.findFragmentByTag("PairDetailDialog")) as? PairDetailDialog
                pairDetailDialog?.refresh()
            }
            .`as`(autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
        quoteSubscription?.dispose().also { quoteSubscription = disposable }
    }

    /**
     * Resolved lazily because the layout params only exist after the binding is inflated;
     * chartHeight reads its offset.
     */
    private val behavior: AppBarLayout.Behavior by lazy { ((binding.appBarLayout.layoutParams) as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior }
    val isContract get() = contract
}
