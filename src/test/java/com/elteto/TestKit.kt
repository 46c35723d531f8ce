package com.elteto

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elteto.app.account.User
import com.elteto.app.account.UserHolder
import com.elteto.app.hot.HotFragment
import com.elteto.app.main.MainActivity
import com.elteto.app.quote.Quote
import com.elteto.net.RxWebSocket
import com.elteto.net.WebSocketHelper
import com.elteto.widget.StickyHeaderDecoration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.Buffer
import okio.ByteString
import org.jetbrains.anko.internals.AnkoInternals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The steps the UI tests share, beside [FakeBackend]: wait for background answers, start screens, find and tap
 * what the user sees, and read the requests sent.
 */
object TestKit {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Users to sign in as: Ann (no trade password) and a trader with a token and a trade password. */
    const val ANN = """{"uuid":7,"nickName":"Ann","mobile":"13800000000","ismobile":true}"""
    const val TRADER = """{"uuid":9,"name":"me","ismobile":true,"istradepsw":true,"token":"t"}"""

    // Waiting: the app's Rx work answers on real threads, and the main looper is run meanwhile.

    /** Runs the main looper until [done] holds; fails after [timeoutMs], naming the requests and the texts shown. */
    fun waitUntil(what: String = "a condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; requests: ${paths()}; windows show ${runCatching { windows().map { texts(it) } }.getOrNull()}")
    }

    /** Lets pending background answers arrive: runs the main looper every 20 ms, for [ms] at least. */
    fun settle(ms: Long = 300) = repeat(((ms + 19) / 20).toInt()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** Waits until [text] shows in some window (activity, dialog or popup). */
    fun waitText(text: String) = waitUntil("\"$text\"") { windows().any { texts(it).contains(text) } }

    fun waitRequest(part: String) = waitUntil("a request to $part") { paths().any { it.contains(part) } }

    /** The [count]-th request whose path contains [path] and that matches [where], waiting for it. */
    fun awaitRequest(path: String, count: Int = 1, where: (Request) -> Boolean = { true }): Request {
        waitUntil("request $count to $path") { sent(path).filter(where).size >= count }
        return sent(path).filter(where)[count - 1]
    }

    // The backend and the user.

    /** Installs FakeBackend with [answers] (path part to data), signed out. */
    fun backend(vararg answers: Pair<String, String>) {
        FakeBackend.install()
        UserHolder.currentUser = null
        answers.forEach { FakeBackend.answer(it.first, it.second) }
    }

    /**
     * Call after FakeBackend.install(): requests for a later page (an afterTs/beforeTs cursor, or page/start above 1)
     * are answered with an empty list, as a server does at the end; the others go to FakeBackend.
     */
    fun laterPagesEmpty() {
        val koin = StandAloneContext.getKoin().koinContext
        val inner = koin.get<OkHttpClient>("default")
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val r = chain.request()
            val later = r.q("afterTs") != null || r.q("beforeTs") != null || listOf("page", "start").any { (r.q(it)?.toIntOrNull() ?: 1) > 1 }
            if (!later) inner.newCall(r).execute()
            else {
                synchronized(FakeBackend.requests) { FakeBackend.requests.add(r) }
                Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), """{"code":888,"info":"","data":[]}""")).build()
            }
        }.build()
        koin.instanceRegistry.declare(OkHttpClient::class, "default") { client }
    }

    /** Signs [user] in as a stored session does; [more] adds server fields, e.g. `,"ispsw":true`. */
    fun signIn(more: String = "", user: String = ANN): User =
        Gson().fromJson(user.dropLast(1) + more + "}", User::class.java).also { UserHolder.currentUser = it }

    fun prefs(): SharedPreferences = StandAloneContext.getKoin().koinContext.get<SharedPreferences>()

    fun quote(json: String): Quote = Gson().fromJson(json, Quote::class.java)

    // The live-quote websocket, which connects nowhere here.

    /** A socket that connects nowhere and keeps what is sent on it. */
    class FakeSocket(private val request: Request) : WebSocket {
        val sent = CopyOnWriteArrayList<String>()
        override fun request() = request
        override fun queueSize() = 0L
        override fun send(text: String) = sent.add(text)
        override fun send(bytes: ByteString) = false
        override fun close(code: Int, reason: String?) = true
        override fun cancel() {}
    }

    /** The sockets the app opened since [fakeSocket], each with the listener that the app gave it. */
    val sockets = CopyOnWriteArrayList<Pair<FakeSocket, WebSocketListener>>()

    /** Gives the app's websocket a client whose sockets connect nowhere, so that only [push] feeds it. */
    fun fakeSocket() {
        val ws = WebSocketHelper::class.java.getDeclaredField("rxWebSocket").apply { isAccessible = true }.get(null) as RxWebSocket
        RxWebSocket::class.java.getDeclaredField("client").apply { isAccessible = true }.set(ws, object : OkHttpClient() {
            override fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket =
                FakeSocket(request).also { sockets += it to listener }
        })
        ws.close()
        sockets.clear()
    }

    /** Pushes [data] (JSON) on topic [topic] of the fake websocket once the app subscribed to it, as the server pushes a price move. */
    fun push(topic: String, data: String) {
        waitUntil("a subscription to $topic") { sockets.any { (socket, _) -> socket.sent.any { it.contains("\"$topic\"") } } }
        sockets.forEach { (socket, listener) ->
            listener.onMessage(socket, """{"code":200,"subGroupName":"$topic","bussinessType":"ALL","data":$data,"info":""}""")
        }
    }

    // The requests sent.

    /** The requests sent whose path contains [part]. */
    fun sent(part: String): List<Request> = synchronized(FakeBackend.requests) { FakeBackend.requests.filter { it.url().encodedPath().contains(part) } }

    /** The requests sent, each as method, path and query, e.g. "GET /x/list?page=1". */
    fun paths(): List<String> = synchronized(FakeBackend.requests) { FakeBackend.requests.map { it.method() + " " + it.url().encodedPath() + "?" + (it.url().query() ?: "") } }

    /** The form bodies of the requests whose method and path contain [part]. */
    fun bodies(part: String): List<String> = synchronized(FakeBackend.requests) {
        FakeBackend.requests.filter { (it.method() + " " + it.url().encodedPath()).contains(part) }
    }.map { it.bodyText }

    /** The form body of the last request whose method and path contain [part]. */
    fun body(part: String): String = bodies(part).last()

    /** The query and the form body of the last (or [first]) request to [part], as "query|body". */
    fun queryAndBody(part: String, first: Boolean = false): String = sent(part).let { if (first) it.first() else it.last() }.let { r ->
        (r.url().encodedQuery() ?: "") + "|" + r.bodyText
    }

    val Request.bodyText: String get() = body()?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: ""

    /** The request's form fields (or query) decoded, e.g. "userName=ann&passWord=secret1". */
    val Request.params: String
        get() = URLDecoder.decode(body()?.let { bodyText } ?: url().encodedQuery() ?: "", "UTF-8")

    fun Request.q(name: String): String? = url().queryParameter(name)

    fun Request.form(): Map<String, String> = (body() as FormBody).let { b -> (0 until b.size()).associate { b.name(it) to b.value(it) } }

    // Screens: each one started here is kept to be closed by closeAll.

    private val controllers = ArrayList<ActivityController<*>>()

    inline fun <reified A : Activity> start(vararg extras: Pair<String, Any?>): A = start(A::class.java, *extras)

    fun <A : Activity> start(cls: Class<A>, vararg extras: Pair<String, Any?>): A = launch(cls, AnkoInternals.createIntent(app, cls, extras))

    /** Starts [cls] with [intent] (e.g. the one a screen started). */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent): A = control(cls, intent).get()

    fun <A : Activity> control(cls: Class<A>, intent: Intent): ActivityController<A> = Robolectric.buildActivity(cls, intent).also { keep(it) }.setup()

    /** Keeps [controller]; those of an earlier test (another Application) are let go as they are. */
    private fun keep(controller: ActivityController<*>) {
        controllers.removeAll { it.get().application !== app }
        controllers += controller
    }

    /** Destroys what the test opened, which ends its timers and polling before the next test. */
    fun closeAll() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    /** Shows [fragment] in a plain activity with the app's theme, as a screen hosting it would. */
    fun <F : Fragment> host(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { keep(it) }
        controller.get().setTheme(R.style.AppTheme)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The main screen on the bottom tab [tab]. */
    fun main(tab: Int): MainActivity {
        val main = start<MainActivity>()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The hot tab with its pager on [page] (0 articles, 1 flashes, 2 calendar). */
    fun hot(page: Int): MainActivity {
        val main = main(R.id.nav_hot)
        fragment<HotFragment>(main).view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Every fragment under [activity], depth first. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(fs: List<Fragment>) { fs.forEach { out += it; if (it.isAdded) walk(it.childFragmentManager.fragments) } }
        walk(activity.supportFragmentManager.fragments)
        return out
    }

    /** The first fragment of class [F] under [activity] that has its view. */
    inline fun <reified F : Fragment> fragment(activity: FragmentActivity): F = fragments(activity).filterIsInstance<F>().first { it.view != null }

    fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    /** Checks that [host] started [A] next, and returns that intent. */
    inline fun <reified A : Activity> opened(host: Activity): Intent {
        val next = host.nextStarted()
        assertEquals(A::class.java.name, next?.component?.className)
        return next!!
    }

    /** The activities started since the last call. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The simple class name of the one activity started since the last call. */
    fun startedName() = started().single().component!!.className.substringAfterLast('.')

    // Views and texts.

    /** The root views of every open window (activities, dialogs, popups), newest last. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val c = Class.forName("android.view.WindowManagerGlobal")
        val global = c.getMethod("getInstance").invoke(null)
        return (c.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    /** [view] and the views under it in layout order: the shown ones, or with [hidden] all. */
    fun views(view: View?, hidden: Boolean = false): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!hidden && v.visibility != View.VISIBLE) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let(::walk)
        return out
    }

    /** The texts, trimmed, of the TextViews under [view] that show one (with [hidden], of all of them). */
    fun texts(view: View?, hidden: Boolean = false): List<String> =
        views(view, hidden).mapNotNull { (it as? TextView)?.text?.toString()?.trim()?.takeIf(String::isNotEmpty) }

    /** All the text under [view], hidden views' too, as one string. */
    fun textOf(view: View): String = texts(view, hidden = true).joinToString(" ")

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /** The first view under [v] (hidden ones too) that passes [test]. */
    fun firstOrNull(v: View, test: (View) -> Boolean): View? = views(v, hidden = true).firstOrNull(test)

    /** The first shown TextView under this view that shows [text]. */
    fun View.withText(text: String): TextView = firstOrNull(this) { it is TextView && it.isShown && it.text.toString() == text } as TextView

    /** The text of the last toast shown (the app's toasts carry their own views). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { textOf(it) }

    /** The view of the dialog shown last (alert, bottom menu or sheet). */
    fun lastDialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    fun latestPopup(): PopupWindow = shadowOf(app).latestPopupWindow!!

    /** Lays [view] out 1080 px wide and up to 8000 px high, so a list binds all its rows. */
    fun <V : View> laidOut(view: V): V {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        return view
    }

    /** The rows a RecyclerView shows (laid out and drawn, decorations included), each as its texts. */
    fun rows(recycler: RecyclerView): List<List<String>> =
        laidOut(recycler).let {
            it.draw(Canvas(Bitmap.createBitmap(1080, 1000, Bitmap.Config.ARGB_8888)))
            (0 until it.childCount).map { i -> texts(it.getChildAt(i)) }
        }

    /** The item views shown by the RecyclerView with [id] under [root]. */
    fun rowViews(root: View, id: Int = R.id.recycler): List<View> {
        val rv = root.findViewById<RecyclerView>(id)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Lays the list out and returns row [index] after [headers] header rows. */
    fun RecyclerView.row(index: Int, headers: Int = 0): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(index + headers)!!.itemView
    }

    fun <B : ViewDataBinding> bindingOf(row: View): B = DataBindingUtil.getBinding<B>(row)!!

    /** The binding of the row at [position] of [list]. */
    fun <B : ViewDataBinding> bindingAt(list: RecyclerView, position: Int): B = bindingOf(list.findViewHolderForAdapterPosition(position)!!.itemView)

    /** The sticky header of the list in [root] (the pinned column titles with filter and sort). */
    fun header(root: View): View {
        val recycler = views(root).first { it is RecyclerView && it.itemDecorationCount > 0 && it.getItemDecorationAt(0) is StickyHeaderDecoration } as RecyclerView
        return (recycler.getItemDecorationAt(0) as StickyHeaderDecoration).sticky
    }

    fun titles(pager: ViewPager) = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }

    // Taps.

    /** Clicks the text view showing [text] in the newest window that shows it, or its nearest clickable parent. */
    fun click(text: String) {
        waitText(text)
        var v: View? = windows().reversed().firstNotNullOf { w -> views(w).lastOrNull { (it as? TextView)?.text?.toString() == text } }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        settle(100)
    }

    /** Clicks the first shown view under [root] whose text is [text]. */
    fun click(root: View, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = views(root).first { (it as? TextView)?.text?.toString() == text }
        // A row's tap target may be a sibling overlay (@id/touchTarget) rather than an ancestor.
        generateSequence(view) { it.parent as? View }.map { if (it.hasOnClickListeners()) it else it.findViewById<View?>(R.id.touchTarget) }
            .first { it?.hasOnClickListeners() == true }!!.performClick()
    }

    fun clickInDialog(text: String) = click(lastDialogView(), text)

    /** Taps the row that shows [text]: the nearest clickable view around it. */
    fun View.tap(text: String) {
        var v: View = laidOut(rootView).withText(text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finger's tap on the middle of [target] (this view or one under it), given to this view as the screen gives
     * it: it reaches whichever view lies on top there, not necessarily [target].
     */
    fun View.touch(target: View = this) {
        var x = target.width / 2f
        var y = target.height / 2f
        var v = target
        while (v !== this) {
            x += v.left + v.translationX
            y += v.top + v.translationY
            v = v.parent as View
            x -= v.scrollX
            y -= v.scrollY
        }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(time, time, action, x, y, 0).also { dispatchTouchEvent(it); it.recycle() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps row [index]: its touchTarget (where BindingAdapter listens), else the row. */
    fun RecyclerView.tapRow(index: Int, headers: Int = 0) {
        val row = row(index, headers)
        (row.findViewById<View>(R.id.touchTarget) ?: row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the sure button of the app's alert dialog. */
    fun tapSure() {
        lastDialogView().findViewById<View>(R.id.tvSure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks row [index] of the app's bottom menu (IBottomMenuDialog). */
    fun pickMenu(index: Int) = lastDialogView().findViewById<RecyclerView>(R.id.recycler).tapRow(index)

    /** Taps the newest window outside its rows: the popups here close on a tap on their root. */
    fun dismissPopup() {
        views(windows().last()).first { it.hasOnClickListeners() }.performClick()
        settle(100)
    }

    fun Activity.clickToolbarMenu(id: Int) {
        (firstOrNull(window.decorView) { it is Toolbar } as Toolbar).menu.performIdentifierAction(id, 0)
    }
}
