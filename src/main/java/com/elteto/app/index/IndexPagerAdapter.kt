/*
 * Builds a five-page pager in which every page is a QuoteListFragment. The argument each page gets
 * depends on its position and on the alternativeOrder flag. Page titles come from a fixed table
 * indexed the same way.
 */
package com.elteto.app.index

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.app.quote.QuoteListFragment

class IndexPagerAdapter(fm: FragmentManager, private val alternativeOrder: Boolean) :
    FragmentStatePagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence = getTabTitle(position)

    /**
     * Positions 1–4 map to 2–5 when alternativeOrder is set and to 7–10 otherwise. Position 0, and
     * any other value, falls to else and gives 1 or 6; for example, position 3 without
     * alternativeOrder yields newInstance(9).
     */
    fun createQuoteListFragment(position: Int) =
        when (position) {
            1 -> QuoteListFragment.newInstance(if (alternativeOrder) 2 else 7)
            2 -> QuoteListFragment.newInstance(if (alternativeOrder) 3 else 8)
            3 -> QuoteListFragment.newInstance(if (alternativeOrder) 4 else 9)
            4 -> QuoteListFragment.newInstance(if (alternativeOrder) 5 else 10)
            else -> QuoteListFragment.newInstance(if (alternativeOrder) 1 else 6)
        }

    fun getTabTitle(position: Int) =
        when (position) {
            1 -> "跌幅榜"
            2 -> "量比榜"
            3 -> "净流入"
            4 -> "换手率"
            else -> "涨幅榜"
        }

    override fun getItem(position: Int): Fragment = createQuoteListFragment(position)

    /**
     * Positions 0–4 each reach a distinct branch in both when blocks.
     */
    override fun getCount() = 5
}
