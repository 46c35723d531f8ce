/*
 * Represents one order-book level as a price and volume plus a bid flag, with getters that return
 * formatted text.
 */
package com.elteto.app.trade

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatDecimal

//price 成交单价, volume 成交数量
@IgnoredOnProguard
data class OrderModel2(
        val price: Double,
        val volume: Double,
        var isBid: Boolean = false
) {

    val priceExt: String
        get() = price.formatDecimal()

    val volumeExt: String
        get() = volume.formatDecimal()

    val volumeExt02: String
        get() = volume.formatChineseUnits()

    /**
     * Always the opposite of activatedExt, as both read only isBid, which defaults to false.
     */
    val selectedExt: Boolean
        get() = isBid

    val activatedExt: Boolean
        get() = !isBid
}
