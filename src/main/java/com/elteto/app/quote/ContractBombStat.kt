/*
 * Holds Gson-parsed statistics for one coin over four time windows, each read from its own JSON
 * key and nullable when that key is absent.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatFullDateTime
import com.google.gson.annotations.SerializedName

@IgnoredOnProguard
data class ContractBombStat(
    @SerializedName("1_hour") val h01: Item?,
    @SerializedName("6_hour") val h06: Item?,
    @SerializedName("12_hour") val h12: Item?,
    @SerializedName("24_hour") val h24: Item?,
    val coinName: String,
    val updateTs: Long
) {
    val timeExt
        get() = updateTs.formatFullDateTime()

    /**
     * Amount and size for a single window.
     */
    @IgnoredOnProguard
    data class Item(
        val amount: Double,
        val size: Double
    )
}
