/*
 * Supplies the two pages of the optional quote pager, where position 1 is the stare page and every
 * other position is a quote list, each titled to match. The count is fixed at two.
 */
package com.elteto.app.quote

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.base.BindingFragment

class OptionalPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return createPage(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return getPageName(position)
    }

    override fun getCount(): Int = 2

    /**
     * The quote list is created with argument 19, and both page types are BindingFragment
     * subclasses.
     */
    fun createPage(position: Int): BindingFragment<out ViewDataBinding> = (if (position == 1) StareFragment.newInstance(true) else QuoteListFragment.newInstance(19))

    fun getPageName(position: Int): String = (if (position == 1) "盯盘" else "行情")

}
