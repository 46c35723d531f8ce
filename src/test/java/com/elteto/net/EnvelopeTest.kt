/*
 * Checks how the network layer turns server envelopes into results, errors and toasts, using one
 * account-service call answered by FakeBackend. A local call helper sets the answer, awaits the
 * call and returns a pair. The pair holds either the data or the simple name of the thrown
 * exception, together with the last toast text or null. Later steps cover the code that logs the
 * user out and opens LoginActivity, null and pager list bodies, and a plain HTTP failure.
 */
package com.elteto.net

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.app.account.LoginActivity
import com.elteto.app.account.User
import com.elteto.app.account.UserHolder
import com.elteto.app.quote.Quote
import com.elteto.base.App
import com.elteto.service.DataLayer
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {

    @Test
    fun envelopeCodesGiveDataOrTheirErrorsAndMessages() {
        // An activity is started first so that the LoginActivity launch triggered by code 302 can
        // be read from its shadow.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FakeBackend.install()
        val dataLayer = StandAloneContext.getKoin().koinContext.get<DataLayer>()
        val toasts = shadowOf(App.app).shownToasts
        fun call(code: Int, data: String = "null", info: String = ""): Pair<Any?, String?> {
            // Clearing toasts first means lastOrNull only sees a toast shown by this call.
            toasts.clear()
            FakeBackend.answer("commonSsm/authInfoByCode", data, code, info)
            val out = NetTestKit.await(dataLayer.accountService.updateMobileOrGetAuthInfo(1, null, "1"))
            return (if (out is Throwable) out.javaClass.simpleName else out) to
                    toasts.lastOrNull()?.view?.findViewById<TextView>(R.id.textView)?.text?.toString()
        }

        // With code 888, data "k" comes back as the result with no toast. Null data instead raises
        // EmptyDataException and shows the generic network message.
        assertEquals("k" to null, call(888, "\"k\""))
        assertEquals("EmptyDataException" to "网络错误，请稍后再试", call(888))
        // Codes 104 and 107 raise their own exceptions without a toast. In TradeTest, code 107
        // leads to the fund-password dialog instead.
        assertEquals("MissingCodeIException" to null, call(104, info = "需要验证码"))
        assertEquals("MissingPassSException" to null, call(107, info = "需要交易密码"))
        // Any other code raises HttpResultException and toasts the server's message.
        assertEquals("HttpResultException" to "余额不足", call(500, info = "余额不足"))

        // A user must be signed in so that the 302 case has someone to sign out.
        UserHolder.setCurrentUser(Gson().fromJson("""{"uuid":7,"token":"t1"}""", User::class.java))
        // Code 302 signs the user out, toasts the server's message and starts LoginActivity.
        assertEquals("NoLoginException" to "请先登录", call(302, info = "请先登录"))
        assertFalse(UserHolder.isLoggedIn)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A null list is an empty list.
        FakeBackend.answer("myMessageCenter/noticeList", "null")
        assertEquals(emptyList<Any>(), NetTestKit.await(dataLayer.accountService.getSysNotices(null)))
        // A pager's list comes under "lists" (or "data"); a pager without one is an empty list.
        FakeBackend.answer("userMarketOptional/searchList", """{"total":1,"lists":[{"id":1,"pairName":"BTC/USDT"}]}""")
        // Search results are read from the pager's "lists" field and converted to Quote objects.
        assertEquals(listOf("BTC/USDT"), (NetTestKit.await(dataLayer.quoteService.search("btc", 20)) as List<*>).map { (it as Quote).pairName })
        FakeBackend.answer("userMarketOptional/searchList", """{"total":0}""")
        assertEquals(emptyList<Any>(), NetTestKit.await(dataLayer.quoteService.search("btc", 20)))
        // An HTTP failure shows the generic message.
        toasts.clear()
        // Reinstalling the fake drops every answer, so the notice call ends in an HttpException
        // and the generic message.
        FakeBackend.install()
        assertEquals("HttpException", (NetTestKit.await(dataLayer.accountService.getSysNotices(null)) as Throwable).javaClass.simpleName)
        assertEquals("网络错误，请稍后再试", toasts.last().view!!.findViewById<TextView>(R.id.textView).text.toString())
    }
}
