/*
 * Hosts a tabbed pager of hot-item lists whose tabs depend on the type argument given to
 * newInstance. initView picks the tab titles, hands them to SearchHotPagerAdapter on the child
 * fragment manager, and binds the indicator to the pager. The adapter maps each title back to a
 * fragment, passing type on to the quote lists.
 */
package com.elteto.app.index

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.LayoutTabPagerBinding
import com.elteto.widget.bindWithColorTitles

class SearchHotFragment : BindingFragment<LayoutTabPagerBinding>() {

    /**
     * Null when there are no arguments or no "type" entry; null falls to the three-tab default.
     */
    private val type by lazy { arguments?.get("type") as Int? }
    override val layoutId = R.layout.layout_tab_pager

    override fun initView(savedInstanceState: Bundle?) {
        val tabs = when (type) {
            2 -> listOf("热门交易对", "热门平台")
            3 -> listOf("热门币种", "热门交易对")
            else -> listOf("热门币种", "热门交易对", "热门平台")
        }
        binding.viewPager.adapter = SearchHotPagerAdapter(childFragmentManager, tabs)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
    }

    inner class SearchHotPagerAdapter(fm: FragmentManager, private val tabs: List<String>)
        : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int = tabs.size
        override fun getPageTitle(position: Int) = getTabName(position)
        override fun getItem(position: Int) = createFragment(position)
        fun getTabName(position: Int): String = tabs[position]
        /**
         * Dispatches on the title string, so titles must match the literals in initView; any other
         * title, the coin tab included, gets a coin quote list.
         */
        fun createFragment(position: Int): BindingFragment<LayoutRefreshRecyclerBinding> =
                when (tabs[position]) {
                    "热门交易对" -> SearchHotQuoteFragment.newInstance(false, type)
                    "热门平台" -> SearchHotPlatformFragment.newInstance()
                    else -> SearchHotQuoteFragment.newInstance(true, type)
                }
    }

    companion object {
        fun newInstance(type: Int?): SearchHotFragment = SearchHotFragment().apply { putArguments("type" to type) }
    }
}
