/*
 * Supplies one pager page per tab in the given list, in list order, using each tab's tabName as
 * the page title.
 */
package com.elteto.app.quote

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.base.BindingFragment

class PlatformPagerAdapter(fm: FragmentManager, private val tabs: List<PlatformTab>)
    : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int) = createFragment(position)
    override fun getPageTitle(position: Int) = getTabNameAt(position)
    override fun getCount() = tabs.size

    fun getTabNameAt(position: Int): String {
        return tabs[position].tabName
    }

    fun createFragment(position: Int): BindingFragment<out ViewDataBinding> {
        return when {
            // The all tab opens the complex view with a null argument, the decentration tab opens
            // it with 1, and every other tab opens a type-14 quote list keyed by its id.
            tabs[position] == PlatformTab.platform_all -> PlatformComplexFragment.newInstance(null)
            tabs[position] == PlatformTab.platform_decentration -> PlatformComplexFragment.newInstance(1)
            else -> QuoteListFragment.newInstance(14, "id" to tabs[position].id)
        }
    }
}
