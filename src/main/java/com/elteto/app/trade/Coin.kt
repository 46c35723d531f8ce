/*
 * Holds one coin's deposit and withdrawal settings and its balances, parsed by Gson (JSON keys
 * coinName, coinFullName, balance and cnyBalance map to renamed properties) and passed between
 * Android components as a Parcelable. The balance vars can be updated in place, and the string
 * getters below format them for display.
 */
package com.elteto.app.trade

import android.os.Parcelable
import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatDecimal
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor properties to the Parcel, so the formatted getters are
 * recomputed from the balances after unparcelling.
 */
@IgnoredOnProguard
@Parcelize
data class Coin(
        val coinId: Long,
        @SerializedName("coinName") val coin: String,
        @SerializedName("coinFullName") val sub: String?,
        val iconUrl: String?,
        val depConfirm: Int,
        val withdrawConfirm: Int,

        val fee: Double,
        val feeRate: Double,

        val depStatus: Boolean,
        val withdrawStatus: Boolean,

        val minWithdrawAmount: Double,
        val minDepAmount: Double,

        @SerializedName("balance") var total: Double,
        @SerializedName("cnyBalance") var totalCny: Double,
        var available: Double,
        var frozen: Double
) : Parcelable {
    /**
     * Getters recompute on every read, so they follow later changes to the var balances. Only this
     * one multiplies by a rate, looked up by coin.
     */
    val totalExt: String get() = (total * coin.cnyRateOf()).formatDecimal(8, 8)
    /**
     * Formats the stored totalCny as is, so it can differ from totalExt.
     */
    val totalCnyExt: String get() = totalCny.formatDecimal(8, 8)
    /**
     * Uses formatDecimal's defaults, while availableExt02 formats the same available value with
     * (8, 8).
     */
    val availableExt: String get() = available.formatDecimal()
    val availableExt02: String get() = available.formatDecimal(8, 8)
    val frozenExt: String get() = frozen.formatDecimal(8, 8)
}
