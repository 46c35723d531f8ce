/*
 * Tests MainActivity against FakeBackend: the tab chosen by an intent extra, the refresh on start
 * and on resume, leaving on a second back press, notifications from flash pushes, the update
 * dialog, and the campaign popup. setUp installs the fake backend and clears the user before each
 * test. The tests check recorded requests, toasts, dialogs, notifications and started intents.
 */
package com.elteto.app.main

import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.lastDialogView
import com.elteto.TestKit.lastToast
import com.elteto.TestKit.opened
import com.elteto.TestKit.sent
import com.elteto.TestKit.start
import com.elteto.TestKit.textOf
import com.elteto.TestKit.waitUntil
import com.elteto.app.account.UserHolder
import com.elteto.app.hot.HotFragment
import com.elteto.app.setting.ActivityDialog
import com.elteto.app.setting.WebActivity
import com.elteto.di.instanceHolder
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * A getter, so each use fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FakeBackend.install()
        UserHolder.setCurrentUser(null)
    }

    /** Turns System.exit into an exception, where the JVM allows a security manager (Java 17). */
    private class ExitTrap : SecurityManager() {
        /**
         * Allows every permission, so installing the manager blocks nothing except the exit.
         */
        override fun checkPermission(perm: Permission) = Unit
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    @Test
    fun positionExtraSwitchesTabAndBackTwiceLeaves() {
        // These two lists are answered with "{}" because the screen requests them on start and on
        // resume.
        FakeBackend.answer("quoteCurrencySymbol/list", "{}")
        FakeBackend.answer("currencyRate/list", "{}")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Position 3 selects the fourth item, nav_hot, in the order nav_index, nav_quote,
        // nav_square, nav_hot, nav_mine.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("position", 3))
        waitUntil("the hot tab") { main.supportFragmentManager.fragments.any { it is HotFragment && !it.isHidden } }
        assertEquals(R.id.nav_hot, main.binding.bottomNavigation.selectedItemId)
        waitUntil("the refresh on start") { sent("quoteCurrencySymbol/list").size > 0 }
        // The count is taken before pause and resume, so a rise afterwards proves resume sent a
        // new request.
        val before = sent("quoteCurrencySymbol/list").size
        controller.pause().resume()
        waitUntil("a refresh on resume") { sent("quoteCurrencySymbol/list").size > before }

        main.onBackPressed()
        assertEquals("再按一次退出应用", lastToast())
        assertFalse(main.isFinishing)
        // setSecurityManager throws UnsupportedOperationException on JVMs that disallow it. In
        // that case the second-press check is skipped.
        val trapped = try { System.setSecurityManager(ExitTrap()); true } catch (e: UnsupportedOperationException) { false }
        if (trapped) {
            // The second press exits with status 0, which the trap turns into an exception.
            // finally removes the trap so later tests can exit normally.
            try { main.onBackPressed() } catch (e: SecurityException) { assertEquals("exit 0", e.message) } finally { System.setSecurityManager(null) }
            assertTrue(main.isFinishing)
        }
    }

    @Test
    fun eachFlashPushOpensItsOwnFlash() {
        // Lets startup work on the main looper finish before any message arrives.
        shadowOf(Looper.getMainLooper()).idle()
        listOf(1096, 1097).forEach { id ->
            PushAgent.getInstance(app).receiveMessage(UMessage(JSONObject(
                """{"body":{"title":"Flash $id","text":"t","ticker":"k"},"extra":{"pushType":"3","flashNewsId":"$id"}}""")))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Each notification's content intent must carry its own flash id. If both held the same
        // id, the set would have only one element and the test would fail.
        assertEquals(setOf(1096L, 1097L), shown.map { shadowOf(it.contentIntent).savedIntent.getLongExtra("id", 0) }.toSet())
    }

    @Test
    fun newVersionIsOfferedAndAfterCancelNotAskedAgainThatDay() {
        FakeBackend.answer("upgrade.json", """{"android":{"code":191215,"name":"1.0.3","msg":"faster charts","url":"https://downloads.example/a.apk"}}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the newest dialog is showing and contains the msg text from the reply.
        waitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && textOf(lastDialogView()).contains("faster charts") } == true }
        lastDialogView().findViewById<View>(R.id.tvCancel).performClick()
        val asked = instanceHolder().get<SharedPreferences>().getLong("check_version_update_time", 0)
        // Cancelling stores the current time under "check_version_update_time"; the check allows
        // one minute.
        assertTrue(System.currentTimeMillis() - asked < 60_000)

        // Clears the recorded requests so that only the second screen's requests are counted.
        FakeBackend.requests.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the second screen's first requests") { sent("").size > 0 }
        // The second screen sends requests but none for upgrade.json, because the time stored on
        // cancel is within the same day.
        assertEquals(0, sent("upgrade.json").size)
    }

    @Test
    fun campaignPopupShowsTheActiveImageAndOpensItsPage() {
        val png = File(app.cacheDir, "campaign.png")
        // Writes an 8×8 PNG into the cache directory, so the image URL is a local file URI.
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        FakeBackend.answer("carouselPicture/list",
            """{"norsarex_4":{"desc":"","status":true,"list":[{"title":"","imgUrl":"${png.toURI()}","url":"https://promo.example/b"}]}}""")
        val main = start<MainActivity>()
        var popup: ActivityDialog? = null
        // The popup variable is set inside the wait so it can be used afterwards. The wait has 10
        // seconds to find the ActivityDialog fragment by its tag and see its dialog showing.
        waitUntil("the popup", 10_000) {
            popup = main.supportFragmentManager.findFragmentByTag("ActivityDialog") as ActivityDialog?
            popup?.dialog?.isShowing == true
        }
        popup!!.binding.imageView.performClick()
        // Clicking the image opens WebActivity with the campaign's url as its "url" extra.
        assertEquals("https://promo.example/b", opened<WebActivity>(main).getStringExtra("url"))
    }
}
