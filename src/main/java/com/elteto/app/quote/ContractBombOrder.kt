/*
 * Holds one order record and derives display values from it: a formatted time, price and amount, a
 * direction label, two direction flags and a status label.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatMonthDayHourMinute
import com.elteto.util.formatWithMaxDigits

@IgnoredOnProguard
data class ContractBombOrder(
    val amount: Double,
    val direction: Int,//3卖出平多，4买入平空
    val price: Double,
    val size: Double,
    val status: Int,//1已成交
    val ts: Long
) {
    val timeExt
        get() = ts.formatMonthDayHourMinute()

    /**
     * Any direction other than 3, not only 4, gets the second label.
     */
    val typeExt
        get() = if (direction == 3) {
            "卖出平多"
        } else {
            "买入平空"
        }

    /**
     * For a direction outside 3 and 4, both this flag and selectedExt are false.
     */
    val activatedExt
        get() = direction == 3

    val selectedExt
        get() = direction == 4

    val priceExt
        get() = price.formatWithMaxDigits()

    val amountExt
        get() = amount.formatChineseUnits()

    /**
     * Any status other than 1 shows the second label.
     */
    val statusExt
        get() = if (status == 1) "已成交" else "未成交"
}
