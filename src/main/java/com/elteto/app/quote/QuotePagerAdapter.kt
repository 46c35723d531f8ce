/*
 * Supplies a four-page fragment pager. getItem and getPageTitle both delegate to position-indexed
 * lookups, so each page and its tab title stay matched by the same index.
 */
package com.elteto.app.quote

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.app.quote.contract.ContractFragment
import com.elteto.base.BindingFragment

class QuotePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Must match the explicit cases in getFragment and getTabTitle; any other position falls back
     * to the first page and title.
     */
    override fun getCount() = 4

    override fun getItem(position: Int): Fragment = getFragment(position)

    override fun getPageTitle(position: Int) = getTabTitle(position)

    /**
     * Creates a new fragment on each call rather than caching one.
     */
    fun getFragment(position: Int): BindingFragment<out ViewDataBinding> = when (position) {
        0 -> ComplexFragment.newInstance()
        1 -> ValueFragment.newInstance()
        2 -> ContractFragment.newInstance()
        3 -> PlatformFragment.newInstance()
        else -> ComplexFragment.newInstance()
    }

    fun getTabTitle(position: Int): String = when (position) {
        0 -> "综合"
        1 -> "市值"
        2 -> "合约"
        3 -> "平台"
        else -> "综合"
    }
}
