/*
 * Shows a paged, pull-to-refresh list of quotes whose header titles, filter, sort, footers and
 * live-update stream are all chosen by the integer pageType argument. loadData asks
 * dataLayer.quoteService for one page, using the current filterValue and sortValue, and writes the
 * result into the shared quotes list, which the adapter and PagerViewModel both read. After each
 * successful load it calls subscribeWebSocket, which patches matching quotes in place from
 * WebSocketHelper streams and refreshes single rows. That subscription is replaced on every load
 * and disposed in onInvisible. Header taps change filterValue or sortValue and reload from the
 * first page.
 */
package com.elteto.app.quote

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.index.IndexSearchActivity
import com.elteto.app.main.DataHolder2
import com.elteto.base.BindingFragment
import com.elteto.base.argument
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.QuoteListFooterBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.net.WebSocketHelper
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyHeaderDecoration
import com.elteto.widget.setDrawableStart
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

/**
 * The predicate helpers at the end group the TYPE_ constants into feature sets, and most branches
 * below test membership in those sets rather than single values.
 */
class QuoteListFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {
    companion object {
        /**
         * These are the values passed as pageType. TYPE_131 takes the same branch as TYPE_13
         * everywhere in this class: header titles, sort codes, resolveId, the pair stream and
         * every predicate.
         */
        const val TYPE_1 = 1
        const val TYPE_3 = 3
        const val TYPE_2 = 2
        const val TYPE_4 = 4
        const val TYPE_5 = 5
        const val TYPE_6 = 6
        const val TYPE_7 = 7
        const val TYPE_9 = 9
        const val TYPE_8 = 8
        const val TYPE_10 = 10
        const val TYPE_11 = 11
        const val TYPE_12 = 12
        const val TYPE_16 = 16
        const val TYPE_13 = 13
        const val TYPE_14 = 14
        const val TYPE_131 = 131
        const val TYPE_15 = 15
        const val TYPE_18 = 18
        const val TYPE_17 = 17
        const val TYPE_19 = 19

        /**
         * pageType is stored first, followed by any extra pairs. Only the "id", "subType" and
         * "market" keys are read back by the delegates below.
         */
        fun newInstance(pageType: Int, vararg args: Pair<String, Any?>): QuoteListFragment {
            val fragment = QuoteListFragment()
            val params = listOf("pageType" to pageType).plus(args)
            fragment.putArguments(*params.toTypedArray())
            return fragment
        }
    }

    //每次加载结束后回调
    var loadCallback: (() -> Unit)? = null

    /**
     * pageType must be present. The other three are nullable and are forwarded unchanged to
     * listQuote on every load.
     */
    private val pageType: Int by argument<Int>("pageType")
    private val id: Long? by argument<Long?>("id")
    private val subType: Int? by argument<Int?>("subType")
    private val market: String? by argument<String?>("market")

    override val layoutId = R.layout.layout_refresh_recycler

