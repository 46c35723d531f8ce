package com.elteto.app.hot

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.app.account.UserHolder
import com.elteto.app.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers for the hot and index screens: start screens, wait for background answers, find views. */
object HotKit {
    /** Runs the main looper until [cond] holds (Rx work answers on real threads). */
    fun until(timeoutMs: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }

    /** Lets pending background answers arrive. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    fun backend(vararg answers: Pair<String, String>) {
        FakeBackend.install()
        UserHolder.currentUser = null
        answers.forEach { FakeBackend.answer(it.first, it.second) }
    }

    /** The request paths (with query) seen so far. */
    fun sent(): List<String> = synchronized(FakeBackend.requests) { FakeBackend.requests.map { it.url().encodedPath() + "?" + (it.url().query() ?: "") } }

    fun sentTo(part: String) = sent().filter { it.contains(part) }

    /** The form bodies of the requests sent to [part]. */
    fun bodies(part: String): List<String> = synchronized(FakeBackend.requests) {
        FakeBackend.requests.filter { it.url().encodedPath().contains(part) }
            .map { r -> okio.Buffer().also { r.body()?.writeTo(it) }.readUtf8() }
    }

    fun login() {
        UserHolder.currentUser = com.google.gson.Gson().fromJson("""{"uuid":1,"name":"u","token":"t"}""", com.elteto.app.account.User::class.java)
    }

    fun main(tab: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls)
        extras.forEach { (k, v) -> when (v) { is Long -> intent.putExtra(k, v); is Boolean -> intent.putExtra(k, v); is Int -> intent.putExtra(k, v); is String -> intent.putExtra(k, v); is android.os.Parcelable -> intent.putExtra(k, v); else -> intent.putExtra(k, v as java.io.Serializable) } }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Every fragment under [fm], depth first. */
    fun fragments(a: FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(fs: List<Fragment>) { fs.forEach { out += it; if (it.isAdded) walk(it.childFragmentManager.fragments) } }
        walk(a.supportFragmentManager.fragments)
        return out
    }

    inline fun <reified F : Fragment> frag(a: FragmentActivity): F = fragments(a).filterIsInstance<F>().first { it.view != null }

    /** [v] and every view under it. */
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Texts of the shown TextViews under [v]. */
    fun texts(v: View): List<String> {
        val out = ArrayList<String>()
        fun walk(x: View) {
            if (x.visibility != View.VISIBLE) return
            if (x is TextView && x.text.isNotBlank()) out += x.text.toString().trim()
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    /** The item views shown by the RecyclerView with [id] under [root]. */
    fun rows(root: View, id: Int = R.id.recycler): List<View> {
        val rv = root.findViewById<androidx.recyclerview.widget.RecyclerView>(id)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun <B : androidx.databinding.ViewDataBinding> bindingOf(row: View): B = androidx.databinding.DataBindingUtil.getBinding<B>(row)!!

    /** The hot tab with its pager on [page] (0 articles, 1 flashes, 2 calendar). */
    fun hot(page: Int): MainActivity {
        val main = main(R.id.nav_hot)
        frag<HotFragment>(main).view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    fun nextStarted(a: Activity): Intent? = shadowOf(a).nextStartedActivity
}
