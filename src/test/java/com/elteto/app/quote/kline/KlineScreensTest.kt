/*
 * Robolectric tests for the candlestick and trend charts. They cover the pair panel in
 * PairActivity, the coin panel in CurrencyActivity, both full-screen chart screens and the
 * indicator parameter screens. Each test starts a screen and waits for the KLine view to hold the
 * rows registered in setUp. It then taps period tabs or indicator popups and checks the type sent
 * in the next request, the indicator classes grouped on the chart, and the values saved through
 * SPUtil and IndicatorParamHelper. The full-screen screens must also set RESULT_OK after a change.
 */
package com.elteto.app.quote.kline

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.awaitRequest
import com.elteto.TestKit.clickToolbarMenu
import com.elteto.TestKit.laidOut
import com.elteto.TestKit.laterPagesEmpty
import com.elteto.TestKit.latestPopup
import com.elteto.TestKit.nextStarted
import com.elteto.TestKit.q
import com.elteto.TestKit.quote
import com.elteto.TestKit.rows
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.tap
import com.elteto.TestKit.waitUntil
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.alert.*
import kline.IndicatorParamHelper
import kline.KLine
import kline.SPUtil
import kline.indicator.EMAIndicator
import kline.indicator.KDJIndicator
import kline.indicator.MAIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KlineScreensTest {

    private val pair = quote("""{"pairId":31,"coinId":3,"name":"BTC","pairName":"BTC/USDT","exchangeName":"OKEx","price":2.5,"cnyRate":7}""")

    @Before
    fun setUp() {
        FakeBackend.install()
        // Three kline rows 60000 ms apart, so a loaded pair chart holds 3 entries; the coin trend
        // answer gives 2 points.
        FakeBackend.answer("pair/market/kline", "[[60000,1,2,0.5,1.5,10],[120000,1.5,2.5,1,2,12],[180000,2,3,1.5,2.5,8]]")
        FakeBackend.answer("coin/market/price/trend", "[[60000,1.5,10],[120000,2,12]]")
        laterPagesEmpty()
    }

    private fun Activity.kline() = findViewById<KLine>(R.id.kline)
    /**
     * Maps each indicator group to its classes. The assertions read group 0 as the main chart and
     * group 2 as the sub chart.
     */
    private fun KLine.types() = indicators.groups.map { g -> g.indicators.map { it.javaClass } }

    @Test
    fun pairPanelLoadsThePeriod_tabsAndIndicatorPopupChangeIt() {
        val activity = start<PairActivity>("quotes" to arrayListOf(pair))
        assertEquals(listOf("31", "5"), awaitRequest("pair/market/kline").let { listOf(it.q("pairId"), it.q("type")) })
        // Tabs are only tapped after both the three rows have loaded and flCover is no longer
        // shown.
        waitUntil { activity.kline().data.size == 3 && !activity.findViewById<View>(R.id.flCover).isShown }

        activity.findViewById<View>(R.id.tvTabCycle3).performClick()
        // The third period tab asks for type 7 and saves its label 1时 under queryRange.
        awaitRequest("pair/market/kline") { it.q("type") == "7" }
        assertEquals("1时", SPUtil.getString("queryRange", null))

        // Picking only a sub indicator keeps the main one the chart shows (MA by default).
        activity.findViewById<View>(R.id.tvTabIndicator).performClick()
        val popup = latestPopup()
        assertTrue(texts(popup.contentView).containsAll(listOf("主图指标", "指标设置", "副图指标")))
        popup.contentView.tap("KDJ")
        popup.dismiss()
        assertEquals(MAIndicator::class.java, activity.kline().types()[0][1])
        assertEquals(listOf(KDJIndicator::class.java), activity.kline().types()[2])
        // Both choices are saved by name: MA under indicatorMain and KDJ under indicator.
        assertEquals(listOf("MA", "KDJ"), listOf(SPUtil.getString("indicatorMain", null), SPUtil.getString("indicator", null)))

        // The orientation icon opens the full-screen QuoteKlineActivity.
        activity.findViewById<View>(R.id.ivOrientation).performClick()
        assertEquals(QuoteKlineActivity::class.java.name, activity.nextStarted()!!.component!!.className)
    }

    @Test
    fun fullScreenPairChartChangesIndicatorsAndLogScale_reportsTheChange() {
        val screen = start<QuoteKlineActivity>("quote" to pair)
        waitUntil { screen.kline().data.size == 3 }
        screen.findViewById<View>(R.id.tvTabIndicatorMain).performClick()
        latestPopup().contentView.tap("EMA")
        // Picking EMA in the main popup changes the tab label, the chart's main group and
        // indicatorMain, and sets RESULT_OK.
        assertEquals("EMA", screen.findViewById<TextView>(R.id.tvTabIndicatorMain).text)
        assertEquals(EMAIndicator::class.java, screen.kline().types()[0][1])
        assertEquals("EMA", SPUtil.getString("indicatorMain", null))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        screen.findViewById<View>(R.id.tvTabSetting).performClick()
        // The log switch in the settings popup sets both the chart model's logarithmic flag and
        // the logarithmic pref.
        latestPopup().contentView.findViewById<View>(R.id.swLog).performClick()
        assertTrue(screen.kline().model.isLogarithmic && SPUtil.getBoolean("logarithmic"))
    }

    @Test
    fun coinTrendPanelAndFullScreenLoadTheChosenRange() {
        FakeBackend.answer("coin/market/detail", """{"coinId":3,"name":"BTC","priceCny":14}""")
        FakeBackend.answer("pairKlineHeader", "null")
        val coin = quote("""{"coinId":3,"name":"BTC","priceCny":14,"type":1}""")
        val activity = start<CurrencyActivity>("quote" to coin)
        // The coin panel's default range sends type 1 for coin 3; its second tab asks for type 2.
        assertEquals(listOf("3", "1"), awaitRequest("price/trend").let { listOf(it.q("coinId"), it.q("type")) })
        waitUntil { activity.kline().data.size == 2 }
        activity.findViewById<View>(R.id.tvTabCycle2).performClick()
        awaitRequest("price/trend") { it.q("type") == "2" }

        activity.findViewById<View>(R.id.ivOrientation).performClick()
        val full = Robolectric.buildActivity(QuoteKlineActivityCurrency::class.java, activity.nextStarted()).setup().get()
        // The full screen's own load also asks for type 2, the range chosen on the panel.
        awaitRequest("price/trend", 2) { it.q("type") == "2" }
        full.window.decorView.tap("1年")
        // Tapping 1年 asks for type 4, saves the label under queryRange_currency and sets
        // RESULT_OK.
        awaitRequest("price/trend") { it.q("type") == "4" }
        assertEquals(listOf<Any?>("1年", Activity.RESULT_OK), listOf(SPUtil.getString("queryRange_currency", null), shadowOf(full).resultCode))
    }

    @Test
    fun indicatorParametersAreEditedSavedResetAndExplained() {
        val list = start<QuoteIndexListActivity>()
        list.window.decorView.tap("MA(移动平均线)")
        val open = list.nextStarted()!!
        assertEquals("MA", open.getStringExtra("indicator"))

        fun edit() = Robolectric.buildActivity(QuoteIndexSettingActivity::class.java, open).setup().get()
        // laidOut runs first so that the recycler has created its rows before getChildAt.
        fun RecyclerView.first() = laidOut(this).getChildAt(0)
        // Reads the first parameter's edit text, which is the MA period.
        fun Activity.period() = findViewById<RecyclerView>(R.id.recycler).first().findViewById<TextView>(R.id.editText).text.toString()
        val first = edit()
        val before = first.period().toInt()
        // The first row's imageView raises the period by one; going back saves it to
        // IndicatorParamHelper.
        first.findViewById<RecyclerView>(R.id.recycler).first().findViewById<View>(R.id.imageView).performClick()
        first.onBackPressed()
        assertEquals((before + 1).toString(), IndicatorParamHelper.getIndicatorModel("MA")!!.param[0].value)

        val again = edit()
        // A new edit screen reads the saved period, and 恢复默认 restores the value seen before the
        // change.
        assertEquals((before + 1).toString(), again.period())
        again.window.decorView.tap("恢复默认")
        assertEquals(before.toString(), again.period())

        // The toolbar action opens the detail screen, whose rows include 指标说明.
        again.clickToolbarMenu(R.id.actionIndexEdit)
        val detail = Robolectric.buildActivity(QuoteIndexDetailActivity::class.java, again.nextStarted()).setup().get()
        assertTrue(rows(detail.findViewById(R.id.recycler)).flatten().contains("指标说明"))
    }
}
