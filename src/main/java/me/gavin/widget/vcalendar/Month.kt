/*
 * Builds a Sunday-first month grid. fromCalendar shifts a copy of the given Calendar by
 * offsetMonth and pads the month with the previous month's last days and the next month's first
 * days until every row has seven. It wraps each row in a Week numbered from 0, and findWeekLine
 * maps a day of the month back to its row.
 */
package me.gavin.widget.vcalendar

import java.util.Calendar

data class Month(val weeks: List<Week>, var type: Int = 0) {

    /** 找到当前这天所在的排 */
    fun findWeekLine(day: Int): Int {
        // In the last row, the final day belongs to the next month and has a small number, so only
        // the fallback to the last row finds days there.
        val week = weeks.firstOrNull { week ->
            week.days.last().day >= day
        } ?: weeks.last()
        return week.line
    }

    companion object {

        fun fromCalendar(src: Calendar, offsetMonth: Int = 0): Month {
            val temp = (src.clone() as Calendar).apply {
                add(Calendar.MONTH, offsetMonth)
            }

            val maximumDayInCurrentMonth = temp.getActualMaximum(Calendar.DAY_OF_MONTH)

            temp.set(Calendar.DAY_OF_MONTH, 1)
            val firstDayOfCurrentMonth = temp.get(Calendar.DAY_OF_WEEK)

            val currentYear = temp.get(Calendar.YEAR)
            val currentMonth = temp.get(Calendar.MONTH)

            temp.add(Calendar.MONTH, -1)
            val maximumDayPrevMonth = temp.getActualMaximum(Calendar.DAY_OF_MONTH)
            val prevYear = temp.get(Calendar.YEAR)
            val prevMonth = temp.get(Calendar.MONTH)

            temp.add(Calendar.MONTH, 2)
            val nextYear = temp.get(Calendar.YEAR)
            val nextMonth = temp.get(Calendar.MONTH)

            temp.add(Calendar.DAY_OF_MONTH, -1)
            val lastDayOfCurrentMonth = 7 - temp.get(Calendar.DAY_OF_WEEK)

            // E.g. a 30-day month starting Wednesday (4) and ending Thursday (5) gives -2..32,
            // which is 35 cells in five rows; -2..0 become the previous month's last three days,
            // and 31 and 32 become the next month's 1 and 2.
            val list = (2 - firstDayOfCurrentMonth..lastDayOfCurrentMonth + maximumDayInCurrentMonth)
                    .withIndex() // 排号，日期
                    .groupBy { it.index / 7 }
                    .map { entry -> entry.value.map { it.value } }
                    .map {
                        it.map { j ->
                            when {
                                j < 1 -> {
                                    Day(prevYear, prevMonth, maximumDayPrevMonth + j)
                                }
                                j > maximumDayInCurrentMonth -> {
                                    Day(nextYear, nextMonth, j - maximumDayInCurrentMonth)
                                }
                                else -> {
                                    Day(currentYear, currentMonth, j)
                                }
                            }
                        }
                    }
                    .mapIndexed { index, days ->
                        Week(days, index)
                    }

            return Month(list)
        }
    }

}
