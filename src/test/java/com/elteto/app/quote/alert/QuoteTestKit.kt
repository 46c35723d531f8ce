package com.elteto.app.quote.alert

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.app.quote.Quote
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Helpers shared by the tests of quote's alert, contract, float_, kline and widget packages. */

/** Runs the main looper until [cond] holds; background Rx work runs on real threads. */
fun idleUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met; sent: " + FakeBackend.requests.map { it.url() })
        Thread.sleep(20)
    }
}

/** The [count]-th request whose path contains [path] and that matches [where], waiting for it. */
fun awaitRequest(path: String, count: Int = 1, where: (Request) -> Boolean = { true }): Request {
    idleUntil { sent(path).filter(where).size >= count }
    return sent(path).filter(where)[count - 1]
}

fun sent(path: String) = synchronized(FakeBackend.requests) { FakeBackend.requests.filter { it.url().encodedPath().contains(path) } }

fun Request.q(name: String): String? = url().queryParameter(name)

fun Request.form(): Map<String, String> = (body() as FormBody).let { b -> (0 until b.size()).associate { b.name(it) to b.value(it) } }

fun quote(json: String): Quote = Gson().fromJson(json, Quote::class.java)

inline fun <reified T : Activity> start(vararg extras: Pair<String, Any?>): T =
    Robolectric.buildActivity(T::class.java, intent<T>(*extras)).setup().get()

inline fun <reified T : Activity> intent(vararg extras: Pair<String, Any?>): Intent =
    Intent(RuntimeEnvironment.getApplication(), T::class.java).also { i ->
        extras.forEach { (k, v) ->
            when (v) {
                is Long -> i.putExtra(k, v); is Int -> i.putExtra(k, v); is Boolean -> i.putExtra(k, v)
                is String -> i.putExtra(k, v); is Quote -> i.putExtra(k, v)
                is ArrayList<*> -> i.putParcelableArrayListExtra(k, ArrayList(v.map { it as android.os.Parcelable }))
            }
        }
    }

/** Shows [fragment] in a plain activity with the app's theme. */
fun host(fragment: Fragment): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return activity
}

fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

/** The texts of all visible TextViews under [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }

/** Lays [view] out 1080 px wide and up to 8000 px high, so a list binds all its rows. */
fun <V : View> laidOut(view: V): V {
    shadowOf(Looper.getMainLooper()).idle()
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, view.measuredHeight)
    return view
}

/** The rows a RecyclerView shows (laid out and drawn, decorations included), each as its visible texts. */
fun rows(recycler: androidx.recyclerview.widget.RecyclerView): List<List<String>> =
    laidOut(recycler).let {
        it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1000, android.graphics.Bitmap.Config.ARGB_8888)))
        (0 until it.childCount).map { i -> texts(it.getChildAt(i)) }
    }

fun clickSure() {
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
}

fun latestPopup(): android.widget.PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!

fun Activity.clickToolbarMenu(id: Int) {
    (firstOrNull(window.decorView) { it is androidx.appcompat.widget.Toolbar } as androidx.appcompat.widget.Toolbar)
        .menu.performIdentifierAction(id, 0)
}

/**
 * Call after FakeBackend.install(): requests for a later page (an afterTs/beforeTs cursor, or page/start above 1)
 * are answered with an empty list, as a server does at the end; the others go to FakeBackend.
 */
fun laterPagesEmpty() {
    val koin = org.koin.standalone.StandAloneContext.getKoin().koinContext
    val inner = koin.get<okhttp3.OkHttpClient>("default")
    val client = okhttp3.OkHttpClient.Builder().addInterceptor { chain ->
        val r = chain.request()
        val later = r.q("afterTs") != null || r.q("beforeTs") != null || listOf("page", "start").any { (r.q(it)?.toIntOrNull() ?: 1) > 1 }
        if (!later) inner.newCall(r).execute()
        else {
            synchronized(FakeBackend.requests) { FakeBackend.requests.add(r) }
            okhttp3.Response.Builder().request(r).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(okhttp3.ResponseBody.create(okhttp3.MediaType.parse("application/json"), """{"code":888,"info":"","data":[]}""")).build()
        }
    }.build()
    koin.instanceRegistry.declare(okhttp3.OkHttpClient::class, "default") { client }
}

/** The first visible TextView under [root] that shows [text]. */
fun View.withText(text: String): TextView = firstOrNull(this) { it is TextView && it.isShown && it.text.toString() == text } as TextView

fun firstOrNull(v: View, test: (View) -> Boolean): View? = if (test(v)) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstOrNull(g.getChildAt(it), test) } }

fun prefs(): android.content.SharedPreferences =
    org.koin.standalone.StandAloneContext.getKoin().koinContext.get<android.content.SharedPreferences>()

/** Taps the row that shows [text]: the nearest clickable view around it. */
fun View.tap(text: String) {
    var v: View = laidOut(rootView).withText(text)
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
