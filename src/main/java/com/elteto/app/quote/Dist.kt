/*
 * Describes one bucket of a price-change distribution, holding a signed type, a range label and a
 * coin count. It is parcelable so it can be passed between screens in an Intent. The derived
 * properties turn these fields into display text, and rangeExt colours the label by direction.
 */
package com.elteto.app.quote

import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.elteto.R
import com.elteto.base.App
import com.elteto.base.IgnoredOnProguard
import com.elteto.base.getColor
import kotlinx.android.parcel.Parcelize

@Parcelize
@IgnoredOnProguard
data class Dist(
    val type: Int,
    val desc: String,
    val size: Int
) : Parcelable {
    /**
     * A positive type gives the rise label; zero and negative types both give the fall label.
     */
    val stateExt: String
        get() = if (type > 0) "涨幅" else "跌幅"
    val countExt: String
        get() = "${size}个"
    val rangeExt: SpannableString
        get() = SpannableString(desc).apply {
            // The branch order matters because "-5%~0%" also contains "-"; the first branch wins
            // and colours only "-5%", the first three characters, in the falling colour. For
            // "0%~5%", colouring starts at index 3, so only "5%" is coloured in the rising colour.
            when {
                desc.endsWith("~0%") -> setSpan(
                    ForegroundColorSpan(getColor(App.app, R.color.colorFalling)),
                    0,
                    3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                desc.startsWith("0%~") -> setSpan(
                    ForegroundColorSpan(getColor(App.app, R.color.colorRising)),
                    3,
                    desc.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                desc.contains("-") -> setSpan(
                    ForegroundColorSpan(getColor(App.app, R.color.colorFalling)),
                    0,
                    desc.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                else -> setSpan(
                    ForegroundColorSpan(getColor(App.app, R.color.colorRising)),
                    0,
                    desc.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
}
