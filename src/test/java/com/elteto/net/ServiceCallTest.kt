/*
 * Checks that the services DataLayer gets from Koin reach FakeBackend through the app's default
 * OkHttp client, and that each request carries the device, version, token and cache headers. The
 * three requests run in a fixed order, and each step relies on the state the previous one leaves
 * in UserHolder. First, while logged out, a token comes back in a response header. Then, with a
 * user set, the token moves to the user and into SharedPreferences. Last, the connectivity shadow
 * reports no active network.
 */
package com.elteto.net

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.elteto.FakeBackend
import com.elteto.app.account.User
import com.elteto.app.account.UserHolder
import com.elteto.base.App
import com.elteto.service.DataLayer
import com.google.gson.Gson
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceCallTest {

    @Test
    fun servicesFromKoinCallTheirEndpointsWithAuthAndCacheHeaders() {
        val koin = StandAloneContext.getKoin().koinContext
        val dataLayer = koin.get<DataLayer>()
        // Compares simple class names, so a change in which class Koin binds to each property, or
        // in the property order, fails here.
        assertEquals(listOf("QuoteManager", "TradeManager", "SquareManager", "HotManager", "AccountManager", "SettingManager"),
                with(dataLayer) { listOf(quoteService, tradeService, squareService, hotService, accountService, settingService) }
                        .map { it.javaClass.simpleName })
        // Installed after the DataLayer check but before any request is sent; the two UserHolder
        // calls then clear any user or token left in the process.
        NetTestKit.installBehindAppClient()
        UserHolder.setCurrentUser(null)
        UserHolder.setFallbackToken("")

        // Logged out: the headers go with an empty token, and a returned token is kept for the next requests.
        FakeBackend.answer("commonSsm/authInfoByCode", "\"key1\"")
        // NetTestKit puts t1 in an Autho_token response header on every answer whose path contains
        // commonSsm.
        NetTestKit.tokens["commonSsm"] = "t1"
        assertEquals("key1", NetTestKit.await(dataLayer.accountService.updateMobileOrGetAuthInfo(1, null, "123")))
        val first = FakeBackend.requests.single()
        assertEquals("POST https://app.tradehub.example/commonSsm/authInfoByCode", "${first.method()} ${first.url()}")
        // A RequestBody can only write itself out, so it is copied into an okio Buffer to read the
        // form text; the field comes from the third argument.
        assertEquals("code=123", Buffer().also { first.body()!!.writeTo(it) }.readUtf8())
        assertEquals(listOf("4", "1.0.2", "", "private, max-stale=1"),
                listOf("Device_Type", "versionNo", "Autho_Token", "Cache-Control").map { first.header(it) })
        // The response header is named Autho_token while the request sends Autho_Token; OkHttp
        // header lookups ignore case.
        assertEquals("t1", UserHolder.token)

        // A caller's own Cache-Control stays; with a user, a returned token goes to the user and is stored.
        UserHolder.setCurrentUser(Gson().fromJson("""{"uuid":7,"token":"t1"}""", User::class.java))
        FakeBackend.answer("announcement/queryExchange", "[]")
        NetTestKit.tokens["announcement"] = "t2"
        NetTestKit.await(dataLayer.hotService.listNoticeConditions(true))
        val second = FakeBackend.requests.last()
        assertEquals("GET /announcement/queryExchange", "${second.method()} ${second.url().encodedPath()}")
        // 86400 seconds is one day, in place of the private, max-stale=1 the first request
        // carried.
        assertEquals(listOf("t1", "max-stale=86400"), listOf("Autho_Token", "Cache-Control").map { second.header(it) })
        assertEquals("t2", UserHolder.currentUser!!.token)
        // The user JSON stored under the key user must carry the new token, not only the object in
        // memory.
        assertTrue(koin.get<SharedPreferences>().getString("user", "")!!.contains("\"token\":\"t2\""))

        // Offline, requests are forced to the cache.
        shadowOf(App.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        NetTestKit.await(dataLayer.hotService.listNoticeConditions(true))
        // The recorded request is read after it passed the app's interceptors, so only-if-cached
        // shows what the app itself sent.
        assertTrue(FakeBackend.requests.last().cacheControl().onlyIfCached())
        // Clears the user so later tests in the same process start logged out.
        UserHolder.setCurrentUser(null)
    }
}
