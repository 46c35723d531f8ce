/*
 * Shows a month-paged calendar grid under a fixed weekday header row, with a tab strip and a
 * year-month title kept in step with the pager. loadData fetches the month list, fills navs, then
 * builds the pager adapter and the indicator from that same list, and selects the current month or
 * else the last one. Page changes read navs by position to refresh the title. The share button
 * captures the header plus the visible page's recycler into one bitmap and opens a share dialog
 * with it.
 */
package com.elteto.app.hot

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.HotCalendarGridBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.FragmentUtils
import com.elteto.util.UShare
import com.uber.autodispose.AutoDispose
import java.util.Calendar

// 日历网格页
class CalendarGridFragment : BindingFragment<HotCalendarGridBinding>() {

    companion object {
        fun newInstance() = CalendarGridFragment()
    }

    /**
     * Filled in place by loadData and handed by reference to the pager adapter and the indicator,
     * so page indexes, tab indexes and onPageSelected positions all refer to the same entries.
     */
    private val navs = mutableListOf<CalendarNav>()

    override val layoutId = R.layout.hot_calendar_grid

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.toggleIcon.setOnClickListener {
            FragmentUtils.startFragment(this, CalendarListFragment.newInstance())
        }

        binding.shareIcon.setOnClickListener {
            // Picks the first child page that reports itself visible; pages of other types are
            // skipped.
            val fragment =
                childFragmentManager.fragments.mapNotNull { it as? CalendarGridSubFragment }
                    .find { it.isUserVisibleState() }
            // Does nothing if no page is visible or its binding is gone.
            val recycler = fragment?.binding?.recycler ?: return@setOnClickListener
            val views = arrayOf<View>(binding.headerLayout, recycler)
            val bitmap = UShare.captureViews(true, *views)
            // A null capture shows no dialog.
            bitmap?.let { CalendarShareDialog.newInstance(bitmap, false).showDialog(childFragmentManager) }
        }

        binding.recycler.run {
            adapter = BindingAdapter(
                context!!,
                listOf("日", "一", "二", "三", "四", "五", "六"),
                R.layout.hot_calendar_grid_weekday_item
            )
            addItemDecoration(CalendarGridDecoration())
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Formats a zero-padded four-digit year and a two-digit month, so month 3 shows as 03;
            // getOrNull ignores positions outside navs.
            override fun onPageSelected(position: Int) {
                navs.getOrNull(position)?.let {
                    binding.monthText.text =
                        String.format("%04d年%02d月", it.triggerYear, it.triggerMonth)
                }
            }
        })

        loadData()
    }

    private fun loadData() {
        // The subscription is tied to scopeProvider through AutoDispose, so a result arriving
        // after the scope ends is not applied.
        dataLayer.hotService.calendarNavs()
            .doOnSuccess { list ->
                navs.clear()
                navs.addAll(list)
                // The adapter must be set before bindMagicIndicator, which reads its count and
                // page titles.
                binding.viewPager.adapter = CalendarGridPagerAdapter(childFragmentManager, navs)
                binding.magicIndicator.bindMagicIndicator(binding.viewPager, navs)

                val index =
                    Calendar.getInstance()
                        .run {
                            // Calendar.MONTH is zero-based, hence the +1 to match triggerMonth.
                            navs.find { it.triggerYear == get(Calendar.YEAR) && it.triggerMonth == get(
                                Calendar.MONTH
                            ) + 1 }
                        }
                        ?: run { navs.lastOrNull() }

                index?.let {
                    // Set directly because selecting a page that is already current does not
                    // trigger onPageSelected.
                    binding.monthText.text =
                        String.format("%04d年%02d月", it.triggerYear, it.triggerMonth)
                    binding.viewPager.currentItem = navs.indexOf(it)
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
