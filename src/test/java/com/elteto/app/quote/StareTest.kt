/*
 * Tests the stare screens against a fake backend and the app's SharedPreferences. The smart feed
 * and settings tests seed the saved signal ids under one preference key; they check that the feed
 * queries those ids and that the settings write the switched ids back when paused. The pair test
 * checks that save is gated on a change and sends a form-encoded PUT. The last test checks that a
 * stare card expands and that its buttons open the right screens.
 */
package com.elteto.app.quote

import android.content.SharedPreferences
import android.view.View
import android.widget.Switch
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.body
import com.elteto.TestKit.click
import com.elteto.TestKit.fragment
import com.elteto.TestKit.start
import com.elteto.TestKit.started
import com.elteto.TestKit.startedName
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitRequest
import com.elteto.TestKit.waitText
import com.elteto.TestKit.waitUntil
import com.elteto.app.index.SubPageActivity
import com.elteto.di.instanceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Stares (盯盘): the smart feed, its settings, the per-pair signals and the list of my stares. */
@RunWith(RobolectricTestRunner::class)
class StareTest {
    /**
     * A getter, so each use asks the app's DI holder for the current SharedPreferences instead of
     * holding one from when the test class was built.
     */
    private val sp get() = instanceHolder().get<SharedPreferences>()
    /**
     * Switches in view-tree order, which the tests index by signal position.
     */
    private fun switches(root: View) = views(root).filterIsInstance<Switch>()

    @Test
    fun smartFeedFollowsTheSavedSignalsAndOpensThePair() {
        // The saved ids are a comma-separated string under this key; commit writes seed id 3
        // synchronously, before the activity starts, so the feed query must carry categoryIds=3.
        sp.edit().putString("quote_stare_0_0_ids", "3").commit()
        FakeBackend.install()
        FakeBackend.answer("wiseMarketStaring/query", """[{"pairId":7,"pairName":"BTC/USDT","exchangeName":"Ex","categoryName":"大单买入","type":-3,"number":25000,"ts":0}]""")
        val a = start(SubPageActivity::class.java, "type" to "智能盯盘")
        waitRequest("wiseMarketStaring/query?categoryIds=3")
        waitText("大单买入")
        // The signal's number 25000 shows as 2.50万.
        assertTrue(texts(a.window.decorView).containsAll(listOf("BTC/USDT", "Ex", "2.50万")))
        click("BTC/USDT")
        // The pair screen receives a list extra, quotes, holding one Quote for pair 7.
        assertEquals(7L, (started().single().extras!!.get("quotes") as List<*>).filterIsInstance<Quote>().single().pairId)
        click("设置")
        assertEquals("StareSettingActivity", startedName())
    }

    @Test
    fun stareSettingsSaveTheSwitchedSignals() {
        sp.edit().putString("quote_stare_0_0_ids", "3").commit()
        FakeBackend.install()
        FakeBackend.answer("marketStaring/queryCategories", """[{"id":3,"name":"大单"},{"id":7,"name":"拉升"}]""")
        FakeBackend.answer("wiseMarketStaring/queryExchange", """[{"exchangeId":1,"shortName":"Ex"}]""")
        val controller = Robolectric.buildActivity(StareSettingActivity::class.java).setup()
        waitText("拉升")
        val signals = fragment<StareComplexFragment>(controller.get()).view!!
        // Switches follow the category order 3 then 7; only 3 is on, because only 3 is saved.
        assertEquals(listOf(true, false), switches(signals).map { it.isChecked })
        switches(signals)[1].performClick()
        // Pausing the activity persists the switches: afterwards, ids 3 and 7 are stored joined as
        // 3,7 under the same key.
        controller.pause()
        assertEquals("3,7", sp.getString("quote_stare_0_0_ids", null))
        controller.get().findViewById<View>(R.id.helpButton).performClick()
        assertEquals("StareSettingHelpActivity", startedName())
    }

    @Test
    fun pairStareSavesTheTickedSignals() {
        FakeBackend.install()
        FakeBackend.answer("myMarketStaring/queryByPairId", """{"pairName":"BTC/USDT","exchangeName":"Ex","price":10000,"changePercent":1,
            "categories":[{"id":3,"name":"大单","isOpen":1},{"id":7,"name":"拉升","isOpen":0}]}""")
        FakeBackend.answer("myMarketStaring/addOrModify", "{}")
        val a = start(StarePairActivity::class.java, "id" to 7L)
        waitText("拉升")
        // changePercent 1 gets a plus sign and two decimals, +1.00%.
        assertTrue(texts(a.window.decorView).containsAll(listOf("BTC/USDT", "Ex", "+1.00%")))
        val save = a.findViewById<View>(R.id.button)
        // Save starts disabled and is enabled only after a switch is changed from the loaded
        // isOpen values.
        assertEquals(false, save.isEnabled)
        switches(a.window.decorView)[1].performClick()
        assertTrue(save.isEnabled)
        save.performClick()
        waitUntil("the screen to close") { a.isFinishing }
        // The PUT body is form-encoded, so the comma joining ids 3 and 7 is escaped as %2C.
        assertEquals("pairId=7&categoryIds=3%2C7", body("PUT /myMarketStaring/addOrModify"))
    }

    @Test
    fun myStaresExpandAndOpenTheirSettings() {
        FakeBackend.install()
        // Five open categories, named 信号1 to 信号5.
        val categories = (1..5).joinToString(",") { """{"id":$it,"name":"信号$it","isOpen":1}""" }
        FakeBackend.answer("myMarketStaring/queryAll", """[{"pairId":7,"pairName":"BTC/USDT","exchangeName":"Ex","price":2,"cnyRate":7,"categories":[$categories]}]""")
        val a = start(StareOptionalEditActivity::class.java)
        waitText("展开")
        // Price 2 times cnyRate 7 shows as 14.00; the collapsed card lists signals up to 信号4 and
        // hides 信号5 until vBGBottom is tapped.
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("BTC/USDT", "14.00", "信号4：")))
        assertTrue("信号5：" !in texts(a.window.decorView))
        views(a.window.decorView).first { it.id == R.id.vBGBottom }.performClick()
        waitText("信号5：")
        // ivSetting opens the pair's stare settings with id 7; the toolbar's add action starts a
        // screen with type 2.
        views(a.window.decorView).first { it.id == R.id.ivSetting }.performClick()
        assertEquals(7L, started().single().getLongExtra("id", 0))
        views(a.window.decorView).filterIsInstance<androidx.appcompat.widget.Toolbar>().single().menu.performIdentifierAction(R.id.actionAdd, 0)
        assertEquals(2, started().single().getIntExtra("type", 0))
    }
}
