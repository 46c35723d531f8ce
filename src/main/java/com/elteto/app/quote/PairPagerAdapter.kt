/*
 * Supplies the tabs of a trading-pair pager. The page count and titles come from the tabs array,
 * and each position is turned into a fragment by matching its title text rather than its index.
 * The companion exposes two fixed title sets, and the spot set is the default. A title is mapped
 * wherever it appears in an array, so reordering an array only moves pages. Any title without its
 * own branch falls through to the fund fragment.
 */
package com.elteto.app.quote

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.app.hot.CoinNewsFragment
import com.elteto.app.quote.contract.ContractBombFragment
import com.elteto.app.quote.contract.ContractHoldSubFragment
import com.elteto.app.square.SearchArticleFragment
import com.elteto.base.BindingFragment

class PairPagerAdapter(fm: FragmentManager, private val tabs: Array<String> = PAGE_TITLES)
    : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = createFragment(position)
    override fun getPageTitle(position: Int): CharSequence = getTabTitle(position)
    /**
     * The page count always follows the size of the tabs array, which is seven for both built-in
     * sets.
     */
    override fun getCount() = tabs.size

    fun getTabTitle(position: Int) = tabs[position]

    /**
     * A fragment is chosen by title string. "资金" has no branch and reaches else, so it gets
     * CoinFundFragment, as does any unknown title.
     */
    fun createFragment(position: Int): BindingFragment<out ViewDataBinding> = when (tabs[position]) {
        "资讯" -> CoinNewsFragment.newInstance()
        "深度" -> DepthFragment.newInstance()
        "简况" -> CoinIntroFragment.newInstance()
        "成交" -> TradingRecordFragment.newInstance()
        // the contract tab set uses a different market type
        "市场" -> QuoteListFragment.newInstance(if (tabs === PAGE_TITLES_CONTRACT) 131 else 13)
        "大咖" -> SearchArticleFragment.newInstance(2)
        "持仓" -> ContractHoldSubFragment.newInstance()
        "爆仓" -> ContractBombFragment.newInstance()
        else -> CoinFundFragment.newInstance()
    }

    companion object {

        private val PAGE_TITLES = arrayOf("资金", "深度", "成交", "市场", "大咖", "资讯", "简况")

        private val PAGE_TITLES_CONTRACT = arrayOf("资金", "深度", "成交", "市场", "持仓", "爆仓", "大咖")

        val pageTitles: Array<String>
            get() = PAGE_TITLES

        val contractPageTitles: Array<String>
            get() = PAGE_TITLES_CONTRACT
    }
}
