/*
 * Carries ask and bid levels as double arrays plus aggregate buy and sell amounts.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class Depth(
    val asks: List<DoubleArray>,
    val bids: List<DoubleArray>,
    val buyAmounts: Double,
    val sellAmounts: Double
)
