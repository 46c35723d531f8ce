/*
 * Hosts one content fragment under a toolbar and picks it by a "type" string taken from the
 * launching intent's extras. The same string becomes the toolbar title and is matched against the
 * companion constants, so callers must pass one of those exact values. The back icon finishes the
 * activity.
 */
package com.elteto.app.index

import android.os.Bundle
import com.elteto.R
import com.elteto.app.quote.ConceptFragment
import com.elteto.app.quote.FundFragment
import com.elteto.app.quote.OutsidePriceFragment
import com.elteto.app.quote.PlatformFragment
import com.elteto.app.quote.QuoteListFragment
import com.elteto.app.quote.StareFragment
import com.elteto.app.quote.ValueFragment
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarHolderBinding
import com.elteto.util.FragmentUtils

class SubPageActivity : BindingActivity<LayoutToolbarHolderBinding>() {

    /**
     * Each constant is both the visible page title and the key that the when block matches on.
     */
    companion object {
        const val HOT_CONCEPT = "热门板块"      //热门板块
        const val NEWEST_LISTING = "最新上线"   //最新上线
        const val MARKET_VALUE = "市值"         //市值
        const val OUTSIDE_PRICE = "场外价格"    //场外价格
        const val PLATFORM_QUOTE = "平台行情"   //平台行情
        const val REALTIME_HOT_SEARCH = "实时热搜" //实时热搜
        const val SMART_STARE = "智能盯盘"      //智能盯盘
        const val CHIP_DISTRIBUTION = "筹码分布" //筹码分布
        const val FUND_FLOW = "资金流向"        //资金流向
    }

    /**
     * Read once, on first use. The cast requires the extra to be present and to be a String.
     */
    private val type by lazy { intent.extras?.get("type") as String }

    override val layoutId = R.layout.layout_toolbar_holder

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbarBinding.run {
            tvTitle.text = type
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }
        // Fragments restored after recreation are kept, so a second copy is not stacked on top of
        // them.
        if (supportFragmentManager.fragments.isEmpty()) {
            // Any type not listed here, CHIP_DISTRIBUTION included, falls to IndexSubFragment with
            // argument 0.
            FragmentUtils.addFragment(supportFragmentManager,
                when (type) {
                    HOT_CONCEPT -> ConceptFragment.create()
                    // Two types share QuoteListFragment and differ only in the integer passed
                    // here.
                    NEWEST_LISTING -> QuoteListFragment.newInstance(16)
                    MARKET_VALUE -> ValueFragment.newInstance()
                    OUTSIDE_PRICE -> OutsidePriceFragment.newInstance()
                    PLATFORM_QUOTE -> PlatformFragment.newInstance()
                    REALTIME_HOT_SEARCH -> QuoteListFragment.newInstance(15)
                    SMART_STARE -> StareFragment.newInstance(false)
                    FUND_FLOW -> FundFragment.newInstance()
                    else -> IndexSubFragment.newInstance(0)  //筹码分布
                }, R.id.holder)
        }
    }

}
