/*
 * Hosts a two-page pager of quote lists and the stare page, and wires the toolbar actions around
 * it. The pager adapter fixes the page order, so index 1 is the stare page throughout. Page
 * changes swap the currency button for the filter button, the edit button opens the editor that
 * matches the page, and the filter popup reads and writes the stare page's idsFirst. The currency
 * choice is kept in RateHold and pushed to each QuoteListFragment child after a change. Children
 * are looked up in childFragmentManager at click time, so these actions only reach pages the pager
 * has already created.
 */
package com.elteto.app.quote

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.main.MainActivity
import com.elteto.base.BindingFragment
import com.elteto.base.getDrawable
import com.elteto.base.setDrawables
import com.elteto.databinding.QuoteOptionalFragmentBinding
import com.elteto.util.dp2px
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.bindWithWrapIndicator
import org.jetbrains.anko.startActivity

class OptionalFragment : BindingFragment<QuoteOptionalFragmentBinding>() {

    override val layoutId = R.layout.quote_optional_fragment


    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = OptionalPagerAdapter(childFragmentManager)
        binding.magicIndicator.bindWithWrapIndicator(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Page 1 is the stare page, which has a filter but no currency switch; every other
            // page shows the currency button instead.
            override fun onPageSelected(position: Int) {
                binding.tvRate.visibility = if (position == 1) View.GONE else View.VISIBLE
                binding.tvFilter.visibility = if (position == 1) View.VISIBLE else View.GONE
            }

        })
        // When RateHold.isCnyOrUsd is false, the button shows the CNY icon and the cny name rather
        // than the current currency.
        val currencyIcon = if (RateHold.isCnyOrUsd) RateHold.current.icon else R.drawable.vt_pricing_cny
        binding.tvRate.setDrawables(start = getDrawable(context!!, currencyIcon), startWidth = 13f)
        binding.tvRate.text = (if (RateHold.isCnyOrUsd) RateHold.current else RateHold.cny).name
        binding.tvRate.setOnClickListener { _ ->
            val options = listOf("人民币(CNY)", "美元(USD)", "取消")
            // The third argument preselects USD only when the current rate is usd; any other rate
            // preselects CNY.
            IBottomMenuDialog(
                context!!, options, if (RateHold.current != RateHold.usd) "人民币(CNY)" else "美元(USD)"
            ) { selectedOption ->
                (if (selectedOption == "美元(USD)") RateHold.usd else RateHold.cny).save()
                binding.tvRate.setDrawables(start = getDrawable(context!!, RateHold.current.icon), startWidth = 13f)
                binding.tvRate.text = RateHold.current.name
                // Quote list pages only redraw their sticky headers here, so the new currency
                // reaches them without rebuilding the pager.
                childFragmentManager.fragments.forEach {
                    if (it is QuoteListFragment) {
                        it.updateStickyHeader()
                    }
                }
            }.show()
        }
        binding.tvEdit.setOnClickListener {
            // The edit target follows the visible page and requires login; the list editor is
            // started with "type" set to 1.
            if (binding.viewPager.currentItem == 1) {
                doIfLoggedIn(context!!) {
                    context!!.startActivity<StareOptionalEditActivity>()
                }
            } else {
                doIfLoggedIn(context!!) {
                    context!!.startActivity<OptionalEditActivity>("type" to 1)
                }
            }
        }

        binding.tvFilter.setOnClickListener {
            val view = it
            // Selected marks the button while the popup is open, and activated, set on dismiss,
            // marks that the stare page has a non-blank filter.
            it.isSelected = true
            val pop = StareCategoryPop(
                context!!,
                measurePagerHeight(),
                findStareIds(),
                scopeProvider
            ) {

            }
            pop.setOnDismissListener {
                view.isSelected = false
                if (!pop.isLoading()) {
                    view.isActivated = !findStareIds().isNullOrBlank()
                    return@setOnDismissListener
                }
                // A selected first category yields null; otherwise the selected ids are
                // comma-joined, so selecting ids 2 and 5 gives "2,5".
                val ids =
                    if (pop.categories[0].isSelected) null
                    else pop.categories.filter { it.isSelected }.joinToString(",") { it.id.toString() }
                // onInitComplete runs only after idsFirst is set, so the stare page picks up the
                // new selection.
                applyStareSelection(ids)
                view.isActivated = !findStareIds().isNullOrBlank()
            }
            pop.showAsDropDown(view)
        }
    }

    /**
     * Returns null when no StareFragment child exists yet.
     */
    private fun findStareIds(): String? {
        return childFragmentManager.fragments.firstOrNull { it is StareFragment }?.let { (it as? StareFragment) }?.idsFirst
    }

    private fun applyStareSelection(ids: String?) {
        childFragmentManager.fragments.firstOrNull { it is StareFragment }?.let { (it as? StareFragment) }?.apply {
            this.idsFirst = ids
            onInitComplete()
        }
    }

    private fun measurePagerHeight(): Int {
        // The popup height is the pager height, plus 50dp when the host is MainActivity.
        return binding.viewPager.height + if (activity is MainActivity) 50f.dp2px() else 0
    }

    companion object {
        fun newInstance(): OptionalFragment {
            return OptionalFragment()
        }
    }

}
