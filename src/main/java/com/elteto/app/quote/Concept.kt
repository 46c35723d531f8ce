/*
 * Holds market statistics for one concept (plate) and turns them into display values. Gson fills
 * the fields, and the alternate keys let two different JSON shapes map onto the same properties.
 * The computed properties derive their text, flags and spans from the current field values on
 * every read, so changes to the var fields show up on the next access. Instances are Parcelable,
 * so they can be passed in intents or bundles.
 */
package com.elteto.app.quote

import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.elteto.R
import com.elteto.base.App
import com.elteto.base.IgnoredOnProguard
import com.elteto.base.getColor
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatFixedWithSign
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@IgnoredOnProguard
@Parcelize
data class Concept(
        val plateId: Long,
        @SerializedName(value = "conceptName", alternate = ["plateName"]) val plateName: String,
        val name: String?,
        val totalCoin: Int,
        /**
         * 用来标示涨跌
         */
        @SerializedName(value = "changePercent", alternate = ["totalRoseRate"])
        var totalRoseRate: Double,
        val riseTotalCoin: Int,
        val droptotalCoin: Int,
        var totalPrice: Double,
        val roseRate: Double,
        @SerializedName("money24h") var amount: Double,
        /** 资金流入 */
        @SerializedName("moneyIn") val inflow: Double,
        /** 资金流出 */
        @SerializedName("moneyOut") val outflow: Double,
        /** 净流入 */
        @SerializedName("actualIn") val netInflow: Double,
        /** 净流入占比 */
        @SerializedName("actualInPercent") val netInflowRate: Double) : Parcelable {
    val totalExt: String get() = "入选币种 $totalCoin"

    val changeRateExt: String get() = "${totalRoseRate.formatFixedWithSign(positiveSign = true)}%"

    /**
     * Together with activatedExt this gives three states: for a rate of exactly 0 both flags are
     * false, so the view shows neither a rising nor a falling look.
     */
    val selectedExt: Boolean get() = totalRoseRate > 0

    val activatedExt: Boolean get() = totalRoseRate < 0

    val changeRateBestExt: String get() = "${roseRate.formatFixedWithSign(positiveSign = true)}%"

    val selectedBestExt: Boolean get() = roseRate > 0

    val activatedBestExt: Boolean get() = roseRate < 0

    /**
     * A new span is built on every read, using the application context for colors; for 12 rising
     * and 5 falling the text is "12 : 5", with indexOf(':') = 3.
     */
    val upDownRatioExt: SpannableString
        get() = SpannableString("$riseTotalCoin : $droptotalCoin").also {
            val color = getColor(App.app, R.color.colorRising)
            val colorSpan = ForegroundColorSpan(color)
            // Colors "12 " (0 until 3) in the rising color.
            it.setSpan(colorSpan, 0, it.indexOf(':'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color2 = getColor(App.app, R.color.colorFalling)
            val colorSpan2 = ForegroundColorSpan(color2)
            // Colors " 5" (from 4 to the end) in the falling color, which leaves the colon itself
            // in the default color.
            it.setSpan(colorSpan2, it.indexOf(':') + 1, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    val valueExt: String get() = totalPrice.formatChineseUnits()

    val amountExt: String get() = amount.formatChineseUnits()

    /**
     * Unlike the two change rates above, this passes positiveSign = false.
     */
    val netInflowRateExt: String get() = "${netInflowRate.formatFixedWithSign(positiveSign = false)}%"
}
