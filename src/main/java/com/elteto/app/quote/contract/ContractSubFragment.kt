package com.elteto.app.quote.contract

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.R
import com.elteto.app.quote.ContractPricing
import com.elteto.app.quote.PlatformTab
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutTabPagerBinding
import com.elteto.widget.bindWithColorTitles

/**
 * One exchange of the contract tab: a page of contract prices per pricing currency of the
 * exchange (tab.quoteList), or a single page when it lists none.
 */
class ContractSubFragment : BindingFragment<LayoutTabPagerBinding>() {
    override val layoutId = R.layout.layout_tab_pager

    companion object {
        fun newInstance(tab: PlatformTab): ContractSubFragment =
            ContractSubFragment().apply { putArguments("tab" to tab) }
    }

    /**
     * The cast throws if no "tab" argument was put by newInstance.
     */
    private val tab by lazy { arguments?.get("tab") as PlatformTab }

    override fun initView(savedInstanceState: Bundle?) {
        val pricings: List<ContractPricing?> = tab.quoteList?.takeIf { it.isNotEmpty() } ?: listOf(null)
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = ContractQuoteListFragment.newInstance(tab.id!!, pricings[position])
            override fun getCount() = pricings.size
            override fun getPageTitle(position: Int): CharSequence = pricings[position]?.desc ?: tab.tabName
        }
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
    }
}
