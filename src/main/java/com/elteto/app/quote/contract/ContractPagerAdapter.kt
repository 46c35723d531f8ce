/*
 * Serves one pager page per PlatformTab, titled by the tab's tabName. FragmentStatePagerAdapter
 * calls getItem on demand, and getFragment builds a new fragment for that tab each time.
 */
package com.elteto.app.quote.contract

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.app.quote.PlatformTab
import com.elteto.app.quote.QuoteListFragment
import com.elteto.base.BindingFragment

class ContractPagerAdapter(fm: FragmentManager, private val tabs: List<PlatformTab>) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int) = getFragment(position)

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = getTabTitle(position)

    fun getTabTitle(i: Int) = tabs[i].tabName

    fun getFragment(i: Int): BindingFragment<out ViewDataBinding> {
        return when (tabs[i]) {
            // The hot tab reuses QuoteListFragment with argument 18. The hold tab gets
            // ContractHoldFragment. Every other tab gets a ContractSubFragment given its own tab.
            PlatformTab.contract_hot -> QuoteListFragment.newInstance(18)
            PlatformTab.contract_hold -> ContractHoldFragment.newInstance()
            else -> ContractSubFragment.newInstance(tabs[i])
        }
    }
}
