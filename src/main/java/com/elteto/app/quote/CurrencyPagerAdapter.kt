/*
 * Supplies five ViewPager pages, each position mapped to a fragment and a title by two matching
 * when blocks. The pager framework calls getItem and getPageTitle, which delegate to
 * createFragment and getTitleText.
 */
package com.elteto.app.quote

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.app.hot.CoinNewsFragment
import com.elteto.app.square.SearchArticleFragment
import com.elteto.base.BindingFragment

class CurrencyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getCount(): Int {
        // Must match the branches in createFragment and getTitleText; raising it without adding
        // branches repeats the market page.
        return 5
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getTitleText(position)
    }

    /**
     * Position 0 and any unlisted position fall to else, creating the quote list with argument 13.
     */
    fun createFragment(position: Int): BindingFragment<out ViewDataBinding> {
        return when (position) {
            1 -> CoinFundFragment.newInstance()
            2 -> SearchArticleFragment.newInstance(2)
            3 -> CoinNewsFragment.newInstance()
            4 -> CoinIntroFragment.newInstance()
            else -> QuoteListFragment.newInstance(13)
        }
    }

    fun getTitleText(position: Int): String {
        return when (position) {
            1 -> "资金"
            2 -> "大咖"
            3 -> "资讯"
            4 -> "简况"
            else -> "市场"
        }
    }
}
