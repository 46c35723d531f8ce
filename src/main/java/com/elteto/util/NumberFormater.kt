/*
 * Number formatting helpers written as Double extensions, where the number of decimals comes
 * either from caller limits or from orderOfMagnitude. orderOfMagnitude is shared by the
 * magnitude-based formatters and the TextView helper. formatRaw builds a DecimalFormat pattern,
 * and formatDecimal and formatNumber narrow its options; the others use String.format, which
 * follows the default locale. The last two functions count the decimals in a string or a Double.
 */
package com.elteto.util

import android.annotation.SuppressLint
import android.widget.TextView

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min

@Suppress("MemberVisibilityCanBePrivate")

/**
 * 默认使用HALF_EVEN，即四舍六入五取偶规则
 */
fun Double.formatRaw(
    fixedMinDigits: Int = 0,
    fixedMaxDigits: Int = 10,
    usePlusSign: Boolean = false,
    separatorWithThousands: Boolean = false, // 千分位
    ratio: Double = 1.0,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN
): String {

    if (fixedMinDigits < 0 || fixedMinDigits > fixedMaxDigits)
        throw IllegalArgumentException()

    val minDigits = 0.until(fixedMinDigits).joinToString("") { "0" }
    val maxDigits = fixedMinDigits.until(fixedMaxDigits).joinToString("") { "#" }

    // With min 2 and max 4 the pattern is "##0.00##", so 1.5 gives "1.50" and at most four
    // decimals are shown. The thousands option prefixes "," for groups of three.
    var pattern = "##0.$minDigits$maxDigits"
    if (separatorWithThousands)
        pattern = ",$pattern"
    if (usePlusSign)
        // A DecimalFormat negative subpattern supplies only its prefix and suffix, so negative
        // values still use the positive pattern's digits, with a leading minus.
        pattern = "+$pattern;-#"

    return DecimalFormat(pattern).run {
        setRoundingMode(roundingMode)
        format(ratio * this@formatRaw).run {
            // 去掉末尾的小数点
            substring(
                startIndex = 0,
                endIndex = indexOfLast { c -> c != '.' } + 1 // 至少有一个“0”
            )
        }
    }

}

/**
 * Up to maxScale decimals (default 10), at least minScale, e.g. 1.50 gives "1.5" and
 * formatDecimal(8, 8) gives exactly 8 decimals. showUpPrefix puts "+" before positive values.
 */
fun Double.formatDecimal(
    minScale: Int = 0,
    maxScale: Int = 10,
    showUpPrefix: Boolean = false,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN
) = formatRaw(minScale, maxScale, showUpPrefix, false, 1.0, roundingMode)

fun Double.formatNumber() = formatDecimal()

fun Double.formatFixedWithSign(
    decimalDigits: Int = 2,
    positiveSign: Boolean = false,
    ratio: Double = 1.0
) = String.format(
    "%${if (positiveSign) "+" else ""}.${decimalDigits}f",
    ratio * this
)

@JvmOverloads
fun Double.formatWithMaxDigits(
    fixedMinDigits: Int = 2,
    fixedMaxDigits: Int = 10,
    maxTotalDigits: Int = 4,
    positiveSign: Boolean = false,
    ratio: Double = 1.0
): String {

    val temp = ratio * this

    // Decimals are chosen so that integer and fraction digits total about maxTotalDigits, then
    // clamped. For example, 0.001234 has order -3, giving 6 decimals, while 1234.5 gives 0 and is
    // raised to the minimum of 2.
    val d = max(
        fixedMinDigits,
        min(
            fixedMaxDigits,
            maxTotalDigits - temp.orderOfMagnitude() - 1
        )
    )

    return String.format(
        "%${if (positiveSign) "+" else ""}.${d}f",
        temp
    )
}

fun formatWithMaxDigits(value: Number, rate: Double = 1.0) = value.toDouble().formatWithMaxDigits(ratio = rate)

fun Double.formatAbbreviated(int: Int = 2): String {
    val orderOfMagnitude = orderOfMagnitude()
    return if (orderOfMagnitude >= 12) {
        String.format("%.${int}fT", this * 1e-12)
    } else if (orderOfMagnitude >= 9) {
        String.format("%.${int}fG", this * 1e-9)
    } else if (orderOfMagnitude >= 6) {
        String.format("%.${int}fM", this * 1e-6)
    } else if (orderOfMagnitude >= 3) {
        String.format("%.${int}fK", this * 1e-3)
    } else {
        // Below 1000 the number of decimals grows as the value shrinks. With int 2, 12.3 gets 2 -
        // 1 = 1, raised to 2, and 0.00123 gets 5.
        String.format("%.${(int - orderOfMagnitude).coerceIn(int, 10)}f", this)
    }
}

fun Double.formatChineseUnits(
    decimalDigits: Int = 2,
    ratio: Double = 1.0
): String {
    val temp = ratio * this
    val orderOfMagnitude = temp.orderOfMagnitude()
    return when {
        // Units step at 10^4, 10^8 and 10^12 of the scaled value, so 123456789 becomes "1.23"
        // followed by the 10^8 unit.
        orderOfMagnitude >= 12 -> String.format("%,.${decimalDigits}f万亿", temp * 1e-12)
        orderOfMagnitude >= 8 -> String.format("%,.${decimalDigits}f亿", temp * 1e-8)
        orderOfMagnitude >= 4 -> String.format("%,.${decimalDigits}f万", temp * 1e-4)
        else -> String.format("%,.${(decimalDigits - orderOfMagnitude).coerceIn(decimalDigits, 10)}f", temp)
    }
}

@SuppressLint("SetTextI18n")
fun Double.updateTextViews(
    tv: TextView,
    otherValue: Double,
    tvOther: TextView,
    fixedMinDigits: Int = 2,
    fixedMaxDigits: Int = 10,
    maxTotalDigits: Int = 4,
    ratio: Double = 1.0
) {

    val temp = ratio * this

    // The decimal count comes from this value alone and is reused for otherValue, so both views
    // show the same number of decimals.
    val d = max(
        fixedMinDigits,
        min(
            fixedMaxDigits,
            maxTotalDigits - temp.orderOfMagnitude() - 1
        )
    )

    tv.text = String.format(
        "%.${d}f",
        temp
    )

    tvOther.text = String.format(
        "%+.${d}f",
        otherValue * ratio
    )

}

fun Double.orderOfMagnitude(): Int {
    // Zero maps to -1 rather than to the infinite log10. For example, 0.05 gives -2, 999 gives 2
    // and 1000 gives 3.
    return if (this == 0.0 || this == -0.0) -1 else floor(log10(abs(this))).toInt()
}

fun String.fractionalDigitCount(): Int? {
    return if (isBlank())
        0
    else if (toDoubleOrNull() == null) { // 非法的数字字符串
        null
    } else if (!contains('.')) { // 当前是整数，小数位上没数字
        0
    } else {
        // Trailing zeros are dropped before counting, so "1.2500" counts 2 and "10.0" counts 0.
        trimEnd { c -> c == '0' } // 去掉尾零的干扰
            .let {
                it.length - it.indexOf('.') - 1
            }
    }
}

fun Double.decimalDigitCount(): Int {
    // Counted on the plain form, since toString writes 1.0E7 or 1.2E-4 in exponent form. NaN and
    // the infinities have no plain form and count as 0 digits.
    return (if (isFinite()) toBigDecimal().toPlainString() else toString()).fractionalDigitCount() ?: 0
}
