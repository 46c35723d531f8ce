package com.elteto.app.account

import com.elteto.OnBackend
import com.elteto.TestKit.start
import com.elteto.TestKit.waitUntil
import com.elteto.app.main.AppLauncher
import com.elteto.app.main.DataHolder2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account and settings jobs against the replacement backend (stubs/backend), through the app's own client. */
@RunWith(RobolectricTestRunner::class)
class AccountBackendTest : OnBackend() {
    @Test
    fun startLoadsTheCampaignPictures() {
        DataHolder2.activityMap.clear()
        AppLauncher.launch()
        waitUntil("the campaigns", 10_000) { DataHolder2.activityMap["norsarex_4"]?.status == true }
        assertEquals(3, DataHolder2.activityMap["norsarex_1"]!!.list.size)
    }

    @Test
    fun loginWithRegisteredMobileAndPassword() {
        UserHolder.setCurrentUser(null)
        val login = start<LoginActivity>()
        with(login.binding) {
            rbPass.performClick()
            etAccount.setText("13800000001")
            etVerity.setText("abc12345")
            loginButton.performClick()
        }
        waitUntil("login closes", 10_000) { login.isFinishing }
        assertEquals("链上观察", UserHolder.currentUser!!.nickName)
        assertTrue("a token", UserHolder.token.length >= 16)
    }
}
