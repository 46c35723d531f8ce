/*
 * Holds a total actual inflow and a list of numeric point arrays.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class FundFlow(
        // 总实际流入
        val totalActualIn: Double,
        val points: List<DoubleArray>
)
