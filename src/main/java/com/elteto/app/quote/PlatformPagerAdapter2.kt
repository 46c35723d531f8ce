/*
 * Pages a quote's markets: one leading page plus one page per market name, each showing a TYPE_14
 * quote list for quoteId.
 */
package com.elteto.app.quote

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PlatformPagerAdapter2(fm: FragmentManager, private val quoteId: Long,
                            private val list: List<String>)
    : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int) = createFragment(position)
    override fun getPageTitle(position: Int) = getMarketTitle(position)
    /**
     * The extra page is the leading page, which is shown before the market pages and has a fixed
     * title.
     */
    override fun getCount() = list.size + 1
    fun getMarketTitle(position: Int) = if (position == 0) "全部" else list[position - 1]
    /**
     * At position 0, getOrNull(-1) yields null, so the leading page passes no market. Position 2
     * passes list[1].
     */
    fun createFragment(position: Int) = QuoteListFragment.newInstance(
        QuoteListFragment.TYPE_14, "id" to quoteId, "market" to list.getOrNull(position - 1)
    )
}
