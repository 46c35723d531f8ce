/*
 * Shows the events of one calendar day, which the launching intent passes under "day": a titled
 * toolbar with a back button, the day's date with its weekday, and a pull-to-refresh list. Each
 * call to loadEvents fetches that day's events from the hot service, shows the refresh spinner
 * while the request runs, and replaces the list contents on success.
 */
package com.elteto.app.hot

import android.annotation.SuppressLint
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.HotCalendarDetailsBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.uber.autodispose.AutoDispose
import me.gavin.widget.vcalendar.Day
import java.util.Calendar

class CalendarDetailsActivity : BindingActivity<HotCalendarDetailsBinding>() {

    override val layoutId: Int = R.layout.hot_calendar_details

    /**
     * The launching intent must carry a Day under "day", because the non-null cast fails
     * otherwise.
     */
    private val day by lazy { intent.extras?.get("day") as Day }

    private val events = arrayListOf<CalendarEvent>()
    /**
     * Built on first use, and it attaches itself to the recycler then. Its first use is the
     * notifyDataSetChanged call after the first successful load.
     */
    private val adapter by lazy {
        BindingAdapter<CalendarEvent>(this, events, R.layout.hot_calendar_details_item).apply {
            binding.refreshRecycler.recycler.let {
                it.adapter = this
                it.addItemDecoration(DividerItemDecoration(startMargin = dp2px(15F)))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.let {
            it.tvTitle.text = "日历详情"
            it.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            it.toolbar.setNavigationOnClickListener { finish() }
        }
        Calendar.getInstance().apply {
            set(Calendar.YEAR, day.year)
            set(Calendar.MONTH, day.month)
            set(Calendar.DAY_OF_MONTH, day.day)
        }.let {
            // All four specifiers reuse argument 1: four-digit year, two-digit month and day, then
            // the full weekday name in the default locale.
            binding.timeView.text = "%1\$tY/%1\$tm/%1\$td  %1\$tA".format(it)
        }
        binding.refreshRecycler.refresh.setOnRefreshListener { loadEvents() }
        binding.root.setBackgroundColor(0xFFFFFFFF.toInt())
        loadEvents()
    }

    private fun loadEvents() {
        // The same date string is the start and the end of the range, so only this day is
        // requested. The list is cleared before the new items are added, so pulling to refresh
        // never duplicates rows.
        dataLayer.hotService.getCalendarEvents(day.toDateString(), day.toDateString())
            .doOnSubscribe { binding.refreshRecycler.refresh.isRefreshing = true }
            .doFinally { binding.refreshRecycler.refresh.isRefreshing = false }
            .doOnSuccess { events.clear(); events.addAll(it); adapter.notifyDataSetChanged() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
