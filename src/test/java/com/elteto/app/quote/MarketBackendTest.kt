package com.elteto.app.quote

import com.elteto.OnBackend
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.Market
import com.elteto.R
import com.elteto.TestKit.click
import com.elteto.TestKit.app
import com.elteto.TestKit.fragment
import com.elteto.TestKit.lastToast
import com.elteto.TestKit.launch
import com.elteto.TestKit.quote
import com.elteto.TestKit.settle
import com.elteto.TestKit.start
import com.elteto.TestKit.started
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitText
import com.elteto.TestKit.waitUntil
import com.elteto.app.account.UserHolder
import com.elteto.app.index.IndexFragment
import com.elteto.app.main.MainActivity
import com.elteto.app.setting.PdfViewerActivity
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import com.elteto.app.quote.float_.FloatingExt
import com.elteto.app.quote.float_.FloatingService
import com.elteto.net.Host
import com.elteto.net.RxWebSocket
import com.elteto.net.WebSocketHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import kline.KLine
import okhttp3.OkHttpClient
import okhttp3.Request
import kline.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The market part of the replacement backend (stubs/backend Market*), seen through the app's own screens: the seed's
 * coins with prices that move (pushed by the websocket), and a pair's k-line.
 */
@RunWith(RobolectricTestRunner::class)
class MarketBackendTest : OnBackend() {
    private val socket = WebSocketHelper::class.java.getDeclaredField("rxWebSocket").apply { isAccessible = true }.get(null) as RxWebSocket
    private val client = RxWebSocket::class.java.getDeclaredField("client").apply { isAccessible = true }

    /**
     * The app keeps one websocket per JVM, whose client earlier test classes may have replaced and whose socket
     * may have failed for good; this class gets its own, through the replacement (the app's client settings).
     */
    @Before
    fun liveWebSocket() {
        client.set(socket, OkHttpClient.Builder().readTimeout(2, TimeUnit.SECONDS).retryOnConnectionFailure(true).build())
        socket.close(Host.webSocketUrl)
    }

    private val seedCoins = setOf("BTC", "ETH", "USDT", "XRP", "EOS", "LTC", "BCH", "TRX", "ADA", "DASH", "XMR", "DOGE")

    /** The texts of the quote list rows in [root] (those with a 24h amount or a market value) that show a seed coin. */
    private fun rows(root: View): List<List<String>> = views(root).filterIsInstance<RecyclerView>().flatMap { r ->
        (0 until r.childCount).map { texts(r.getChildAt(it)) }
    }.filter { row -> row.any { it.startsWith("额 ") || it.startsWith("市值 ") } && row.any { it in seedCoins } }

    /** Waits until [root] lists seed coins, then until their prices move (the websocket pushes each move). */
    private fun seesMovingPrices(root: () -> View) {
        waitUntil("the seed's coins", 20_000) { rows(root()).size >= 2 }
        val first = rows(root())
        waitUntil("a price move", 15_000) { rows(root()).let { it.size >= 2 && it != first } }
    }

    @Test
    fun homeAndMarketTabsShowTheSeedsCoinsWithMovingPrices() {
        UserHolder.logout()
        val main = start(MainActivity::class.java)
        seesMovingPrices { fragment<IndexFragment>(main).view!! }
        // The home cards open with the total market value and BTC.
        waitText("全球总市值")
        waitText("BTC")

        // The market tab's 市值 page.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_quote
        settle(100)
        fragment<QuoteFragment>(main).view!!.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 1
        seesMovingPrices { fragment<ValueFragment>(main).view!! }
    }

    @Test
    fun pairKlineDrawsRowsOfTheChosenInterval() {
        val pair = quote("""{"type":2,"pairId":101,"coinId":1,"name":"BTC","pairName":"BTC/USDT"}""")
        val activity = start(PairActivity::class.java, "quotes" to arrayListOf(pair))
        val kline = { activity.findViewById<KLine>(R.id.kline)!! }
        waitUntil("the pair's header", 20_000) { texts(activity.window.decorView).contains("启明交易所") }
        activity.findViewById<View>(R.id.tvTabCycle3)!!.performClick()
        waitUntil("hourly bars", 20_000) {
            val data = kline().data
            data.size > 100 && data.zipWithNext().all { (a, b) -> b.time - a.time == 3_600_000L }
        }
        val last = kline().data.last()
        assertTrue(last.low <= last.close && last.close <= last.high && last.volume > 0)
        assertEquals("1时", SPUtil.getString("queryRange", null))
    }

    @Test
    fun coinWhitePaperDownloadsIntoTheViewer() {
        val screen = start(CurrencyActivity::class.java, "quote" to quote("""{"type":1,"coinId":1,"name":"BTC"}"""))
        screen.findViewById<ViewPager>(R.id.viewPager).currentItem = 4
        click("英文")
        val viewer = launch(PdfViewerActivity::class.java, started().single { it.component?.className == PdfViewerActivity::class.java.name })
        val pages = viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewPager
        waitUntil("the downloaded white paper", 20_000) { pages.adapter is PDFPagerAdapter }
        assertTrue(viewer.cacheDir.listFiles { f -> f.name.startsWith("pdf-") }!!.single().readText().startsWith("%PDF"))

        // A paper that the server doesn't have says so and closes the viewer.
        val missing = start(PdfViewerActivity::class.java, "url" to "https://static.example/whitepaper/none.pdf")
        waitUntil("the failed download", 20_000) { missing.isFinishing }
        assertEquals("网络错误，请稍后再试", lastToast())
    }

    @Test
    fun signedOutMarketTabOpensOnAnEmptyWatchListWithADeviceToken() {
        UserHolder.logout()
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_quote
        // The watch list's first read hands the device a token of its own, which the app keeps; no login screen opens.
        waitUntil("a device token", 20_000) { UserHolder.token.isNotEmpty() }
        settle(1500)
        assertTrue(UserHolder.token.isNotEmpty() && started().none { it.component!!.className.endsWith("LoginActivity") })
        assertTrue(fragment<OptionalFragment>(main).isVisible)

        // With that token the watch list is empty, and what needs a signed-in user still answers 302.
        val client = StandAloneContext.getKoin().koinContext.get<OkHttpClient>("default")
        fun read(path: String) = client.newCall(Request.Builder().url(Host.baseUrl + path).build()).execute().body()!!.string()
        assertTrue(read("userMarketOptional/list").contains("\"code\":888,\"info\":\"成功\",\"data\":[]"))
        assertTrue(read("user/getInfo").contains("\"code\":302"))
    }

    @Test
    fun floatingWindowShowsAPairsUsdPriceFromItsQuoteCurrency() {
        val pair = synchronized(Backend.lock) { Market.pairs.values.first { it.name == "BTC/USDT" && !it.contract } }
        FloatingExt.quoteIds.clear()
        FloatingExt.quoteIds += pair.id to "pair"
        FloatingExt.showType = "展开显示"
        FloatingExt.rate = "美元(USD)"
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildService(FloatingService::class.java).create().startCommand(0, 1)
        val overlay = { Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.single() as RecyclerView }
        // The pair screen's USD price: its yuan price over the yuan per dollar.
        waitUntil("the pair's USD price", 20_000) {
            val usd = synchronized(Backend.lock) { pair.priceCny / Market.usdRate() }
            abs(texts(overlay()).first().toDouble() / usd - 1) < 0.01
        }
    }
}
