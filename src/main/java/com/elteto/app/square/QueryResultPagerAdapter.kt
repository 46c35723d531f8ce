/*
 * Supplies the four tabs of the search results screen. `createFragment` builds a new fragment for
 * each position, and `getTitleAt` names each tab. Position 0, like any position outside 1 to 3,
 * goes to the `else` branches.
 */
package com.elteto.app.square

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.base.BindingFragment

class QueryResultPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int) = this.createFragment(position)
    override fun getPageTitle(position: Int) = this.getTitleAt(position)
    override fun getCount() = 4

    fun createFragment(position: Int): BindingFragment<out ViewDataBinding> = when (position) {
        1 -> SearchArticleFragment.newInstance(1)
        2 -> TweetsFragment.newInstance(false, 4)
        3 -> MasterListFragment.newInstance(5)
        else-> SearchComplexFragment.newInstance()
    }

    fun getTitleAt(position: Int) = when (position) {
        1 -> "大咖文章"
        2 -> "讨论观点"
        3 -> "分析师"
        else -> "综合"
    }
}
