/*
 * Shows contract quote pages in a ViewPager, one page per tab the user has chosen to show, with an
 * editor for which tabs are shown. On load, the tab list is fetched and copied into allTabs. Then
 * restoreTabs splits it into selectedTabs and hiddenTabs from two saved id lists and builds the
 * pager. The edit popup changes those same two lists in place. Its callback rebuilds the pager and
 * saves both lists again, so the two lists are the single state that restore, edit and paging
 * share.
 */
package com.elteto.app.quote.contract

import android.content.SharedPreferences
import android.os.Bundle
import com.elteto.R
import com.elteto.app.quote.PlatformTab
import com.elteto.app.quote.TabEditPop
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteComplexFragmentBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.bindWithColorTitles
import com.uber.autodispose.AutoDispose
import java.util.LinkedList

class ContractFragment : BindingFragment<QuoteComplexFragmentBinding>() {

    companion object {
        fun newInstance() = ContractFragment()
    }

    override val layoutId = R.layout.quote_complex_fragment

    private val allTabs = arrayListOf<PlatformTab>()
    private val selectedTabs = LinkedList<PlatformTab>()
    private val hiddenTabs = LinkedList<PlatformTab>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivEdit.setOnClickListener {
            // The icon stays turned 45 degrees while the popup is open, and the dismiss listener
            // below turns it back to 0.
            it.rotation = 45f
            val pop = TabEditPop(
                context!!,
                selectedTabs,
                hiddenTabs,
                binding.viewPager.height + 50f.dp2px()
            ) {
                setupPager()

                // Only tabs whose tabStable flag is false are saved. Ids are joined with the
                // default ", " separator, which is the separator restoreTabs splits on.
                koinContext().get<SharedPreferences>().edit()
                    .putString(
                        "quote_contract_tab_y",
                        selectedTabs.filterNot { tab -> tab.tabStable }
                            .joinToString { tab -> tab.id.toString() })
                    .apply()
                koinContext().get<SharedPreferences>().edit()
                    .putString("quote_contract_tab_n",
                        hiddenTabs.filterNot { tab -> tab.tabStable }
                            .joinToString { tab -> tab.id.toString() })
                    .apply()
            }
            pop.setOnDismissListener { it.rotation = 0f }
            pop.showAsDropDown(binding.magicIndicator)
        }
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        fetchTabs()
    }

    /**
     * The subscription is tied to scopeProvider through AutoDispose, and errors go to
     * subscribeWithErrorSingle.
     */
    private fun fetchTabs() {
        dataLayer.quoteService.getContractTabs()
            .doOnSuccess {
                allTabs.addAll(it)
                restoreTabs()
            }.`as`(AutoDispose.autoDisposable<List<PlatformTab>>(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * Rebuilds both lists from scratch, and contract_hot and contract_hold always lead the shown
     * tabs. Saved ids are matched against the string form of each tab's id, and ids that match no
     * tab in allTabs are skipped.
     */
    private fun restoreTabs() {
        selectedTabs.clear()
        hiddenTabs.clear()

        selectedTabs.add(PlatformTab.contract_hot)
        selectedTabs.add(PlatformTab.contract_hold)

        koinContext().get<SharedPreferences>().getString("quote_contract_tab_n", "")!!
            .split(", ").distinct().forEach { tabId ->
                allTabs.firstOrNull { tab -> tab.id.toString() == tabId }?.let { tab ->
                    tab.tabSelected = false
                    hiddenTabs.add(tab)
                }
            }

        // The shown list is read after the hidden one, so an id found in both lists ends with
        // tabSelected set to true.
        koinContext().get<SharedPreferences>().getString("quote_contract_tab_y", "")!!
            .split(", ").distinct().forEach { tabId ->
                allTabs.firstOrNull { tab -> tab.id.toString() == tabId }?.let { tab ->
                    tab.tabSelected = true
                    selectedTabs.add(tab)
                }
            }

        // Tabs not yet saved in either list keep their own selection state
        allTabs.filterNot { selectedTabs.contains(it) || hiddenTabs.contains(it) }
            .forEach { tab ->
                if (tab.tabSelected) {
                    selectedTabs.add(tab)
                } else {
                    hiddenTabs.add(tab)
                }
            }

        setupPager()
    }

    /**
     * Builds a new adapter over selectedTabs on every call, then binds the indicator again and
     * syncs it to the current page, so changes to the lists show up.
     */
    private fun setupPager() {
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = ContractPagerAdapter(childFragmentManager, selectedTabs)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
        binding.magicIndicator.onPageSelected(binding.viewPager.currentItem)
    }
}
