/*
 * Maps an ordered list of editable tabs to pager pages, titling each page by its tab name and
 * creating its fragment from that name. FragmentStatePagerAdapter asks for pages and titles by
 * position. getItem and getPageTitle pass those requests on to the public createFragment and
 * getTabTitle.
 */
package com.elteto.app.quote

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.app.index.IndexSubFragment
import com.elteto.base.BindingFragment

class ComplexPagerAdapter(
        fm: FragmentManager,
        private val tabs: List<TabEditable>
): FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return getTabTitle(position)
    }

    override fun getCount(): Int {
        return tabs.size
    }

    fun getTabTitle(i: Int): String {
        return tabs[i].tabName
    }

    fun createFragment(i: Int): BindingFragment<out ViewDataBinding> {
        // The fragment is chosen by name, not position, so reordering tabs keeps each page's
        // content; any name not listed gets an IndexSubFragment built with the position.
        return when (tabs[i].tabName) {
            "自选" -> OptionalFragment.newInstance()
            "资金流向" -> FundFragment.newInstance()
            "概念板块" -> ConceptFragment.create()
            "实时热搜" -> QuoteListFragment.newInstance(15)
            "最新上线" -> QuoteListFragment.newInstance(16)
            "智能盯盘" -> StareFragment.newInstance(false)
            "场外价格" -> OutsidePriceFragment.newInstance()
            else -> IndexSubFragment.newInstance(i)
        }
    }

}
