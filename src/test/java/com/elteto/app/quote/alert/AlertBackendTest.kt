package com.elteto.app.quote.alert

import com.elteto.OnBackend
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Market
import com.elteto.R
import com.elteto.TestKit.rows
import com.elteto.TestKit.start
import com.elteto.TestKit.waitUntil
import com.elteto.app.account.UserHolder
import com.elteto.di.instanceHolder
import com.elteto.service.DataLayer
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The alert screen against the replacement backend: an alert set next to the moving price fires and moves to the history. */
@RunWith(RobolectricTestRunner::class)
class AlertBackendTest : OnBackend() {
    private val dataLayer get() = instanceHolder().get<DataLayer>()

    /** The result of one of the app's service calls (they answer on the main looper). */
    private fun <T> await(single: Single<T>): T {
        var result: T? = null
        var error: Throwable? = null
        single.subscribe({ result = it }, { error = it })
        waitUntil(timeoutMs = 10_000) { result != null || error != null }
        error?.let { throw AssertionError(it) }
        return result!!
    }

    private fun Activity.submit(item: Int, factor: Double, screen: PlatformFragment) {
        val base = screen.quote!!.let { it.price * it.cnyRate }
        val row = findViewById<View>(listOf(R.id.includeItem1, R.id.includeItem2)[item])
        row.findViewById<EditText>(R.id.etPrice).setText(String.format(Locale.US, "%.6f", base * factor))
        row.findViewById<View>(R.id.ivAdd).performClick()
    }

    private fun titles(recycler: RecyclerView) = rows(recycler).mapNotNull { it.firstOrNull()?.take(3) }.filter { it == "上涨价" || it == "下跌价" }

    @Test
    fun alertsJustAboveAndBelowThePrice_areActive_theOneThePricePassesMovesToTheHistory() {
        UserHolder.currentUser = null
        await(dataLayer.accountService.login("13800000001", "abc12345", null, null, null))
        val pair = synchronized(Backend.lock) { Market.pairs.values.first { it.name == "DOGE/USDT" && !it.contract } }

        val activity = start<AlertActivity>("pairId" to pair.id)
        val screen = activity.supportFragmentManager.fragments.first { it is PlatformFragment } as PlatformFragment
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        waitUntil(timeoutMs = 10_000) { screen.quote != null }
        // 0.3 % above and below the price (in yuan): the price moves past one of them within seconds. The app serves
        // a GET from its cache within a second of the same one, so each step waits that long, as a user typing would.
        Thread.sleep(1200)
        activity.submit(0, 1.003, screen)
        waitUntil(timeoutMs = 10_000) { "上涨价" in titles(recycler) }
        Thread.sleep(1200)
        activity.submit(1, 0.997, screen)
        waitUntil(timeoutMs = 10_000) { "下跌价" in titles(recycler) }

        val end = System.currentTimeMillis() + 40_000
        var fired = emptyList<AlertEntity>()
        while (fired.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(500)
            fired = await(dataLayer.quoteService.listAlerts(true, null, pair.id, null))
        }
        assertTrue("no alert fired", fired.isNotEmpty())
        fired.forEach {
            assertTrue(if (it.priceType == 1) it.triggerPrice >= it.price else it.triggerPrice <= it.price)
            assertTrue(it.triggerTime >= it.addtime && !it.istrigger)
        }
        val firedTitles = fired.map { if (it.priceType == 1) "上涨价" else "下跌价" }

        // The history screen shows it; the alert screen keeps only the other one.
        val history = start<AlertListActivity>("exchange" to pair.exchange.name, "pairId" to pair.id, "isHistory" to true)
        val historyRows = history.findViewById<RecyclerView>(R.id.recycler)
        waitUntil(timeoutMs = 10_000) { rows(historyRows).count { row -> row.any { it.contains("触发价格") } } >= fired.size }
        assertEquals("DOGE/USDT 成交价", rows(historyRows)[0][0])
        val left = await(dataLayer.quoteService.listAlerts(false, null, pair.id, null)).map { if (it.priceType == 1) "上涨价" else "下跌价" }
        assertTrue(left.none { it in firedTitles })
        Thread.sleep(1200)
        val again = start<AlertActivity>("pairId" to pair.id)
        val againRows = again.findViewById<RecyclerView>(R.id.recycler)
        waitUntil(timeoutMs = 10_000) { titles(againRows).sorted() == left.sorted() }
    }
}
