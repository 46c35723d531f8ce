/*
 * Supplies the follow pager's two pages. Position 1 gets a TweetsFragment built with false, and
 * any other position gets one built with true. Each page gets a matching title.
 */
package com.elteto.app.square

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FollowPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return createTab(position)
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleFor(position)
    }

    fun createTab(position: Int) = when (position) {
        1 -> TweetsFragment.newInstance(false, 1)
        else -> TweetsFragment.newInstance(true, 1)
    }

    fun titleFor(position: Int) = when (position) {
        1 -> "讨论"
        else -> "大咖"
    }
}
