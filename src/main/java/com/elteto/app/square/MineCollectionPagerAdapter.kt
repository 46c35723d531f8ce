/*
 * Supplies the three collection tabs: positions 0 and 1 are `TweetsFragment` pages with flag true
 * and false and argument 3, and position 2 is the collected articles. `getPageTitle` reuses
 * `getTitleAt`, so the tab titles follow the same position mapping.
 */
package com.elteto.app.square

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MineCollectionPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getPageTitle(position: Int) = getTitleAt(position)
    override fun getItem(position: Int): Fragment = when (position) {
        1 -> TweetsFragment.newInstance(false, 3)
        2 -> MineCollectionArticle.newInstance()
        else -> TweetsFragment.newInstance(true, 3)
    }

    override fun getCount() = 3

    fun getTitleAt(position: Int) = when (position) {
        1 -> "讨论观点"
        2 -> "热点文章"
        else -> "大咖分析"
    }
}
