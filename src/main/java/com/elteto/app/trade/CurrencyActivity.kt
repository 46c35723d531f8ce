/*
 * Shows one coin's balances and a paged, filterable list of its transfer records, and links out to
 * recharge, withdraw and trade screens. The coin arrives as an intent extra, but balances are read
 * from DataHolder so each getUserAssets refresh shows up. Records flow from transferRecords into
 * the shared list, which the adapter displays and the pager view model pages through. Every
 * onResume reloads both, and the adapter must be created in initData before the first load.
 */
package com.elteto.app.trade

import android.annotation.SuppressLint
import android.os.Bundle
import com.elteto.R
import com.elteto.app.main.MainActivity
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.TradeAssetsCurrencyBinding
import com.elteto.databinding.TradeAssetsCurrencyHeaderBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.formatNumber
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class CurrencyActivity : BindingActivity<TradeAssetsCurrencyBinding>() {

    companion object {

        /**
         * Filter codes sent as the type argument of transferRecords; the filter menu maps its
         * labels onto them.
         */
        const val FILTER_RECHARGE = 1

        const val FILTER_WITHDRAW = 2

        // No filter: records of every type
        val defaultFilter: Int? = null
    }

    override val layoutId = R.layout.trade_assets_currency

    /**
     * Current record filter, read by every loadRecords call; null requests every type.
     */
    private var filterType: Int? = defaultFilter

    /**
     * Shared by the adapter and footerPagerVM; loadRecords either replaces its contents or appends
     * a page.
     */
    val list = ArrayList<TransferRecord>()

    /**
     * The launching intent must carry a Coin under "coin", or this cast fails.
     */
    private val coin by lazy { intent.extras?.get("coin") as Coin }

    /**
     * First access attaches the header and pager footer and installs the adapter on the
     * RecyclerView; a row tap opens BillActivity for list[it].
     */
    private val adapter by lazy {
        BindingAdapter<TransferRecord>(this, list, R.layout.trade_assets_currency_item) {
            BillActivity.start(this, list[it])
        }.also {
            it.headers += header
            it.footers += footerPager
            binding.recyclerView.adapter = it
        }
    }

    private val header by lazy {
        TradeAssetsCurrencyHeaderBinding.inflate(layoutInflater)
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }

    private val footerPagerVM by lazy {
        // The callback fetches the next page, which loadRecords appends to list.
        PagerViewModel(binding.recyclerView, list, false, false) {
            loadRecords(true)
        }
    }

    override fun initData(bundle: Bundle?) {
        binding.toolbar.apply {
            tvTitle.text = "我的资产"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }

        // Pull-to-refresh reloads balances and restarts records from the first page.
        binding.refreshLayout.setOnRefreshListener {
            loadAssets()
            loadRecords(false)
        }

        header.visibleIcon.setOnClickListener {
            DataHolder.assetsVisible = !DataHolder.assetsVisible
            bindViews()
        }

        header.filterText.setOnClickListener {
            val checkedName = when (filterType) {
                FILTER_RECHARGE -> "充值转入"
                FILTER_WITHDRAW -> "提现转出"
                else -> "全部"
            }
            IBottomMenuDialog(
                this,
                listOf("全部", "充值转入", "提现转出", "取消"),
                checkedName
            ) {
                header.filterText.text = it

                // A label not listed here, such as the cancel entry, leaves filterType unchanged.
                when (it) {
                    "全部" -> filterType = defaultFilter
                    "充值转入" -> filterType = FILTER_RECHARGE
                    "提现转出" -> filterType = FILTER_WITHDRAW
                }

                // Any choice restarts from the first page, so records of the previous filter are
                // cleared.
                loadRecords(false)
            }.show()
        }

        binding.viewSecond.setOnClickListener {
            // Posts the coin to the bus before opening MainActivity at position 2.
            RxBus.post(ToTradeEvent(coin.coin))
            startActivity<MainActivity>("position" to 2)
        }

        binding.viewFirst.setOnClickListener {
            RechargeActivity.start(this, coin)
        }
        binding.viewThird.setOnClickListener {
            WithdrawActivity.start(this, coin)
        }

        bindViews()

        // Touching the lazy adapter attaches it now, before onResume starts the first load.
        adapter
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return, so balances and records reflect a recharge or withdrawal made in
        // the opened screens.
        loadAssets()

        loadRecords(false)
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        // The extra is a parcelled copy; the balances that loadAssets refreshes live in DataHolder.
        val coin = DataHolder.coins.firstOrNull { it.coinId == coin.coinId } ?: coin
        header.totalLabel.text = coin.coin + "资产总额"
        // The icon is selected while amounts are hidden.
        header.visibleIcon.isSelected = !DataHolder.assetsVisible
        header.totalText.text = if (DataHolder.assetsVisible) coin.total.formatNumber() else "*****"
        header.usableText.text = if (DataHolder.assetsVisible) coin.available.formatNumber() else "*****"
        header.tradingText.text = if (DataHolder.assetsVisible) coin.frozen.formatNumber() else "*****"
    }

    private fun loadAssets() {
        dataLayer.tradeService.getUserAssets()
            .doOnSubscribe { binding.refreshLayout.isRefreshing = true }
            .doFinally { binding.refreshLayout.isRefreshing = false }
            .doOnSuccess {
                // The response value is unused; bindViews reads balances from DataHolder.
                bindViews()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun loadRecords(loadMore: Boolean) {
        dataLayer.tradeService.transferRecords(coin.coin, filterType)
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.refreshLayout.isRefreshing = !loadMore }
            .doFinally { binding.refreshLayout.isRefreshing = false }
            .doOnSuccess {
                // A first-page load replaces the list; a load-more appends, e.g. 20 records plus a
                // page of 20 gives 40.
                if (!loadMore) {
                    list.clear()
                }
                list.addAll(it)
                adapter.notifyDataSetChanged()

                // An empty page disables further loading; any non-empty page keeps it enabled.
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
