/*
 * Drives the spot trading screen: it picks a market, shows that market's ticker and order book
 * from two websocket streams, and turns price, quantity and total inputs into a limit order. The
 * chosen market lives in the lateinit market field. refreshScreen resets the inputs for it and,
 * when asked, clears the depth lists and resubscribes, while hasMarket guards most paths that read
 * the market. Two text watchers keep price × quantity and the total in step, and the focus of
 * etAmount decides which of them acts. Visibility changes start and stop the market, rate and
 * asset-refresh subscriptions, and placing an order runs local checks, an optional confirmation
 * dialog and a retry with a funds password when the request fails for lack of one.
 */
package com.elteto.app.trade

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import com.elteto.R
import com.elteto.app.account.SecurityAuthDialog
import com.elteto.app.account.SetPassSActivity
import com.elteto.app.account.UserHolder
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.account.doIfPhoneVerified
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.Quote
import com.elteto.app.setting.ContactActivity
import com.elteto.app.setting.EmptyActivity
import com.elteto.base.BaseFragment
import com.elteto.base.BindingFragment
import com.elteto.base.getColorCompat
import com.elteto.base.getDrawableCompat
import com.elteto.databinding.TradeAgingDialogBinding
import com.elteto.databinding.TradeFragmentBinding
import com.elteto.databinding.TradeFragmentHeaderBinding
import com.elteto.di.koinContext
import com.elteto.net.MissingPassSException
import com.elteto.net.ioToMainObservable
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.NumRangeInputFilter
import com.elteto.util.RxBus
import com.elteto.util.formatDecimal
import com.elteto.util.formatFixedWithSign
import com.elteto.util.logE
import com.elteto.util.showDone
import com.elteto.util.showError
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.createAlertDialog
import com.elteto.widget.decreaseNumber
import com.elteto.widget.getTextAsDouble
import com.elteto.widget.getTrimmedText
import com.elteto.widget.increaseNumber
import com.elteto.widget.moveCursorToEnd
import com.elteto.widget.bindWithColorTitles
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.uber.autodispose.AutoDispose
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.math.RoundingMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

/**
 * 币币
 */
class TradeFragment : BindingFragment<TradeFragmentBinding>() {

    companion object {
        /**
         * Factory with no arguments; all state is set later in initView.
         */
        fun newInstance() = TradeFragment()
    }

    /**
     * One handle per stream, so each can be replaced on a market switch or disposed in onInvisible
     * without touching the others.
     */
    private var refreshDisposable: Disposable? = null
    private var marketDisposable: Disposable? = null
    private var rateDisposable: Disposable? = null

    override val layoutId = R.layout.trade_fragment
    private val header: TradeFragmentHeaderBinding
        get() = binding.header

    /**
     * Unset until a market is chosen, saved or found; read it only after hasMarket() returns true.
     */
    lateinit var market: Market

    private val bids = ArrayList<OrderModel2>()
    /**
     * Built on first access, which also attaches it to rvBid, so the first resetOrders or depth
     * update wires the list. Tapping a row copies its volume into etNum (rounded down) and its
     * price into etPrice. Focusing etPrice first keeps etAmount unfocused, so textWatcher
     * recomputes the total from the new values.
     */
    private val bidAdapter by lazy {
        DepthAdapter(context!!, bids, true) {
            header.etNum.setText(it.volume.formatDecimal(maxScale = -Math.log10(market.unit_amount).toInt().coerceAtMost(0), roundingMode = RoundingMode.FLOOR))
            header.etPrice.requestFocus()
            header.etPrice.setText(it.price.formatDecimal(maxScale = -Math.log10(market.min_change).toInt().coerceAtMost(0)))
            header.etPrice.moveCursorToEnd()
        }.also {
            header.rvBid.adapter = it
        }
    }

