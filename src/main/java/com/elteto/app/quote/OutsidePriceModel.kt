/*
 * Holds one coin's price, icon URL, premium rate and optional children, with display values
 * recomputed on every read.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatFixedWithSign
import com.elteto.util.formatWithMaxDigits

@IgnoredOnProguard
data class OutsidePriceModel(
        val coinsName: String,
        val imageUrl: String?,
        val price: Double,
        val premiumrate: Double,
        val childern: List<OutsidePriceChild>?)
{
    val priceExt get() = formatWithMaxDigits(price)
    /**
     * Signed percent text, with positiveSign asking for a sign on positive rates too.
     */
    val premiumExt get() = "${premiumrate.formatFixedWithSign(positiveSign = true)}%"
    /**
     * A zero rate makes both flags false.
     */
    val premiumSelected get() = premiumrate > 0
    val premiumActivated get() = premiumrate < 0
}
