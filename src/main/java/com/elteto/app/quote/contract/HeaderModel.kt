package com.elteto.app.quote.contract

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatChineseUnits

/**
 * One row of the liquidation statistics: a time window with the liquidated amount (in unit, the
 * coin) and the number of liquidations. The four windows are shared instances that the stats
 * screen updates in place.
 */
@IgnoredOnProguard
class HeaderModel private constructor(val time: String) {
    var unit: String = ""
    var amount: Double = 0.0
    var count: Double = 0.0

    val amountText: String
        get() = "${amount.formatChineseUnits()} $unit"

    val countText: String
        get() = "${count.formatChineseUnits()}笔"

    companion object {
        private val hour1 = HeaderModel("1小时")
        private val hour6 = HeaderModel("6小时")
        private val hour12 = HeaderModel("12小时")
        private val hour24 = HeaderModel("24小时")

        fun hour1() = hour1
        fun hour6() = hour6
        fun hour12() = hour12
        fun hour24() = hour24
    }
}
