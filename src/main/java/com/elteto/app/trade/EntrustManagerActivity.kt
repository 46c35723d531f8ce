/*
 * Hosts trade fragments in a tabbed ViewPager and holds the order filter (market, side) as
 * activity fields. The filter action's behaviour is fixed at setup by whether the intent carried a
 * "market" extra. With a market, a bottom menu picks only the side. Without one, a drop-down popup
 * edits coin, pricing unit and side, writing straight into the outer fields. After any change,
 * each BaseFragment is re-run through onInitComplete so it can reload.
 */
package com.elteto.app.trade

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elteto.R
import com.elteto.base.BaseFragment
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarTabBinding
import com.elteto.databinding.TradeEntrustFilterPopBinding
import com.elteto.widget.CheckableString
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.bindWithColorTitles
import com.elteto.widget.textLength
import com.elteto.widget.trimmedText
import java.util.Locale

/**
 * 委托管理
 */
class EntrustManagerActivity : BindingActivity<LayoutToolbarTabBinding>() {

    /**
     * Built by the popup as lowercase "coin.pricing", e.g. coin "BTC" and pricing "USDT" give
     * "btc.usdt".
     */
    var market: String? = null // 筛选市场，如 币种.计价单位
    private var coinFilter: String? = null// 筛选币种
    private var pricingFilter: String? = null// 筛选计价单位
    var side: Int? = null // 方向筛选：1 买入，-1 卖出，null 全部
    override val layoutId get() = R.layout.layout_toolbar_tab

    override fun initData(savedInstanceState: Bundle?) {
        market = intent.getStringExtra("market")
        binding.layoutToolbar.apply {
            tvTitle.text = "委托管理"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_filter)
            toolbar.menu.findItem(R.id.actionFilter).actionView.apply {
                // Checked only once here, so a market later set or cleared by the popup does not
                // switch this click behaviour.
                if (market == null) {
                    setOnClickListener {

                        // Indicator plus pager height lets the popup cover exactly the area below
                        // the toolbar.
                        val height = binding.magicIndicator.height + binding.viewPager.height
                        // The callback marks the filter icon selected whenever a market or side
                        // filter is active.
                        EntrustFilterPop(height) {
                            //筛选 是否有搜索条件
                            isSelected = market != null || side != null
                            //刷新数据
                            supportFragmentManager.fragments.forEach {
                                (it as? BaseFragment)?.onInitComplete()
                            }
                        }.showAsDropDown(toolbar)
                    }
                } else {
                    // The side menu keeps the launch market and changes only the direction.
                    setOnClickListener {
                        //选择方向
                        IBottomMenuDialog(
                            this@EntrustManagerActivity,
                            listOf("全部", "买入", "卖出", "取消"),
                            when (side) {
                                // Preselects the label matching the current side, falling back to
                                // "全部" when side is null.
                                1 -> "买入"
                                -1 -> "卖出"
                                else -> "全部"
                            }
                        ) {
                            // "全部", "取消" and any other label reach the else branch and clear the
                            // side filter.
                            side =
                                when (it) {
                                    "买入" -> 1
                                    "卖出" -> -1
                                    else -> null
                                }
                            // Every BaseFragment is re-initialised so each tab picks up the new
                            // side.
                            supportFragmentManager.fragments.forEach {
                                (it as? BaseFragment)?.onInitComplete()
                            }
                        }.show()
                    }
                }
            }
        }
        //设置viewPager
        binding.viewPager.adapter = TradePagerAdapter(supportFragmentManager, false)

        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
    }

    /**
     * Edits the outer activity's filter fields directly; nothing is applied until reset or confirm
     * runs the callback.
     */
    inner class EntrustFilterPop(height: Int, callback: () -> Unit) : PopupWindow(this@EntrustManagerActivity) {
        private val binding = TradeEntrustFilterPopBinding.inflate(layoutInflater)
        init {
            setAnimationStyle(R.style.PopAnimStyle)
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            setHeight(height)

            contentView = binding.root
            // Tapping the background dismisses without changing any filter.
            binding.root.setOnClickListener { dismiss() }

            // Prefills from the last applied coin and pricing filters, shown in upper case.
            binding.etCoin.setText(coinFilter?.uppercase(Locale.getDefault()))
            binding.tvPricing.setText(pricingFilter?.uppercase(Locale.getDefault()))

            // Clears every filter, including side, then refreshes and closes.
            binding.tvReset.setOnClickListener {
                coinFilter = null
                pricingFilter = null
                market = null
                side = null
                callback()
                dismiss()
            }
            // Snapshot of side at popup creation; at most one entry starts checked.
            val listState = listOf(
                CheckableString("买入", side == 1),
                CheckableString("卖出", side == -1),
            )

            binding.tvSure.setOnClickListener {
                // A market filter needs both parts. If either field is empty, coin, pricing and
                // market are all cleared, so partial input is discarded.
                if (binding.etCoin.textLength > 0 && binding.tvPricing.textLength > 0) {
                    coinFilter = binding.etCoin.trimmedText
                    pricingFilter = binding.tvPricing.trimmedText
                    market = "${binding.etCoin.trimmedText}.${binding.tvPricing.trimmedText}".lowercase(Locale.getDefault())
                } else {
                    coinFilter = null
                    pricingFilter = null
                    market = null
                }
                // "买入" is tested first; if neither is checked, side becomes null.
                side = if (listState[0].isChecked) 1 else if (listState[1].isChecked) -1 else null

                callback()
                dismiss()
            }

            // One uppercase entry per distinct pricing unit in DataHolder.markets, so "usdt" and
            // "USDT" collapse to one. The !! throws if any market lacks pricingExt.
            val listPricings = DataHolder.markets.map { it.pricingExt!!.uppercase(Locale.getDefault()) }.distinct().map { CheckableString(it) }
            // Picking a unit fills the pricing field and collapses the list.
            binding.rvPricing.adapter = BindingAdapter(this@EntrustManagerActivity, listPricings, R.layout.trade_entrust_filter_pop_item) { i ->
                binding.tvPricing.setText(listPricings[i].text)
                binding.rvPricing.visibility = View.GONE
            }

            // Unchecks all entries before checking the tapped one, giving single-choice behaviour;
            // nothing can be unchecked except by reset.
            binding.rvState.adapter = BindingAdapter(this@EntrustManagerActivity, listState, R.layout.trade_entrust_filter_pop_item) { i ->
                listState.forEach { it.isChecked = false }
                listState[i].isChecked = true
                binding.rvState.adapter?.notifyDataSetChanged()
            }

            // The pricing field toggles the dropdown list rather than accepting typed input.
            binding.tvPricing.setOnClickListener { binding.rvPricing.visibility = if (binding.rvPricing.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
    }

}
