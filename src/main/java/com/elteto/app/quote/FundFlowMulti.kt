/*
 * Holds amounts for five day windows, from 3 to 30 days, and an update time.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class FundFlowMulti(
        val day_3: Double,
        val day_5: Double,
        val day_10: Double,
        val day_20: Double,
        val day_30: Double,
        val updateTime: Long
)
