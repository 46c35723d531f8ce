package com.elteto.app.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.app.account.User
import com.elteto.app.account.UserHolder
import com.google.gson.Gson
import okhttp3.Request
import okio.Buffer
import org.jetbrains.anko.intentFor
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

// Helpers for the account, setting and main tests.

/** Runs the main looper until [done] holds (Rx work runs on real threads). */
fun waitUntil(what: String = "condition", timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** Starts activity [A] with [extras] and takes it to resumed. */
inline fun <reified A : Activity> launch(vararg extras: Pair<String, Any?>): A =
    Robolectric.buildActivity(A::class.java, RuntimeEnvironment.getApplication().intentFor<A>(*extras)).setup().get()

/** Checks that [host] started [A] next, and returns that intent. */
inline fun <reified A : Activity> opened(host: Activity): Intent {
    val next = shadowOf(host).nextStartedActivity
    assertEquals(A::class.java.name, next?.component?.className)
    return next
}

/** How many requests were sent whose path contains [part]. */
fun countSent(part: String): Int =
    synchronized(FakeBackend.requests) { FakeBackend.requests.count { it.url().encodedPath().contains(part) } }

/** The first request sent whose path contains [part]; waits for it. */
fun sent(part: String): Request {
    waitUntil("a request to $part") { countSent(part) > 0 }
    return synchronized(FakeBackend.requests) { FakeBackend.requests.first { it.url().encodedPath().contains(part) } }
}

/** The request's form fields (or query) decoded, e.g. "userName=ann&passWord=secret1". */
val Request.params: String
    get() = URLDecoder.decode(body()?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: url().encodedQuery() ?: "", "UTF-8")

/** Signs a user in as a stored session does; [more] adds server fields, e.g. `,"ispsw":true`. */
fun signIn(more: String = ""): User {
    val user = Gson().fromJson("""{"uuid":7,"nickName":"Ann","mobile":"13800000000","ismobile":true$more}""", User::class.java)
    UserHolder.setCurrentUser(user)
    return user
}

/** Lays the list out and returns row [index] after [headers] header rows. */
fun RecyclerView.row(index: Int, headers: Int = 0): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(index + headers)!!.itemView
}

/** Taps row [index]: its touchTarget (where BindingAdapter listens), else the row. */
fun RecyclerView.tapRow(index: Int, headers: Int = 0) {
    val row = row(index, headers)
    (row.findViewById<View>(R.id.touchTarget) ?: row).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** All text a view shows, its children's joined. */
fun textOf(v: View): String = when (v) {
    is TextView -> v.text.toString()
    is ViewGroup -> (0 until v.childCount).joinToString(" ") { textOf(v.getChildAt(it)) }
    else -> ""
}

/** The text of the last toast shown (the app's toasts carry their own views). */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { textOf(it).trim() }

/** The view of the dialog shown last (alert, bottom menu or sheet). */
fun lastDialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** Taps the sure button of the app's alert dialog. */
fun tapSure() {
    lastDialogView().findViewById<View>(R.id.tvSure).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Picks row [index] of the app's bottom menu (IBottomMenuDialog). */
fun pickMenu(index: Int) = lastDialogView().findViewById<RecyclerView>(R.id.recycler).tapRow(index)

/** The first view of class [type] in this tree (for views bound by tag, not id). */
fun <V : View> View.firstOf(type: Class<V>): V? = if (type.isInstance(this)) type.cast(this)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstOf(type) } }
