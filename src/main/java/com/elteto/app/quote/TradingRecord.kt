/*
 * Holds one trade and derives display text and state flags from it.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatRelativeDateTime
import com.elteto.util.formatWithMaxDigits

@IgnoredOnProguard
data class TradingRecord(val type: Int, val price: Double, val amount: Double, val ts: Long) {

    val timeExt
        get() = ts.formatRelativeDateTime()

    val typeExt
        get() = if (type == 1) "买入" else "卖出"

    val priceExt
        get() = price.formatWithMaxDigits()

    val volumeExt
        get() = amount.formatWithMaxDigits()

    /**
     * Types other than 1 or 2 leave both flags false.
     */
    val selectedExt
        get() = type == 1

    val activatedExt
        get() = type == 2

}
