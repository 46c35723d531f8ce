/*
 * Pairs a calendar Day with its optional events and builds a multi-line summary in which each
 * event's subtitle gets its own colour span.
 */
package com.elteto.app.hot

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import me.gavin.widget.vcalendar.Day

data class CalendarGridItem(
    val day: Day,
    var events: MutableList<CalendarEvent>?
) {
    /**
     * Returns null for null or empty events. Colours alternate by index parity, so three events
     * run first colour, second, first. The Long ARGB literals need toInt. Every line, the last
     * included, ends with a newline.
     */
    fun buildEventSummary(): SpannableStringBuilder? {
        if (events.isNullOrEmpty()) return null
        val builder = SpannableStringBuilder()
        events?.forEachIndexed { index, event ->
            val spannable = SpannableString(event.subtitle)
            val color = if (index % 2 == 1) 0xff4798ee else 0xffe69900
            spannable.setSpan(
                ForegroundColorSpan(color.toInt()),
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(spannable).append("\n")
        }
        return builder
    }
}
