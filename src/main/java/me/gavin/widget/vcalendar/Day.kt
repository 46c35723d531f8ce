package me.gavin.widget.vcalendar

import java.io.Serializable
import java.util.Locale

/**
 * One calendar cell; month is zero-based like Calendar.MONTH. The tip (a dot under the date)
 * marks a day with events and takes no part in equality.
 */
data class Day(val year: Int, val month: Int, val day: Int) : Serializable {

    private var tip = false

    fun setTip(tip: Boolean) {
        this.tip = tip
    }

    fun hasTip() = tip

    /** For example "2024-01-05". */
    fun toDateString(): String = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
}
