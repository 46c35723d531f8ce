/*
 * Tests the price-alert screens against a fake backend whose answers setUp installs before each
 * test. The platform tests open AlertActivity for pair 9 and fill its input rows. They check the
 * refusal toasts, the insert form fields derived from last price, bid and cnyRate, the cycle round
 * trip, and deletes that fail and then succeed. The list tests check cursor paging by afterTs,
 * delete and re-enable confirmations, and the per-exchange statistics. The hub test checks the
 * counts, the global switch and its link. submit idles the main looper, so results can be asserted
 * right after a tap.
 */
package com.elteto.app.quote.alert

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.awaitRequest
import com.elteto.TestKit.clickToolbarMenu
import com.elteto.TestKit.form
import com.elteto.TestKit.laidOut
import com.elteto.TestKit.lastToast
import com.elteto.TestKit.laterPagesEmpty
import com.elteto.TestKit.latestPopup
import com.elteto.TestKit.nextStarted
import com.elteto.TestKit.q
import com.elteto.TestKit.rows
import com.elteto.TestKit.sent
import com.elteto.TestKit.start
import com.elteto.TestKit.tapSure
import com.elteto.TestKit.touch
import com.elteto.TestKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlertScreensTest {

    /**
     * The one fixture alert: rise price (priceType 1) of 800 yuan at cnyRate 7, with addtime 1000
     * and triggerTime 2000; the list screens send these back as paging cursors.
     */
    private val alert = """{"id":41,"pairId":9,"pairName":"BTC/USDT","type":1,"priceType":1,"currencyType":1,"currentPrice":700,
        "triggerPrice":810,"price":800,"warnType":1,"cnyRate":7,"addtime":1000,"triggerTime":2000,"istrigger":false}"""

    /**
     * Each test starts from these answers; the writing endpoints answer null, and tests override
     * del with a failure where they need one.
     */
    @Before
    fun setUp() {
        FakeBackend.install()
        FakeBackend.answer("pair/market/detail/head",
            """{"pairId":9,"pairName":"BTC/USDT","exchangeName":"Binance","price":100,"bidOne":99,"askOne":101,"cnyRate":7}""")
        FakeBackend.answer("platformwarn/lists", "[$alert]")
        FakeBackend.answer("platformwarn/insert", "null")
        FakeBackend.answer("platformwarn/del", "null")
        FakeBackend.answer("platformwarn/triggerSwitchSetting", "null")
        laterPagesEmpty()
    }

    /**
     * Opens the alert screen for pair 9 and returns only once both the head, shown through tvPair,
     * and the alert list, one rise row, have loaded, so later steps don't race either request.
     */
    private fun platform(): Activity {
        val activity = start<AlertActivity>("pairId" to 9L)
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { alertRows(recycler) == 1 && activity.findViewById<TextView>(R.id.tvPair).text == "BTC/USDT" }
        return activity
    }

    /**
     * Counts only alert rows, those whose first text starts with 上涨价; any other row in the
     * recycler is ignored.
     */
    private fun alertRows(recycler: RecyclerView) = rows(recycler).count { it.firstOrNull()?.startsWith("上涨价") == true }

    /**
     * Maps input row 0 to 3 onto includeItem1 to includeItem4; the refusals below show 0 and 1
     * take rise and fall prices, 2 a price and 3 an amplitude.
     */
    private fun Activity.row(item: Int) = findViewById<View>(listOf(R.id.includeItem1, R.id.includeItem2, R.id.includeItem3, R.id.includeItem4)[item])

    private fun Activity.submit(item: Int, price: String) {
        row(item).findViewById<EditText>(R.id.etPrice).setText(price)
        row(item).findViewById<View>(R.id.ivAdd).performClick()
        // Idling the main looper runs the work the click posted, so toasts and requests can be
        // checked straight after.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun platformAlerts_listCreateWithCycleAndDelete() {
        val activity = platform()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // Recycler row 0 is not the alert; row 1 shows ¥800 and the platform price 800 / 7 =
        // 114.29.
        assertTrue(rows(recycler)[1].joinToString().startsWith("上涨价 ¥800 (114.29)"))

        // The cycle screen opens on the current cycle; its choice comes back into the header.
        activity.findViewById<View>(R.id.tvCycle).performClick()
        val cycleIntent = activity.nextStarted()!!
        // The current cycle is passed as the id of its radio button, rbOnce for the fixture alert.
        assertEquals(R.id.rbOnce, cycleIntent.getIntExtra("cycle", 0))
        val cycle = Robolectric.buildActivity(AlertCycleActivity::class.java, cycleIntent).setup().get()
        assertEquals(listOf(R.id.rbOnce, R.id.rbDay, R.id.rbEach), cycle.binding.run { listOf(radioButtonFirst, radioButtonSecond, radioButtonThird) }.map { it.id })
        cycle.findViewById<View>(R.id.rbEach).performClick()
        val result = shadowOf(cycle)
        // The cycle screen's result is delivered back to the alert screen through its shadow,
        // which is how the header learns the chosen 每次提醒.
        shadowOf(activity).receiveResult(cycleIntent, result.resultCode, result.resultIntent)
        assertEquals("每次提醒", activity.findViewById<TextView>(R.id.tvCycle).text)

        activity.submit(0, "800")
        val insert = awaitRequest("platformwarn/insert").form()
        // currentPrice 700 is last price 100 times cnyRate 7, price is sent as a double (800.0),
        // and warnType 3 follows the 每次提醒 cycle just chosen.
        assertEquals(mapOf("pairId" to "9", "type" to "1", "priceType" to "1", "currencyType" to "1",
            "currentPrice" to "700", "price" to "800.0", "warnType" to "3"), insert)
        // The insert is followed by a second list request; waiting for it keeps the row count from
        // being read off the old list.
        awaitRequest("platformwarn/lists", 2)
        waitUntil { alertRows(recycler) == 1 }
        fun del() = laidOut(recycler).getChildAt(1).findViewById<View>(R.id.ivDel)
        // A failing delete (code 500) still sends id 41, and the row must get its delete icon
        // back.
        FakeBackend.answer("platformwarn/del", "null", code = 500, info = "busy")
        del().performClick()
        assertEquals("41", awaitRequest("platformwarn/del").q("id"))
        waitUntil("the icon back") { del().visibility == View.VISIBLE }
        FakeBackend.answer("platformwarn/del", "null")
        // With del answering normally, the retry succeeds and the row leaves the list.
        del().performClick()
        awaitRequest("platformwarn/del", 2)
        waitUntil { alertRows(recycler) == 0 }

        // The history menu opens this pair's triggered alerts.
        activity.clickToolbarMenu(R.id.actionHistory)
        val history = activity.nextStarted()!!
        assertEquals(AlertListActivity::class.java.name, history.component!!.className)
        assertEquals(9L, history.getLongExtra("pairId", 0))
        assertEquals(true, history.getBooleanExtra("isHistory", false))
    }

    @Test
    fun platformAlerts_rowsAreCheckedAgainstTheChosenPrice() {
        val activity = platform()
        fun refused(item: Int, price: String, message: String) {
            activity.submit(item, price)
            assertEquals(message, lastToast())
        }
        // Last price 100 at cnyRate 7 gives ¥700.
        refused(0, "abc", "格式不正确")
        // Equal values are refused too: 700 equals the ¥700 reference, so a rise price must be
        // strictly above it and a fall price strictly below it.
        refused(0, "700", "上涨价不能低于现价")
        refused(1, "700", "下跌价不能大于现价")
        refused(2, "-1", "价格不能小于等于0")
        refused(3, "0", "振幅不能小于等于0")
        // None of the refused submits reaches the backend.
        assertTrue(sent("platformwarn/insert").isEmpty())

        // The bid tab compares with bid 99 (¥693) and sends type 2.
        activity.findViewById<View>(R.id.tvBid).performClick()
        // On the bid tab, 693 equals bid 99 times 7 and is refused; 692 is accepted and sent with
        // type and priceType 2 and currentPrice 693.
        refused(1, "693", "下跌价不能大于现价")
        activity.submit(1, "692")
        val bid = awaitRequest("platformwarn/insert").form()
        assertEquals(listOf("2", "2", "693"), listOf(bid["type"], bid["priceType"], bid["currentPrice"]))

        // In platform price the reference is not converted and currencyType is 2.
        activity.findViewById<View>(R.id.tvRate).performClick()
        // The rate popup's tvOther option switches the screen to 平台价.
        latestPopup().contentView.findViewById<View>(R.id.tvOther).performClick()
        assertEquals("平台价", activity.findViewById<TextView>(R.id.tvRate).text)
        refused(0, "99", "上涨价不能低于现价")
        // 100.5 passes against the unconverted bid 99; the bid tab chosen earlier still applies,
        // hence type 2.
        activity.submit(0, "100.5")
        val platform = awaitRequest("platformwarn/insert", 2).form()
        assertEquals(listOf("2", "99", "2"), listOf(platform["currencyType"], platform["currentPrice"], platform["type"]))
    }

    @Test
    fun statisticsListEachExchange_tapOpensItsList() {
        FakeBackend.answer("triggerHistoryNavList", """[{"exchangeId":7,"exchangeName":"Binance","count":2},{"exchangeId":8,"exchangeName":"OKX","count":1}]""")
        val stats = start<AlertStatisticsActivity>("isHistory" to true)
        val recycler = stats.findViewById<RecyclerView>(R.id.recycler)
        // Two exchanges give three recycler rows; the first pairs the exchange name with its
        // count, 2条.
        waitUntil { rows(recycler).size == 3 }
        assertEquals(listOf("Binance", "2条"), rows(recycler)[0])
        assertEquals("历史提醒", stats.findViewById<TextView>(R.id.tvTitle).text)

        // A tap on the row's touchTarget opens that exchange's list, passing on its id 7, its name
        // and the history flag.
        recycler.getChildAt(0).findViewById<View>(R.id.touchTarget).performClick()
        val next = stats.nextStarted()!!
        assertEquals(listOf<Any?>(7L, "Binance", true),
            listOf(next.getLongExtra("exchangeId", 0), next.getStringExtra("exchange"), next.getBooleanExtra("isHistory", false)))
    }

    @Test
    fun activeListDeletesAndHistoryReEnablesAfterConfirm_bothPageByCursor() {
        FakeBackend.answer("noTriggerList", "[$alert]")
        val active = start<AlertListActivity>("exchangeId" to 7L, "exchange" to "Binance", "isHistory" to false)
        val list = active.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { rows(list).size == 2 }
        assertEquals("Binance-未触发提醒", active.findViewById<TextView>(R.id.tvTitle).text)
        // The first page is filtered by exchangeId 7; the second asks for afterTs=1000, the
        // fixture's addtime, while the history list below pages by its triggerTime 2000.
        assertEquals("7", awaitRequest("noTriggerList").q("exchangeId"))
        assertEquals("1000", awaitRequest("noTriggerList", 2).q("afterTs"))
        // The alert's yuan price 800 appears in its condition text as ¥800.
        assertTrue(rows(list)[0].any { it.contains("预警条件：超过上破价 ¥800") })
        FakeBackend.answer("platformwarn/del", "null", code = 500, info = "busy")
        list.getChildAt(0).findViewById<View>(R.id.ivDel).performClick()
        // The delete icon first asks for confirmation, and nothing is sent until tapSure.
        assertTrue(sent("platformwarn/del").isEmpty())
        tapSure()
        assertEquals("41", awaitRequest("platformwarn/del").q("id"))
        // A failed delete gives the row its icon back in place of the spinner.
        fun del() = laidOut(list).getChildAt(0).findViewById<View>(R.id.ivDel)
        waitUntil("the icon back") { del().visibility == View.VISIBLE }
        FakeBackend.answer("platformwarn/del", "null")
        del().performClick()
        tapSure()
        awaitRequest("platformwarn/del", 2)
        waitUntil { rows(list).size == 1 }

        FakeBackend.answer("triggerHistoryList", "[$alert]")
        val history = start<AlertListActivity>("exchangeId" to 7L, "exchange" to "Binance", "isHistory" to true)
        val list2 = history.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { rows(list2).size == 2 }
        assertEquals("2000", awaitRequest("triggerHistoryList", 2).q("afterTs"))
        // A tap on the row's switch asks before turning the alert back on; it turns it off at once.
        fun tapSwitch() = laidOut(list2).getChildAt(0).let { it.touch(it.findViewById<Switch>(R.id._switch)) }
        // Turning an alert back on needs confirmation: the switch stays unchecked and nothing is
        // sent until tapSure, after which status 1 is sent.
        tapSwitch()
        assertTrue(sent("triggerSwitchSetting").isEmpty())
        assertFalse(laidOut(list2).getChildAt(0).findViewById<Switch>(R.id._switch).isChecked)
        tapSure()
        assertEquals(mapOf("id" to "41", "status" to "1"), awaitRequest("triggerSwitchSetting").form())
        waitUntil { laidOut(list2).getChildAt(0).findViewById<Switch>(R.id._switch).isChecked }
        // Turning it off again sends status 0 at once, with no confirmation.
        tapSwitch()
        assertEquals(mapOf("id" to "41", "status" to "0"), awaitRequest("triggerSwitchSetting", 2).form())
    }

    @Test
    fun hubShowsSwitchAndCounts_switchIsSaved_rowsOpenStatistics() {
        FakeBackend.answer("getWarnSwitchAndCount", """{"isWarningSwitch":true,"count":3,"historyCount":5}""")
        FakeBackend.answer("warnSwitchSetting", "null")
        val hub = start<AlertSettingActivity>()
        // count 3 and historyCount 5 show as 3条 and 5条 in the active and invalid rows.
        waitUntil { hub.binding.tvActiveCount.text == "3条" }
        assertEquals("5条", hub.binding.tvInvalidCount.text)
        assertEquals(true, hub.binding.Switch.isChecked)

        // Tapping the row toggles the switch, which was on, so status 0 is sent.
        hub.binding.switchLayout.performClick()
        assertEquals("0", awaitRequest("platformwarn/warnSwitchSetting").form()["status"])

        // The history row opens the statistics screen with isHistory set.
        hub.binding.historyLayout.performClick()
        val next = hub.nextStarted()!!
        assertEquals(AlertStatisticsActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("isHistory", false))
    }
}
