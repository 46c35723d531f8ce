package com.elteto.app.square

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elteto.FakeBackend
import com.elteto.app.account.User
import com.elteto.app.account.UserHolder
import com.google.gson.Gson
import okio.Buffer
import org.jetbrains.anko.internals.AnkoInternals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Small test aids for the square and trade tests. */
object Kit {

    fun login(extra: String = "") {
        UserHolder.currentUser = Gson().fromJson("""{"uuid":9,"name":"me","ismobile":true,"istradepsw":true,"token":"t"$extra}""", User::class.java)
    }

    inline fun <reified A : Activity> start(vararg extras: Pair<String, Any?>): A =
        launch(A::class.java, AnkoInternals.createIntent(RuntimeEnvironment.getApplication(), A::class.java, extras))

    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    /** Starts [cls] with [intent] (e.g. the one a screen started) and keeps it to be closed by [closeAll]. */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent): A = control(cls, intent).get()

    fun <A : Activity> control(cls: Class<A>, intent: Intent) = Robolectric.buildActivity(cls, intent).also { opened += it }.setup()

    /** Destroys what the test opened, which ends its timers and polling before the next test. */
    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Shows [fragment] in a bare activity, as a screen hosting it would. */
    fun <F : androidx.fragment.app.Fragment> host(fragment: F): F {
        val activity = launch(androidx.appcompat.app.AppCompatActivity::class.java, Intent())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Clicks the first visible view under [root] whose text is [text]. */
    fun click(root: View, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = views(root).first { (it as? TextView)?.text?.toString() == text }
        // A row's tap target may be a sibling overlay (@id/touchTarget) rather than an ancestor.
        generateSequence(view) { it.parent as? View }.map { if (it.hasOnClickListeners()) it else it.findViewById<View?>(com.elteto.R.id.touchTarget) }
            .first { it?.hasOnClickListeners() == true }!!.performClick()
    }

    /** The binding of the row at [i] of [list]. */
    @Suppress("UNCHECKED_CAST")
    fun <B> row(list: androidx.recyclerview.widget.RecyclerView, i: Int) = (list.findViewHolderForAdapterPosition(i) as com.elteto.base.RecyclerHolder<*>).binding as B

    /** The dialog shown last. */
    fun dialog(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    fun clickInDialog(text: String) = click(dialog(), text)

    /** The root views of every window shown (activities, dialogs, popups), newest last. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        val global = c.getMethod("getInstance").invoke(null)
        (c.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    fun views(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Runs the main looper until [done] holds (background Rx work answers on real threads). */
    fun until(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; sent: " + FakeBackend.requests.map { it.url().encodedPath() + "?" + it.url().encodedQuery() } }
            Thread.sleep(20)
        }
    }

    fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** The texts of the visible TextViews under [view]. */
    fun texts(view: View) = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    fun sent(pathPart: String) = synchronized(FakeBackend.requests) { FakeBackend.requests.filter { it.url().encodedPath().contains(pathPart) } }

    /** The query and form body of the last (or [first]) request to [pathPart]. */
    fun params(pathPart: String, first: Boolean = false): String = sent(pathPart).let { if (first) it.first() else it.last() }.let { r ->
        val body = r.body()?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: ""
        (r.url().encodedQuery() ?: "") + "|" + body
    }
}
