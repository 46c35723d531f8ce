/*
 * Logging helpers that all end in logMessage or logThrowable, which join begin, message and end
 * with spaces and pick an android.util.Log method by level. Only levels at or above Log.ERROR are
 * written, so calls left at the DEBUG or WARN defaults print nothing.
 */
package com.elteto.util

import android.util.Log

private const val defaultTag = "_logtag_"

private const val nullText = "_NULL_"

fun logMessage(message: Any?, level: Int = Log.DEBUG, tag: String = defaultTag, begin: String? = null, end: String? = null) {
    if (level >= Log.ERROR) {
        // A null begin or end becomes an empty string and a null message becomes nullText: begin
        // null, message "x", end null gives " x ".
        val msg = "${begin ?: ""} ${message ?: nullText} ${end ?: ""}"
        when (level) {
            Log.VERBOSE -> Log.v(tag, msg)
            Log.INFO -> Log.i(tag, msg)
            Log.WARN -> Log.w(tag, msg)
            Log.ERROR -> Log.e(tag, msg)
            else -> Log.d(tag, msg)
        }
    }
}

/**
 * Java callers see this extension as logMessageOf.
 */
@JvmName("logMessageOf")
fun Any?.logMessage(level: Int = Log.DEBUG, tag: String = defaultTag) = logMessage(this, level, tag)

fun Any?.logI(tag: String = defaultTag) = logMessage(this, Log.INFO, tag)

/**
 * logE passes Log.ERROR, so its output always passes the level check.
 */
fun logE(message: Any?, tag: String = defaultTag) = logMessage(message, Log.ERROR, tag)

fun logThrowable(message: Throwable?, level: Int = Log.WARN, tag: String = defaultTag, begin: String? = null, end: String? = null) {
    if (level >= Log.ERROR) {
        // The Throwable is also handed to Log so its stack trace is printed after the text.
        val msg = "${begin ?: ""} ${message?.message ?: nullText} ${end ?: ""}"
        when (level) {
            Log.ERROR -> Log.e(tag, msg, message)
            else -> Log.w(tag, msg, message)
        }
    }
}

@JvmName("logThrowableOf")
fun Throwable?.logThrowable(level: Int = Log.WARN, tag: String = defaultTag) = logThrowable(this, level, tag)
