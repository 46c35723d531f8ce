/*
 * Supplies one grid page per CalendarNav, created through newInstance with that entry's year and
 * month, and gives each page a title of just the unpadded month number.
 */
package com.elteto.app.hot

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CalendarGridPagerAdapter(
    fm: FragmentManager,
    private val tabs: List<CalendarNav>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = getPageFragment(position)

    override fun getCount(): Int = tabs.size

    fun getPageFragment(position: Int): CalendarGridSubFragment {
        return CalendarGridSubFragment.newInstance(tabs[position].triggerYear,tabs[position].triggerMonth)
    }

    override fun getPageTitle(position: Int): CharSequence  = getMonthTitle(position)

    fun getMonthTitle(position: Int):String {
        // Month 3 gives 3月, unlike the fragment title's two-digit %02d month.
        return "${tabs[position].triggerMonth}月"
    }
}
