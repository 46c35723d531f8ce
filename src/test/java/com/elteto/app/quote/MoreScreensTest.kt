/*
 * Opens several market sub-screens with canned answers and checks their formatting and the query
 * strings each tap produces. It covers the fund-flow range and sort, concept sectors and their
 * detail list, the rise/fall distribution and its per-range list, and OTC prices. SubPageActivity
 * picks its page from the "type" extra. The concept detail and distribution list screens are built
 * from the intent that the previous screen launched, so the extras the app puts there are tested
 * as well.
 */
package com.elteto.app.quote

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.click
import com.elteto.TestKit.fragment
import com.elteto.TestKit.header
import com.elteto.TestKit.start
import com.elteto.TestKit.started
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitRequest
import com.elteto.TestKit.waitText
import com.elteto.TestKit.windows
import com.elteto.TestKit.withText
import com.elteto.app.index.SubPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Fund flow, concept sectors, the rise/fall distribution and OTC prices. */
@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {

    @Test
    fun fundFlowListsFollowTheRangeAndSort() {
        FakeBackend.install()
        FakeBackend.answer("coin/market/money/list", """[{"type":1,"coinId":5,"name":"BTC","actualMoneyIn":25000}]""")
        FakeBackend.answer("pair/market/money/list", "[]")
        val a = start(SubPageActivity::class.java, "type" to "资金流向")
        waitText("BTC")
        // The first load asks for period 4 with totalLimit 100, starting at page 1.
        waitRequest("coin/market/money/list?totalLimit=100&period=4&start=1")
        val fund = fragment<FundFragment>(a).view!!
        // The range shown is the one the lists ask for (period 4, 今日), and the popup marks it.
        fund.findViewById<View>(R.id.tvRange).performClick()
        waitText("24小时")
        // Exactly one checkbox in the newest window is checked: the current range.
        assertEquals(listOf("今日"), views(windows().last()).filterIsInstance<CheckBox>().filter { it.isChecked }.map { it.text })
        click("24小时")
        waitRequest("coin/market/money/list?totalLimit=100&period=5&start=1")
        // Switching the range refetches both the coin list and the pair list with period 5.
        waitRequest("pair/market/money/list?totalLimit=100&period=5&start=1")
        val coins = fragment<FundSubFragment>(a).view!!
        assertTrue(texts(coins).containsAll(listOf("净流入", "净流入占比", "涨跌幅", "最新价¥", "流入", "流出", "成交额")))
        coins.withText("涨跌幅").performClick()
        // Sorting by 涨跌幅 adds sort=6 and keeps period 5.
        waitRequest("coin/market/money/list?totalLimit=100&period=5&sort=6&start=1")
        fund.findViewById<View>(R.id.orientationIcon).performClick()
        // The orientation icon opens a screen for coins, with isCoin set to true.
        assertEquals(true, started().single().extras!!.get("isCoin"))
    }

    @Test
    fun conceptSectorsOpenTheirCoins() {
        FakeBackend.install()
        FakeBackend.answer("conceptplate/money", """[{"plateId":4,"plateName":"DeFi","actualIn":100}]""")
        FakeBackend.answer("conceptplate/list", """[{"plateId":4,"conceptName":"DeFi","totalCoin":12,"changePercent":3.5,"riseTotalCoin":8,"droptotalCoin":4}]""")
        FakeBackend.answer("conceptplate/detailHeader", """{"plateId":4,"plateName":"DeFi","totalCoin":12}""")
        FakeBackend.answer("conceptplate/detailList", """[{"type":1,"coinId":5,"name":"UNI","priceCny":35}]""")
        val a = start(SubPageActivity::class.java, "type" to "热门板块")
        waitText("+3.50%")
        val concepts = fragment<ConceptFragment>(a).view!!
        assertTrue(texts(concepts).containsAll(listOf("板块资金净流入", "涨跌幅", "领涨币", "涨跌比")))
        concepts.withText("领涨币涨幅").performClick()
        // Sorting by the leading coin's rise sends type=0 and sort=2.
        waitRequest("conceptplate/list?type=0&sort=2")
        // The label joins 入选币种 with totalCoin 12.
        click("入选币种 12")
        val intent = started().single()
        // The detail intent carries plateId 4 as its id.
        assertEquals(4L, intent.getLongExtra("id", 0))

        // The detail screen is built from the launched intent, so it reads the same id.
        val details = Robolectric.buildActivity(ConceptDetailsActivity::class.java, intent).setup().get()
        // The title is plateName with totalCoin in brackets.
        waitText("DeFi(12)")
        waitText("UNI")
        header(details.window.decorView).findViewById<View>(R.id.tv04).performClick()
        // The header's fourth column sorts the list with sort=3 for plate 4.
        waitRequest("conceptplate/detailList?plateId=4&sort=3")
    }

    @Test
    fun distributionCountsRisesAndFallsAndListsARange() {
        FakeBackend.install()
        FakeBackend.answer("pricechangecountlist", """[{"type":2,"desc":"5%~10%","size":8},{"type":1,"desc":"0%~5%","size":20},{"type":-1,"desc":"-5%~0%","size":12}]""")
        FakeBackend.answer("coinpricelistinchangearea", """[{"type":1,"coinId":5,"name":"BTC","number":6.5}]""")
        val a = start(DistActivity::class.java)
        waitText("0%~5%")
        // The up count of 28 is the sizes of the two positive ranges added together, 8 + 20; the
        // down count of 12 is the size of the one range of type -1.
        assertEquals("28" to "12", a.findViewById<TextView>(R.id.tvUp).text.toString() to a.findViewById<TextView>(R.id.tvDown).text.toString())
        // The signed part of a range that ends or starts at 0% takes the colour of its sign.
        fun colourOf(range: String) = Dist(0, range, 0).rangeExt.let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).single().foregroundColor }
        assertEquals(listOf(R.color.colorFalling, R.color.colorRising).map { a.getColor(it) }, listOf(colourOf("-5%~0%"), colourOf("0%~5%")))
        click("5%~10%")
        // The per-range list screen is built from the intent that the range tap launched.
        val item = Robolectric.buildActivity(DistItemActivity::class.java, started().single()).setup().get()
        waitText("BTC")
        // The title joins the range with its size of 8, and a number of 6.5 shows as +6.50%.
        assertTrue(texts(item.window.decorView).containsAll(listOf("涨幅5%~10%(8个)", "+6.50%")))
        // The list is requested with the range's type 2, starting at page 1.
        waitRequest("coinpricelistinchangearea?type=2&start=1")
    }

    @Test
    fun otcPricesShowPremiumsAndExchangeQuotes() {
        FakeBackend.install()
        FakeBackend.answer("otcPrice/header", """[{"coinsName":"USDT","price":7.1,"premiumrate":1.2}]""")
        FakeBackend.answer("otcPrice/lists", """[{"coinsName":"BTC","price":70000,"premiumrate":-0.5,"childern":[{"exchangeName":"Ex","buyPrice":69900,"sellPrice":70100}]}]""")
        val a = start(SubPageActivity::class.java, "type" to "场外价格")
        waitText("Ex")
        // Premium rates show signed with two decimals (1.2 becomes +1.20%, -0.5 becomes -0.50%),
        // next to each exchange's buy and sell prices from the nested list.
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView)
            .containsAll(listOf("场外溢价", "USDT", "+1.20%", "BTC", "场外价", "70000.00", "溢价率", "-0.50%", "买入价", "69900.00", "卖出价", "70100.00")))
    }
}
