/*
 * Shows the trade details of a single order. The market and order id arrive as intent extras.
 * initData sets up the toolbar and loads the order once. On success, the header binding is filled
 * and the detail rows are shown below it in a recycler list.
 */
package com.elteto.app.trade

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.TradeDetailHeaderBinding
import com.elteto.databinding.TradeDetailItemBinding
import com.elteto.net.showToolbarLoading
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.formatDecimal
import com.uber.autodispose.AutoDispose

class TradeDetailActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {
    companion object {
        /**
         * Only the id extra is read back here. The market extra is stored but not used by this
         * class.
         */
        fun start(context: Context, market: String, id: String) {
            context.startActivity(Intent(context, TradeDetailActivity::class.java).putExtras(Bundle().apply {
                putString("market", market)
                putString("id", id)
            }))
        }
    }

    override val layoutId: Int
        get() = R.layout.layout_toolbar_recycler

    /**
     * Read lazily on first use in loadOrderDetail. A missing or non-String id throws at that
     * point.
     */
    private val id by lazy { intent.extras?.get("id") as String }

    /**
     * One header instance is reused as the adapter's header view.
     */
    private val header by lazy { TradeDetailHeaderBinding.inflate(layoutInflater) }

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.run {
            tvTitle.text = "交易明细"
            toolbar.run {
                setNavigationIcon(R.drawable.vt_arrow_back_24dp)
                setNavigationOnClickListener { finish() }
                inflateMenu(R.menu.action_loading)
            }
        }
        // Manual refresh is disabled. The detail loads only from initData.
        binding.includeContent.refresh.isEnabled = false
        loadOrderDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun loadOrderDetail() {
        // The toolbar shows a loading indicator during the request. AutoDispose ties the
        // subscription to scopeProvider, and nothing happens until subscribeWithErrorSingle
        // subscribes.
        dataLayer.tradeService.orderDetail(id)
                .showToolbarLoading(binding.layoutToolbar.toolbar)
                .doOnSuccess { order ->
                    header.run {
                        // Type 1 shows as buy and any other value as sell, selected for a buy and
                        // activated for a sell.
                        tvType.text = if (order.type == 1) "买入" else "卖出"
                        tvType.isActivated = order.type != 1
                        tvType.isSelected = order.type == 1
                        tvMarket.text = "${order.sellCoin}/${order.buyCoin}"
                        // Labels name the coin each figure is in: totals and price in buyCoin,
                        // volume in sellCoin, fees in feesCoin.
                        Tv01.text = "成交总额(${order.buyCoin})"
                        tv01.text = order.completeMoney.formatDecimal()
                        Tv02.text = "成交均价(${order.buyCoin})"
                        tv02.text = order.avgPrice.formatDecimal()
                        Tv03.text = "成交量(${order.sellCoin})"
                        tv03.text = order.completeNum.formatDecimal()
                        Tv04.text = "手续费(${order.feesCoin})"
                        tv04.text = order.fees.formatDecimal()
                    }
                    // When details is null, no adapter is set, so neither the header nor any rows
                    // appear.
                    order.details?.run {
                        // Init order detail list.
                        forEach {
                            // Each detail item gets the parent order's coin names copied into its
                            // mutable fields.
                            it.buyCoin = order.buyCoin
                            it.sellCoin = order.sellCoin
                            it.feesCoin = order.feesCoin
                        }
                        // The details are copied into a mutable list for the adapter. The header
                        // is added before the adapter is attached.
                        val adapter = BindingAdapter<EntrustOrderItem>(this@TradeDetailActivity, toMutableList(), R.layout.trade_detail_item)
                        adapter.headers.add(header)
                        binding.includeContent.recycler.adapter = adapter
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
