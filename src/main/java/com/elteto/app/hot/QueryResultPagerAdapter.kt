/*
 * Supplies the three search-result tabs to a ViewPager. getItem and getPageTitle use the same
 * position mapping: 1 is the article list, 2 is the flash list, and every other position is the
 * composite search page.
 */
package com.elteto.app.hot

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutRefreshRecyclerBinding

class QueryResultPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return getTitleText(position)
    }

    fun getFragment(position: Int): BindingFragment<LayoutRefreshRecyclerBinding> {
        return when (position) {
            // Each list fragment receives its own tab index as its argument.
            1 -> ArticleListFragment.newInstance(1)
            2 -> FlashListFragment.newInstance(2)
            else -> SearchComplexFragment.newInstance()
        }
    }

    fun getTitleText(position: Int): String {
        return when (position) {
            1 -> "文章"
            2 -> "快讯"
            else -> "综合"
        }
    }

    /**
     * Positions 0 to 2 are used, so the else branches in this class serve position 0.
     */
    override fun getCount(): Int {
        return 3
    }
}
