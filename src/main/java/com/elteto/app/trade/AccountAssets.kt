/*
 * Holds account asset amounts with per-coin children, and the JSON key "balance" is read into
 * total.
 */
package com.elteto.app.trade

import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName

@IgnoredOnProguard
data class AccountAssets(
    @SerializedName("balance")
    val total: Double,
    val available: Double = 0.0,
    val frozen: Double = 0.0,
    val children: List<Coin> = emptyList()
)
