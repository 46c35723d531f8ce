/*
 * Shows one coin quote in a collapsing header above a k-line chart and keeps that header current.
 * initData wires the click handlers, recovers any k-line fragment the fragment manager restored,
 * and loads the quote detail, whose success renders the header through refreshQuoteViews. While
 * the screen is resumed, a socket stream writes each new price into the same quote object and
 * renders again; onPause stops it. The shared quote, the RateHold rates set on every render and
 * the two fragment fields are the state all paths read and write.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.main.DataHolder2
import com.elteto.app.main.MainActivity
import com.elteto.app.quote.alert.AlertActivity
import com.elteto.app.quote.kline.KLineFragment
import com.elteto.app.quote.kline.KlineFragmentCurrency
import com.elteto.app.trade.DataHolder
import com.elteto.app.trade.ToTradeEvent
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteCurrencyActivityBinding
import com.elteto.net.WebSocketHelper
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.FragmentUtils
import com.elteto.util.RxBus
import com.elteto.util.UShare
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.loadImage
import com.elteto.util.show
import com.elteto.util.showDone
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.bindWithColorTitles
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.startActivity

class CurrencyActivity : BindingActivity<QuoteCurrencyActivityBinding>() {

    override val layoutId: Int = R.layout.quote_currency_activity

    /**
     * The live socket subscription, kept so that onPause and a later subscribe can dispose it.
     */
    private var subscription: Disposable? = null
    /**
     * Set in onResume and cleared in onPause; subscribeQuoteSocket does nothing while it is false.
     */
    private var resumed = false

    /**
     * Read once from the "quote" extra and then changed in place by the socket stream and the
     * optional toggle; the cast needs the launching intent to carry a Quote.
     */
    val quote by lazy { intent.extras?.get("quote") as Quote }
    /**
     * Each field holds the k-line fragment of its type; refreshQuoteViews adds a new chart only
     * when both fields are null.
     */
    private var kLineFragment: KLineFragment? = null
    private var klineCurrencyFragment: KlineFragmentCurrency? = null

    /**
     * The cast needs the app bar's layout params to hold an AppBarLayout.Behavior, so the first
     * read must happen after layout params are set.
     */
    private val behavior by lazy { (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.tvTitle.text = "全网指数"

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            setNavigationOnClickListener { finish() }
        }

        binding.backImage.apply {
            // When RateHold.isCnyOrUsd is false, the CNY drawable is shown instead of the current
            // currency's icon.
            setImageResource(if (RateHold.isCnyOrUsd) RateHold.current.icon else R.drawable.vt_pricing_cny)
            setOnClickListener {
                val data = listOf("人民币(CNY)", "美元(USD)", "取消")
                val initial = if (RateHold.current == RateHold.usd) data[1] else data[0]
                IBottomMenuDialog(this@CurrencyActivity, data, initial) { selected ->
                    val item = if (selected == data[1]) RateHold.usd else RateHold.cny
                    item.save()
                    setImageResource(RateHold.current.icon)
                    refreshQuoteViews()
                    // Only the first attached chart of either type is told about the new rate.
                    supportFragmentManager.fragments.firstOrNull { it is KLineFragment || it is KlineFragmentCurrency }?.let {
                        if (it is KLineFragment) it.updateRate() else if (it is KlineFragmentCurrency) it.updateRate()
                    }
                }.show()
            }
        }

        binding.tabTrade.apply {
            // Kept hidden; its activated state, which decides between opening trading and the
            // notice, is set in refreshQuoteViews.
            visibility = View.GONE
            setOnClickListener {
                if (it.isActivated) {
                    RxBus.post(ToTradeEvent(quote.name!!))
                    startActivity<MainActivity>("position" to 2)
                } else {
                    show("暂未开放交易，\n敬请期待！")
                }
            }
        }

        binding.tabOptional.setOnClickListener {
            doIfLoggedIn {
                // The flag and button change before the request is sent, and toggleOptional reads
                // the flipped flag.
                quote.isOptional = !quote.isOptional
                binding.tabOptional.isSelected = quote.isOptional
                binding.tabOptional.text = if (quote.isOptional) "删自选" else "加自选"
                toggleOptional(quote)
            }
        }

        binding.titleText.setOnClickListener {
            doIfLoggedIn {
                startActivity<AlertActivity>("pairId" to quote.pairId)
            }
        }

        binding.priceText.setOnClickListener {
            val bitmap = UShare.captureViews(true, binding.toolbar, binding.includeHeader.root)
            // If the capture returns null, no share dialog is shown.
            bitmap ?: return@setOnClickListener
            QuoteShareDialog.newInstance(bitmap).showDialog(supportFragmentManager)
        }

        // After recreation the fragment manager may already hold a chart; recovering it here stops
        // refreshQuoteViews from adding a second one.
        kLineFragment = FragmentUtils.findFragment(supportFragmentManager, KLineFragment::class.java) as? KLineFragment
        klineCurrencyFragment = FragmentUtils.findFragment(supportFragmentManager, KlineFragmentCurrency::class.java) as? KlineFragmentCurrency
        binding.viewPager.adapter = CurrencyPagerAdapter(supportFragmentManager)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager, true)

        // The header stays empty until the quote detail request succeeds.
        fetchQuote()
    }

    /**
     * The app bar offset is zero or negative, so collapsing raises the result: height 600, holder
     * top 200 and offset -150 give 550.
     */
    fun getHeaderOffset(): Int {
        return binding.clCenter.height - binding.includeHeader.holder.top - behavior.topAndBottomOffset
    }

    /**
     * Swaps between the two chart types and records the new fragment in its field; the other field
     * is left unchanged.
     */
    fun toggleFragment(from: Fragment) {
        if (from is KLineFragment) {
            val to = KlineFragmentCurrency.newInstance(true)
            FragmentUtils.replaceFragment(from, to)
            klineCurrencyFragment = to
        } else {
            val to = KLineFragment.newInstance(true)
            FragmentUtils.replaceFragment(from, to)
            kLineFragment = to
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshQuoteViews() {
        binding.tvTitle.text = "全网指数(${quote.name})"
        binding.includeHeader.ivIcon.loadImage(quote.icon)
        binding.includeHeader.tvName.text = quote.nameFull
        binding.includeHeader.tvRank.text = "NO." + quote.valueRank

        // 设置行情保存的rate
        RateHold.cny.rate = quote.cnyRate
        // With cnyRate 7.2 and usdRate 7.2 the usd rate is 1.0.
        RateHold.usd.rate = quote.cnyRate / DataHolder2.usdRate
        // 设置平台的rate
        RateHold.platform.rate = 1.0

        // With usdRate 7.0 and USD current, the ratio is about 0.1429 for the CNY values; the
        // secondary line uses 1 / rate = 7.0 on priceUsd and shows it in yuan. With CNY current,
        // both ratios are 1.0.
        val rate = if (RateHold.current == RateHold.usd) 1.0 / DataHolder2.usdRate else 1.0
        binding.includeHeader.tvPrice.text = "${if (RateHold.current == RateHold.usd) "$" else "¥"}${quote.priceCny.formatWithMaxDigits(ratio = rate)}"
        binding.includeHeader.tvDiff.text = "(${quote.changeDiff.formatWithMaxDigits(ratio = rate)})"
        binding.includeHeader.tvPrice02.text = "≈ ${if (RateHold.current == RateHold.usd) "¥" else "$"}${quote.priceUsd.formatWithMaxDigits(ratio = 1 / rate)}"
        binding.includeHeader.tvRate.text = quote.changeRateExt
        // Selected marks a rise and activated a fall; a change rate of exactly 0 sets neither.
        binding.includeHeader.tvPrice.isSelected = quote.changeRate > 0
        binding.includeHeader.tvPrice.isActivated = quote.changeRate < 0
        binding.includeHeader.tvRate.isSelected = binding.includeHeader.tvPrice.isSelected
        binding.includeHeader.tvRate.isActivated = binding.includeHeader.tvPrice.isActivated

        binding.includeHeader.tv11.text = quote.high.formatWithMaxDigits(ratio = rate)
        binding.includeHeader.tv21.text = quote.low.formatWithMaxDigits(ratio = rate)
        binding.includeHeader.tv12.text = quote.volume.formatChineseUnits()
        binding.includeHeader.tv22.text = quote.amount.formatChineseUnits(ratio = rate)
        binding.includeHeader.tv13.text = quote.turnoverExt
        binding.includeHeader.tv23.text = quote.value.formatChineseUnits(ratio = rate)

        binding.tabOptional.isSelected = quote.isOptional
        binding.tabOptional.text = if (quote.isOptional) "删自选" else "加自选"

        binding.ivDotAlert.visibility = if (quote.isWarning == true) View.VISIBLE else View.GONE

        // A true argument is passed only when the quote has a non-zero pairId.
        if (kLineFragment == null && klineCurrencyFragment == null) {
            val to = KlineFragmentCurrency.newInstance(quote.pairId != 0L)
            FragmentUtils.addFragment(supportFragmentManager, to, R.id.holder)
            klineCurrencyFragment = to
        }

        // For "usdt", any contract containing ".usdt" counts; for another name such as "btc", a
        // contract containing "/btc." counts, ignoring case.
        val isUsdt = DataHolder.markets.any { if (quote.name.equals("usdt", true)) it.contract.contains(".usdt", true) else it.contract.contains("/${quote.name}.", true) }
        binding.tabTrade.isActivated = isUsdt
    }

    private fun fetchQuote() {
        // The emitted value is not read here; refreshQuoteViews renders from this.quote.
        dataLayer.quoteService.quoteDetail(quote)
            .doOnSuccess {
                refreshQuoteViews()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun toggleOptional(quote: Quote) {
        // This runs after the flag flip, so the last argument is the optional state from before
        // the click. The message reads the flag when the request succeeds.
        dataLayer.quoteService.updateOptional(quote.coinId, true, !quote.isOptional)
            .doOnSuccess {
                showDone(if (quote.isOptional) "添加自选成功" else "删除自选成功")
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    override fun onResume() {
        super.onResume()
        // The flag must be set before subscribing, because subscribeQuoteSocket returns early
        // while it is false.
        resumed = true
        subscribeQuoteSocket()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // The subscription stops as the screen leaves the foreground, and resumed is already false
        // if a subscribe call follows.
        subscription?.dispose()
    }

    private fun subscribeQuoteSocket() {
        if (!resumed) return
        val disposable = WebSocketHelper.takeCoin(quote.coinId).doOnNext {
            // Computed before priceCny is overwritten: a move from 100 to 102 gives 2.
            quote.changeFlag = it.priceCny - quote.priceCny
            quote.priceCny = it.priceCny
            // priceUsd is derived from the CNY price, so a usdRate of 7.0 turns 70 into 10.
            quote.priceUsd = it.priceCny / DataHolder2.usdRate
            quote.changeDiff = it.changeDiff
            quote.changeRate = it.changeRate
            quote.volume = it.volume
            quote.amount = it.amount
            quote.turnover = it.turnover
            quote.value = it.value
            refreshQuoteViews()
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()
        // 替换之前的订阅
        subscription?.dispose()
        // The new stream is created before the old one is disposed, and AutoDispose also ends it
        // when the scope ends.
        subscription = disposable
    }

}
