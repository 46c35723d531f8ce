/*
 * Holds one seven-day row of a Month grid and its row number.
 */
package me.gavin.widget.vcalendar

data class Week(val days: List<Day>, val line: Int)
