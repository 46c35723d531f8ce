/*
 * Robolectric tests for the floating quote window. They cover its on/off switch and the
 * overlay-permission path, and the settings screens that store lock, show type and alpha. They
 * also cover FloatingService, which fetches prices for the chosen coin and pair ids and shows them
 * as rows in a WindowManager overlay. FloatingExt is shared by the settings screens and the
 * service, so setUp resets each field the tests read before every test. The service tests take the
 * overlay from the shadow WindowManager, read its rows, feed it touch events and push socket
 * messages to watch prices change.
 */
package com.elteto.app.quote.float_

import android.view.MotionEvent
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.elteto.FakeBackend
import com.elteto.TestKit.awaitRequest
import com.elteto.TestKit.fakeSocket
import com.elteto.TestKit.nextStarted
import com.elteto.TestKit.prefs
import com.elteto.TestKit.push
import com.elteto.TestKit.q
import com.elteto.TestKit.rows
import com.elteto.TestKit.start
import com.elteto.TestKit.tap
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitUntil
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.alert.*
import com.elteto.util.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class FloatingScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FakeBackend.install()
        // FloatingExt is an object: it outlives the Application of an earlier test.
        FloatingExt.quoteIds.clear()
        // Ids are kept as id-to-kind pairs. One coin and one pair give the 2条 count on the
        // settings screen and the coinIds 3 and pairIds 31 query values.
        FloatingExt.quoteIds += listOf(3L to "coin", 31L to "pair")
        FloatingExt.quotesCommit()
        FloatingExt.state = false
        FloatingExt.stable = false
        FloatingExt.showType = "展开显示"
        FloatingExt.rate = "默认"
        FloatingExt.alpha = -204
        // Permission is granted by default; the first test revokes it to reach the settings-page
        // path.
        ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun quoteSettingsSwitchTheWindowOnAndOff_askForPermissionFirst() {
        val screen = start<QuoteSettingActivity>()
        val root = screen.window.decorView
        // Each tap flips FloatingExt.state and starts or stops FloatingService to match.
        root.tap("悬浮窗显示")
        assertTrue(FloatingExt.state)
        assertEquals(FloatingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        root.tap("悬浮窗显示")
        assertTrue(!FloatingExt.state)
        assertEquals(FloatingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        ShadowSettings.setCanDrawOverlays(false)
        // Without overlay permission the switch stays off, and the screen opens the
        // overlay-permission settings page instead.
        root.tap("悬浮窗显示")
        assertTrue(!FloatingExt.state)
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, screen.nextStarted()!!.action)
        // Started without a screen, the permission page opens in its own task.
        FloatingExt.startFloating()
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)

        // The count reflects the two quotes selected in setUp.
        assertTrue(texts(root).contains("2条"))
        root.tap("悬浮窗设置")
        assertEquals(FloatingSettingActivity::class.java.name, screen.nextStarted()!!.component!!.className)
    }

    @Test
    fun floatingSettingsStoreEachChoice_alphaScreenPreviewsAndResets() {
        val events = mutableListOf<Any>()
        RxBus.toObservable(FloatingShowTypeChangeEvent::class.java).subscribe { events += it }
        // Both event streams feed one list. An alpha event with a null value is recorded as
        // default, which is how the reset shows up.
        RxBus.toObservable(FloatingAlphaEvent::class.java).subscribe { events += it.value ?: "default" }
        val screen = start<FloatingSettingActivity>()
        val root = screen.window.decorView
        root.tap("悬浮窗锁定")
        assertTrue(FloatingExt.stable)

        root.tap("显示方式")
        // The show type is picked in a dialog. The choice is stored in FloatingExt, in prefs and
        // in the row label, and exactly one show-type event is posted.
        ShadowDialog.getLatestDialog().window!!.decorView.tap("滚动显示")
        assertEquals("滚动显示", FloatingExt.showType)
        assertEquals("滚动显示", prefs().getString("quote_floating_show_type", null))
        assertTrue(texts(root).contains("滚动显示"))
        assertTrue(events.single() is FloatingShowTypeChangeEvent)

        root.tap("行情选择")
        assertEquals(3, screen.nextStarted()!!.getIntExtra("type", 0))
        root.tap("背景透明度")
        val alphaIntent = screen.nextStarted()!!
        // Robolectric only records started intents, so the alpha screen is built from the captured
        // one.
        val alpha = Robolectric.buildActivity(FloatingAlphaActivity::class.java, alphaIntent).setup().get()
        assertEquals("默认", alpha.binding.tvValue.text)
        val bar = alpha.binding.seekBar
        // Progress 102 is saved as the raw 102 and labelled 40%, because 102 of 255 is 0.4.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 102, true)
        assertEquals("40%", alpha.binding.tvValue.text)
        assertEquals(102, prefs().getInt("quote_floating_alpha", 0))
        // The reset restores the 默认 label and posts an alpha event with a null value.
        alpha.binding.tvDefault.performClick()
        assertEquals("默认", alpha.binding.tvValue.text)
        // drop(1) skips the show-type event, leaving the slider's 102 and then the reset.
        assertEquals(listOf<Any>(102, "default"), events.drop(1))
    }

    /**
     * The service's window is the only view added to the WindowManager, and it is the RecyclerView
     * of quote rows.
     */
    private fun overlay(): RecyclerView =
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.single() as RecyclerView

    @Test
    fun serviceShowsChosenQuotesInAnOverlay_tapOpensThem_stopsWithoutQuotes() {
        FakeBackend.answer("suspensionMarketPrice", """{"coins":[{"coinId":3,"name":"BTC","price":10000}],
            "pairs":[{"pairId":31,"pairName":"ETH/USDT","exchangeName":"OKEx","price":300.5}]}""")
        // create followed by startCommand runs the service through its start path inside the test.
        val service = Robolectric.buildService(FloatingService::class.java).create().startCommand(0, 1).get()
        val request = awaitRequest("suspensionMarketPrice")
        assertEquals(listOf("3", "31"), listOf(request.q("coinIds"), request.q("pairIds")))
        val list = overlay()
        // A coin row shows the price with two decimals and the coin name with an index label. A
        // pair row shows the base currency from pairName and the exchange, with 300.5 shown as
        // given.
        waitUntil { rows(list) == listOf(listOf("10000.00", "[BTC]全网指数"), listOf("300.5", "[ETH]OKEx")) }

        // No activity is shown (App's static reference may still hold one from an earlier test).
        com.elteto.base.App::class.java.getDeclaredField("currentActivity").apply { isAccessible = true }.set(null, null)
        // Builds touch events with down time 0 and dispatches them straight to the list.
        fun touch(action: Int, x: Float, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        // A down and an up at the same point count as a tap. With no current activity, the service
        // opens CurrencyActivity with FLAG_ACTIVITY_NEW_TASK, since Android needs that flag when
        // an activity is started from a service.
        touch(MotionEvent.ACTION_UP, 10f, 10f)
        val open = shadowOf(service).nextStartedActivity
        assertEquals(CurrencyActivity::class.java.name, open.component!!.className)
        assertTrue(open.flags and android.content.Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // A drag moves the window and keeps its place, and opens nothing; a locked window stays.
        fun drag(x: Float) { touch(MotionEvent.ACTION_DOWN, 10f, 10f); touch(MotionEvent.ACTION_MOVE, x, 300f); touch(MotionEvent.ACTION_UP, x, 300f) }
        drag(700f)
        // The saved x is the last finger x minus half the list width, so the window's centre
        // follows the finger. With width w, a drag to 700 stores 700 − w/2.
        assertEquals(700 - list.width / 2, prefs().getInt("quote_floating_x", 0))
        assertEquals(null, shadowOf(service).nextStartedActivity)
        FloatingExt.stable = true
        drag(900f)
        // Once locked, a drag to 900 leaves the saved x at its earlier value.
        assertEquals(700 - list.width / 2, prefs().getInt("quote_floating_x", 0))

        FloatingExt.quoteIds.clear()
        // A new service started with no ids stops itself.
        val empty = Robolectric.buildService(FloatingService::class.java).create().startCommand(0, 1).get()
        assertTrue(shadowOf(empty).isStoppedBySelf)
    }

    @Test
    fun coinRowMovesWithTheLivePrice() {
        FakeBackend.answer("suspensionMarketPrice", """{"coins":[{"coinId":3,"name":"BTC","price":10000,"priceCny":10000}],"pairs":[]}""")
        fakeSocket()
        Robolectric.buildService(FloatingService::class.java).create().startCommand(0, 1)
        waitUntil { rows(overlay()) == listOf(listOf("10000.00", "[BTC]全网指数")) }
        // A coin_price_list push with a matching coinId replaces the row price: priceCny 10100
        // shows as 10100.00.
        push("coin_price_list", """[{"type":1,"coinId":3,"priceCny":10100}]""")
        waitUntil { rows(overlay()) == listOf(listOf("10100.00", "[BTC]全网指数")) }
    }

    @Test
    fun pairRowInDollarsFollowsTheLiveRate() {
        // In dollars, the pair row follows the pushed usdRate: 300 × 1 shows 300.00, and after the
        // push 300 × 1.01 shows 303.00.
        FloatingExt.rate = "美元(USD)"
        FakeBackend.answer("suspensionMarketPrice", """{"coins":[],"pairs":[{"pairId":31,"pairName":"ETH/USDT","exchangeName":"OKEx","price":300,"cnyRate":7,"usdRate":1}]}""")
        fakeSocket()
        Robolectric.buildService(FloatingService::class.java).create().startCommand(0, 1)
        waitUntil { rows(overlay()) == listOf(listOf("300.00", "[ETH]OKEx")) }
        push("pair_ticker_list", """[{"pairId":31,"price":300,"cnyRate":7.07,"usdRate":1.01}]""")
        waitUntil { rows(overlay()) == listOf(listOf("303.00", "[ETH]OKEx")) }
    }
}
