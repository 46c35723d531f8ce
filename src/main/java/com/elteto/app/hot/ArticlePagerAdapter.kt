/*
 * Supplies one ArticleListFragment per tab, in list order, with the tab's tabName as the page
 * title. The page count reads the list's size on each call, so it follows the list's current
 * contents.
 */
package com.elteto.app.hot

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ArticlePagerAdapter(fm: FragmentManager, private val tabs: List<ArticleType>) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return createArticleFragment(position)
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getTabTitle(position)
    }

    fun getTabTitle(position: Int): String {
        return tabs[position].tabName
    }

    /**
     * The page fragment gets the tab id under the "categoryId" key, along with 0.
     */
    fun createArticleFragment(position: Int): ArticleListFragment = ArticleListFragment.newInstance(0, "categoryId" to tabs[position].id)

}
