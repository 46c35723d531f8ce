/*
 * Shows a bottom-anchored market picker with a search box and a pager of tabs. The first tab is
 * 自选, followed by one tab per distinct uppercased pricingExt found in DataHolder.markets. Each tab
 * fragment filters that shared market list by its tab key and the dialog's current search text,
 * can sort by rise_24h, and fills a recycler that has a sticky sortable header and a pager footer.
 * Search input, debounced by 300 ms, makes only the visible tab rebuild its list. Tapping a row
 * passes the market to callback and dismisses the dialog, and every dismissal calls
 * dismissCallback, so both must be assigned before the dialog is shown.
 */
package com.elteto.app.trade

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.R
import com.elteto.app.account.UserHolder
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.quote.bindSortToggles
import com.elteto.base.BaseFragment
import com.elteto.base.BindingDialog
import com.elteto.base.BindingFragment
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.base.hideSoftOnScroll
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRecyclerBinding
import com.elteto.databinding.TradeMarketItemBinding
import com.elteto.databinding.TradeMarketPopBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyHeaderDecoration
import com.elteto.widget.bindWithColorTitles
import com.elteto.widget.getTrimmedText
import com.elteto.widget.toObservable
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class TradeMarketDialog : BindingDialog<TradeMarketPopBinding>() {

    override val layoutId: Int = R.layout.trade_market_pop

    /**
     * Read lazily from the argument written by newInstance; without that argument the non-null Int
     * cast throws the first time setupWindowSize runs.
     */
    private val height by lazy { arguments?.get("height") as Int }

    /**
     * Tab fragments reach this through createTabFragment's wrapper, which also dismisses the
     * dialog afterwards.
     */
    lateinit var callback: (Market) -> Unit

    /**
     * Called from onDismiss on every close, whether it follows a pick or a tap on the root view.
     */
    lateinit var dismissCallback: () -> Unit

    /**
     * Spans the full display width at the argument height, pinned to the bottom with no dim and a
     * transparent background, so the screen behind stays visible and undimmed above it.
     */
    override fun setupWindowSize() {
        dialog?.window?.apply {
            setDimAmount(0f)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            setLayout(size.x, height)
        }
    }

    override fun initView(bundle: Bundle?) {
        binding.root.setOnClickListener { dismiss() }
        binding.editText.toObservable()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Only the user-visible BaseFragment is refreshed now; the other tabs read the
                    // new text through onVisible when they are shown.
                    childFragmentManager.fragments
                            .find { it is BaseFragment && it.isUserVisibleState() }
                            ?.let { (it as BaseFragment).onInitComplete() }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
        binding.viewPager.adapter = TradeMarketPopPagerAdapter()
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
        // Opens on the first pricing tab rather than 自选, because 自选 takes index 0.
        binding.viewPager.currentItem = 1
    }

    /**
     * Read by each tab in refreshMarkets through parentFragment.
     */
    val searchText: String get() = binding.editText.getTrimmedText()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    inner class TradeMarketPopPagerAdapter : FragmentStatePagerAdapter(childFragmentManager) {

        // USDT tab comes first, the rest are sorted alphabetically
        private val tabs = DataHolder.markets.map { it.pricingExt.uppercase() }.distinct().sortedWith(Comparator { o1, o2 ->
            when {
                // Example: pricing suffixes btc, usdt and eth become [USDT, BTC, ETH]. The list is
                // built once, when the adapter is created, so markets added to DataHolder later do
                // not add tabs.
                o1 == "USDT" -> -1
                o2 == "USDT" -> 1
                else -> o1.compareTo(o2)
            }
        })


        override fun getItem(position: Int) = createTabFragment(position)

        override fun getPageTitle(position: Int) = getTabTitle(position)

        /**
         * The extra page is 自选 at index 0, so page i > 0 shows tabs[i - 1]; for example, tabs
         * [USDT, BTC] give three pages.
         */
        override fun getCount() = tabs.size + 1

        /**
         * The title is also the tab key that TradeMarketFragment filters on.
         */
        fun getTabTitle(position: Int) = if (position == 0) "自选" else tabs[position - 1]

        fun createTabFragment(position: Int): TradeMarketFragment {
            val fragment = TradeMarketFragment.newInstance(getTabTitle(position))
            // Wraps the pick so it both reaches the dialog's callback and closes the dialog.
            fragment.callback = {
                callback(it)
                dismiss()
            }
            return fragment
        }
    }

    class TradeMarketFragment : BindingFragment<LayoutRecyclerBinding>() {

        override val layoutId: Int = R.layout.layout_recycler

        private val tab by lazy { arguments?.get("tab") as String }

        /**
         * 1 sorts by rise_24h descending, -1 sorts ascending, and null falls back to each tab's
         * default order.
         */
        private var sortOrder: Int? = null

        lateinit var callback: (Market) -> Unit

        /**
         * One list instance is shared by MarketAdapter and footerPagerVM, so refreshMarkets
         * changes it in place instead of replacing it.
         */
        private val markets = ArrayList<Market>()

        /**
         * The first access, made in refreshMarkets, attaches the decorations and the adapter to
         * the recycler exactly once.
         */
        private val adapter by lazy {
            MarketAdapter(context!!, markets).also {
                it.footers.add(footerPager)
                binding.recycler.addItemDecoration(stickyHeader)
                binding.recycler.addItemDecoration(DividerItemDecoration(startMargin = 11f.dp2px()))
                binding.recycler.adapter = it
            }
        }

        private val stickyHeader by lazy {
            val header = layoutInflater.inflate(R.layout.trade_market_header, binding.recycler, false)
            // The new order comes from tv03's state after the toggle: selected gives 1, activated
            // gives -1, and neither gives null.
            bindSortToggles(arrayOf(header.findViewById<TextView>(R.id.tv03))) { order ->
                binding.recycler.invalidateItemDecorations()
                sortOrder = when {
                    header.findViewById<TextView>(R.id.tv03).isSelected -> 1
                    header.findViewById<TextView>(R.id.tv03).isActivated -> -1
                    else -> null
                }
                refreshMarkets()
            }
            StickyHeaderDecoration(header).also {
                binding.recycler.addOnItemTouchListener(it)
            }
        }

        private val footerPager by lazy {
            WidgetPagerBinding.inflate(layoutInflater).also {
                it.viewModel = footerPagerVM
            }
        }

        private val footerPagerVM by lazy {
            PagerViewModel(binding.recycler, markets, false, false)
        }

        override fun initView(bundle: Bundle?) {
            binding.recycler.hideSoftOnScroll(true)
            // Only 自选 fetches remote data, and only while logged in; when the load succeeds it
            // rebuilds the list.
            if (tab == "自选" && UserHolder.isLoggedIn) {
                loadTrades()
            }
        }

        override fun onVisible() {
            super.onVisible()
            // Refreshes each time the tab becomes visible, so a search typed on another tab still
            // applies here.
            refreshMarkets()
        }

        override fun onInitComplete() {
            super.onInitComplete()
            refreshMarkets()
        }

        @SuppressLint("SetTextI18n")
        private fun refreshMarkets() {
            // Falls back to no filter when the parent is not a TradeMarketDialog.
            val text = (parentFragment as? TradeMarketDialog)?.searchText ?: ""
            val markets = when {
                tab == "自选" -> {
                    var markets = DataHolder.markets.filter {
                        // The match ignores case, so the text "eth" matches any contract
                        // containing "ETH".
                        it.isOptional && (text.isBlank() || it.contract.contains(text, true))
                    }
                    // Unsorted 自选 keeps DataHolder order, while pricing tabs fall back to sorting
                    // by contract.
                    markets = when (sortOrder) {
                        1 -> markets.sortedByDescending { it.rise_24h }
                        -1 -> markets.sortedBy { it.rise_24h }
                        else -> markets
                    }
                    markets
                }
                else -> {
                    var markets = DataHolder.markets.filter {
                        it.pricingExt.uppercase() == tab && (text.isBlank() || it.contract.contains(text, true))
                    }
                    markets = when (sortOrder) {
                        1 -> markets.sortedByDescending { it.rise_24h }
                        -1 -> markets.sortedBy { it.rise_24h }
                        else -> markets.sortedBy { it.contract }
                    }
                    markets
                }
            }
            // Clearing and refilling keeps the list shared with the adapter and the pager view
            // model.
            this.markets.clear()
            this.markets.addAll(markets)
            adapter.notifyDataSetChanged()
            // The header shows the filtered count, for example 交易对(12) for 12 matching markets.
            stickyHeader.sticky.findViewById<TextView>(R.id.tv01).text = "交易对(${this.markets.size})"
            // Runs after the list changes so the footer pager reflects the new size.
            footerPagerVM.updateState()
        }

        private fun loadTrades() {
            dataLayer.tradeService.loadOptional()
                    .doOnSuccess { refreshMarkets() }
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribeWithErrorSingle()
        }

        inner class MarketAdapter(context: Context, markets: List<Market>) : RecyclerAdapter<Market, TradeMarketItemBinding>(context, markets) {

            override val layoutId: Int = R.layout.trade_market_item

            override fun onBindData(holder: RecyclerHolder<TradeMarketItemBinding>, position: Int, item: Market) {
                holder.binding.market = item
                holder.binding.executePendingBindings()
                // Behind doIfLoggedIn, this flips isOptional and the icon's selected state at
                // once, then saves the change through placeOrder.
                holder.binding.imageView.setOnClickListener {
                    context.doIfLoggedIn {
                        item.isOptional = !item.isOptional
                        it.isSelected = item.isOptional
                        placeOrder(item)
                    }
                }
                // Forwards the row's market to the callback set by createTabFragment.
                holder.binding.root.setOnClickListener {
                    callback(item)
                }
            }

            private fun placeOrder(market: Market) {
                // Sends the contract and its new isOptional value, bound to this fragment's scope.
                koinContext().get<DataLayer>().tradeService.updateOptional(market.contract, market.isOptional)
                        .`as`(AutoDispose.autoDisposable(scopeProvider))
                        .subscribeWithErrorSingle()
            }
        }

        companion object {

            /**
             * The tab string is stored in the arguments and read lazily as tab.
             */
            fun newInstance(tab: String) = TradeMarketFragment().also { it.putArguments("tab" to tab) }
        }
    }

    companion object {

        const val TAG = "PairDetailDialog"

        /**
         * Height is passed through the arguments and applied in setupWindowSize.
         */
        fun newInstance(height: Int) = TradeMarketDialog().also { it.putArguments("height" to height) }
    }
}
