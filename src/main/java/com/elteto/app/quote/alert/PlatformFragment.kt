/*
 * Shows one pair's quote in a list header and a paged list of price alerts for that pair, and lets
 * the user add a new alert from the header rows. initView wires the header controls, then
 * loadQuote fetches the quote, renders it and opens a socket stream that keeps patching the same
 * Quote object. loadData fills the shared alerts list that backs both the adapter and the footer
 * pager. The header's own view state is the shared state for the rest of the class: which of
 * tvLast/tvBid/tvAsk is disabled, the tvRate label and the tvCycle label are read back by
 * getPriceMode, getRateMode, getCycleCode and submitPrice. Every request is bound to scopeProvider
 * through AutoDispose.
 */
package com.elteto.app.quote.alert

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.app.main.lookupName
import com.elteto.app.quote.Quote
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.QuoteAlertPlatformHeaderBinding
import com.elteto.databinding.QuoteAlertSettingItemBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.WebSocketHelper
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.util.formatDecimal
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.showError
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.getTextAsDouble
import com.elteto.widget.getTrimmedText
import com.elteto.widget.hideKeyboard
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable

class PlatformFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    /**
     * Read from the arguments that newInstance sets. If the argument is missing, the cast throws
     * on first access.
     */
    private val pairId by lazy { arguments?.get("pairId") as Long }

    /**
     * Null until loadQuote succeeds, and renderQuote and submitPrice do nothing while it is null.
     * Socket ticks mutate this object in place rather than replacing it.
     */
    var quote: Quote? = null

    /**
     * One list is shared by the adapter, footerPagerVM and loadData. loadData also reads its last
     * element as the paging cursor.
     */
    private val alerts = mutableListOf<AlertEntity>()

    /**
     * The first access attaches the adapter, header, footer and divider to the recycler. Because
     * the property is lazy, this setup runs only once.
     */
    private val adapter by lazy {
        AlertAdapter(context!!, alerts, scopeProvider).apply {
            headers.add(header)
            footers.add(footerPager)
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(DividerItemDecoration(color = 0xFFFFFFFF.toInt(), startMargin = dp2px(54f), thickness = 1))
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).also {
            it.viewModel = footerPagerVM
        }
    }
    /**
     * The callback asks for the next page through loadData(true).
     */
    private val footerPagerVM by lazy {
        PagerViewModel(binding.recycler, alerts, loadMore = false) {
            loadData(true)
        }
    }

    /**
     * Rows 1 to 3 take prices and start in CNY with the ¥ symbol. Row 4 takes a percentage, so the
     * rate toggle in initView never changes it.
     */
    private val header by lazy {
        QuoteAlertPlatformHeaderBinding.inflate(layoutInflater, binding.recycler, false).also {
            it.includeItem1.tvTitle.text = "价格涨到"
            it.includeItem1.tvSymbol.text = "¥"
            it.includeItem1.etPrice.hint = "人民币价格"

            it.includeItem2.tvTitle.text = "价格跌到"
            it.includeItem2.tvSymbol.text = "¥"
            it.includeItem2.etPrice.hint = "人民币价格"

            it.includeItem3.tvTitle.text = "区\u2002间\u2002价"
            it.includeItem3.tvSymbol.text = "¥"
            it.includeItem3.etPrice.hint = "人民币价格"

            it.includeItem4.tvTitle.text = "振\u2003\u2003幅"
            it.includeItem4.tvSymbol.text = "%"
        }
    }

    // 1 = last price, 2 = bid, 3 = ask
    private fun getPriceMode() = when {
        // The disabled tab marks the current mode, so no tab flag is stored separately.
        !header.tvBid.isEnabled -> 2
        !header.tvAsk.isEnabled -> 3
        else -> 1
    }

    // 1 = CNY, 2 = platform price
    private fun getRateMode() = if (header.tvRate.getTrimmedText() == "平台价") {
        2
    } else {
        1
    }

    // 1 = once, 2 = once a day, 3 = every time
    private fun getCycleCode() = when (header.tvCycle.getTrimmedText()) {
        "每日一次" -> 2
        "每次提醒" -> 3
        else -> 1
    }

    override val layoutId = R.layout.layout_refresh_recycler

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh reloads both the quote and the first page of alerts.
        binding.refresh.setOnRefreshListener {
            loadQuote()
            loadData(false)
        }

        // A click re-enables whichever tab was disabled and disables the clicked one. The quote is
        // then re-rendered and the first page reloaded, because the alert list is requested per
        // price mode.
        arrayOf(header.tvLast, header.tvBid, header.tvAsk).forEach { textView ->
            textView.setOnClickListener {
                arrayOf(header.tvLast, header.tvBid, header.tvAsk).find {
                    !it.isEnabled
                }?.isEnabled = true
                textView.isEnabled = false
                renderQuote()
                loadData(false)
            }
        }
        header.tvRate.setOnClickListener { v ->
            v.isSelected = true
            // Dims the window while the popup is open, and the dismiss listener restores alpha to
            // 1.
            activity!!.window.attributes = activity!!.window.attributes.apply {
                alpha = 0.7f
            }
            // isCNY is captured before the popup opens, so the callback flips to the other mode.
            // Going to 平台价 sets the symbol to the looked-up name of pricingExt, which is empty
            // while quote is null. Going back restores ¥.
            val isCNY = header.tvRate.getTrimmedText() == "CNY"
            RatePopup(
                context!!, "平台价", isCNY
            ) {
                header.tvRate.text = if (isCNY) "平台价" else "CNY"
                arrayOf(header.includeItem1, header.includeItem2, header.includeItem3).forEach {
                    it.tvSymbol.text = if (isCNY) quote?.pricingExt?.let { lookupName(it) }.orEmpty() else "¥"
                    it.etPrice.hint = if (isCNY) "平台价格" else "人民币价格"
                }
            }.apply {
                setOnDismissListener {
                    v.isSelected = false
                    activity!!.window.attributes = activity!!.window.attributes.apply {
                        alpha = 1f
                    }
                }
            }.showAsDropDown(v, v.width - dp2px(108f), dp2px(-6f))
        }
        // The row index 0 to 3 becomes alert type 1 to 4 in createAlert.
        arrayOf(header.includeItem1, header.includeItem2, header.includeItem3, header.includeItem4).forEachIndexed { index, item ->
            item.ivAdd.setOnClickListener {
                submitPrice(index, item)
            }
        }
        header.tvCycle.setOnClickListener {
            // AlertCycleActivity takes the current cycle as its radio button id.
            val cycle = when (getCycleCode()) {
                2 -> AlertCycleActivity.rbDay
                3 -> AlertCycleActivity.rbEach
                else -> AlertCycleActivity.rbOnce
            }
            // 592 is the request code that onActivityResult matches.
            AlertCycleActivity.start(this@PlatformFragment, cycle, 592)
        }
        loadQuote()
        // Touches the lazy adapter so it is attached before the first loadData result calls
        // notifyDataSetChanged.
        adapter
        loadData(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            592 -> if (resultCode == Activity.RESULT_OK) {
                // Maps the returned radio id back to a label. A missing extra falls back to
                // rbOnce, and data!! throws if OK comes back without an Intent.
                header.tvCycle.text = when (data!!.getIntExtra("cycle", R.id.rbOnce)) {
                    R.id.rbDay -> "每日一次"
                    R.id.rbEach -> "每次提醒"
                    else -> "仅提醒一次"
                }
            }
        }
    }

    private fun submitPrice(index: Int, item: QuoteAlertSettingItemBinding) {
        // A tap before the quote has loaded is ignored silently.
        val quote = quote ?: return
        val price = item.etPrice.text.toString().toDoubleOrNull()
        if (price == null) {
            showError("格式不正确")
            return
        }
        // Uses the same mode choice as getPriceMode, converted to CNY unless the label reads 平台价.
        // For example, a price of 2.0 with cnyRate 7.0 gives 14.0, so a rise entry of 15 passes
        // and 13 is rejected.
        val basePrice = (if (!header.tvBid.isEnabled) {
            quote.bidOne
        } else if (!header.tvAsk.isEnabled) {
            quote.askOne
        } else {
            quote.price
        }).let { if (header.tvRate.getTrimmedText() == "平台价") it else it * quote.cnyRate }
        // The amplitude row is checked first so it gets its own message. The range row only has to
        // be positive.
        val error = when {
            index == 3 && price <= 0 -> "振幅不能小于等于0"

            price <= 0 -> "价格不能小于等于0"

            index == 0 && price <= basePrice -> "上涨价不能低于现价"

            index == 1 && price >= basePrice -> "下跌价不能大于现价"

            else -> null
        }
        if (error != null) {
            showError(error)
            return
        } else {
            // The reference price computed above is what is sent as createAlert's price argument.
            createAlert(index + 1, item, basePrice)
            item.etPrice.hideKeyboard()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderQuote() {
        val quote = quote ?: return
        header.tvPair.text = quote.pairName
        header.tvExchange.text = quote.exchange
        // The CNY line always multiplies by cnyRate, whatever the rate mode.
        if (!header.tvBid.isEnabled) {
            header.tvPrice.text = quote.bidOne.formatDecimal()
            header.tvPriceCNY.text = "¥${quote.bidOne.formatWithMaxDigits(ratio = quote.cnyRate)}"
        } else if (!header.tvAsk.isEnabled) {
            header.tvPrice.text = quote.askOne.formatDecimal()
            header.tvPriceCNY.text = "¥${quote.askOne.formatWithMaxDigits(ratio = quote.cnyRate)}"
        } else {
            header.tvPrice.text = quote.price.formatDecimal()
            header.tvPriceCNY.text = "¥${quote.price.formatWithMaxDigits(ratio = quote.cnyRate)}"
        }
        header.tvPrice.isSelected = quote.selectedExt
        header.tvPrice.isActivated = quote.activatedExt
        header.tvPriceCNY.isSelected = quote.selectedExt
        header.tvPriceCNY.isActivated = quote.activatedExt
    }

    private fun loadQuote() {
        // Runs on init, on refresh and on every onVisible. Each success re-renders the header and
        // resubscribes the socket.
        dataLayer.quoteService.getQuote(pairId)
                .doOnSuccess { quote ->
                    this.quote = quote
                    renderQuote()
                    subscribeSocket()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun loadData(loadMore: Boolean) {
        // With loadMore this loads the next page, using the last alert's addtime as the cursor.
        // Otherwise it reloads from the start for the current price mode.
        dataLayer.quoteService.listContractAlerts(pairId, getPriceMode(), if (loadMore) alerts.lastOrNull()?.addtime else null)
                .compose(footerPagerVM.loadTransformer(loadMore))
                .doOnSubscribe {
                    // The refresh spinner shows only for first-page reloads, not for footer
                    // paging.
                    binding.refresh.isRefreshing = !loadMore
                }
                .doFinally {
                    binding.refresh.isRefreshing = false
                }
                .doOnSuccess {
                    // A reload replaces the list and a load-more appends to it. An empty page
                    // turns off further paging.
                    if (!loadMore) {
                        alerts.clear()
                    }
                    alerts += it
                    adapter.notifyDataSetChanged()
                    footerPagerVM.canLoadMore = it.isNotEmpty()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * Mode, rate and cycle codes are read from the header at call time. The add button is swapped
     * for a progress bar until the call finishes. On success the input is cleared and the first
     * page reloaded so the new alert appears.
     */
    private fun createAlert(type: Int, item: QuoteAlertSettingItemBinding, price: Double) {
        dataLayer.quoteService.addPriceAlert(pairId, getPriceMode(), type, getRateMode(), price.formatDecimal(), item.etPrice.getTextAsDouble(), getCycleCode())
                .doOnSubscribe {
                    item.ivAdd.visibility = View.INVISIBLE
                    item.progressBar.visibility = View.VISIBLE
                }
                .doFinally {
                    item.ivAdd.visibility = View.VISIBLE
                    item.progressBar.visibility = View.GONE
                }
                .doOnSuccess {
                    item.etPrice.setText(null)
                    loadData(false)
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    override fun onVisible() {
        super.onVisible()
        loadQuote()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stops live updates while hidden. onVisible calls loadQuote, which subscribes again.
        socketDisposable?.dispose()
    }

    private var socketDisposable: Disposable? = null
    /**
     * Each tick copies five fields into the current quote and re-renders, and ticks are dropped
     * while quote is null. The previous subscription is disposed, so only one stream stays active.
     */
    private fun subscribeSocket() {
        WebSocketHelper.takePair(pairId)
                .doOnNext { newQuote ->
                    quote?.apply {
                        this.price = newQuote.price
                        this.bidOne = newQuote.bidOne
                        this.askOne = newQuote.askOne
                        this.changeRate = newQuote.changeRate
                        this.cnyRate = newQuote.cnyRate
                        renderQuote()
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
                .also {
                    socketDisposable?.dispose()
                    socketDisposable = it
                }
    }

    companion object {

        fun newInstance(pairId: Long): PlatformFragment {
            // Stores pairId under the key that the pairId property reads.
            return PlatformFragment().apply { putArguments("pairId" to pairId) }
        }
    }
}