    private val asks = ArrayList<OrderModel2>()
    /**
     * Same as bidAdapter, but for the ask side and bound to rvAsk.
     */
    private val askAdapter by lazy {
        DepthAdapter(context!!, asks, false) {
            header.etNum.setText(it.volume.formatDecimal(maxScale = -Math.log10(market.unit_amount).toInt().coerceAtMost(0), roundingMode = RoundingMode.FLOOR))
            header.etPrice.requestFocus()
            header.etPrice.setText(it.price.formatDecimal(maxScale = -Math.log10(market.min_change).toInt().coerceAtMost(0)))
            header.etPrice.moveCursorToEnd()
        }.also {
            header.rvAsk.adapter = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //标题栏
        binding.tvTitle.text = "币币交易"
        binding.toolbar.setNavigationIcon(R.drawable.vt_wallet)
        // The wallet icon opens the assets screen only for a logged-in user.
        binding.toolbar.setNavigationOnClickListener {
            context!!.doIfLoggedIn {
                context!!.startActivity<AssetsActivity>()
            }
        }
        binding.toolbar.inflateMenu(R.menu.action_more)
        // The bottom menu offers two entries, and only the entrust entry opens a screen, after the
        // login check. Returning true marks the menu click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            val arrays = listOf("委托管理", "取消")
            IBottomMenuDialog(context!!, arrays, callback = { text ->
                if (text == "综合账单") {
                    activity?.doIfLoggedIn {
                    }
                } else if (text == "委托管理") {
                    activity?.doIfLoggedIn {
                        context!!.startActivity<EntrustManagerActivity>()
                    }
                }
            }).show()
            true
        }

        //swipe
        binding.refresh.setOnRefreshListener {
            // A manual pull reloads trade data and restarts the asset timer through loadAssets.
            loadAssets()
        }

        // Block the pull-to-refresh while the app bar is scrolled away
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.refresh.updateTag(appBarLayout, verticalOffset < 0)
        })

        //币对选择
        header.tvMarket.setOnClickListener { view ->
            view.isSelected = true

            // The change, change-label and k-line views are hidden while the market picker is
            // open; dismissCallback shows them again.
            header.TvChange.visibility = View.GONE
            header.tvChange.visibility = View.GONE
            header.ivKline.visibility = View.GONE

            // The picker is positioned with the bottom edge of the activity content (see
            // getContentBottom).
            val dialog = TradeMarketDialog.newInstance(getContentBottom())
            // A picked market becomes current, is fully refreshed with resubscription, and its
            // contract is stored under the key that loadSavedMarket reads on the next start.
            dialog.callback = {
                market = it
                refreshScreen(true)
                koinContext().get<SharedPreferences>().edit { putString("trade_market_contract", it.contract) }
            }
            dialog.dismissCallback = {
                view.isSelected = false

                header.TvChange.visibility = View.VISIBLE
                header.tvChange.visibility = View.VISIBLE
                header.ivKline.visibility = View.VISIBLE
            }
            dialog.show(childFragmentManager, "PairDetailDialog")
        }

        header.ivKline.setOnClickListener {
            if (!hasMarket()) {
                return@setOnClickListener
            }

            // The coin id is found by a case-insensitive match on coinExt and is kept only if it
            // is positive. A missing coin or an id of 0 falls through to the placeholder screen.
            val coinId = (DataHolder.coins.firstOrNull { it.coin.equals(market.coinExt, true) }?.coinId ?: 0L).takeIf { it > 0 }
            if (coinId != null) {
                // The Quote is built by parsing a small JSON object that holds only coinId. Any
                // parse error yields null, so the code falls back to the placeholder screen.
                val quoteJson = "{ 'coinId': $coinId }"
                val quote = try {
                    koinContext().get<Gson>().fromJson<Quote>(quoteJson, object : TypeToken<Quote>() {}.type)
                } catch (e: Exception) {
                    null
                }
                if (quote != null) {
                    context!!.startActivity<CurrencyActivity>("quote" to quote)
                    return@setOnClickListener
                }
            }
            // Shown when no chart data can be opened; it offers a contact action through the
            // passed Intent.
            context!!.startActivity<EmptyActivity>(
                    "type" to "全网指数(${market.coinExt.uppercase()})",
                    "hint" to "暂未接入k线相关数据",
                    "action" to "联系我们",
                    "intent" to Intent(context, ContactActivity::class.java)
            )
        }

        // Switching between buy and sell relabels the action button and swaps the balance and
        // seek-bar styling.
        header.radioGroup.setOnCheckedChangeListener { _, _ ->
            updateActions()
        }
        // Price and quantity share one watcher that derives the total, and the total has its own
        // watcher that derives the quantity.
        header.etPrice.addTextChangedListener(textWatcher)
        header.etNum.addTextChangedListener(textWatcher)
        header.etAmount.addTextChangedListener(textWatcher02)

        header.pricePlus.setOnClickListener {
            // Each plus and minus button steps its field through increaseNumber or decreaseNumber
            // with 12 as the argument.
            header.etPrice.increaseNumber(12)
        }
        header.priceMinus.setOnClickListener {
            header.etPrice.decreaseNumber(12)
        }

        header.numPlus.setOnClickListener {
            header.etNum.increaseNumber(12)
        }
        header.numMinus.setOnClickListener {
            header.etNum.decreaseNumber(12)
        }

        header.amountPlus.setOnClickListener {
            header.etAmount.increaseNumber(12)
        }
        header.amountMinus.setOnClickListener {
            header.etAmount.decreaseNumber(12)
        }

        header.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Only drags by the user with a market set change the inputs, so programmatic
                // setProgress(0f) in refreshScreen leaves the fields alone.
                if (!seekParams.fromUser || !hasMarket()) {
                    return
                }

                // On the sell side the slider fills the quantity: with an available balance of 2.5
                // and progress 40, etNum becomes 1.0, rounded down to the market's unit scale.
                // Focusing etNum first lets textWatcher derive the total.
                if (header.rbAsk.isChecked) {
                    val available = DataHolder.coins.firstOrNull { it.coin == market.coin4Bid(header.rbBid.isChecked).uppercase() }?.available ?: 0.0
                    header.etNum.apply {
                        requestFocus()
                        setText((available * seekParams.progressFloat / 100).formatDecimal(maxScale = -Math.log10(market.unit_amount).toInt().coerceAtMost(0), roundingMode = RoundingMode.FLOOR))
                        moveCursorToEnd()
                    }
                } else {
                    // On the buy side the slider fills the total instead (up to 12 decimals,
                    // rounded down). Focusing etAmount makes textWatcher02 derive the quantity
                    // from it.
                    val available = DataHolder.coins.firstOrNull { it.coin == market.coin4Bid(header.rbBid.isChecked).uppercase() }?.available ?: 0.0
                    header.etAmount.apply {
                        requestFocus()
                        setText((available * seekParams.progressFloat / 100).formatDecimal(maxScale = 12, roundingMode = RoundingMode.FLOOR))
                        moveCursorToEnd()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                // While the thumb is dragged, the seek bar is tagged on the refresh layout, the
                // same way the app-bar listener does it.
                binding.refresh.updateTag(seekBar, true)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                binding.refresh.updateTag(seekBar, false)
            }

        })

        // order
        header.tvAction.setOnClickListener {
            context!!.doIfPhoneVerified {
                // Users without a funds password are sent to set one up before any order check
                // runs.
                if (!UserHolder.currentUser!!.passSEd) {
                    createAlertDialog {
                        context = activity
                        message = "您还未设置资金密码，请先设置"
                        sureText = "前往设置"
                        setSureCallback {
                            this@TradeFragment.startActivity(Intent(this@TradeFragment.context, SetPassSActivity::class.java).setType(null))
                        }
                    }
                    return@doIfPhoneVerified
                }
                if (!hasMarket()) {
                    return@doIfPhoneVerified
                }

                // Text that does not parse counts as 0, so it fails the positive-value check
                // below.
                val price = header.etPrice.getTrimmedText().toDoubleOrNull() ?: 0.0
                val amount = header.etNum.getTrimmedText().toDoubleOrNull() ?: 0.0

                if (price <= 0.0 || amount <= 0.0) {
                    showError("请输入交易价格及数量")
                    return@doIfPhoneVerified
                }
                if (amount < market.min_amount) {
                    showError("交易数量不能小于${market.min_amount.formatDecimal(maxScale = 12)}")
                    return@doIfPhoneVerified
                }
                // The notional check applies only when min_notional is above 0. Example: price 0.5
                // and amount 10 give 5, which is rejected when min_notional is 10.
                if (market.min_notional > 0 && price * amount < market.min_notional) {
                    showError("交易金额不能小于${market.min_notional.formatDecimal(maxScale = 12)}")
                    return@doIfPhoneVerified
                }

                // A buy spends the coin from coin4Bid(true) and is checked against price × amount;
                // a sell is checked against the amount alone. Balances come from DataHolder.coins
                // and are matched ignoring case.
                val coin = market.coin4Bid(header.rbBid.isChecked)
                val available = DataHolder.coins.firstOrNull { it.coin.equals(coin, true) }?.available ?: 0.0
                if ((header.rbBid.isChecked && (price * amount) > available)
                        || (header.rbAsk.isChecked && (amount > available))) {
                    showError("可用余额不足")
                    return@doIfPhoneVerified
                }

                // The confirmation dialog is shown unless the user has turned it off; the
                // preference defaults to true. Without the dialog, the order goes out with no
                // funds password.
                if (koinContext().get<SharedPreferences>().getBoolean("trade_aging_alert", true)) {
                    showAgingDialog()
                } else {
                    createOrder(null)
                }
            }
        }

        binding.tvAll.setOnClickListener {
            context!!.doIfLoggedIn {
                if (!hasMarket()) {
                    return@doIfLoggedIn
                }
                // Opens order management filtered to the current market's pairExt2.
                context!!.startActivity<EntrustManagerActivity>("market" to market.pairExt2)
            }
        }

        // The pager's children are told about market changes through onInitComplete in
        // refreshScreen.
        binding.viewPager.adapter = TradePagerAdapter(childFragmentManager, true)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)

        // Chooses the first market; when none is available, this starts a data load instead.
        loadSavedMarket()

        // Other screens can switch this one to a market. For usdt the first contract containing
        // .usdt is chosen; for any other coin the pattern is /coin., for example /eth. for eth.
        // When nothing matches, the current market stays.
        RxBus.toObservable(ToTradeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { event ->
                    if (event.coin.equals("usdt", true)) {
                        val m = DataHolder.markets.firstOrNull { it.contract.contains(".usdt", true) }
                        if (m != null) {
                            market = m
                            refreshScreen(true)
                        }
                    } else {
                        val m = DataHolder.markets.firstOrNull { it.contract.contains("/${event.coin}.", true) }
                        if (m != null) {
                            market = m
                            refreshScreen(true)
                        }
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
    }

    private fun loadSavedMarket() {
        // Selection order: the saved contract, then the first contract containing /btc.usdt
        // (ignoring case), then the first market. Each step is skipped when it finds nothing.
        val pair = koinContext().get<SharedPreferences>().getString("trade_market_contract", null)
        val saved = if (pair != null) {
            DataHolder.markets.firstOrNull { it.contract == pair }
        } else null

        val marketDefault = when {
            saved != null -> saved

            DataHolder.markets.firstOrNull { it.contract.contains("/btc.usdt", true) } != null -> DataHolder.markets.firstOrNull { it.contract.contains("/btc.usdt", true) }

            DataHolder.markets.firstOrNull() != null -> DataHolder.markets.firstOrNull()

            else -> null
        }

        // With no market available, placeholder rows are shown and trade data is loaded;
        // loadAssets calls this again on success if still no market is set.
        if (marketDefault != null) {
            market = marketDefault
            refreshScreen(true)
        } else {
            resetOrders()
            loadAssets()
        }
    }

    // Fill both depth lists with empty placeholder rows
    private fun resetOrders() {
        bids.clear()
        // Each list gets 11 null entries, so the adapters have rows to draw before the first depth
        // snapshot.
        bids.addAll(List(11) { null } as List<OrderModel2>)
        bidAdapter.notifyDataSetChanged()

        asks.clear()
        asks.addAll(List(11) { null } as List<OrderModel2>)
        askAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Runs only while etAmount is not focused. textWatcher02 acts only while it is
            // focused, so one watcher's setText never makes the other write back, which avoids a
            // loop.
            if (!hasMarket() || header.etAmount.isFocused) {
                return
            }

            //文本转法币
            val rate = market.pricingExt.cnyRateOf()
            header.tvPriceAbout.text = "≈ ${(header.etPrice.getTextAsDouble() * rate).formatFixedWithSign()} CNY"
            val price = header.etPrice.getTextAsDouble() * header.etNum.getTextAsDouble()
            header.etAmount.setText(price.formatDecimal(maxScale = 12))
            header.tvAmountAbout.text = "≈ ${(price * rate).formatFixedWithSign()} CNY"
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    @SuppressLint("SetTextI18n")
    private val textWatcher02 = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The mirror of textWatcher: it runs only while the user is editing the total.
            if (!hasMarket() || !header.etAmount.isFocused) {
                return
            }

            val rate = market.pricingExt.cnyRateOf()
            val price = (header.etAmount.getTextAsDouble())
            header.tvAmountAbout.text = "≈ ${(price * rate).formatFixedWithSign()} CNY"
            // When etPrice is empty or 0, the displayed last price from tvPrice is used and copied
            // into etPrice. Writing etPrice does not re-enter here, because textWatcher returns
            // while etAmount is focused.
            var volume = header.etPrice.getTextAsDouble()
            if (volume == 0.0) {
                volume = header.tvPrice.getTextAsDouble()
                header.etPrice.setText(header.tvPrice.getTextAsDouble().formatDecimal(maxScale = -Math.log10(market.min_change).toInt().coerceAtMost(0)))
            }
            // With no usable price the quantity is left unchanged, which avoids a division by 0.
            if (volume == 0.0) {
                return
            }

            // Example: a total of 100 at a price of 4 sets the quantity to 25, capped to the
            // market's unit scale.
            header.etNum.setText((price / volume).formatDecimal(maxScale = -Math.log10(market.unit_amount).toInt().coerceAtMost(0)))
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Once the market is assigned this stays true; the shown code never clears it.
     */
    fun hasMarket() = this::market.isInitialized

    @SuppressLint("SetTextI18n")
    private fun refreshScreen(loadAssets: Boolean) {
        // A full refresh clears the depth rows and, when a market exists, sets the refresh tag and
        // spinner. subscribeMarket clears both on the first snapshot.
        if (loadAssets) {
            resetOrders()
            if (hasMarket()) {
                binding.refresh.tag = Unit
                binding.refresh.isRefreshing = true
            }
        }

        if (!hasMarket()) {
            return
        }

        header.tvMarket.text = market.pairExt
        // Inputs are emptied and their input filters rebuilt, so precision follows the new market:
        // price uses min_change, quantity uses unit_amount and the total is fixed at scale 12.
        header.etPrice.text = null
        header.etPrice.hint = market.pricingExt.uppercase()
        header.etPrice.filters = arrayOf(NumRangeInputFilter(scale = -Math.log10(market.min_change).toInt().coerceAtMost(0)))
        header.etNum.text = null
        header.etNum.hint = market.coinExt.uppercase()
        header.etNum.filters = arrayOf(NumRangeInputFilter(scale = -Math.log10(market.unit_amount).toInt().coerceAtMost(0)))
        header.etAmount.text = null
        header.etAmount.hint = market.pricingExt.uppercase()
        header.etAmount.filters = arrayOf(NumRangeInputFilter(scale = 12))
        // Set without fromUser, so onSeeking leaves the inputs untouched.
        header.seekBar.setProgress(0f)

        updateTicker()
        updateActions()

        header.TvPrice.text = "价格(${market.pricingExt})"
        header.TvNum.text = "数量(${market.coinExt})"

        // Child pages in the view pager that extend BaseFragment are told to reload for the new
        // market.
        childFragmentManager.fragments.forEach {
            (it as? BaseFragment)?.onInitComplete()
        }

        // Resubscribing happens only on a full refresh; refreshScreen(false) after an order keeps
        // the current streams running.
        if (loadAssets) {
            subscribeMarket()
            subscribeRate()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateTicker() {
        if (!hasMarket()) {
            return
        }

        header.tvChange.text = market.changeRateExt
        // A rise selects the views and a fall activates them; a change of exactly 0 leaves both
        // states off.
        header.tvChange.isSelected = market.rise_24h > 0
        header.tvChange.isActivated = market.rise_24h < 0
        header.tvPrice.text = market.priceExt
        header.tvPrice.isSelected = market.rise_24h > 0
        header.tvPrice.isActivated = market.rise_24h < 0

        // The CNY hint is the last price times the pricing coin's rate.
        header.tvPriceCny.text = "≈ ${(market.last * market.pricingExt.cnyRateOf()).formatFixedWithSign()} CNY"
    }

    @SuppressLint("SetTextI18n")
    private fun updateActions() {
        // The label is set before the market guard so the button reads correctly even with no
        // market; with a market it is set again with the coin appended.
        header.tvAction.text = if (UserHolder.isLoggedIn().not()) "登录" else if (header.rbBid.isChecked) "买入" else "卖出"
        header.tvAction.isSelected = header.rbBid.isChecked
        header.tvAction.isActivated = header.rbAsk.isChecked

        if (!hasMarket()) {
            return
        }

        header.tvAction.text = if (UserHolder.isLoggedIn().not()) "登录" else (if (header.rbBid.isChecked) "买入 " else "卖出 ") + market.coinExt.uppercase()
        // Re-setting the same text fires textWatcher, which refreshes the total and the CNY hints.
        header.etPrice.setText(header.etPrice.text)

        // Available shows the balance spent by the current side, and total shows the balance of
        // the coin returned for the opposite flag. The seek-bar maximum label copies the available
        // text.
        val coin4Bid = market.coin4Bid(header.rbBid.isChecked)
        val available = DataHolder.coins.firstOrNull { it.coin.equals(coin4Bid, true) }?.available ?: 0.0
        header.tvAvailable.text = "${available.formatDecimal()} $coin4Bid"

        val coin4Ask = market.coin4Bid(header.rbAsk.isChecked)
        val total = DataHolder.coins.firstOrNull { it.coin.equals(coin4Ask, true) }?.total ?: 0.0
        header.tvTotal.text = "${total.formatDecimal()} $coin4Ask"

        header.tvSeekMax.text = header.tvAvailable.text

        header.seekBar.setThumbDrawable(context!!.getDrawableCompat(if (header.rbBid.isChecked) R.drawable.vt_trade_thumb_02 else R.drawable.vt_trade_thumb_01))
        header.seekBar.setTickMarksDrawable(context!!.getDrawableCompat(if (header.rbBid.isChecked) R.drawable.sl_trade_tick_02 else R.drawable.sl_trade_tick_01))

        // The progress color is written into the seek bar's private field by reflection. Any
        // failure is only logged, and the rest of the styling still applies.
        try {
            // Progress track color follows the buy/sell side
            @SuppressLint("DiscouragedPrivateApi")
            val field = header.seekBar.javaClass.getDeclaredField("mProgressTrackColor")
            field.isAccessible = true
            field.set(header.seekBar, context!!.getColorCompat(if (header.rbBid.isChecked) R.color.colorRising else R.color.colorFalling))
        } catch (e: Exception) {
            logE(e)
        }
    }

    /**
     * Returns the bottom edge in window coordinates of the content's first child: for example, a
     * height of 1800 at window y 80 gives 1880.
     */
    private fun getContentBottom(): Int {
        val contentView = activity!!.findViewById<ViewGroup>(android.R.id.content)
        val childAt = contentView.getChildAt(0)
        val location = IntArray(2)
        return childAt.height + childAt.getLocationInWindow(location).let { location[1] }
    }

    override fun onVisible() {
        super.onVisible()

        // Labels and balances are refreshed first, then the market, rate and asset streams start;
        // each of those checks visibility and login or market state itself.
        updateActions()
        subscribeMarket()
        subscribeRate()
        startRefreshTimer()
    }

    override fun onInvisible() {
        super.onInvisible()

        // All three streams stop while the page is hidden, and onVisible restarts them.
        marketDisposable?.dispose()
        rateDisposable?.dispose()
        refreshDisposable?.dispose()
    }

    private fun loadAssets() {
        // The spinner runs from subscription until the load ends, whether it succeeds or fails. On
        // success a missing market is chosen again and the asset timer is (re)started.
        dataLayer.tradeService.initData(false)
                .doOnSubscribe {
                    binding.refresh.isRefreshing = true
                }
                .doFinally {
                    binding.refresh.isRefreshing = false
                }
                .doOnSuccess {
                    if (!hasMarket()) {
                        loadSavedMarket()
                    }
                    startRefreshTimer()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun startRefreshTimer() {
        // Polling runs only for a visible page and a logged-in user; otherwise any running timer
        // is stopped.
        if (!isUserVisibleState() || !UserHolder.isLoggedIn()) {
            refreshDisposable?.dispose()
            return
        }

        // The first asset fetch runs after 2 seconds and then every 5 seconds, and each result
        // refreshes the balances through updateActions. The new timer is built before the old one
        // is disposed.
        val disposable = Observable.interval(2L, 5L, TimeUnit.SECONDS)
                .flatMapSingle {
                    dataLayer.tradeService.getUserAssets()
                }
                .doOnNext {
                    updateActions()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
        refreshDisposable?.dispose()
        refreshDisposable = disposable
    }

    @SuppressLint("SetTextI18n")
    private fun showAgingDialog() {
        // This local binding is the dialog's own layout and hides the fragment's binding inside
        // this method.
        val binding = TradeAgingDialogBinding.inflate(LayoutInflater.from(context))
        // The dialog cannot be cancelled with back or by an outside touch, so only tvCancel and
        // tvSure close it.
        val dialog = AlertDialog.Builder(activity!!)
                .setView(binding.root)
                .setCancelable(false)
                .show()

        // The title and the price, quantity and total rows repeat the current inputs with the
        // pricing and base coin names.
        binding.tvTitle.text = if (header.rbBid.isChecked) "限价买入" else "限价卖出"
        binding.tvTitle.isSelected = header.rbBid.isChecked
        binding.tvTitle.isActivated = header.rbAsk.isChecked
        binding.tvPrice.text = "${header.etPrice.text} ${market.pricingExt}"
        binding.tvNum.text = "${header.etNum.text} ${market.coinExt}"
        binding.tvAmount.text = "${header.etAmount.text} ${market.pricingExt}"

        binding.tvCancel.setOnClickListener(AgingDismissClickListener(dialog))
        // The dialog is closed before the request, so a MissingPassSException prompt is not
        // stacked on it. A ticked cbAgain stores trade_aging_alert as false.
        binding.tvSure.setOnClickListener(AgingConfirmClickListener(dialog, this, binding))

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)

            // The dialog width is 75% of the display width: 1080 px gives 810.
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            attributes?.apply {
                width = (point.x * 0.75f).toInt()
                this@run.attributes = this
            }
        }
    }

    /**
     * Takes the price and quantity as typed. passS is null on the first try; if the request fails
     * with MissingPassSException, the password dialog calls this method again with the entered
     * value.
     */
    internal fun createOrder(passS: String?) {
        if (!hasMarket()) {
            return
        }

        dataLayer.tradeService.placeOrder(market.pairExt2,
                header.etPrice.getTrimmedText(),
                header.etNum.getTrimmedText(),
                header.rbBid.isChecked,
                passS)
                .doOnSuccess {
                    showDone("委托成功")
                    // After success the inputs and labels are reset for the same market, with no
                    // resubscription.
                    refreshScreen(false)
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle {
                    if (it is MissingPassSException) {
                        val dialog = SecurityAuthDialog(activity!!, scopeProvider, showCodeP = false, showPassS = true, showCodeG = false, callback = { _, passS, _ -> createOrder(passS) })
                        dialog.show()
                    }
                }
    }

    private fun subscribeMarket() {
        if (!isUserVisibleState() || !hasMarket()) {
            return
        }

        // Each snapshot updates the last price and ticker, then replaces both depth lists, marking
        // each row's side, and redraws the depth chart. Assigning last keeps updateTicker's CNY
        // hint in step with the stream.
        val disposable = IRxWebSocket.toObservable(market)
                .ioToMainObservable()
                .doOnNext {
                    // The first snapshot after a market switch ends the refresh spinner started in
                    // refreshScreen.
                    if (binding.refresh.tag != null) {
                        binding.refresh.tag = null
                        binding.refresh.isRefreshing = false
                    }

                    market.last = it.last
                    updateTicker()

                    bids.clear()
                    it.bids.forEach { it.isBid = true }
                    bids.addAll(it.bids)
                    bidAdapter.notifyDataSetChanged()
                    asks.clear()
                    it.asks.forEach { it.isBid = false }
                    asks.addAll(it.asks)
                    askAdapter.notifyDataSetChanged()

                    header.depthChartView.setData(it.bids, it.asks)
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
        // The new subscription is made before the old one is disposed, so switching markets just
        // swaps the handle.
        marketDisposable?.dispose()
        marketDisposable = disposable
    }

    private fun subscribeRate() {
        if (!isUserVisibleState() || !hasMarket()) {
            return
        }

        // The rate stream updates only the 24h rise and the ticker colors.
        val disposable = IRxWebSocket02.toObservable(market)
                .ioToMainObservable()
                .doOnNext {
                    market.rise_24h = it.rise
                    updateTicker()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
        // The handle is swapped in the same way as marketDisposable.
        rateDisposable?.dispose()
        rateDisposable = disposable
    }

}
