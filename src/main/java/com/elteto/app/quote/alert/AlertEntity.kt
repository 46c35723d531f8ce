/*
 * Holds one Gson-deserialized price alert and turns its integer codes into display text. type,
 * priceType and warnType each map to a Chinese label, and any unlisted code falls to the default
 * branch. currencyType decides where the ¥ sign appears. titleExt and conditionDesc4PlatformExt
 * combine these pieces into display strings.
 */
package com.elteto.app.quote.alert

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.elteto.R
import com.elteto.base.App
import com.elteto.base.IgnoredOnProguard
import com.elteto.base.getColor
import com.elteto.util.formatDecimal
import com.elteto.util.formatWithMaxDigits
import com.google.gson.annotations.SerializedName

/**
 * addTimeStr is read from either JSON key spelling.
 */
@IgnoredOnProguard
data class AlertEntity(val id: Long,
                       val pairId: Long, val pairName: String?, val type: Int,
                       val priceType: Int, val currencyType: Int,
                       val currentPrice: Double, val triggerPrice: Double, val price: Double,
                       val symbolFlag: String?, val warnType: Int,
                       val cnyRate: Double,
                       val addtime: Long, @SerializedName(value = "addTimeStr", alternate = ["addtimestr"]) val addTimeStr: String?,
                       val triggerTime: Long, val triggerTimeStr: String?,
                       val consumeTimeStr: String?,
                       var istrigger: Boolean, var deleteState: Int = 0) {
    val typeExt get() = when (type) {
        2 -> "买一价"
        3 -> "卖一价"
        else -> "成交价"
    }
    private val priceTypeExt get() = when (priceType) {
        2 -> "下跌价"
        3 -> "区间价"
        4 -> "振　幅"
        else -> "上涨价"
    }
    private val priceRawExt get() = when (priceType) {
        4 -> price.formatDecimal() + "%"
        else -> if (currencyType == 2) price.formatDecimal() else "¥" + price.formatDecimal()
    }
    /**
     * Converted price: with currencyType 2 it passes cnyRate as the ratio and adds ¥, otherwise it
     * passes 1/cnyRate. Amplitude alerts (priceType 4) get an empty string.
     */
    private val priceSecExt get() = when (priceType) {
        4 -> ""
        else -> if (currencyType == 2) "¥" + price.formatWithMaxDigits(ratio = cnyRate) else price.formatWithMaxDigits(ratio = 1/cnyRate)
    }
    /**
     * Builds the label, a space, and the raw price colored over its full length. For priceType 4
     * it stops there, so only a percent value follows the label.
     */
    val titleExt: CharSequence
        get() = SpannableStringBuilder("$priceTypeExt ").append(SpannableString(priceRawExt).apply {
            setSpan(ForegroundColorSpan(getColor(App.instance(), R.color.color33)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }).append(when (priceType) {
            4 -> ""
            else -> " ($priceSecExt)"
        })

    val cycleExt get() = when (warnType) {
        2 -> "每日一次"
        3 -> "每次提醒"
        else -> "仅提醒一次"
    }

    fun isCNY() = currencyType == 1

    /**
     * A null symbolFlag gives an empty symbol.
     */
    val symbol4PlatformExt get() = if (isCNY()) "¥" else symbolFlag?:""

    /**
     * The sign comes from isCNY (currencyType 1), unlike priceRawExt, which keys on currencyType
     * 2.
     */
    val conditionDesc4PlatformExt get() = when (priceType) {
        2 -> "低于下破价 " + symbol4PlatformExt + price.formatDecimal()
        3 -> "超过区间价 " + symbol4PlatformExt + price.formatDecimal()
        4 -> "超过区间幅度 " + price.formatDecimal() + "%"
        else -> "超过上破价 " + symbol4PlatformExt + price.formatDecimal()
    }

}
