/*
 * Checks the pair detail screen under Robolectric against canned answers. It covers the header in
 * yuan and in dollars, paging to the next pair in the list the screen was given, the detail
 * dialog, and the sorting on the depth and trade tabs. The @Before step fixes 7 yuan per dollar
 * and the CNY display, registers the answers and starts on the first of two pairs. It then waits
 * until the head answer shows as ¥70000.00. Answers can also be replaced during a test, as the
 * empty order book set before paging shows.
 */
package com.elteto.app.quote

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.click
import com.elteto.TestKit.fragment
import com.elteto.TestKit.header
import com.elteto.TestKit.quote
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.titles
import com.elteto.TestKit.waitRequest
import com.elteto.TestKit.waitText
import com.elteto.TestKit.waitUntil
import com.elteto.app.main.DataHolder2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pair detail screen: header in each currency, paging through pairs, the detail dialog, depth and trades tabs. */
@RunWith(RobolectricTestRunner::class)
class PairDetailTest {
    private lateinit var screen: PairActivity

    @Before
    fun open() {
        DataHolder2.rateMap["USD"] = 7.0
        // Both tests expect the yuan price on top: a price of 10000 at a cnyRate of 7 is
        // ¥70000.00.
        RateHold.cny.save()
        FakeBackend.install()
        FakeBackend.answer("pair/market/detail/head", """{"pairId":7,"coinId":5,"pairName":"BTC/USDT","exchangeName":"Ex","price":10000,
            "cnyRate":7,"changeAmount":100,"changePercent":1,"highest":10100,"money":7e6,"open":9900}""")
        FakeBackend.answer("pair/market/orders", """{"bids":[[9999,1.5],[9998,2]],"asks":[[10001,1]],"buyAmounts":30,"sellAmounts":70}""")
        FakeBackend.answer("pair/market/transaction", """[{"type":1,"price":10000,"amount":0.5,"ts":0},{"type":2,"price":10001,"amount":3,"ts":0}]""")
        val quotes = arrayListOf(quote("""{"type":2,"pairId":7}"""), quote("""{"type":2,"pairId":8}"""))
        screen = start(PairActivity::class.java, "quotes" to quotes, "position" to 0)
        waitText("¥70000.00")
    }

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun pairDetailShowsPricesInEachCurrencyAndPagesThroughPairs() {
        // money 7e6 shows as 700.00万, and the dollar line shows the price of 10000.
        assertEquals(listOf("BTC/USDT", "Ex", "≈ $10000.00", "+1.00%", "700.00万"),
            listOf(R.id.tvName, R.id.tvSub, R.id.tvPrice02, R.id.tvRate, R.id.tv22).map(::text))
        // The buy share of 30.00% is buyAmounts 30 out of 30 + 70.
        waitText("30.00%")
        assertEquals(listOf("买入(BTC)", "卖出(BTC)", "70.00%"), listOf(R.id.TvBid, R.id.TvAsk, R.id.tvAsk).map(::text))
        // The best bid of 9999 in yuan: 9999 × 7 = 69993.00.
        assertTrue(texts(screen.findViewById(R.id.includeHeader)).contains("69993.00"))

        screen.findViewById<View>(R.id.ivCurrency).performClick()
        click("美元(USD)")
        // In dollars, money 7e6 / 7 shows as 100.00万, and the yuan price moves to the second line.
        assertEquals(listOf("$10000.00", "≈ ¥70000.00", "100.00万"), listOf(R.id.tvPrice, R.id.tvPrice02, R.id.tv22).map(::text))
        // Sets CNY again, so the saved dollar choice does not carry into later steps or tests.
        RateHold.cny.save()

        screen.findViewById<View>(R.id.tvDetail).performClick()
        waitText("9900")
        // The next pair gets an empty book, so both shares must come out as 0.00%.
        FakeBackend.answer("pair/market/orders", """{"bids":[],"asks":[],"buyAmounts":0,"sellAmounts":0}""")
        screen.findViewById<View>(R.id.ivNext).performClick()
        waitRequest("detail/head?pairId=8")
        waitUntil("an empty book's shares") { text(R.id.tvBid) == "0.00%" && text(R.id.tvAsk) == "0.00%" }
        assertTrue(screen.findViewById<View>(R.id.ivLast).isEnabled)
        // On the last of the two pairs, the next button is disabled and the back button is
        // enabled.
        assertFalse(screen.findViewById<View>(R.id.ivNext).isEnabled)
    }

    @Test
    fun depthAndTradesTabsSortTheirRows() {
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(listOf("资金", "深度", "成交", "市场", "大咖", "资讯", "简况"), titles(pager))
        pager.currentItem = 1
        val depth = fragment<DepthFragment>(screen).view!!
        // Each row pairs a bid (size, price) with an ask (price, size); the second bid has no ask
        // beside it.
        waitUntil("depth rows") { texts(depth.findViewById(R.id.recycler)) == listOf("1.5", "9999", "10001", "1", "2", "9998") }
        depth.findViewById<View>(R.id.tv01).performClick()
        // Sorting by size puts the bid of 2 at 9998 first.
        waitUntil("rows by size") { texts(depth.findViewById(R.id.recycler)).take(2) == listOf("2", "9998") }

        pager.currentItem = 2
        val trades = fragment<TradingRecordFragment>(screen).view!!
        waitUntil("trades") { texts(trades).containsAll(listOf("买入", "卖出", "10001.00", "3.000")) }
        header(trades).findViewById<View>(R.id.tv04).performClick()
        // The header's fourth column requests the trades again with sort=1 for pair 7.
        waitRequest("pair/market/transaction?pairId=7&sort=1")
    }
}
