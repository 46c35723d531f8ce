/*
 * Runs the login, mobile-change and campaign-loading flows against the running backend that
 * OnBackend starts, through the app's real client, and reads the results from UserHolder and
 * DataHolder2. logIn clears the session before opening a fresh login screen, so each call signs in
 * from scratch. smsCode captures standard output while a code is requested, because the backend
 * prints the codes instead of sending them. The tests depend on mobiles the backend already holds,
 * all sharing the password abc12345.
 */
package com.elteto.app.account

import com.elteto.OnBackend
import com.elteto.TestKit.lastToast
import com.elteto.TestKit.start
import com.elteto.TestKit.waitUntil
import com.elteto.app.main.AppLauncher
import com.elteto.app.main.DataHolder2
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account and settings jobs against the replacement backend (stubs/backend), through the app's own client. */
@RunWith(RobolectricTestRunner::class)
class AccountBackendTest : OnBackend() {
    @Test
    fun startLoadsTheCampaignPictures() {
        // Cleared first so that the wait below can pass only on entries this launch loads, not on
        // ones left in the map by an earlier test in the same process.
        DataHolder2.activityMap.clear()
        AppLauncher.launch()
        waitUntil("the campaigns", 10_000) { DataHolder2.activityMap["norsarex_4"]?.status == true }
        assertEquals(3, DataHolder2.activityMap["norsarex_1"]!!.list.size)
    }

    @Test
    fun loginWithRegisteredMobileAndPassword() {
        val login = logIn("13800000001")
        waitUntil("login closes", 10_000) { login.isFinishing }
        assertEquals("链上观察", UserHolder.currentUser!!.nickName)
        // Only the length is checked, so any token of 16 or more characters passes.
        assertTrue("a token", UserHolder.token.length >= 16)
    }

    @Test
    fun afterChangingTheBoundMobileOnlyTheNewOneLogsIn() {
        logIn("13900000104").let { waitUntil("login closes") { it.isFinishing } }
        // Type 4 opens the change-bound-mobile form. The tap on tvCode runs inside smsCode, so the
        // code printed for the new number is captured before the confirm tap.
        val change = start<VerityCodeActivity>("type" to 4)
        with(change.binding) {
            etAccount.setText("13700000104")
            codeEdit.setText(smsCode("13700000104") { tvCode.performClick() })
            button.performClick()
        }
        waitUntil("the new mobile") { UserHolder.currentUser!!.phone == "13700000104" }
        val old = logIn("13900000104")
        // The old mobile is now refused: the toast appears and the login screen stays open, which
        // the next line checks.
        waitUntil("the refusal") { lastToast() == "账号或密码错误" }
        assertFalse(old.isFinishing)
        logIn("13700000104").let { waitUntil("login closes") { it.isFinishing } }
        assertEquals("小白学币", UserHolder.currentUser!!.nickName)
    }

    /** Logs in with [mobile] and the seed's password on the login screen, which it returns. */
    private fun logIn(mobile: String): LoginActivity {
        UserHolder.setCurrentUser(null)
        val login = start<LoginActivity>()
        with(login.binding) {
            rbPass.performClick()
            etAccount.setText(mobile)
            etVerity.setText("abc12345")
            loginButton.performClick()
        }
        return login
    }

    /** The SMS code the backend prints for [mobile] while [send] asks for one. */
    private fun smsCode(mobile: String, send: () -> Unit): String {
        val out = ByteArrayOutputStream()
        val std = System.out
        // Autoflush is on, so each printed line reaches the buffer at once and the wait below can
        // see it.
        System.setOut(PrintStream(out, true))
        try {
            send()
            waitUntil("the code for $mobile") { out.toString().contains("SMS code for $mobile: ") }
        } finally {
            // Restored in finally, so a timed-out wait does not leave later output captured.
            System.setOut(std)
        }
        // Takes the six characters after the marker. For example, "SMS code for 13700000104:
        // 482913" yields "482913".
        return out.toString().substringAfter("SMS code for $mobile: ").take(6)
    }
}
