/*
 * Binds calendar events into timeline rows. The first event of each day shows its date and a
 * distinct tag icon, and later events on the same day show neither.
 */
package com.elteto.app.hot

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.HotCalendarListItemBinding

class CalendarListAdapter(context: Context, list: List<CalendarEvent>)
    : RecyclerAdapter<CalendarEvent, HotCalendarListItemBinding>(context, list) {

    override val layoutId: Int get() = R.layout.hot_calendar_list_item

    @SuppressLint("SetTextI18n")
    override fun onBindData(holder: RecyclerHolder<HotCalendarListItemBinding>, i: Int, t: CalendarEvent) {
        holder.binding.event = t
        // Applies any bound values now, before the manual overrides below.
        holder.binding.executePendingBindings()

        // This compares only with the previous row, so the grouping assumes that all events of one
        // day sit next to each other in the list.
        if (i != 0 && t.d == list[i - 1].d) {
            holder.binding.tvTime.text = ""
            holder.binding.ivTag.setImageResource(R.drawable.vt_check_circle_07)
        } else {
            // Formats the millisecond timestamp as two-digit month/day; for example, March 7 gives
            // 03/07.
            holder.binding.tvTime.text = "%1\$tm/%1\$td".format(t.triggerTimeLong)
            holder.binding.ivTag.setImageResource(R.drawable.vt_check_circle_07_ed)
        }

        // Connector lines are hidden above the first row and below the last, so the timeline does
        // not run past its ends.
        holder.binding.lineT.visibility = if (i == 0) View.GONE else View.VISIBLE
        holder.binding.lineB.visibility = if (i == list.lastIndex) View.GONE else View.VISIBLE
    }
}
