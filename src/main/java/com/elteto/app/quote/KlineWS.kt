/*
 * Carries one price and amount update for a trading pair, stamped with ts.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class KlineWS(
        val pairId: Long,
        val price: Double,
        val amount: Double,
        val ts: Long
)