    /**
     * This single list instance is shared with the adapter and PagerViewModel. It is only ever
     * cleared or appended to, so both of them always see the current contents.
     */
    val quotes = arrayListOf<Quote>()
    /**
     * The first access attaches everything to the recycler and also forces footerPager, footerMore
     * and stickyHeader. The divider's footerCount depends on the type; for example TYPE_1 gets 3
     * and TYPE_6 gets 2.
     */
    val adapter: QuoteListAdapter by lazy {
        QuoteListAdapter(context!!, quotes, pageType).also {
            it.footers.add(footerPager)
            if (hasFooterMore())
                it.footers.add(footerMore)
            binding.recycler.adapter = it
            // Setting the animator to null turns off RecyclerView's default change animation,
            // which would otherwise run on every streamed price update sent through
            // notifyDataItemChanged.
            binding.recycler.itemAnimator = null
            binding.recycler.addItemDecoration(stickyHeader)
            binding.recycler.addItemDecoration(
                DividerItemDecoration(
                    color = Color.WHITE,
                    thickness = 10f.dp2px(),
                    footerCount = if (isQuoteListType()) 2 else 3
                )
            )
        }
    }
    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }
    /**
     * The callback requests the next page with loadMore = true. loadData also relies on this
     * object for advancePage, loadTransformer and canLoadMore.
     */
    private val footerPagerVM by lazy {
        PagerViewModel(binding.recycler, quotes, isCoinListType(), isQuoteListType()) {
            loadData(true)
        }
    }
    /**
     * The header view is inflated once, titled, and given filter and sort handlers depending on
     * the type. It is then wrapped in a StickyHeaderDecoration, which is also registered as an
     * item touch listener on the recycler.
     */
    private val stickyHeader by lazy {
        layoutInflater.inflate(R.layout.quote_list_header, binding.recycler, false)
            .let {
                setHeaderTitles(it)
                if (hasFilterMenu())
                    initFilter(it)
                if (hasSortMenu())
                    initSort(it)
                StickyHeaderDecoration(it).apply {
                    binding.recycler.addOnItemTouchListener(this)
                }
            }
    }
    /**
     * For TYPE_19 the footer is relabelled and a tap opens IndexSearchActivity, but only for a
     * logged-in user. For the other footer types (1 to 5) a tap opens RankActivity with defPos =
     * pageType - 1; for example, TYPE_3 gives defPos 2.
     */
    private val footerMore: QuoteListFooterBinding by lazy {
        QuoteListFooterBinding.inflate(layoutInflater, binding.recycler, false).also {
            if (pageType == TYPE_19) {
                it.textView.text = "添加自选"
                it.textView.setDrawableStart(R.drawable.vt_add_01)
            }
            it.root.setOnClickListener {
                if (pageType == TYPE_19) {
                    context!!.doIfLoggedIn {
                        context!!.startActivity<IndexSearchActivity>("type" to 1)
                    }
                } else {
                    context!!.startActivity<RankActivity>("defPos" to pageType - 1)
                }
            }
        }
    }

    /**
     * Pulling to refresh always reloads from the first page and never appends.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.isEnabled = isRefreshEnabled()
        binding.refresh.setOnRefreshListener { loadData(false) }
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        // This bare reference forces the lazy adapter, so the recycler is set up before any data
        // arrives.
        adapter
        // TYPE_19 skips this load because onVisible loads it every time it is shown.
        // onInitComplete calls loadData(false) for every type.
        if (pageType != TYPE_19)
            loadData(false)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadData(false)
    }

    /**
     * The price column title is rewritten with the current rate symbol. needsMeasure makes the
     * decoration lay out the header again, and notifyDataSetChanged rebinds every row.
     */
    fun updateStickyHeader() {
        stickyHeader.sticky.findViewById<TextView>(R.id.tv03).text = "最新价${RateHold.current.symbol}"
        stickyHeader.needsMeasure = true
        binding.recycler.invalidateItemDecorations()
        adapter.notifyDataSetChanged()
    }

    /**
     * Most types set only tv01, tv03 and tv04; tv02 is set only for TYPE_16 and TYPE_18. A type
     * that matches no branch keeps whatever text the layout provides.
     */
    private fun setHeaderTitles(view: View) {
        when (pageType) {
            TYPE_1, TYPE_2, TYPE_6, TYPE_7 -> {
                view.findViewById<TextView>(R.id.tv01).text = "市值前 100"
                view.findViewById<TextView>(R.id.tv03).text = "最新价¥"
                view.findViewById<TextView>(R.id.tv04).text = "今日涨幅"
            }
            TYPE_3, TYPE_8 -> {
                view.findViewById<TextView>(R.id.tv01).text = "市值前 100"
                view.findViewById<TextView>(R.id.tv03).text = "最新价¥"
                view.findViewById<TextView>(R.id.tv04).text = "量比"
            }
            TYPE_4, TYPE_9 -> {
                view.findViewById<TextView>(R.id.tv01).text = "市值前 100"
                view.findViewById<TextView>(R.id.tv03).text = "最新价¥"
                view.findViewById<TextView>(R.id.tv04).text = "24H净流入"
            }
            TYPE_5, TYPE_10 -> {
                view.findViewById<TextView>(R.id.tv01).text = "市值前 100"
                view.findViewById<TextView>(R.id.tv03).text = "最新价¥"
                view.findViewById<TextView>(R.id.tv04).text = "换手率"
            }
            TYPE_11 -> {
                view.findViewById<TextView>(R.id.tv01).text = "名称/24H成交额¥"
                view.findViewById<TextView>(R.id.tv03).text = "最新价¥"
                view.findViewById<TextView>(R.id.tv04).text = "今日涨幅"
            }
            TYPE_12 -> {
                view.findViewById<TextView>(R.id.tv01).text = "市值前 100"
                view.findViewById<TextView>(R.id.tv03).text = "全球指数¥"
                view.findViewById<TextView>(R.id.tv04).text = "今日涨幅"
            }
            TYPE_16 -> {
                view.findViewById<TextView>(R.id.tv01).text = "市值"
                view.findViewById<TextView>(R.id.tv02).text = "成交额¥"
                view.findViewById<TextView>(R.id.tv03).text = "最新价¥"
                view.findViewById<TextView>(R.id.tv04).text = "今日涨幅"
            }
            TYPE_14 -> {
                view.findViewById<TextView>(R.id.tv01).text = "名称/24H成交额¥"
                view.findViewById<TextView>(R.id.tv03).text = "最新价¥"
                view.findViewById<TextView>(R.id.tv04).text = "今日涨幅"
            }
            TYPE_13, TYPE_131 -> {
                view.findViewById<TextView>(R.id.tv01).text = "名称/成交额¥"
                view.findViewById<TextView>(R.id.tv03).text = "最新价¥"
                view.findViewById<TextView>(R.id.tv04).text = "成交额占比"
            }
            TYPE_15 -> {
                view.findViewById<TextView>(R.id.tv01).text = "排名/名称"
                view.findViewById<TextView>(R.id.tv03).text = "全网指数¥"
                view.findViewById<TextView>(R.id.tv04).text = "今日涨幅"
            }
            TYPE_17 -> {
                view.findViewById<TextView>(R.id.tv01).text = "币种/市值"
                view.findViewById<TextView>(R.id.tv03).text = "全网指数¥"
                view.findViewById<TextView>(R.id.tv04).text = "今日涨幅"
            }
            TYPE_18 -> {
                view.findViewById<TextView>(R.id.tv01).text = "排名"
                view.findViewById<TextView>(R.id.tv02).text = "名称"
                view.findViewById<TextView>(R.id.tv03).text = "最新价¥"
                view.findViewById<TextView>(R.id.tv04).text = "今日涨幅"
            }
            TYPE_19 -> {
                view.findViewById<TextView>(R.id.tv01).text = "币种名称"
                // Here the symbol is chosen by comparing RateHold.current with RateHold.usd.
                // updateStickyHeader later uses RateHold.current.symbol directly instead.
                view.findViewById<TextView>(R.id.tv03).text = "最新价${if (RateHold.current == RateHold.usd) "$" else "¥"}"
                view.findViewById<TextView>(R.id.tv04).text = "今日涨幅"
            }
        }
    }

    /**
     * top is the window y of the refresh layout plus the header height, so the popup opens just
     * below the sticky header. Its height runs from there to the bottom of the content view.
     * Example: refresh at y 300 and header 120 give top 420; a content view at y 80 with height
     * 1800 gives height 1800 - 420 + 80 = 1460, which ends at 1880 = 80 + 1800.
     */
    private fun initFilter(view: View) {
        view.findViewById<TextView>(R.id.tv01).setDrawableStart(R.drawable.vt_filter_02)
        view.findViewById<TextView>(R.id.tv01).setOnClickListener {
            val loc = IntArray(2)
            binding.refresh.getLocationInWindow(loc)

            val top = loc[1] + stickyHeader.sticky.measuredHeight

            val decorView =
                activity!!.findViewById<View>(android.R.id.content) as? ViewGroup
            // The !! throws if the content view is not a ViewGroup or has no child.
            val contentView = decorView?.getChildAt(0)!!
            val rootLoc = IntArray(2)
            contentView.getLocationInWindow(rootLoc)

            // The popup starts from the current limit. A null result selects the unlimited option
            // and switches the label to its all text; any number N is shown in the header text
            // with N.
            ValueLimitPop(
                view.context,
                contentView.height - top + rootLoc[1],
                filterValue
            ) {
                filterValue = it
                view.findViewById<TextView>(R.id.tv01).text = it?.let { limit -> "市值前 $limit" } ?: "全部"
                // The label width may have changed, so the header is measured again before the
                // list reloads with the new limit.
                stickyHeader.needsMeasure = true
                binding.recycler.invalidateItemDecorations()
                loadData(false)
            }.showAtLocation(contentView, Gravity.TOP, 0, top)
        }
    }

    /**
     * This starts at 100 to match the default header title. It is sent to listQuote for every
     * type, including types with no filter menu, where it never changes.
     */
    private var filterValue: Int? = 100
    /**
     * Each tab holder maps its tab state to a numeric sort code. An activated tab gives a negative
     * code and a selected tab gives a positive one; no tab, or neither flag, gives null. Activated
     * is checked first, so a tab with both flags gives a negative code. The codes differ per type:
     * for TYPE_16, tv03 gives ±2 and tv01 gives ±4, while TYPE_13 maps tv04 to ±1 and tv03 to ±2.
     */
    private fun initSort(view: View) {
        when (pageType) {
            TYPE_16 -> {
                val tv01 = view.findViewById<TextView>(R.id.tv01)
                val tv02 = view.findViewById<TextView>(R.id.tv02)
                val tv03 = view.findViewById<TextView>(R.id.tv03)
                val tv04 = view.findViewById<TextView>(R.id.tv04)
                MultiToggleTabHolder(tv01, tv02, tv03, tv04) {
                    binding.recycler.invalidateItemDecorations()
                    sortValue = when {
                        it?.isActivated == true -> when (it) {
                            tv04 -> -3
                            tv03 -> -2
                            tv02 -> -1
                            else -> -4
                        }
                        it?.isSelected == true -> when (it) {
                            tv04 -> 3
                            tv03 -> 2
                            tv02 -> 1
                            else -> 4
                        }
                        else -> null
                    }
                    loadData(false)
                }
            }
            TYPE_18, TYPE_19 -> {
                val tv03 = view.findViewById<TextView>(R.id.tv03)
                val tv04 = view.findViewById<TextView>(R.id.tv04)
                MultiToggleTabHolder(tv03, tv04) {
                    binding.recycler.invalidateItemDecorations()
                    sortValue = when {
                        it?.isActivated == true -> when (it) {
                            tv04 -> -2
                            else -> -1
                        }
                        it?.isSelected == true -> when (it) {
                            tv04 -> 2
                            else -> 1
                        }
                        else -> null
                    }
                    loadData(false)
                }
            }
            TYPE_14, TYPE_11 -> {
                val tv01 = view.findViewById<TextView>(R.id.tv01)
                val tv03 = view.findViewById<TextView>(R.id.tv03)
                val tv04 = view.findViewById<TextView>(R.id.tv04)
                MultiToggleTabHolder(tv01, tv03, tv04) {
                    binding.recycler.invalidateItemDecorations()
                    sortValue = when {
                        it?.isActivated == true -> when (it) {
                            tv04 -> -3
                            tv03 -> -2
                            else -> -1
                        }
                        it?.isSelected == true -> when (it) {
                            tv04 -> 3
                            tv03 -> 2
                            else -> 1
                        }
                        else -> null
                    }
                    loadData(false)
                }
            }
            TYPE_17 -> {
                val tv01 = view.findViewById<TextView>(R.id.tv01)
                val tv03 = view.findViewById<TextView>(R.id.tv03)
                val tv04 = view.findViewById<TextView>(R.id.tv04)
                MultiToggleTabHolder(tv01, tv03, tv04) {
                    binding.recycler.invalidateItemDecorations()
                    sortValue = when {
                        it?.isActivated == true -> when (it) {
                            tv04 -> -3
                            tv03 -> -2
                            else -> -1
                        }
                        it?.isSelected == true -> when (it) {
                            tv04 -> 3
                            tv03 -> 2
                            else -> 1
                        }
                        else -> null
                    }
                    loadData(false)
                }
            }
            // TYPE_12 uses codes ±6 and ±7 rather than the small numbers used by the other types.
            TYPE_12 -> {
                val tv03 = view.findViewById<TextView>(R.id.tv03)
                val tv04 = view.findViewById<TextView>(R.id.tv04)
                MultiToggleTabHolder(tv03, tv04) {
                    binding.recycler.invalidateItemDecorations()
                    sortValue = when {
                        it?.isActivated == true -> when (it) {
                            tv04 -> -6
                            else -> -7
                        }
                        it?.isSelected == true -> when (it) {
                            tv04 -> 6
                            else -> 7
                        }
                        else -> null
                    }
                    loadData(false)
                }
            }
            TYPE_13, TYPE_131 -> {
                val tv03 = view.findViewById<TextView>(R.id.tv03)
                val tv04 = view.findViewById<TextView>(R.id.tv04)
                MultiToggleTabHolder(tv03, tv04) {
                    binding.recycler.invalidateItemDecorations()
                    sortValue = when {
                        it?.isActivated == true -> when (it) {
                            tv04 -> -1
                            else -> -2
                        }
                        it?.isSelected == true -> when (it) {
                            tv04 -> 1
                            else -> 2
                        }
                        else -> null
                    }
                    loadData(false)
                }
            }
        }
    }

    /**
     * null means no sort is requested. Only the tab holder callbacks change this value.
     */
    private var sortValue: Int? = null

    /**
     * For TYPE_13 and TYPE_131 the id comes from the hosting activity instead of the arguments.
     * The CurrencyActivity cast runs whenever the left side is null, including when the host is a
     * PairActivity whose currentQuote or coinId is null; that hard cast throws if the host is not
     * a CurrencyActivity.
     */
    private fun resolveId(): Long? {
        return when (pageType) {
            TYPE_13, TYPE_131 -> {
                (activity as? PairActivity)?.currentQuote?.coinId ?: (activity as CurrencyActivity).quote.coinId
            }
            else -> id
        }
    }

    /**
     * Holds at most one live-update subscription, or a composite of two for TYPE_19.
     * subscribeWebSocket replaces it and onInvisible disposes it.
     */
    private var subscription: Disposable? = null

    /**
     * When `loadMore` is true the page is appended to `quotes`. When false the list is replaced
     * from the first page, so pull-to-refresh, filter and sort changes all pass false.
     */
    fun loadData(loadMore: Boolean) {
        // The page number comes from footerPagerVM.advancePage(loadMore), and loadTransformer
        // wraps the request in the pager's loading handling. AutoDispose ends the request when
        // scopeProvider's scope ends.
        dataLayer.quoteService.listQuote(
            pageType, subType, resolveId(), market, filterValue, sortValue,
            page = footerPagerVM.advancePage(loadMore))
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe {
                // The spinner shows only for first-page reloads on types with refresh enabled. The
                // more footer stays hidden while the list is empty.
                binding.refresh.isRefreshing = isRefreshEnabled() && !loadMore
                if (hasFooterMore())
                    footerMore.root.visibility = if (quotes.isEmpty()) View.GONE else View.VISIBLE
            }
            .doFinally {
                // doFinally runs on success, error or disposal, so the spinner is always cleared
                // and loadCallback always fires.
                binding.refresh.isRefreshing = false
                loadCallback?.invoke()
            }
            .doOnSuccess {
                if (!loadMore)
                    quotes.clear()
                quotes.addAll(it)
                adapter.notifyDataSetChanged()

                // Only an empty page stops paging. A short page that is not empty still allows one
                // more request, which then returns empty.
                footerPagerVM.canLoadMore = it.isNotEmpty()
                if (hasFooterMore())
                    footerMore.root.visibility = if (quotes.isEmpty()) View.GONE else View.VISIBLE

                // The list of ids may have changed, so the stream is rebuilt for the new contents.
                subscribeWebSocket()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    override fun onVisible() {
        super.onVisible()
        // TYPE_19 reloads every time it becomes visible. The other types only restart the stream
        // for the rows they already hold.
        if (pageType == TYPE_19)
            loadData(false)
        subscribeWebSocket()
    }

    override fun onInvisible() {
        super.onInvisible()
        // While the fragment is hidden, no quotes are patched.
        subscription?.dispose()
    }

    private fun subscribeWebSocket() {
        // This does nothing before the first page arrives or while the fragment is hidden.
        // onVisible and loadData call it again later.
        if (!isUserVisibleState() || quotes.isEmpty())
            return
        when (pageType) {
            // Coin pages stream by coinId. TYPE_17 matches no branch, so it gets no live updates.
            TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_6, TYPE_7, TYPE_8, TYPE_9, TYPE_10, TYPE_11, TYPE_12, TYPE_15 -> {
                // Each emission is a batch that is flattened into single quotes. singleOrNull
                // finds nothing when no quote matches or more than one does, so a coinId listed
                // twice gets no updates. changeFlag is the new price minus the old; for example,
                // 100 to 102 gives +2.
                val disposable = WebSocketHelper.takeCoins(quotes.map { it.coinId })
                    .flatMap { Observable.fromIterable(it) }
                    .doOnNext { quote ->
                        val existingQuote = quotes.singleOrNull { q -> q.coinId == quote.coinId }
                        existingQuote?.also {
                            it.changeFlag = quote.priceCny - it.priceCny
                            it.priceCny = quote.priceCny
                            it.priceUsd = quote.priceCny / DataHolder2.usdRate
                            it.changeDiff = quote.changeDiff
                            it.changeRate = quote.changeRate
                            it.volume = quote.volume
                            it.amount = quote.amount
                            it.turnover = quote.turnover
                            it.value = quote.value
                            adapter.notifyDataItemChanged(quotes.indexOf(it))
                        }
                    }
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribeWithErrorObservable()
                // The new stream is created before the old one is disposed, and then it replaces
                // it, so only one stream stays stored.
                subscription?.dispose()
                subscription = disposable
            }
            TYPE_13, TYPE_16, TYPE_14, TYPE_18, TYPE_131 -> {
                // Pair quotes are matched by pairId. cnyRate is updated first, so priceCny = price
                // * cnyRate uses the new rate. For example, price 2 and cnyRate 7 give priceCny
                // 14, and a usdRate of 7 then gives priceUsd 2.
                val disposable = WebSocketHelper.takePairs(quotes.map { it.pairId })
                    .flatMap { Observable.fromIterable(it) }
                    .doOnNext { quote ->
                        val existingQuote = quotes.singleOrNull { q -> q.pairId == quote.pairId }
                        existingQuote?.also {
                            it.changeFlag = quote.price - it.price
                            it.cnyRate = quote.cnyRate
                            it.price = quote.price
                            it.priceCny = quote.price * it.cnyRate
                            it.priceUsd = it.priceCny / DataHolder2.usdRate
                            it.changeRate = quote.changeRate
                            it.volume = quote.volume
                            it.amount = quote.amount
                            adapter.notifyDataItemChanged(quotes.indexOf(it))
                        }
                    }
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribeWithErrorObservable()
                subscription?.dispose()
                subscription = disposable
            }
            // The list holds both coin and pair quotes, split by isCoin into up to two streams
            // under one composite. A group with no quotes gets no stream, but the composite is
            // stored even if it is empty.
            TYPE_19 -> {
                subscription?.dispose()
                val compositeDisposable = CompositeDisposable()

                val pairQuotes = quotes.filterNot { q -> q.isCoin }
                if (pairQuotes.isNotEmpty())
                    WebSocketHelper.takePairs(pairQuotes.map { it.pairId })
                        .flatMap { Observable.fromIterable(it) }
                        .doOnNext { quote ->
                            val existingQuote = quotes.singleOrNull { q -> q.pairId == quote.pairId }
                            existingQuote?.also {
                                it.changeFlag = quote.price - it.price
                                it.cnyRate = quote.cnyRate
                                it.price = quote.price
                                it.priceCny = quote.price * it.cnyRate
                                it.priceUsd = it.priceCny / DataHolder2.usdRate
                                it.changeRate = quote.changeRate
                                it.volume = quote.volume
                                // Only this branch divides amount by cnyRate; for example, 700 at
                                // a rate of 7 stores 100. The pair branch above stores amount
                                // unchanged.
                                it.amount = quote.amount / it.cnyRate
                                adapter.notifyDataItemChanged(quotes.indexOf(it))
                            }
                        }
                        .`as`(AutoDispose.autoDisposable(scopeProvider))
                        .subscribeWithErrorObservable()
                        .addTo(compositeDisposable)
                val quotes2 = quotes.filter { q -> q.isCoin}
                if (quotes2.isNotEmpty())
                    WebSocketHelper.takeCoins(quotes2.map { it.coinId })
                        .flatMap { Observable.fromIterable(it) }
                        .doOnNext { quote ->
                            val existingQuote = quotes.singleOrNull { q -> q.isCoin && q.coinId == quote.coinId }
                            existingQuote?.also {
                                it.changeFlag = quote.priceCny - it.priceCny
                                it.priceCny = quote.priceCny
                                it.priceUsd = quote.priceCny / DataHolder2.usdRate
                                it.changeDiff = quote.changeDiff
                                it.changeRate = quote.changeRate
                                it.volume = quote.volume
                                it.amount = quote.amount
                                it.turnover = quote.turnover
                                it.value = quote.value
                                adapter.notifyDataItemChanged(quotes.indexOf(it))
                            }
                        }
                        .`as`(AutoDispose.autoDisposable(scopeProvider))
                        .subscribeWithErrorObservable()
                        .addTo(compositeDisposable)

                subscription = compositeDisposable
            }
        }
    }

    /**
     * This is passed to PagerViewModel as one of its two list flags.
     */
    private fun isCoinListType() = pageType in intArrayOf(TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_13, TYPE_131)

    /**
     * This also chooses the divider footerCount in the adapter setup: 2 when true and 3 when
     * false.
     */
    private fun isQuoteListType() = pageType !in intArrayOf(TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_15, TYPE_19)

    /**
     * When this is false, pull-to-refresh is disabled and loadData never shows the spinner.
     */
    private fun isRefreshEnabled() = pageType !in intArrayOf(TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_13, TYPE_131, TYPE_17)

    /**
     * These types get the extra footer after the pager footer, and this also decides whether its
     * visibility follows the list contents.
     */
    private fun hasFooterMore() = pageType in intArrayOf(TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_19)

    /**
     * These types make tv01 a filter trigger, and their header titles start from the top-100
     * wording that matches the initial filterValue.
     */
    private fun hasFilterMenu() = pageType in intArrayOf(TYPE_6, TYPE_1, TYPE_7, TYPE_2, TYPE_8, TYPE_3, TYPE_9, TYPE_4, TYPE_10, TYPE_5, TYPE_12)

    /**
     * Only these types get sort tabs, and initSort has a branch for each of them.
     */
    private fun hasSortMenu() = pageType in intArrayOf(TYPE_11, TYPE_12, TYPE_13, TYPE_131, TYPE_14, TYPE_16, TYPE_17, TYPE_18, TYPE_19)
}
