/*
 * Robolectric tests for the contract quote screens: the tab pager built from the exchange list,
 * the price list of one exchange, the holding ranking with its sort header, and the holding and
 * liquidation pages of a contract pair. Each test registers JSON bodies with FakeBackend, hosts a
 * fragment or starts PairActivity, and waits for the views to fill. It then checks row texts and
 * the query parameters of the requests the screens sent. setUp registers the exchange list before
 * every test. contractTab therefore expects three pages: two fixed tabs and the one exchange whose
 * status is true.
 */
package com.elteto.app.quote.contract

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.awaitRequest
import com.elteto.TestKit.firstOrNull
import com.elteto.TestKit.host
import com.elteto.TestKit.laidOut
import com.elteto.TestKit.laterPagesEmpty
import com.elteto.TestKit.latestPopup
import com.elteto.TestKit.nextStarted
import com.elteto.TestKit.prefs
import com.elteto.TestKit.q
import com.elteto.TestKit.quote
import com.elteto.TestKit.rows
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitUntil
import com.elteto.TestKit.withText
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.PairPagerAdapter
import com.elteto.app.quote.QuoteListFragment
import com.elteto.app.quote.alert.*
import com.elteto.widget.StickyHeaderDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractScreensTest {

    /**
     * One contract quote shared by the price, hold and pair tests. Its holdAmount 2000 is shown as
     * 2000.00 BTC, and its cnyHoldAmount 123456789 as 1.23亿. Its pairId 31 is the id the pair
     * pages must send.
     */
    private val contract = """{"pairId":31,"coinId":3,"name":"BTC","pairName":"BTC/USD","exchangeName":"OKEx","contractName":"BTC&季度/USD",
        "contractType":3,"price":100,"priceCny":700,"cnyRate":7,"holdAmount":2000,"cnyHoldAmount":123456789,"type":3}"""

    @Before
    fun setUp() {
        FakeBackend.install()
        // Exchange 5 carries two quote currencies, which become the inner pricing tabs in the
        // price-list test. Exchange 6 has status false, so it is absent from the starting tabs but
        // offered in the edit popup.
        FakeBackend.answer("contract/market/exchange/list", """[{"id":5,"name":"OKEx","status":true,
            "quoteList":[{"quoteCurrency":"USD","desc":"币本位"},{"quoteCurrency":"USDT","desc":"U本位"}]},{"id":6,"name":"Huobi","status":false}]""")
        laterPagesEmpty()
    }

    /**
     * Reads each title through the adapter, so pages that were never instantiated are included
     * too.
     */
    private fun ViewPager.titles() = (0 until adapter!!.count).map { adapter!!.getPageTitle(it).toString() }

    private fun contractTab(): ViewPager {
        val activity = host(ContractFragment.newInstance()).requireActivity()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // The tabs arrive from an asynchronous request; waiting for a count of three makes sure
        // the server list is applied before titles are read.
        waitUntil { pager.adapter?.count == 3 }
        return pager
    }

    @Test
    fun contractTabsFromServer_editedOrderIsKeptAcrossStarts() {
        val pager = contractTab()
        assertEquals(listOf("热门", "持仓", "OKEx"), pager.titles())
        val pages = pager.adapter as ContractPagerAdapter
        // The page type depends on position: index 0 is a QuoteListFragment, index 1 the holding
        // ranking, and the exchange page a ContractSubFragment.
        assertEquals(listOf(QuoteListFragment::class, ContractHoldFragment::class, ContractSubFragment::class),
            (0..2).map { pages.getFragment(it)::class })

        // The edit popup lists both exchanges. Tapping Huobi and then OKEx swaps which one is
        // shown. The swap is saved as ids: 6 under the shown key quote_contract_tab_y and 5 under
        // the hidden key quote_contract_tab_n.
        pager.rootView.findViewById<View>(R.id.ivEdit).performClick()
        val edit = laidOut(latestPopup().contentView)
        edit.withText("Huobi").performClick()
        laidOut(edit).withText("OKEx").performClick()
        assertEquals(listOf("热门", "持仓", "Huobi"), pager.titles())
        assertEquals("6", prefs().getString("quote_contract_tab_y", null))
        assertEquals("5", prefs().getString("quote_contract_tab_n", null))

        // The next start restores the saved choice over the server's.
        assertEquals(listOf("热门", "持仓", "Huobi"), contractTab().titles())
    }

    @Test
    fun exchangeTabListsItsContractPricesPerPricing() {
        FakeBackend.answer("contract/market/price/list", "[$contract]")
        val pager = contractTab()
        // Selecting the exchange page starts its first load: exchangeId 5, its first quote
        // currency USD, and start 1.
        pager.currentItem = 2
        val request = awaitRequest("contract/market/price/list")
        assertEquals(listOf("5", "USD", "1"), listOf(request.q("exchangeId"), request.q("quoteCurrency"), request.q("start")))
        // The exchange page nests its own ViewPager of pricing tabs, found as any ViewPager that
        // is not the outer one.
        val inner = firstOrNull(pager) { it is ViewPager && it !== pager } as ViewPager
        assertEquals(listOf("币本位", "U本位"), inner.titles())
        val list = firstOrNull(inner) { it is RecyclerView } as RecyclerView
        // priceCny 700 is rendered with two decimals as 700.00.
        waitUntil { rows(list).firstOrNull()?.contains("700.00") == true }
        // A row tap must open PairActivity with the isContract extra set to true.
        list.getChildAt(0).performClick()
        val open = (pager.context as android.app.Activity).nextStarted()!!
        assertEquals(PairActivity::class.java.name, open.component!!.className)
        assertEquals(true, open.getBooleanExtra("isContract", false))
    }

    @Test
    fun holdRankingListsAndSortsByHolding() {
        FakeBackend.answer("contract/market/holdAmount/list", "[$contract]")
        val activity = host(ContractHoldFragment.newInstance()).requireActivity()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { rows(list).firstOrNull()?.contains("1.23亿") == true }
        assertTrue(rows(list)[0].contains("2000.00 BTC"))
        // The first load sends no sort parameter.
        assertEquals(null, awaitRequest("holdAmount/list").q("sort"))

        // The sort header is drawn by the StickyHeaderDecoration, so its tv03 column is reached
        // through the decoration's sticky view, not through the list's children.
        val sortTab = (list.getItemDecorationAt(0) as StickyHeaderDecoration).sticky.findViewById<TextView>(R.id.tv03)
        // Each tap toggles the order: the first asks for sort 1, the second for -1, and both
        // restart paging at start 1.
        sortTab.performClick()
        awaitRequest("holdAmount/list") { it.q("sort") == "1" && it.q("start") == "1" }
        sortTab.performClick()
        awaitRequest("holdAmount/list") { it.q("sort") == "-1" && it.q("start") == "1" }
    }

    /**
     * Picks the page index by looking up the title in PairPagerAdapter.contractPageTitles, so the
     * test follows the contract page order rather than a fixed number.
     */
    private fun pairPage(title: String): PairActivity {
        val activity = start<PairActivity>("quotes" to arrayListOf(quote(contract)), "isContract" to true)
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = PairPagerAdapter.contractPageTitles.indexOf(title)
        return activity
    }

    @Test
    fun pairHoldChartsFollowTheirPeriodButtons() {
        // holdAmount 12345 appears as 1.23万 in the total label, prefixed with contractName; the
        // unit label takes coinName.
        val hold = """{"coinName":"BTC","contractName":"季度","contractType":3,"holdAmount":12345,"trend":"[[1,2],[2,3],[3,5]]","updateTs":1600000000000}"""
        FakeBackend.answer("holdAmount/trend", hold)
        FakeBackend.answer("holdAmount/manyEmptyRateTrend", hold)
        val activity = pairPage("持仓")
        // Both charts load with trendType 3 at first, and the holding trend also sends the pair id
        // 31.
        assertEquals(listOf("31", "3"), awaitRequest("holdAmount/trend").let { listOf(it.q("pairId"), it.q("trendType")) })
        assertEquals("3", awaitRequest("holdAmount/manyEmptyRateTrend").q("trendType"))
        waitUntil { activity.findViewById<TextView>(R.id.tvUnit).text == "单位：BTC" }
        assertEquals("季度合约持仓总量：1.23万", activity.findViewById<TextView>(R.id.tvAmount).text)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("持仓量", "多空持仓比")))

        // Each chart has its own period buttons: rb0102 reloads the holding trend with type 4, and
        // rb0203 reloads the long/short ratio trend with type 5.
        activity.findViewById<View>(R.id.rb0102).performClick()
        awaitRequest("holdAmount/trend") { it.q("trendType") == "4" }
        activity.findViewById<View>(R.id.rb0203).performClick()
        awaitRequest("manyEmptyRateTrend") { it.q("trendType") == "5" }
    }

    @Test
    fun pairLiquidationsShowStatsThenOrders() {
        // The 1_hour entry, amount 15000 and size 3, renders as 1.50万 BTC and 3.00笔. The 24_hour
        // entry, amount 2 and size 1, ends up in row 3 of the statistics list.
        FakeBackend.answer("liquidation/statistic", """{"1_hour":{"amount":15000,"size":3},"24_hour":{"amount":2,"size":1},"coinName":"BTC","updateTs":1600000000000}""")
        FakeBackend.answer("liquidation/detail", """[{"amount":5,"direction":3,"price":100,"size":5,"status":1,"ts":1600000000000}]""")
        val activity = pairPage("爆仓")
        assertEquals("31", awaitRequest("liquidation/detail").q("pairId"))
        // Several lists can sit in the window. The liquidation list is the visible RecyclerView
        // with a clParent row inside it.
        val list = firstOrNull(activity.window.decorView) { it is RecyclerView && it.isShown && firstOrNull(it) { v -> v.id == R.id.clParent } != null } as RecyclerView
        waitUntil { rows(list).any { it.contains("卖出平多") } }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.clParent).visibility)
        // The statistics block is the llRoot header of that same list and holds its own inner
        // RecyclerView.
        val stats = firstOrNull(list.findViewById(R.id.llRoot)) { it is RecyclerView } as RecyclerView
        assertEquals(listOf("1小时", "3.00笔", "1.50万 BTC"), rows(stats)[0])
        assertTrue(texts(list.findViewById(R.id.llRoot)).containsAll(listOf("爆仓统计", "时间")))
        assertEquals(listOf("24小时", "1.00笔", "2.00 BTC"), rows(stats)[3])
        // The column header, whose quantity title carries the coin name, is again drawn by the
        // sticky decoration.
        val tag = (list.getItemDecorationAt(0) as StickyHeaderDecoration).sticky
        assertEquals("数量(BTC)", tag.findViewById<TextView>(R.id.tv04).text)
    }
}
