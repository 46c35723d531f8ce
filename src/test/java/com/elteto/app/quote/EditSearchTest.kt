/*
 * Covers the list editor in two modes and the search screen's path for adding to the watch list,
 * under Robolectric with canned backend answers. Started with type 1, the editor works on the
 * server watch list and sends each reorder as a PUT. Started with type 3, it works on the floating
 * list, which it stores in shared preferences without calling the watch-list edit endpoint. The
 * search test types a keyword, checks tab counts built from several answers, filters by market and
 * adds a pair. Sign-in and the backend answers are set up before each screen starts, so its first
 * requests are answered.
 */
package com.elteto.app.quote

import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.body
import com.elteto.TestKit.click
import com.elteto.TestKit.fragment
import com.elteto.TestKit.paths
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.titles
import com.elteto.TestKit.views
import com.elteto.TestKit.waitRequest
import com.elteto.TestKit.waitText
import com.elteto.TestKit.waitUntil
import com.elteto.app.index.IndexSearchActivity
import com.elteto.app.quote.float_.FloatingExt
import com.elteto.di.instanceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing the watch list and the floating list, and the search results that add to the watch list. */
@RunWith(RobolectricTestRunner::class)
class EditSearchTest {
    /**
     * Returns every view under the screen's recycler that has the given id, in view-tree order, so
     * index 1 is the second row's control.
     */
    private fun rowViews(a: android.app.Activity, id: Int) = views(a.findViewById(R.id.recycler)).filter { it.id == id }

    @Test
    fun watchListEditPinsAndSelectsRows() {
        signIn(user = "{}")
        FakeBackend.install()
        FakeBackend.answer("userMarketOptional/list", """[{"id":11,"type":1,"coinId":5,"name":"BTC"},{"id":12,"type":2,"pairId":8,"pairName":"ETH/USDT","exchangeName":"Ex"}]""")
        FakeBackend.answer("userMarketOptional/edit", "{}")
        val a = start(OptionalEditActivity::class.java, "type" to 1)
        waitText("ETH/USDT")
        assertTrue(texts(a.window.decorView).contains("编辑自选"))
        // Pinning the second row (id 12) moves it to the top.
        rowViews(a, R.id.ivStick)[1].performClick()
        waitRequest("PUT /userMarketOptional/edit")
        // The body is form-encoded, and %2C is a comma, so ids gives the new order: 12, then 11.
        assertEquals("type=2&ids=12%2C11", body("userMarketOptional/edit"))

        rowViews(a, R.id.cbSelected)[0].performClick()
        assertEquals("删除(1)", a.findViewById<TextView>(R.id.tvDel).text)
        a.findViewById<View>(R.id.cbAll).performClick()
        // cbAll selects both rows, so the count goes from 1 to 2 and the delete button is enabled.
        assertEquals("删除(2)", a.findViewById<TextView>(R.id.tvDel).text)
        assertTrue(a.findViewById<View>(R.id.tvDel).isEnabled)
    }

    @Test
    fun floatingListKeepsItsOrderLocally() {
        FloatingExt.quoteIds.clear()
        // The floating list is seeded with id and kind entries: coin 5 and pair 8.
        FloatingExt.quoteIds.addAll(listOf(5L to "coin", 8L to "pair"))
        FakeBackend.install()
        FakeBackend.answer("suspensionMarketPrice", """{"coins":[{"coinId":5,"name":"BTC"}],"pairs":[{"pairId":8,"pairName":"ETH/USDT","exchangeName":"Ex"}]}""")
        val a = start(OptionalEditActivity::class.java, "type" to 3)
        waitText("ETH/USDT")
        assertTrue(texts(a.window.decorView).contains("悬浮窗行情管理"))
        waitRequest("suspensionMarketPrice?coinIds=5&pairIds=8")
        rowViews(a, R.id.ivStick)[1].performClick()
        // Pinning pair 8 rewrites the stored list as id_kind entries joined by ", ", with pair 8
        // now first, and no request goes to the watch-list edit endpoint.
        assertEquals("8_pair, 5_coin", instanceHolder().get<SharedPreferences>().getString("quote_floating_quotes", null))
        assertFalse(paths().any { it.contains("userMarketOptional/edit") })
    }

    @Test
    fun searchResultsFilterByMarketAndAddToTheWatchList() {
        signIn(user = "{}")
        FakeBackend.install()
        FakeBackend.answer("userMarketOptional/navList", """[{"cpId":9,"title":"主流","type":1}]""")
        FakeBackend.answer("userMarketOptional/searchListTotal", """{"pairTotal":1,"coinsTotal":4,"9":2}""")
        FakeBackend.answer("userMarketOptional/searchListMarket", """["USDT","BTC"]""")
        FakeBackend.answer("userMarketOptional/searchList", """{"total":1,"data":[{"type":2,"pairId":8,"pairName":"BTC/USDT","exchangeName":"Ex","price":2}]}""")
        FakeBackend.answer("userMarketOptional/option", "{}")
        val a = start(IndexSearchActivity::class.java, "type" to 1)
        views(a.window.decorView).filterIsInstance<EditText>().single().setText("btc")
        // The first search goes to the pair tab (type=2) with an empty market, starting at page 1.
        waitRequest("searchList?keyWord=btc&type=2&market=&start=1")
        waitText("Ex")
        val pager = fragment<OptionalSearchFragment>(a).view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // The last tab's count comes from the total answer under the key "9", which is the cpId of
        // the 主流 nav entry, so the test waits until both answers have arrived.
        waitUntil("tab counts") { pager.adapter!!.getPageTitle(3).toString() == "主流(2)" }
        // Counts: pairTotal 1, coinsTotal 4, 0 for platforms because the answer has no platform
        // total, and 2 under key 9.
        assertEquals(listOf("交易对(1)", "币种(4)", "平台(0)", "主流(2)"), titles(pager))
        // The market chips fill the width each (index_search_pair_pricing_item), so the user scrolls to the next one.
        fragment<QueryPairFragment>(a).view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler).scrollToPosition(1)
        click("USDT")
        // Picking USDT repeats the search with market=USDT, again from page 1.
        waitRequest("searchList?keyWord=btc&type=2&market=USDT&start=1")
        views(fragment<QueryPairFragment>(a).view).first { it.id == R.id.cbState }.performClick()
        waitRequest("PUT /userMarketOptional/option")
        // Adding the pair sends cpId 8 (its pairId), type 2 for a pair and status 1.
        assertEquals("cpId=8&type=2&status=1", body("userMarketOptional/option"))
    }
}
