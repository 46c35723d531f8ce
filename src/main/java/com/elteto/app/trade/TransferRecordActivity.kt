/*
 * Screen that lists deposit or withdrawal transfers for one coin, chosen by the type passed to
 * start. initData wires the toolbar and pull-to-refresh, forces the lazy adapter into existence,
 * then triggers the first load. Every load goes through loadRecords, which fills the shared
 * records list that both the adapter and the pager footer view model read.
 */
package com.elteto.app.trade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class TransferRecordActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {
    companion object {
        /**
         * Packs the coin and type into extras under the keys the lazy properties below read back;
         * type 1 titles the screen as deposits and any other value as withdrawals.
         */
        fun start(context: Context, coin: Coin, type: Int) {
            context.startActivity(Intent(context, TransferRecordActivity::class.java).let { intent ->
                val bundle = Bundle()
                bundle.putParcelable("coin", coin)
                bundle.putInt("type", type)
                intent.putExtras(bundle)
            })
        }
    }

    /**
     * Both casts throw if the activity is opened without these extras, so start is the expected
     * entry point.
     */
    private val coin by lazy { intent.extras?.get("coin") as Coin }
    private val type by lazy { intent.extras?.get("type") as Int }

    val records: ArrayList<TransferRecord> = arrayListOf()
    /**
     * Creating the adapter also attaches it to the recycler and adds the pager footer; tapping row
     * it opens the bill screen for that record.
     */
    private val adapter by lazy {
        BindingAdapter(this, records, R.layout.trade_assets_currency_item) {
            BillActivity.start(this@TransferRecordActivity, records[it])
        }.apply {
            footers += footerPager
            binding.includeContent.recycler.adapter = this
        }
    }

    private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM } }
    private val footerPagerVM by lazy { PagerViewModel(binding.includeContent.recycler, records, false, false) { loadRecords(true) } }

    override val layoutId = R.layout.layout_toolbar_recycler

    override fun initData(bundle: Bundle?) {
        binding.layoutToolbar.tvTitle.text = if(type == 1) "充值记录" else "提现记录"
        binding.layoutToolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        binding.layoutToolbar.toolbar.setNavigationOnClickListener { finish() }

        binding.includeContent.refresh.isEnabled = true
        binding.includeContent.refresh.setOnRefreshListener {
            loadRecords(false)
        }
        // Evaluated only for its side effect of building and attaching the adapter before any data
        // arrives.
        adapter

        loadRecords(false)
    }

    /**
     * When loadMore is true, results are appended as the next page; when false, the list is
     * replaced.
     */
    private fun loadRecords(loadMore: Boolean) {
        dataLayer.tradeService.transferRecords(coin.coin,type)
                .compose(footerPagerVM.loadTransformer(loadMore))
                .doOnSubscribe {
                    // The refresh spinner shows only for a full reload, while paging relies on the
                    // footer instead.
                    binding.includeContent.refresh.isRefreshing = !loadMore
                }
                .doOnSuccess { records ->
                    if (!loadMore) {
                        this.records.clear()
                    }

                    this.records.addAll(records)
                    adapter.notifyDataSetChanged()
                    // The endpoint returns the whole list at once, so there is no further page.
                    footerPagerVM.canLoadMore = false
                }
                .doFinally {
                    binding.includeContent.refresh.isRefreshing = false
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
