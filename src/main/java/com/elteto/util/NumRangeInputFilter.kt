/*
 * Rejects any edit that would leave a numeric text field holding something other than a plain
 * non-negative decimal below the maximum (or equal to it, when allowed) with a bounded number of
 * decimals. filter rebuilds the full text the edit would produce and checks it. A rejected edit is
 * undone by returning the replaced span unchanged.
 */
package com.elteto.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.Log

/**
 * 在只允许部分正值时，过滤用户非法输入，避免异常结果出现。
 * 除了过滤非法输入，此处还会过滤输入的最大值，同时限制最大小数点位数
 *
 * @param maxValue 最大允许值
 * @param maxDecimalPlaces 最大小数点位数
 * @param allowEqual 是否允许等于最大值，true为允许，false为不允许。
 *
 */
class NumRangeInputFilter(
    private val maxValue: Double = Double.MAX_VALUE,
    private val maxDecimalPlaces: Int = 8,
    private val allowEqual: Boolean = false
) : InputFilter {

    /**
     * scale is the maximum number of decimal places, as some callers name it.
     */
    constructor(scale: Int) : this(maxDecimalPlaces = scale)

    private val allowedChars = "0.123456789".toCharArray()

    override fun filter(
        src: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val length = src.length

        // Deletions pass through unchecked, so clearing the field is always accepted.
        if (length == 0) return ""

        val sourceAll: CharSequence = TextUtils.concat(
            dest.subSequence(0, dstart),
            src.subSequence(start, end),
            dest.subSequence(dend, dest.length)
        )

        Log.v("temp", "~~~~~~~~~~~ $sourceAll")

        val noAllowedChar = sourceAll.firstOrNull { it !in allowedChars }

        return if (noAllowedChar != null
            || sourceAll.startsWith('.')
            || sourceAll.startsWith("00")
            || sourceAll.indexOf('.') != sourceAll.lastIndexOf('.')
            || maxValue < sourceAll.toString().toDouble()
            || !allowEqual && maxValue == sourceAll.toString().toDouble()
            || sourceAll.indexOf('.').let {
                // 限制小数位数
                if (it == -1) return@let false
                // With maxDecimalPlaces 2, "1.23" has its dot at index 1 and last index 3, so 3 <
                // 3 fails and the edit is kept; "1.234" has last index 4 and is rejected.
                it + maxDecimalPlaces < sourceAll.lastIndex
            }
        ) dest.subSequence(dstart, dend) else src
    }

}
