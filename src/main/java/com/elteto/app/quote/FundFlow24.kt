/*
 * Holds main inflow, outflow and actual inflow, plus four amounts by size: extra large, large,
 * middle, small.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class FundFlow24(
        // 主力流入
        val mainIn: Double,
        // 主力流出
        val mainOut: Double,
        // 主力实际流入
        val mainActualIn: Double,
        val exLarge: Double,
        val large: Double,
        val middle: Double,
        val small: Double

)
