/*
 * Shows article categories as swipeable pages under a tab strip and lets the user choose which
 * categories appear, keeping that choice in SharedPreferences. When data loads, fetchTabs gets the
 * tab list, restoreTabs splits it into selected and unselected lists from the saved ids, and
 * setupViewPager builds pages from the selected list. The edit popup receives the same two lists.
 * Its callback rebuilds the pager and saves both lists again, so pager, popup and preferences all
 * work from the shared list objects.
 */
package com.elteto.app.hot

import android.os.Bundle
import android.content.SharedPreferences
import com.elteto.R
import com.elteto.app.quote.TabEditPop
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteComplexFragmentBinding
import com.elteto.di.instanceHolder2
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.bindWithColorTitles
import com.uber.autodispose.AutoDispose
import java.util.LinkedList

class ArticleFragment : BindingFragment<QuoteComplexFragmentBinding>() {
    private val allTabs = ArrayList<ArticleType>()
    /**
     * Page order follows this list. After restoreTabs the first entry is always
     * ArticleType.newest. The adapter holds this list by reference.
     */
    private val selectedTabs = LinkedList<ArticleType>()
    private val unselectedTabs = LinkedList<ArticleType>()

    override val layoutId: Int = R.layout.quote_complex_fragment

    companion object {
        fun newInstance(): ArticleFragment = ArticleFragment()
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.ivEdit.setOnClickListener {
            it.rotation = 45f
            // The callback runs setupViewPager before saving, so the pages match the lists as they
            // stand when the popup calls back.
            val tabEditPop = TabEditPop(context!!, selectedTabs, unselectedTabs, binding.viewPager.height + dp2px(50f)) {
                setupViewPager()
                // persist the ids of the movable tabs of both groups
                val editorY = instanceHolder2.get<SharedPreferences>().edit()
                // Stable tabs are left out because restoreTabs adds newest itself. The ids are
                // joined with the default ", " separator, so ids 3 and 5 are stored as "3, 5".
                editorY.putString("hot_article_tab_y", selectedTabs.filter { tabItem -> !tabItem.tabStable }.joinToString { tabItem ->tabItem.id.toString() })
                editorY.apply()
                val editorN = instanceHolder2.get<SharedPreferences>().edit()
                editorN.putString("hot_article_tab_n", unselectedTabs.filter { tabItem -> !tabItem.tabStable }.joinToString { tabItem ->tabItem.id.toString() })
                editorN.apply()
            }
            // Undoes the 45-degree turn given to the edit icon when it was clicked.
            tabEditPop.setOnDismissListener { it.rotation = 0f }
            tabEditPop.showAsDropDown(binding.magicIndicator)
        }
    }


    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        fetchTabs()
    }

    private fun fetchTabs() {
        dataLayer.hotService.getTabs().doOnSuccess { tabs ->
            allTabs.addAll(tabs)
            // Each success appends to allTabs before the two lists are rebuilt.
            restoreTabs()
        }.`as`(AutoDispose.autoDisposable<List<ArticleType>>(scopeProvider)).subscribeWithErrorSingle()
    }

    private fun restoreTabs() {
        // Clearing first means each run rebuilds both lists from scratch instead of adding to old
        // ones.
        selectedTabs.clear()
        unselectedTabs.clear()
        selectedTabs.add(ArticleType.newest)
        // Ids are split on the same ", " separator used when saving. distinct drops repeated ids,
        // and an id with no matching tab is skipped.
        instanceHolder2.get<SharedPreferences>().getString("hot_article_tab_n", "")!!
            .split(", ")
            .distinct()
            .forEach {
                allTabs.find { t -> t.id.toString() == it }?.also { t -> t.tabSelected = false; unselectedTabs.add(t) }
            }
        instanceHolder2.get<SharedPreferences>().getString("hot_article_tab_y", "")!!
            .split(", ")
            .distinct()
            .forEach {
                allTabs.find { t -> t.id.toString() == it }?.also { t -> t.tabSelected = true; selectedTabs.add(t) }
            }
        // tabs not saved in either group are shown as selected
        allTabs.filter { t -> !selectedTabs.contains(t) && !unselectedTabs.contains(t) }.forEach {
            it.tabSelected = true; selectedTabs.add(it)
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        // A new adapter is built each time, so the page set reflects any edits to selectedTabs.
        binding.viewPager.adapter = ArticlePagerAdapter(childFragmentManager, selectedTabs)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
        // Brings the indicator's highlight in line with the pager's current item after rebinding.
        binding.magicIndicator.onPageSelected(binding.viewPager.currentItem)
    }

}
