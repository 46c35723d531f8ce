/*
 * Shows a pager of quote tabs whose set and order the user edits in a drop-down popup, and keeps
 * that choice in SharedPreferences. onLoadData builds allTabs from the ComplexTab names.
 * restoreTabSelection then splits them into editTabs (shown) and unselectedTabs from two stored
 * strings, and setupViewPager installs an adapter over editTabs. The popup receives both lists,
 * and its callback rebuilds the pager and writes both lists back. Saving and restoring must
 * therefore agree on the ", " separator and on leaving out stable tabs.
 */
package com.elteto.app.quote

import android.content.SharedPreferences
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteComplexFragmentBinding
import com.elteto.di.instanceHolder2
import com.elteto.util.dp2px
import com.elteto.widget.bindWithColorTitles
import java.util.LinkedList

/**
 * 综合
 */
class ComplexFragment : BindingFragment<QuoteComplexFragmentBinding>() {

    companion object {

        fun newInstance(): ComplexFragment {
            return ComplexFragment()
        }

    }

    override val layoutId: Int get() {
        return R.layout.quote_complex_fragment
    }

    private val allTabs = ArrayList<ComplexTab>()
    private val editTabs = LinkedList<ComplexTab>()
    private val unselectedTabs = LinkedList<ComplexTab>()

    override fun initView(savedInstanceState: Bundle?) {
        // 管理Tab
        binding.ivEdit.setOnClickListener { view ->
            view.rotation = 45F
            val offset = binding.viewPager.height + dp2px(50F)
            // The callback rebuilds the pager from editTabs, then stores the names of the
            // non-stable tabs in each list; the stable first tab is not saved because
            // restoreTabSelection always adds it back at index 0.
            val pop = TabEditPop(context!!, editTabs, unselectedTabs, offset) {
                setupViewPager()
                // 保存已选与未选的Tab
                val selectedEditor = instanceHolder2.get<SharedPreferences>().edit()
                // joinToString uses ", " by default, so tabs 资金流向 and 实时热搜 are stored as "资金流向,
                // 实时热搜", which restoreTabSelection splits back with the same separator.
                selectedEditor.putString("quote_complex_tab_y",
                        editTabs.filter { !it.tabStable }.joinToString { it.tabName })
                selectedEditor.apply()
                val unselectedEditor = instanceHolder2.get<SharedPreferences>().edit()
                unselectedEditor.putString("quote_complex_tab_n",
                        unselectedTabs.filter { !it.tabStable }.joinToString { it.tabName })
                unselectedEditor.apply()
            }
            pop.setOnDismissListener { view.rotation = 0F }
            pop.showAsDropDown(binding.magicIndicator)
        }
    }

    /**
     * 加载数据
     * @param savedInstanceState Bundle
     */
    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        initTabList()
    }

    private fun initTabList() {
        val list = ComplexTab.getTabNames().map {
            // Only the 自选 tab is stable, which keeps it out of both saved strings.
            ComplexTab(it, it == "自选")
        }
        allTabs.addAll(list)
        restoreTabSelection()
    }

    private fun restoreTabSelection() {
        editTabs.clear()
        unselectedTabs.clear()
        // The first name, 自选, always leads the shown tabs, whatever is stored.
        editTabs.add(allTabs[0])
        val unselectedNames = instanceHolder2.get<SharedPreferences>()
                .getString("quote_complex_tab_n", "")!!
        // Unselected names are applied first; distinct drops repeated names, and names that match
        // no tab are skipped.
        unselectedNames.split(", ").distinct().forEach { name ->
            val checkTab = allTabs.find { it.tabName == name }
            if (checkTab != null) {
                checkTab.tabSelected = false
                unselectedTabs.add(checkTab)
            }
        }
        val selectedNames = instanceHolder2.get<SharedPreferences>()
                .getString("quote_complex_tab_y", "")!!
        // The stored order of selected names becomes the page order after the leading stable tab.
        selectedNames.split(", ").distinct().forEach { name ->
            val checkTab = allTabs.find { it.tabName == name }
            if (checkTab != null) {
                checkTab.tabSelected = true
                editTabs.add(checkTab)
            }
        }
        // Tabs named in neither stored string, such as a name newly added to the tab list, are
        // appended as shown and selected.
        val lastTabs = allTabs.filter { !editTabs.contains(it) && !unselectedTabs.contains(it) }
        lastTabs.forEach {
            it.tabSelected = true
            editTabs.add(it)
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        // A new adapter is built on every call, so an edited order or set of tabs takes effect at
        // once.
        binding.viewPager.adapter = ComplexPagerAdapter(childFragmentManager, editTabs)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
        // Syncs the indicator's highlight with the pager's current item after rebinding.
        binding.magicIndicator.onPageSelected(binding.viewPager.currentItem)
    }

}
