package com.elteto.app.quote

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elteto.FakeBackend
import com.elteto.app.account.User
import com.elteto.app.account.UserHolder
import com.elteto.widget.StickyHeaderDecoration
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the quote tests (their classes implement it): start a screen, wait for background answers, find and click what the user sees. */
interface QuoteKit {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    fun <A : Activity> start(cls: Class<A>, vararg extras: Pair<String, Any?>): A =
        Robolectric.buildActivity(cls, AnkoInternals.createIntent(app, cls, extras)).setup().get()

    /** Runs the main looper until [cond] holds (the app's Rx work runs on real threads). */
    fun waitFor(what: String, ms: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; requests: ${paths()}; windows show ${windows().map { texts(it) }}")
    }

    /** Waits until [text] shows in some window (activity, dialog or popup). */
    fun waitText(text: String) = waitFor("\"$text\"") { windows().any { texts(it).contains(text) } }

    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** The root views of every open window, last opened last. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val c = Class.forName("android.view.WindowManagerGlobal")
        val global = c.getMethod("getInstance").invoke(null)
        return (c.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    fun texts(view: View?): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    /** The visible views under [view], in layout order. */
    fun views(view: View?): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let(::walk)
        return out
    }

    /** Clicks the text view showing [text] in the newest window that shows it, or its nearest clickable parent. */
    fun click(text: String) {
        waitText(text)
        var v: View? = windows().reversed().firstNotNullOf { w -> views(w).lastOrNull { (it as? TextView)?.text?.toString() == text } }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    /** Taps the newest window outside its rows: the popups here close on a tap on their root. */
    fun dismissPopup() {
        views(windows().last()).first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** The sticky header of the list in [root] (the pinned column titles with filter and sort). */
    fun header(root: View): View {
        val recycler = views(root).first { it is RecyclerView && it.itemDecorationCount > 0 && it.getItemDecorationAt(0) is StickyHeaderDecoration } as RecyclerView
        return (recycler.getItemDecorationAt(0) as StickyHeaderDecoration).sticky
    }

    fun <F : Fragment> fragment(activity: FragmentActivity, cls: Class<F>): F {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstOrNull { cls.isInstance(it) }
            ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }
        return cls.cast(find(activity.supportFragmentManager))!!
    }

    fun paths(): List<String> = synchronized(FakeBackend.requests) { FakeBackend.requests.map { it.method() + " " + it.url().encodedPath() + "?" + it.url().query() } }

    /** The form body of the last request whose method and path contain [part]. */
    fun body(part: String): String = synchronized(FakeBackend.requests) {
        FakeBackend.requests.last { (it.method() + " " + it.url().encodedPath()).contains(part) }
    }.let { r -> okio.Buffer().also { r.body()!!.writeTo(it) }.readUtf8() }

    fun waitRequest(part: String) = waitFor("a request to $part") { paths().any { it.contains(part) } }

    /** The activities started since the last call, as class simple names with their intents. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The simple class name of the one activity started since the last call. */
    fun startedName() = started().single().component!!.className.substringAfterLast('.')

    fun titles(pager: ViewPager) = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }

    fun login() = UserHolder.setCurrentUser(Gson().fromJson("{}", User::class.java))

    fun quote(json: String): Quote = Gson().fromJson(json, Quote::class.java)
}
