/*
 * Converts between dp, sp and pixels with a Resources' display metrics, defaulting to the system
 * Resources, and measures the screen, the status bar, the navigation bar and the soft keyboard.
 * The keyboard height is the screen height minus the bottom of the window's visible frame, minus
 * the navigation bar height. The navigation bar height is used only when a private check finds a
 * bar, using a platform bool resource that a system property can override. Lookups of internal
 * platform classes go through reflection and give 0 or null when they fail.
 */
package com.elteto.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewConfiguration
import kotlin.math.roundToInt

@JvmOverloads
fun dp2px(value: Float, res: Resources = Resources.getSystem()): Int {
    val scale = res.displayMetrics.density
    return (value * scale).roundToInt()
}

/**
 * Divides rather than multiplies, so 45px at density 2.75 gives 16.36, which becomes 16; a round
 * trip through dp2px can drift by a pixel.
 */
@JvmOverloads
fun px2dp(pxValue: Float, res: Resources = Resources.getSystem()): Int {
    val scale = res.displayMetrics.density
    return (pxValue / scale).roundToInt()
}

/**
 * scaledDensity includes the user's font scale, so 14sp at 3.3 gives 46.2, which becomes 46.
 */
@JvmOverloads
fun sp2px(spValue: Float, res: Resources = Resources.getSystem()): Int {
    val scale = res.displayMetrics.scaledDensity
    return (spValue * scale).roundToInt()
}

/**
 * The extension compiles to the same static signature as the top-level dp2px(Float, Resources), so
 * it needs a distinct JVM name; the same holds for the other renamed extensions.
 */
@JvmName("dp2pxOf")
fun Float.dp2px(res: Resources = Resources.getSystem()) = dp2px(this, res)

@JvmName("sp2pxOf")
fun Float.sp2px(res: Resources = Resources.getSystem()) = sp2px(this, res)

@JvmName("px2dpOf")
fun Int.px2dp(res: Resources = Resources.getSystem()) = px2dp(toFloat(), res)

@JvmOverloads
fun px2sp(pxValue: Float, res: Resources = Resources.getSystem()): Int {
    val scale = res.displayMetrics.scaledDensity
    return (pxValue / scale).roundToInt()
}

fun getScreenWidth(res: Resources = Resources.getSystem()) =
    res.displayMetrics.widthPixels

fun getScreenHeight(res: Resources = Resources.getSystem()) =
    res.displayMetrics.heightPixels

/**
 * Reads the resource id from the internal dimen class by reflection; any exception is printed and
 * the result stays 0.
 */
@SuppressLint("PrivateApi")
fun getStatusBarHeight(): Int {
    var statusBarHeight = 0
    try {
        val c = Class.forName("com.android.internal.R\$dimen")
        val obj = c.newInstance()
        val field = c.getField("status_bar_height")
        val x = field.get(obj) as Int
        statusBarHeight = Resources.getSystem().getDimensionPixelSize(x)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return statusBarHeight
}

/**
 * The visible frame's bottom edge sits above the keyboard, so with a screen height of 2340,
 * r.bottom of 1500 and a 126px navigation bar, the result is 714.
 */
fun Activity.getKeyboardHeight(): Int {
    val r = Rect()
    window.decorView.getWindowVisibleDisplayFrame(r)
    return getScreenHeight() - r.bottom - getNavigationBarHeight()
}

/**
 * getIdentifier returns 0 when the name is unknown, so a missing resource also yields 0 instead of
 * failing.
 */
fun Context.getNavigationBarHeight(): Int {
    if (hasNavigationBar(this)) {
        val resources = resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
    return 0
}

/**
 * When the platform bool exists, a property value of "1" forces false, "0" forces true, and
 * anything else, including null, keeps the bool's value; without the bool, a bar is assumed
 * whenever the device has no permanent menu key.
 */
private fun hasNavigationBar(context: Context): Boolean {
    val resources = context.resources
    return resources.getIdentifier("config_showNavigationBar", "bool", "android").takeIf { it != 0 }?.let {
        var hasNav = resources.getBoolean(it)
        val systemProperties = readSystemProperty()
        if ("1" == systemProperties) {
            hasNav = false
        } else if ("0" == systemProperties) {
            hasNav = true
        }
        hasNav
    } ?: kotlin.run {
        !ViewConfiguration.get(context).hasPermanentMenuKey()
    }
}

/**
 * Calls SystemProperties.get by reflection; any Throwable turns into null, which leaves
 * hasNavigationBar on the resource value.
 */
@SuppressLint("PrivateApi")
private fun readSystemProperty(): String? {
    return try {
        val c = Class.forName("android.os.SystemProperties")
        val m = c.getDeclaredMethod("get", String::class.java)
        m.isAccessible = true
        m.invoke(null, "qemu.hw.mainkeys") as String
    } catch (t: Throwable) {
        null
    }
}
