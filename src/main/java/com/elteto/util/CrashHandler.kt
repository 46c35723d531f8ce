package com.elteto.util

import android.util.Log

/**
 * Logs every uncaught exception, then hands it to the handler that was installed before, so the
 * process still ends as usual.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    /** A second init (another Application in the same process) keeps the handler found before, not itself. */
    fun init() {
        Thread.getDefaultUncaughtExceptionHandler().takeIf { it !== this }?.let { defaultHandler = it }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        logThrowable(e, Log.ERROR, "CrashHandler", "uncaught in ${t.name}:")
        defaultHandler?.uncaughtException(t, e)
    }
}
