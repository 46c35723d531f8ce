@file:JvmName("Ext")

package kline

import android.content.res.Resources
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

fun dpToPx(dp: Float): Int {
    return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

fun pxToDp(px: Float): Int {
    return (px / Resources.getSystem().displayMetrics.density).roundToInt()
}

/**
 * scaledDensity also carries the user's font scale, unlike density.
 */
fun spToPx(sp: Float): Int {
    return (sp * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()
}

fun pxToSp(px: Float): Int {
    return (px / Resources.getSystem().displayMetrics.scaledDensity).roundToInt()
}

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

/**
 * Check whether the two timestamps belong to the same day
 *
 * @param time1 in milliseconds
 * @param time2 in milliseconds
 */
fun isSameDay(time1: Long, time2: Long): Boolean {
    // The zone's offset at each timestamp is applied, including daylight saving. With +8h (28,800,000 ms), 16:00 UTC on
    // day 0 gives 57,600,000 + 28,800,000 = 86,400,000, which is day index 1.
    val timeZone = TimeZone.getDefault()
    val dayMillis = TimeUnit.DAYS.toMillis(1)
    val t1 = (time1 + timeZone.getOffset(time1)) / dayMillis
    val t2 = (time2 + timeZone.getOffset(time2)) / dayMillis
    return t1 == t2
}
