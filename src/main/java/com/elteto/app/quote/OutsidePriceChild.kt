/*
 * Holds one exchange's buy and sell prices and exposes both as strings formatted by
 * `formatWithMaxDigits`.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatWithMaxDigits

@IgnoredOnProguard
data class OutsidePriceChild(val exchangeName:String, val buyPrice:Double, val sellPrice:Double){
    val bidExt: String
        get() = buyPrice.formatWithMaxDigits()
    val askExt: String
        get() = sellPrice.formatWithMaxDigits()

}
