/*
 * Shows quote tabs in a view pager, with one child list fragment per tab. The tab list is fetched
 * once in initView. When isStare is false, a local global index tab is put in front before the
 * adapter is built. The inner pager adapter maps each tab's type to a QuoteListSimpleFragment mode
 * and passes isStare through to each child.
 */
package com.elteto.app.quote

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutTabPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.bindWithColorTitles
import com.uber.autodispose.AutoDispose

/**
 * 自选搜索和首页搜索共用
 */
@Deprecated(message = "自选搜索和首页搜索共用")
class OptionalAddHotFragment : BindingFragment<LayoutTabPagerBinding>() {

    override val layoutId = R.layout.layout_tab_pager

    /**
     * Must be set through newInstance; without the argument the non-null cast throws on first
     * read.
     */
    private val isStare by lazy { arguments?.get("isStare") as Boolean }

    override fun initView(savedInstanceState: Bundle?) = loadTabs()

    private fun loadTabs() {
        dataLayer.quoteService
                .listQuoteTabs(1)
                .doOnSuccess { tabs ->
                    var mutableTabs = tabs
                    // toMutableList copies, so the list returned by the service is left unchanged.
                    if (!isStare) {
                        //全球指数
                        mutableTabs = mutableTabs.toMutableList()
                        // Type -1 falls to the else branch of createFragment, so this tab opens
                        // mode 1 with no id; server tabs [A, B] become [global, A, B].
                        mutableTabs.add(0, QuoteTab(-1, "全球指数", -1))
                    }
                    binding.viewPager.adapter = OptionalAddHotPagerAdapter(childFragmentManager, mutableTabs)
                    binding.magicIndicator.bindWithColorTitles(binding.viewPager)
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    companion object {
        fun newInstance(isStare: Boolean): OptionalAddHotFragment = OptionalAddHotFragment().apply { putArguments("isStare" to isStare) }
    }

    inner class OptionalAddHotPagerAdapter(fm: FragmentManager, private val tabs: List<QuoteTab>) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int) = createFragment(position)

        override fun getPageTitle(position: Int) = getTabTitle(position)

        override fun getCount() = tabs.size

        fun getTabTitle(position: Int): String = tabs[position].title

        fun createFragment(position: Int): QuoteListSimpleFragment {
            return when {
                tabs[position].type == 1 -> QuoteListSimpleFragment.newInstance(2, "id" to tabs[position].cpId, "isStare" to isStare)
                tabs[position].type == 2 -> QuoteListSimpleFragment.newInstance(3, "id" to tabs[position].cpId, "isStare" to isStare)
                else -> QuoteListSimpleFragment.newInstance(1)
            }
        }
    }
}
