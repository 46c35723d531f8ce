/*
 * Supplies the hot tab pages: articles, flashes and calendar, with matching titles from getTitle.
 */
package com.elteto.app.hot

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.base.BindingFragment

class HotPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(i: Int): Fragment = getFragment(i)
    override fun getPageTitle(i: Int) = getTitle(i)

    /**
     * Each call builds a new fragment; any index other than 1 or 2 yields an ArticleFragment.
     */
    fun getFragment(i: Int): BindingFragment<out ViewDataBinding> = when (i) {
        0 -> ArticleFragment.newInstance()

        1 -> FlashFragment.newInstance()
        2 -> CalendarFragment.newInstance()
        else -> ArticleFragment.newInstance()
    }

    fun getTitle(i: Int) = when (i) {
        0 -> "文章"

        1 -> "快讯"
        2 -> "日历"
        3 -> "研报"
        else -> "文章"
    }

    /**
     * The pager only requests indexes 0 to 2.
     */
    override fun getCount() = 3
}
