/*
 * Runs a two-page pager for one user's profile, and each page is a TweetsFragment made for that
 * user's id. Both tab titles are rebuilt from the two stored counts each time getPageTitle is
 * called. Until a count is set to zero or more, its tab shows the plain label.
 */
package com.elteto.app.square

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MasterDetailsPagerAdapter(fm : FragmentManager, private val userId : Long)
    :  FragmentStatePagerAdapter(fm)  {

    /**
     * A value of -1 means the count is unknown. Any negative value keeps the count out of the
     * title, while 0 shows "(0)".
     */
    private var articleCount = -1
    private var discussCount = -1

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return buildPageTitle(position)
    }

    fun getArticleCount() : Int {
        return articleCount
    }

    fun setArticleCount(num : Int) {
        articleCount = num
    }

    fun getDiscussCount() : Int {
        return discussCount
    }

    fun setDiscussCount(num: Int) {
        discussCount = num
    }

    /**
     * Only position 1 gets the second label, and every other position gets the first. For example,
     * a discussCount of 5 gives "讨论(5)".
     */
    fun buildPageTitle(position: Int) : String {
        return if (position == 1) {
            if (discussCount >=0) "讨论(${discussCount})" else "讨论"
        } else {
            if (articleCount >= 0) "文章(${articleCount})" else "文章"
        }
    }

    fun createFragment(position: Int) : TweetsFragment {
        // The first flag is true only for page 0, and the remaining arguments are the same for
        // both pages.
        return TweetsFragment.newInstance(position == 0, 2, userId)
    }
}
