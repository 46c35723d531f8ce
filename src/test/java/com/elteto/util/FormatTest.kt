/*
 * Checks the number and date formatting extensions with fixed inputs, each assertion listing the
 * expected texts in the order of its inputs.
 */
package com.elteto.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.RoundingMode
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class FormatTest {

    /**
     * For example, 12345.678 keeps two decimals past four significant digits, 0.001234 keeps four
     * significant ones, and ratio 7.0 turns 2.0 into 14.00. In the last assertion, Kotlin prints
     * 1.0e7 as 1.0E7 and 0.00012 as 1.2E-4, whose plain forms have 0 and 5 decimals.
     */
    @Test
    fun numbersKeepTheirDigitAndUnitRules() {
        // Four significant digits, at least two decimals; a rate multiplies first.
        assertEquals(listOf("123.46", "0.001234", "12345.68", "+1.500", "-0.5000", "14.00"),
                listOf(123.456.formatWithMaxDigits(), 0.001234.formatWithMaxDigits(), 12345.678.formatWithMaxDigits(),
                        1.5.formatWithMaxDigits(positiveSign = true), (-0.5).formatWithMaxDigits(), 2.0.formatWithMaxDigits(ratio = 7.0)))
        // The third argument multiplies first: 0.5 × 246 gives +123.00; a negative value keeps its
        // minus with the sign flag on.
        assertEquals(listOf("1.23", "+1.23", "-1.00", "+123.00"),
                listOf(1.234.formatFixedWithSign(), 1.234.formatFixedWithSign(positiveSign = true),
                        (-1.0).formatFixedWithSign(2, true), 0.5.formatFixedWithSign(2, true, 246.0)))
        // 万 is 10^4 and 亿 10^8, so 123456789 gives 1.23亿 and 1.2e12 gives 1.20万亿; below 万 the text
        // gets thousands separators.
        assertEquals(listOf("1.23亿", "-1.23万", "1.20万亿", "1,234.00", "0.00123"),
                listOf(123456789.0, -12345.0, 1.2e12, 1234.0, 0.001234).map { it.formatChineseUnits() })
        // Without a scale, trailing zeros are dropped. 0.125 at scale 2 gives 0.12, so the default
        // rounding is not half-up.
        assertEquals(listOf("1.5", "1", "1.00", "+1.5", "-1.5", "1.23", "0.12"),
                listOf(1.50.formatDecimal(), 1.0.formatDecimal(), 1.0.formatDecimal(2), 1.5.formatDecimal(showUpPrefix = true),
                        (-1.5).formatDecimal(showUpPrefix = true), 1.239.formatDecimal(maxScale = 2, roundingMode = RoundingMode.FLOOR),
                        0.125.formatDecimal(maxScale = 2)))
        // Decimals are counted on the plain form, also where toString writes an exponent.
        assertEquals(listOf(2, 0, 5), listOf(1.25, 1.0e7, 0.00012).map { it.decimalDigitCount() })
    }

    @Test
    fun datesDropTheDayAndYearOnlyWhenCurrent() {
        // Day 1 of this year, or day 2 when today is day 1, so the time is in this year but never
        // today.
        val earlierThisYear = Calendar.getInstance().apply { set(Calendar.DAY_OF_YEAR, if (get(Calendar.DAY_OF_YEAR) == 1) 2 else 1) }.timeInMillis
        // GregorianCalendar counts months from 0, so 2 is March, and 2001 is never the current
        // year.
        val old = GregorianCalendar(2001, 2, 4, 5, 6, 7).timeInMillis
        assertTrue(System.currentTimeMillis().formatRelativeDateTime().matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertTrue(earlierThisYear.formatRelativeDateTime().matches(Regex("\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertEquals(listOf("2001/03/04 05:06:07", "2001/03/04 05:06", "2001/03/04 05:06:07"),
                listOf(old.formatRelativeDateTime(), old.formatRelativeDateHourMinute(), old.formatFullDateTime()))
    }
}
