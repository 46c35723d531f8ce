/*
 * Drives the coin detail screen for one coin under Robolectric against canned backend answers,
 * checking its formatted header, the watch-list toggle, the alert and share entries, and then its
 * fund and brief tabs. The @Before step fixes the dollar at 7 yuan and registers every answer
 * before the activity starts, so the first loads already see them. Both tests then work on the
 * same freshly started screen. They follow the requests it sends and the screens it launches.
 */
package com.elteto.app.quote

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.body
import com.elteto.TestKit.click
import com.elteto.TestKit.fragment
import com.elteto.TestKit.header
import com.elteto.TestKit.quote
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.started
import com.elteto.TestKit.startedName
import com.elteto.TestKit.titles
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitRequest
import com.elteto.TestKit.waitText
import com.elteto.TestKit.withText
import com.elteto.app.main.DataHolder2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coin detail screen (全网指数): header, watch list, alerts, share card and its fund and brief tabs. */
@RunWith(RobolectricTestRunner::class)
class CoinDetailTest {
    private lateinit var screen: CurrencyActivity

    @Before
    fun open() {
        // Seven yuan to the dollar makes the conversions exact, so ¥70000 reads as ≈ $10000.00;
        // saving the CNY choice keeps the yuan price on top.
        DataHolder2.rateMap["USD"] = 7.0
        RateHold.cny.save()
        FakeBackend.install()
        FakeBackend.answer("coin/market/detail", """{"coinId":5,"name":"BTC","fullName":"Bitcoin","rank":1,"priceCny":70000,"changeAmount":700,
            "changePercent":1.01,"money":7e8,"marketCap":1.4e12,"handRate":2.5,"isOptional":false,"isWarning":true}""")
        FakeBackend.answer("coin/market/pairKlineHeader", """{"pairId":7,"pairName":"BTC/USDT","exchangeName":"Ex","cnyRate":7}""")
        FakeBackend.answer("market/money/distribute24H", """{"mainIn":30000,"mainOut":10000,"mainActualIn":20000,"large":2}""")
        FakeBackend.answer("market/money/distribute", """{"day_3":1,"day_30":5,"updateTime":0}""")
        FakeBackend.answer("market/money/trend", """{"totalActualIn":-25000,"points":[[0,1],[1,2]]}""")
        FakeBackend.answer("market/large/trade", """[{"type":1,"price":70000,"amount":2}]""")
        FakeBackend.answer("coinsInfo/queryBrief", """{"rank":1,"enName":"Bitcoin","marketPrice":1e12,"allCoinMarketPrice":2e12,
            "website":"https://btc.example","whitePaperEn":"https://btc.example/wp.pdf"}""")
        FakeBackend.answer("userMarketOptional/option", "{}")
        screen = start(CurrencyActivity::class.java, "quote" to quote("""{"type":1,"coinId":5,"name":"BTC"}"""))
        // Waits for the title built from the coin name, so the detail answer has been applied
        // before any test runs.
        waitText("全网指数(BTC)")
    }

    /**
     * Reads the text of the TextView with the given id under root; findViewById returns null if
     * that id is absent there.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun coinDetailShowsTheIndexAndTogglesTheWatchList() {
        // Worked values: money 7e8 is 7.00亿 (units of 10^8), marketCap 1.4e12 is 1.40万亿 (units of
        // 10^12), and 70000 yuan over 7 gives the $10000.00 line.
        assertEquals(listOf("¥70000.00", "≈ $10000.00", "+1.01%", "7.00亿", "1.40万亿", "NO.1"),
            listOf(R.id.tvPrice, R.id.tvPrice02, R.id.tvRate, R.id.tv22, R.id.tv23, R.id.tvRank).map { text(screen.window.decorView, it) })
        assertTrue(texts(screen.window.decorView).containsAll(listOf("最高", "最低", "24H量", "24H额", "换手率", "市值")))
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(listOf("市场", "资金", "大咖", "资讯", "简况"), titles(pager))
        waitRequest("coin/market/pair/list?coinId=5")
        // The alert dot follows isWarning, which the detail answer sets to true.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivDotAlert).visibility)

        // Signing in comes first, so the watch-list tap sends the change.
        signIn(user = "{}")
        screen.findViewById<View>(R.id.tabOptional).performClick()
        waitRequest("PUT /userMarketOptional/option")
        // isOptional was false, so the tap adds the coin: cpId is its coinId 5, type 1 marks a
        // coin, and status is 1.
        assertEquals("cpId=5&type=1&status=1", body("option"))
        assertEquals("删自选", text(screen.window.decorView, R.id.tabOptional))
        screen.findViewById<View>(R.id.titleText).performClick()
        val alert = started().single()
        // The alert screen gets pairId 7, which comes from the pairKlineHeader answer rather than
        // from the coin's id 5.
        assertEquals("AlertActivity" to 7L, alert.component!!.className.substringAfterLast('.') to alert.getLongExtra("pairId", 0))

        screen.findViewById<View>(R.id.priceText).performClick()
        // Fragment transactions run later by default, so they are flushed here before the dialog
        // is looked up by its tag.
        screen.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("QuoteShareDialog") is QuoteShareDialog)
    }

    @Test
    fun coinFundAndBriefTabs() {
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = 1
        // The 资金 page's net inflow: totalActualIn -25000, shown in units of 10^4, reads -2.50万.
        waitText("-2.50万")
        val fund = fragment<CoinFundFragment>(screen).view!!
        // mainIn 30000, mainOut 10000 and mainActualIn 20000, each shown in 万.
        assertEquals(listOf("3.00万", "1.00万", "2.00万"), listOf(R.id.mainInflows, R.id.mainOutflows, R.id.mainNetInflows).map { text(fund, it) })
        assertTrue(texts(fund).containsAll(listOf("24H净流入", "24H主力资金", "主力流入", "主力流出", "主力净流入", "多日净流入", "24H成交大单")))
        assertEquals(listOf("时间", "成交额¥", "数量(BTC)", "成交价¥"), texts(header(fund)))
        fund.withText("更多").performClick()
        val large = started().single()
        assertEquals(CoinFundLargeActivity::class.java.name, large.component!!.className)
        // The large-trade list opens for the coin, with isCoin true, its id 5 and its name BTC.
        assertEquals(listOf(true, 5L, "BTC"), listOf(large.extras!!.get("isCoin"), large.extras!!.get("id"), large.extras!!.get("name")))

        pager.currentItem = 4
        // 50.00% is marketPrice 1e12 over allCoinMarketPrice 2e12, which shows that the brief has
        // loaded.
        waitText("50.00%")
        assertTrue(texts(fragment<CoinIntroFragment>(screen).view!!).containsAll(listOf("市值排名", "全球总市值", "占全球总市值", "流通量", "简介", "官网", "白皮书")))
        click("https://btc.example")
        // The website link opens an intent whose data is the website URL from the brief answer.
        assertEquals("https://btc.example", started().single().dataString)
        click("英文")
        // 英文 opens the English white paper in the PDF viewer screen.
        assertEquals("PdfViewerActivity", startedName())
    }
}
