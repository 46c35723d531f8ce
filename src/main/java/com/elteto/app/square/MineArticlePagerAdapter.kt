/*
 * Supplies five fixed tabs, each a MineArticleFragment whose state comes from createFragment and
 * whose title comes from getTitle for the same position.
 */
package com.elteto.app.square

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MineArticlePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getCount(): Int {
        return 5
    }

    override fun getPageTitle(position: Int): CharSequence {
        return getTitle(position)
    }

    /**
     * Position 0 and any position outside 0 to 4 pass a null state.
     */
    fun createFragment(position: Int): MineArticleFragment {
        return MineArticleFragment.newInstance(
                when (position) {
                    0 -> null
                    1 -> 0
                    2 -> -1
                    3 -> -2
                    4 -> -4
                    else -> null
                })
    }

    /**
     * Titles must stay aligned with createFragment's positions and with getCount; unknown
     * positions fall back to the position-0 title.
     */
    fun getTitle(position: Int): String {
        return when (position) {
            0 -> "全部"
            1 -> "已发布"
            2 -> "审核中"
            3 -> "未通过"
            4 -> "草稿"
            else -> "全部"
        }
    }
}
