/*
 * Drives the platform quote screens under Robolectric against a fake backend. Each test installs
 * canned JSON answers, starts an activity, and waits for rendered text or an outgoing request. It
 * then checks the formatted views, the requests that follow taps, and the intents the screen
 * starts. The first test covers the platform tab in SubPageActivity, with its exchange pager,
 * totals, column table and sorting. The second covers an exchange's detail screen, with its
 * per-market pages and its links out.
 */
package com.elteto.app.quote

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.click
import com.elteto.TestKit.fragment
import com.elteto.TestKit.start
import com.elteto.TestKit.started
import com.elteto.TestKit.texts
import com.elteto.TestKit.titles
import com.elteto.TestKit.views
import com.elteto.TestKit.waitRequest
import com.elteto.TestKit.waitText
import org.junit.Assert.assertTrue
import com.elteto.app.index.SubPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The platform tab (平台) with its inflow chart and sortable table, and an exchange's detail screen. */
@RunWith(RobolectricTestRunner::class)
class PlatformTest {

    @Test
    fun platformTabShowsInflowAndASortableTable() {
        FakeBackend.install()
        // Of the two exchanges listed, the pager below is expected to show only Ex after 全部; Fx,
        // whose status is false, is left out.
        FakeBackend.answer("platform/navigate", """[{"id":3,"name":"Ex","status":true},{"id":4,"name":"Fx","status":false}]""")
        FakeBackend.answer("pair/market/platform/list", """{"totalIn":25000,"platforms":[{"exchangeId":3,"exchangeName":"Ex","exchangeRank":1,
            "money":1e8,"actualMoneyIn":25000,"actualInPercent":1.5,"moneyIn":30000,"moneyOut":5000,"coinNum":12}]}""")
        val a = start(SubPageActivity::class.java, "type" to "平台行情")
        // Seeing 1.00亿 (1e8 in units of 亿, 10^8) means the platform list answer has been rendered.
        waitText("1.00亿")
        assertEquals(listOf("全部", "Ex"), titles(fragment<PlatformFragment>(a).view!!.findViewById(R.id.viewPager)))
        val all = fragment<PlatformComplexFragment>(a).view!!
        assertEquals("2.50万", all.findViewById<TextView>(R.id.tvNetInflow).text)
        // Each value sits in the column that names it.
        assertEquals(listOf("24H成交额", "净流入", "净流入占比", "流入", "流出", "币种"), texts(all.findViewById(R.id.scrollLayout)))
        val row = views(all.findViewById(R.id.recycler)).first { it.id == R.id.llScroll }
        // Traced row: money 1e8 gives 1.00亿, actualMoneyIn 25000 gives 2.50万, actualInPercent 1.5
        // gives 1.50%, moneyIn 30000 gives 3.00万, moneyOut 5000 stays 5,000.00 because it is under
        // 10^4, and coinNum 12 is shown as is.
        assertEquals(listOf("1.00亿", "2.50万", "1.50%", "3.00万", "5,000.00", "12"), texts(row))

        // Tapping the tv03 header cell must re-request the same list with sort=2.
        all.findViewById<View>(R.id.tv03).performClick()
        waitRequest("pair/market/platform/list?sort=2")
        click("Ex")
        // A row tap starts exactly one activity, PlatformActivity, with the exchange id 3 as a
        // long extra.
        val exchange = started().single()
        assertEquals(PlatformActivity::class.java.name, exchange.component!!.className)
        assertEquals(3L, exchange.getLongExtra("id", 0))
    }

    @Test
    fun exchangeDetailShowsItsMarketsAndWebsite() {
        FakeBackend.install()
        // Home becomes a tappable link, markets become pager tabs after 全部, and the negative
        // inflow keeps its sign.
        FakeBackend.answer("exchange/market/detail", """{"exchangeId":3,"exchangeName":"Ex","exchangeRank":2,"money":1e8,
            "home":"https://ex.example","coinNum":9,"actualMoneyIn":-5000,"markets":["USDT","BTC"]}""")
        FakeBackend.answer("pair/market/price/list", """[{"type":2,"pairId":8,"pairName":"ETH/USDT","price":2,"priceCny":14,"changePercent":-1}]""")
        val a = start(PlatformActivity::class.java, "id" to 3L)
        waitText("NO.2")
        // Each of these views holds a single text: rank 2 gives NO.2, money 1e8 gives ¥1.00亿, and
        // actualMoneyIn -5000 gives -5,000.00.
        assertEquals(listOf("Ex", "NO.2", "¥1.00亿", "https://ex.example", "9", "-5,000.00"),
            listOf(R.id.tvTitle, R.id.tv0101, R.id.tv0102, R.id.tv0103, R.id.tv0201, R.id.tv0202).map { texts(a.findViewById(it)).single() })
        assertTrue(texts(a.window.decorView).containsAll(listOf("排名", "24H成交额", "官网", "币种数", "24H净流入")))
        val pager = a.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(listOf("全部", "USDT", "BTC"), titles(pager))
        // The 全部 page asks for the exchange's pairs with no market filter; moving to page 1 adds
        // market=USDT, the first market in the answer.
        waitRequest("pair/market/price/list?exId=3&start=1")
        pager.currentItem = 1
        waitRequest("pair/market/price/list?exId=3&market=USDT&start=1")

        // The website text opens an ACTION_VIEW intent on the URL rather than an app screen.
        click("https://ex.example")
        val site = started().single()
        assertEquals(Intent.ACTION_VIEW to "https://ex.example", site.action to site.dataString)
        // Matching the text /USDT, the quote half of ETH/USDT, taps the pair row, which must open
        // PairActivity.
        click("/USDT")
        val pair = started().single()
        assertEquals(PairActivity::class.java.name, pair.component!!.className)
    }
}
