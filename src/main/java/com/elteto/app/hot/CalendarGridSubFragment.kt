/*
 * Shows one month as a seven-column grid of day cells and marks the days that have calendar
 * events. newInstance stores the year and a 1-based month as arguments. initView builds one
 * CalendarGridItem for each day of every week the month touches, installs the adapter, and then
 * requests events for the whole visible range. When events arrive, each one is matched to its day
 * cell by year, month and day, and added to that cell's list before the grid is refreshed. The
 * inner adapter hides cells outside the month; a tap moves the decoration's highlight and opens
 * that day's details.
 */
package com.elteto.app.hot

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.base.putArguments
import com.elteto.databinding.HotCalendarGridItemBinding
import com.elteto.databinding.HotCalendarGridSubBinding
import com.elteto.net.subscribeWithErrorSingle
import com.uber.autodispose.AutoDispose
import me.gavin.widget.vcalendar.Month
import me.gavin.widget.vcalendar.Week
import org.jetbrains.anko.startActivity
import java.util.Calendar

class CalendarGridSubFragment : BindingFragment<HotCalendarGridSubBinding>() {

    companion object {
        fun newInstance(year: Int, month: Int): CalendarGridSubFragment {
            return CalendarGridSubFragment().apply {
                putArguments("year" to year,
                        "month" to month)
            }
        }
    }

    /**
     * Must be set through newInstance, because the cast fails if the argument is absent. It holds
     * a 1-based month, such as 3 for March, which is why later steps subtract 1.
     */
    private val yearArg by lazy { arguments?.get("year") as Int }
    private val monthArg by lazy { arguments?.get("month") as Int }

    private val items = arrayListOf<CalendarGridItem>()
    private val decoration = CalendarGridDecoration()

    /**
     * This is a shared working instance. initView sets it to the displayed month, and loadEvents
     * later reuses it to split each event's timestamp into year, month and day.
     */
    private val calendar = Calendar.getInstance()

    override val layoutId: Int get() = R.layout.hot_calendar_grid_sub


    override fun initView(bundle: Bundle?) {
        binding.recycler.setBackgroundResource(R.color.colorFF)
        // Seven columns give one per weekday, and vertical scrolling is turned off for this grid.
        binding.recycler.layoutManager = object : GridLayoutManager(context!!, 7) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recycler.addItemDecoration(decoration)

        // Calendar months are zero-based; day 1 keeps a shorter month from rolling over
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, yearArg)
        calendar.set(Calendar.MONTH, monthArg - 1)

        val month = Month.fromCalendar(calendar)

        items.clear()
        // Weeks fill whole rows, so the list also holds leading and trailing days from the
        // neighbouring months; five weeks give 35 cells.
        items += month.weeks.flatMap(Week::days)
                .map { CalendarGridItem(it, null) }

        binding.recycler.adapter = CalendarGridSubAdapter(context!!, items, yearArg, monthArg - 1)

        // The range runs from the first cell to the last, so events on the padding days of
        // neighbouring months are fetched too.
        loadEvents(month.weeks.first().days.first().toDateString(), month.weeks.last().days.last().toDateString())
    }

    private fun loadEvents(start: String, end: String) {
        dataLayer.hotService.getCalendarEvents(start, end)
                .doOnSuccess {
                    for (item in it) {
                        calendar.timeInMillis = item.triggerTimeLong
                        item.y = calendar[Calendar.YEAR]
                        item.m = calendar[Calendar.MONTH]
                        item.d = calendar[Calendar.DAY_OF_MONTH]
                        // Each event is found by a linear search over all cells. An event outside
                        // the grid finds no cell and is dropped, and several events on the same
                        // day collect in that one cell.
                        val findItem = items.firstOrNull { it.day.year == item.y && it.day.month == item.m && it.day.day == item.d }
                        if (findItem != null) {
                            if (findItem.events == null) {
                                findItem.events = arrayListOf()
                            }
                            findItem.events?.add(item)
                        }
                    }
                    // The adapter is refreshed once, after all events are placed, rather than once
                    // per event.
                    binding.recycler.adapter?.notifyDataSetChanged()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class CalendarGridSubAdapter(context: Context,
                                       list: List<CalendarGridItem>,
                                       private val year: Int,
                                       private val month: Int)
        : RecyclerAdapter<CalendarGridItem, HotCalendarGridItemBinding>(context, list) {

        override val layoutId: Int get() = R.layout.hot_calendar_grid_item

        override fun onBindData(holder: RecyclerHolder<HotCalendarGridItemBinding>, position: Int, t: CalendarGridItem) {
            // INVISIBLE, not GONE, keeps the cell's slot, so every date stays under its weekday
            // column. The month is zero-based here so it matches the day fields compared against
            // Calendar values.
            holder.binding.root.visibility = if (t.day.month == month && t.day.year == year) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            holder.binding.dayText.text = t.day.day.toString()
            holder.binding.eventText.text = t.buildEventSummary()
            holder.binding.root.setOnClickListener {
                // position is captured at bind time, and invalidate redraws the decoration so the
                // highlight moves to the tapped cell.
                decoration.highlightPosition = position
                binding.recycler.invalidate()
                context.startActivity<CalendarDetailsActivity>("day" to t.day)
            }
        }
    }
}
