/*
 * Loads the platform tabs from the quote service, sorts them into selected and unselected lists
 * using the id strings saved in SharedPreferences, and shows the selected ones as view pager pages
 * with a title indicator. fetchTabs fills allTabs, then initTabs rebuilds both lists and calls
 * setupViewPager. The edit button opens TabEditPop with the same two list instances. Its callback
 * rebuilds the pager and saves the ids of the non-stable tabs, which initTabs reads back the next
 * time it runs.
 */
package com.elteto.app.quote

import android.content.SharedPreferences
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteComplexFragmentBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.bindWithColorTitles
import com.uber.autodispose.AutoDispose
import java.util.LinkedList

class PlatformFragment : BindingFragment<QuoteComplexFragmentBinding>() {
    override val layoutId = R.layout.quote_complex_fragment

    companion object {
        fun newInstance() = PlatformFragment()
    }

    /**
     * Holds the tabs as returned by the service. The two linked lists below are shared by
     * reference with TabEditPop and with the adapter built in setupViewPager.
     */
    private val allTabs = ArrayList<PlatformTab>()
    private val selectedTabs = LinkedList<PlatformTab>()
    private val unselectedTabs = LinkedList<PlatformTab>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivEdit.setOnClickListener {
            // The edit icon stays rotated while the popup is open and is reset by the dismiss
            // listener below.
            it.rotation = 45f
            // The popup may grow to the pager height plus 50 dp.
            val popMaxHeight = binding.viewPager.height + 50f.dp2px()
            TabEditPop(context!!, selectedTabs, unselectedTabs, popMaxHeight) {
                setupViewPager()
                val editor = koinContext().get<SharedPreferences>().edit()
                // joinToString uses ", " by default, which is the separator initTabs splits on:
                // ids 3 and 7 are stored as "3, 7". Stable tabs are left out, so they always fall
                // back to their own tabSelected flag.
                editor.putString("quote_platform_tab_y", selectedTabs
                    .filter { !it.tabStable }
                    .joinToString { it.id.toString() })
                editor.apply()
                val editor2 = koinContext().get<SharedPreferences>().edit()
                editor2.putString("quote_platform_tab_n", unselectedTabs
                    .filter { !it.tabStable }
                    .joinToString { it.id.toString() })
                editor2.apply()
            }.apply {
                setOnDismissListener { it.rotation = 0f }
                showAsDropDown(binding.magicIndicator)
            }
        }
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        fetchTabs()
    }

    private fun fetchTabs() {
        dataLayer.quoteService.platformTabs()
            .doOnSuccess {
                allTabs.addAll(it)
                initTabs()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    // Restores the saved tab order; tabs without a saved state keep their default selection
    private fun initTabs() {
        // Both lists are cleared so that a repeated fetch does not duplicate entries.
        selectedTabs.clear()
        unselectedTabs.clear()
        // The all-platforms tab is always the first page.
        selectedTabs.add(PlatformTab.platform_all)

        // An empty or missing value splits to a single empty id that matches no tab, so nothing is
        // added. distinct drops repeated ids.
        koinContext().get<SharedPreferences>().getString("quote_platform_tab_n", "")!!
            .split(", ")
            .distinct()
            .forEach { id ->
                allTabs.find { it.id.toString() == id }?.let {
                    it.tabSelected = false
                    unselectedTabs.add(it)
                }
            }

        koinContext().get<SharedPreferences>().getString("quote_platform_tab_y", "")!!
            .split(", ")
            .distinct()
            .forEach { id ->
                allTabs.find { it.id.toString() == id }?.let {
                    it.tabSelected = true
                    selectedTabs.add(it)
                }
            }

        // Tabs with no saved state, such as stable tabs or ids not yet stored, keep the service
        // order and are appended according to their own tabSelected flag.
        allTabs.filter { !selectedTabs.contains(it) && !unselectedTabs.contains(it) }.forEach {
            if (it.tabSelected) {
                selectedTabs.add(it)
            } else {
                unselectedTabs.add(it)
            }
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        // Keeps two pages on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = PlatformPagerAdapter(childFragmentManager, selectedTabs)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
        // Highlights the indicator title of the page that is already current after rebinding.
        binding.magicIndicator.onPageSelected(binding.viewPager.currentItem)
    }
}
