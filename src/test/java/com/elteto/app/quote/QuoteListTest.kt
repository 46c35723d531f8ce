/*
 * Exercises the quote list screens with a fake backend, checking both the query each tap sends and
 * the text each answer renders. The ranking and value-tab tests drive header cells and popups that
 * change rankType, totalLimit, sort, marketCapLimit and date, and they assert the exact query
 * strings. The home test checks the ranking footer's link into the full ranking. The watch-list
 * tests share a setup that signs in, fakes the socket and opens the quote tab, then push socket
 * messages and wait for the rows to change.
 */
package com.elteto.app.quote

import android.widget.CheckBox
import android.widget.TextView
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.click
import com.elteto.TestKit.fragment
import com.elteto.TestKit.fakeSocket
import com.elteto.TestKit.header
import com.elteto.TestKit.main
import com.elteto.TestKit.push
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.started
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitRequest
import com.elteto.TestKit.waitText
import com.elteto.TestKit.windows
import com.elteto.app.index.SubPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The quote list pages: rankings with the market-cap filter, the value tab with sort and the value change list, the watch list's live moves. */
@RunWith(RobolectricTestRunner::class)
class QuoteListTest {

    @Test
    fun rankListFiltersByMarketCapAndOpensTheCoin() {
        FakeBackend.install()
        FakeBackend.answer("coin/market/rank", """[{"type":1,"coinId":5,"name":"BTC","fullName":"Bitcoin","priceCny":70000,"number":2.5}]""")
        // Starting at defPos 2 is expected to request rankType=3 from page 1, with the default 100
        // market-cap limit.
        val rank = start(RankActivity::class.java, "defPos" to 2)
        waitRequest("coin/market/rank?rankType=3&totalLimit=100&start=1")
        waitText("Bitcoin")
        val page = fragment<QuoteListFragment>(rank).view!!
        // The first header cell names the active cap filter; in the row, priceCny 70000 shows as
        // 70000.00 without grouping and number 2.5 shows with three decimals as 2.500.
        assertEquals(listOf("市值前 100", "最新价¥", "量比"), texts(header(page)))
        assertTrue(texts(page).containsAll(listOf("BTC", "70000.00", "2.500")))

        // The first header cell opens the cap filter choices, and picking 市值前 500 must both
        // re-request with totalLimit=500 and relabel the cell.
        header(page).findViewById<TextView>(R.id.tv01).performClick()
        click("市值前 500")
        waitRequest("rankType=3&totalLimit=500&start=1")
        assertEquals("市值前 500", header(page).findViewById<TextView>(R.id.tv01).text)

        click("Bitcoin")
        val coin = started().single()
        assertEquals(CurrencyActivity::class.java.name, coin.component!!.className)
        // The coin screen gets the row's whole Quote under the quote extra, so coinId 5 must come
        // through the intent.
        assertEquals(5L, (coin.extras!!.get("quote") as Quote).coinId)
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun homeRankingFooterOpensTheFullRanking() {
        FakeBackend.install()
        FakeBackend.answer("coin/market/rank", """[{"type":1,"coinId":5,"name":"BTC","fullName":"Bitcoin","priceCny":70000,"number":2.5}]""")
        val home = main(R.id.nav_index)
        waitText("查看更多")
        click(fragment<QuoteListFragment>(home).view!!, "查看更多")
        val rank = started().single()
        // The footer opens the ranking at position 0, unlike the defPos 2 used in the test above.
        assertEquals(RankActivity::class.java.name to 0, rank.component!!.className to rank.getIntExtra("defPos", -1))
    }

    @Test
    fun valueTabSortsTheLatestListAndRanksChangesByDayAndCap() {
        FakeBackend.install()
        FakeBackend.answer("coin/market/price/list", """[{"type":1,"coinId":5,"name":"BTC","rank":1,"marketCap":1.2e12,"priceCny":70000}]""")
        FakeBackend.answer("coin/market/rank/change", """[{"coinId":6,"name":"ETH","todayRank":2,"historyRank":5,"rankChange":3}]""")
        val a = start(SubPageActivity::class.java, "type" to "市值")
        waitText("ETH")
        val latest = header(fragment<QuoteListFragment>(a).view!!)
        // Tapping the same cell twice flips the sort sign, 6 then -6; tapping tv03 switches to
        // sort 7.
        latest.findViewById<TextView>(R.id.tv04).performClick()
        waitRequest("coin/market/price/list?totalLimit=100&sort=6&start=1")
        latest.findViewById<TextView>(R.id.tv04).performClick()
        waitRequest("sort=-6")
        latest.findViewById<TextView>(R.id.tv03).performClick()
        waitRequest("sort=7")

        val changes = fragment<ValueChangeFragment>(a).view!!
        val header = header(changes)
        // The header names the filter and day the first request used (marketCapLimit=100, date=1).
        assertEquals(listOf("市值前 100", "当前排名", "昨日排名", "变动"), texts(header))
        assertTrue(texts(changes).containsAll(listOf("ETH", "2", "5", "3")))
        // The day popup opens with 昨日 checked; choosing 1周前 re-requests with date=7 and renames
        // the column to 1周前排名.
        header.findViewById<TextView>(R.id.tv03).performClick()
        waitText("1周前")
        assertTrue(views(windows().last()).filterIsInstance<CheckBox>().single { it.text == "昨日" }.isChecked)
        click("1周前")
        waitRequest("rank/change?marketCapLimit=100&date=7&start=1")
        assertEquals("1周前排名", header.findViewById<TextView>(R.id.tv03).text)
        header.findViewById<TextView>(R.id.tv01).performClick()
        // Choosing 全部 drops marketCapLimit from the query entirely, while the chosen date=7 is
        // kept.
        click("全部")
        waitRequest("rank/change?date=7&start=1")
        header.findViewById<TextView>(R.id.tv04).performClick()
        // Sorting by tv04 adds sort=1 after the filters already in force.
        waitRequest("rank/change?date=7&sort=1&start=1")
    }

    /** The watch list (行情 → 自选) with BTC and a BTC pair (¥7亿 of volume), fed by a websocket that connects nowhere. */
    private fun watchList() {
        // Signing in and faking the socket come before the quote tab opens, so the screen starts
        // with both in place.
        FakeBackend.install()
        FakeBackend.answer("userMarketOptional/list", """[{"type":1,"coinId":1,"name":"BTC","price":70000},
            {"type":2,"pairId":101,"coinId":1,"name":"BTC","pairName":"BTC/USDT","exchangeName":"Ex","price":10000,"cnyRate":7,"money":7e8}]""")
        signIn()
        fakeSocket()
        main(R.id.nav_quote)
        // The pair row shows its exchange name and its money as given: 7e8 gives 7.00亿.
        waitText("Ex 额 7.00亿")
    }

    @Test
    fun watchListCoinRowMovesBesideAPairOfItsCoin() {
        watchList()
        // A coin_price_list push with priceCny 71000 must update the BTC coin row to 71000.00.
        push("coin_price_list", """[{"type":1,"coinId":1,"priceCny":71000}]""")
        waitText("71000.00")
    }

    @Test
    fun watchListPairRowKeepsItsAmountInYuanAfterAMove() {
        watchList()
        // Money 7.7e8 must show as 7.70亿. Multiplying it by cnyRate 7 would give 53.90亿, so the
        // pushed amount is already in yuan.
        push("pair_ticker_list", """[{"type":2,"pairId":101,"coinId":1,"price":10100,"cnyRate":7,"money":7.7e8}]""")
        waitText("Ex 额 7.70亿")
    }
}
