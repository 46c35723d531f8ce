/*
 * Feeds a pager with five tabs, four of them Flash-related lists, building each fragment and its
 * title by position. getItem and getPageTitle hand off to public methods that share one position
 * scheme, so each tab's fragment and title stay paired.
 */
package com.elteto.app.hot

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.base.BindingFragment

class FlashPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return getPageFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getPageTitleText(position)
    }

    fun getPageFragment(position: Int): BindingFragment<out ViewDataBinding> {
        // Position 0, and any position not listed, gives the latest-flash list.
        return when (position) {
            //公告
            1 -> NoticeFragment.newInstance()
            //行情
            2 -> FlashListFragment.newInstance(FlashListFragment.TYPE_MARKET)
            //微博
            3 -> WeiboOrTwitterFragment.newInstance(false)
            //推特
            4 -> WeiboOrTwitterFragment.newInstance(true)
            //最新
            else -> FlashListFragment.newInstance(FlashListFragment.TYPE_LATEST)
        }
    }

    fun getPageTitleText(position: Int): String {
        // These titles must follow the same order as getPageFragment.
        return when (position) {
            1 -> "公告"
            2 -> "行情"
            3 -> "微博"
            4 -> "推特"
            else -> "最新"
        }
    }

    override fun getCount(): Int {
        // Covers positions 0 to 4, matching both position mappings.
        return 5
    }
}
