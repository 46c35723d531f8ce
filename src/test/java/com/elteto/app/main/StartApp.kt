package com.elteto.app.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elteto.OnBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Not a test: the README's start command runs it (`-Dtest=StartApp`). It starts the app from its launcher
 * and prints what the screen shows: each visible view's kind and text, then the toasts shown. The app's
 * requests go to the replacement backend (stubs/backend), started before Robolectric creates the Application.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : OnBackend() {

    @Test
    fun show() {
        val activity = AppLauncher.launch()
        // Gives the first requests time to answer (or fail) and their results time to show.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val out = StringBuilder("Screen of ${activity.javaClass.simpleName}:\n")
        describe(activity.window.decorView, 0, out)
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.forEach { toast ->
            out.append("Toast:\n")
            toast.view?.let { describe(it, 1, out) } ?: out.append("  ").append(ShadowToast.getTextOfLatestToast()).append('\n')
        }
        println(out)
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { out.append(": \"").append(it).append('"') }
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }
}
