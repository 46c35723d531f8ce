/*
 * Supplies two fixed tabs of entrust lists to a view pager. Every page passes the constructor's
 * history flag on, and the page's position picks the second argument and the title.
 */
package com.elteto.app.trade

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TradePagerAdapter(fm: FragmentManager, private val history: Boolean) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = getEntrustFragment(position)

    override fun getPageTitle(position: Int): CharSequence? = getTabTitle(position)

    override fun getCount(): Int = 2

    /**
     * Position 1 gives newInstance(history, true). Every other position, including 0 and
     * out-of-range values, gives newInstance(history, false).
     */
    fun getEntrustFragment(position: Int): EntrustFragment = when (position) {
        1 -> EntrustFragment.newInstance(history, true)
        else -> EntrustFragment.newInstance(history, false)
    }

    /**
     * The title follows the same split as the fragments.
     */
    fun getTabTitle(position: Int): String = when (position) {
        1 -> "历史委托"
        else -> "当前委托"
    }
}
