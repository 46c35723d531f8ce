/*
 * Shows a month's hot calendar events as a list under a calendar view and keeps the two in step.
 * Selecting a date reloads events for the visible grid, marks days that have events, fills the
 * list with the selected month's events and scrolls it. Scrolling the list by hand moves the
 * calendar to the first visible event, unless a non-null recycler tag marks the scroll as
 * programmatic.
 */
package com.elteto.app.hot

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.databinding.HotCalendarListBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.FragmentUtils
import com.elteto.util.UShare
import com.uber.autodispose.AutoDispose
import java.util.Calendar

class CalendarListFragment : BindingFragment<HotCalendarListBinding>() {
    companion object {
        fun newInstance() = CalendarListFragment()
    }

    private val events = ArrayList<CalendarEvent>()
    /**
     * Built on first access, which also attaches it to the recycler, so initView touches it last
     * to bind the list during view setup.
     */
    private val adapter by lazy {
        CalendarListAdapter(context!!, events).apply {
            binding.recycler.adapter = this
        }
    }

    override val layoutId: Int = R.layout.hot_calendar_list
    /**
     * Reused scratch calendar that turns trigger timestamps into year, month and day in
     * loadEvents.
     */
    private val calendar = Calendar.getInstance()

    @SuppressLint("SetTextI18n")
    override fun initView(bundle: Bundle?) {
        binding.calendar.setDateSelectedListener { date ->
            binding.tvMonth.text = String.format("%04d年%02d月", date.get(Calendar.YEAR), (date.get(Calendar.MONTH) + 1))

            // Loads from the first day of the first week to the last day of the last week of
            // months[1], so days spilling in from neighbouring months are covered too.
            binding.calendar.dateData?.months?.get(1)?.let { cm ->
                val since = cm.weeks.first().days.first().toDateString()
                val until = cm.weeks.last().days.last().toDateString()
                loadEvents(since, until)
            }
        }

        binding.calendar.setFoldStateChangeListener { folded ->
            binding.tvMonth.isSelected = !folded
        }

        binding.tvMonth.setOnClickListener {
            // A selected label means the calendar is unfolded, so a click folds it, and otherwise
            // unfolds it.
            binding.calendar.isFolded = it.isSelected
        }

        binding.ivToggle.setOnClickListener {
            FragmentUtils.replace(this, CalendarGridFragment.newInstance())
        }

        binding.ivShare.setOnClickListener {
            UShare.captureViews(true, binding.root)?.let {
                CalendarShareDialog.newInstance(it).showDialog(childFragmentManager)
            }
        }

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // a non-null tag marks a programmatic scroll, during which the calendar is not synced
                if (binding.recycler.tag != null) return

                (binding.recycler.layoutManager as? LinearLayoutManager)?.let { lm ->
                    val position = lm.findFirstVisibleItemPosition()
                    // Stops on an empty list or when no item is visible, where the position is -1.
                    if (position !in events.indices) return
                    val event = events[position]
                    val calendar = binding.calendar.date
                    // Calls setDate only when the day actually changes, not on every scroll step.
                    if (event.d != calendar.get(Calendar.DATE)
                            || event.m != calendar.get(Calendar.MONTH)
                            || event.y != calendar.get(Calendar.YEAR)) {
                        binding.calendar.setDate { it.set(event.y, event.m, event.d) }
                    }
                }
            }
        })

        adapter
    }

    private fun loadEvents(since: String, until: String) {
        dataLayer.hotService.getCalendarEvents(since, until)
                .doOnSuccess io@{ events ->
                    for (event in events) {
                        // m keeps Calendar's zero-based month, which matches every comparison
                        // against Calendar.MONTH in this class.
                        calendar.timeInMillis = event.triggerTimeLong
                        event.y = calendar[Calendar.YEAR]
                        event.m = calendar[Calendar.MONTH]
                        event.d = calendar[Calendar.DATE]
                    }

                    val days = binding.calendar.dateData?.months?.get(1)?.weeks?.flatMap { it.days }
                    // Flags each grid day that has at least one event, including days from
                    // neighbouring months.
                    events.forEach tip@{
                        days?.firstOrNull { prd -> prd.year == it.y && prd.month == it.m && prd.day == it.d }?.setTip(true)
                    }
                    binding.calendar.postInvalidate()
                    val cur = binding.calendar.date
                    this.events.clear()
                    // Only the selected month's events reach the list, though out-of-month days
                    // were still flagged above.
                    this.events.addAll(events.filter { it.m == cur.get(Calendar.MONTH) })
                    adapter.notifyDataSetChanged()

                    // scroll
                    binding.recycler.tag = Unit
                    // Returns the index of the first event on the given day, or -1 if none.
                    fun scrollToDate(calendar: Calendar): Int {
                        this.events.forEachIndexed { index, event ->
                            if (event.d == calendar.get(Calendar.DATE)
                                    && event.m == calendar.get(Calendar.MONTH)
                                    && event.y == calendar.get(Calendar.YEAR)) return index
                        }
                        return -1
                    }

                    // Finds the last event on or before the selected day: with events on the 3rd,
                    // 10th and 20th and the 15th selected, index 1 is chosen.
                    val idx = this.events.withIndex().findLast { (_, event) ->
                        event.y < cur.get(Calendar.YEAR)
                                || event.m < cur.get(Calendar.MONTH)
                                || (event.m == cur.get(Calendar.MONTH) && event.d <= cur.get(Calendar.DATE))
                    }?.index ?: -1

                    // Index 0 and -1 both go to the top; otherwise scrollToDate maps back to that
                    // day's first event, so all of its entries show.
                    if (idx > 0) {
                        (this.events[idx]).let {
                            scrollToDate(Calendar.getInstance().apply {
                                set(it.y, it.m, it.d)
                            })
                        }.let {
                            (binding.recycler.layoutManager as? LinearLayoutManager)
                                    ?.scrollToPositionWithOffset(it, 0)
                        }
                    } else {
                        (binding.recycler.layoutManager as? LinearLayoutManager)
                                ?.scrollToPositionWithOffset(0, 0)
                    }

                    binding.recycler.scrollBy(0, 0)
                    // The marker is cleared only after positioning, so onScrolled skips these
                    // scrolls but not the user's.
                    binding.recycler.tag = null
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()

    }
}
