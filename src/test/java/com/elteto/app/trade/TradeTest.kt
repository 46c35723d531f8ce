/*
 * Tests the trade screen with Robolectric against FakeBackend's canned answers, without a real
 * server. setUp signs in a TRADER user, installs the fake and then registers the reference data;
 * reinstalling drops earlier answers, as EnvelopeTest's last step shows, so that order matters.
 * Each test hosts TradeFragment through open() and drives the header's fields, buttons and
 * dialogs. It then checks two things: what the screen and its toasts show, and which requests were
 * sent with what query and body (sent, queryAndBody). The numbers in answerMarkets are chosen so
 * that totals, limits and balances in the tests can be worked out by hand.
 */
package com.elteto.app.trade

import com.elteto.FakeBackend
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.EditText
import com.elteto.TestKit.TRADER
import com.elteto.TestKit.bindingAt
import com.elteto.TestKit.click
import com.elteto.TestKit.clickInDialog
import com.elteto.TestKit.closeAll
import com.elteto.TestKit.host
import com.elteto.TestKit.lastDialogView
import com.elteto.TestKit.queryAndBody
import com.elteto.TestKit.sent
import com.elteto.TestKit.settle
import com.elteto.TestKit.signIn
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitUntil
import com.elteto.app.account.SecurityAuthDialog
import com.elteto.databinding.TradeMarketItemBinding
import org.junit.*
import org.junit.Assert.*
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's reference data: one BTC/USDT market, its limits, two coins and the user's balances. */
fun answerMarkets() {
    // answerRaw serves a body as given, while answer takes data plus an envelope code and message.
    // The calls that pass code and info show this difference.
    FakeBackend.answerRaw("currency-rate", """{"usdt.cny":7.0,"btc.cny":280000.0}""")
    FakeBackend.answerRaw("quote/ticks", """[{"contract":"ex/btc.usdt","last":4.0,"rise_24h":1.5},{"contract":"ex/eth.btc","last":0.05,"rise_24h":-2.0}]""")
    // min_amount 0.1 and min_notional 10 are the limits that the refusal test runs into.
    FakeBackend.answerRaw("basic/contracts", """[{"contract":"c","symbol":"ex/btc.usdt","min_change":0.01,"min_amount":0.1,"unit_amount":0.001,"min_notional":10.0}]""")
    FakeBackend.answer("coinsList", """[{"coinId":1,"coinName":"BTC","fee":0.001,"feeRate":0.002,"depStatus":true,"withdrawStatus":true,"minWithdrawAmount":0.01},{"coinId":2,"coinName":"USDT","depStatus":true,"withdrawStatus":true}]""")
    // USDT available is 80 and BTC available is 1.0. These are the amounts that the slider and the
    // balance checks use.
    FakeBackend.answer("accountInfo/list", """{"balance":700.0,"available":560.0,"frozen":140.0,"children":[{"coinId":1,"coinName":"BTC","balance":1.5,"cnyBalance":0.5,"available":1.0,"frozen":0.5},{"coinId":2,"coinName":"USDT","balance":100.0,"cnyBalance":700.0,"available":80.0,"frozen":20.0}]}""")
}

@RunWith(RobolectricTestRunner::class)
class TradeTest {

    @After fun tearDown() = closeAll()

    @Before fun setUp() {
        signIn(user = TRADER)
        FakeBackend.install()
        answerMarkets()
    }

    /** Opens the trade screen once its market has loaded (BTC/USDT unless another pair was picked). */
    private fun open(): TradeFragment {
        val trade = host(TradeFragment.newInstance())
        // An empty market name means the market list has not loaded yet.
        waitUntil { trade.header.tvMarket.text.isNotEmpty() }
        return trade
    }

    private val TradeFragment.header get() = binding.header

    /**
     * Collects the text of every toast shown so far, oldest first, so last() is the newest
     * message.
     */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { texts(it.view!!) }

    /** Types a price and an amount the way a user does, each field focused while typed. */
    private fun TradeFragment.enter(price: String, num: String) {
        header.etPrice.requestFocus(); header.etPrice.setText(price)
        header.etNum.requestFocus(); header.etNum.setText(num)
    }

    @Test
    fun tradeScreenLoadsMarketTickerBalancesAndOpenOrders() {
        FakeBackend.answer("trade/queryOrder", """[{"orderId":"o1","orderStatus":0,"type":1,"sellCoin":"BTC","buyCoin":"USDT","entrustPrice":3.5,"entrustAmount":2.0}]""")
        val trade = open()
        val shown = texts(trade.view!!)
        assertEquals("btc/usdt", trade.header.tvMarket.text)
        // "≈ 28.00 CNY" is the last price 4 times usdt.cny 7.0.
        assertTrue(shown.containsAll(listOf("+1.50%", "4", "≈ 28.00 CNY", "80 usdt", "1.5 btc", "买入 BTC")))
        waitUntil { texts(trade.view!!).contains("3.5") }
        // The open-orders request must carry the current market in dotted form, with status=1.
        assertTrue(sent("trade/queryOrder").any { it.url().encodedQuery() == "market=btc.usdt&status=1" })
    }

    @Test
    fun priceAmountAndTotalFollowEachOtherAndTheSliderSpendsAShareOfTheBalance() {
        val trade = open()
        // Price 4 × amount 25 fills the total with 100, and 100 × 7.0 shows ≈ 700.00 CNY. Typing a
        // total of 40 then back-computes the amount as 40 / 4 = 10.
        trade.enter("4", "25")
        assertEquals("100", trade.header.etAmount.text.toString())
        assertEquals("≈ 700.00 CNY", trade.header.tvAmountAbout.text.toString())
        trade.header.etAmount.requestFocus(); trade.header.etAmount.setText("40")
        assertEquals("10", trade.header.etNum.text.toString())
        val bar = trade.header.seekBar
        // Touching the middle of the bar spends half of the 80 USDT available, so the total
        // becomes 40.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, 1f, 0))
        assertEquals("40", trade.header.etAmount.text.toString())
    }

    @Test
    fun anOrderIsRefusedWithoutPriceBelowTheMinimumsOrBeyondTheBalance() {
        val trade = open()
        // Each case fails one check in turn. The price is empty; 0.05 is under min_amount 0.1; 4 ×
        // 2 = 8 is under min_notional 10; and 4 × 25 = 100 exceeds the 80 USDT available.
        for ((price, num, error) in listOf(Triple("", "1", "请输入交易价格及数量"), Triple("4", "0.05", "交易数量不能小于0.1"),
                Triple("4", "2", "交易金额不能小于10"), Triple("4", "25", "可用余额不足"))) {
            trade.enter(price, num)
            trade.header.tvAction.performClick()
            assertEquals(error, toasts().last())
        }
        // On the sell side the limit is the BTC balance. 1.5 BTC exceeds the 1.0 available, while
        // 40 × 1.5 = 60 passes the notional minimum, so only the balance check can fail.
        trade.header.rbAsk.isChecked = true
        trade.enter("40", "1.5")
        trade.header.tvAction.performClick()
        assertEquals("可用余额不足", toasts().last())
        // None of the refused orders may reach the server.
        assertTrue(sent("createOrder").isEmpty())
    }

    @Test
    fun confirmedOrderIsPlacedWithTheFundPasswordWhenTheServerAsksForIt() {
        // Code 107 on the first attempt is the server asking for the fund password.
        FakeBackend.answer("createOrder", "null", code = 107)
        val trade = open()
        trade.enter("4", "10")
        trade.header.tvAction.performClick()
        // The confirmation shows price 4, amount 10 and total 4 × 10 = 40.
        assertTrue(texts(lastDialogView()).containsAll(listOf("限价买入", "4 usdt", "10 btc", "40 usdt")))
        // The dialog's only checkbox is the one that sets "trade_aging_alert" to false, which the
        // last assertion checks.
        views(lastDialogView()).filterIsInstance<CheckBox>().single().isChecked = true
        clickInDialog("确定")
        waitUntil { sent("createOrder").isNotEmpty() && ShadowDialog.getLatestDialog() is SecurityAuthDialog }
        // The query part before "|" is empty, and the form body carries the order fields.
        assertEquals("|market=btc.usdt&price=4&number=10&type=1", queryAndBody("createOrder"))
        // Re-answering without a code makes the retry succeed.
        FakeBackend.answer("createOrder", "null")
        views(lastDialogView()).filterIsInstance<EditText>().single { it.isShown }.setText("123456")
        clickInDialog("确定")
        waitUntil { toasts().contains("委托成功") }
        // The retry sends the same body with tradepassword appended.
        assertEquals("|market=btc.usdt&price=4&number=10&type=1&tradepassword=123456", queryAndBody("createOrder"))
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).getBoolean("trade_aging_alert", true))
    }

    @Test
    fun pairPickerListsWatchedAndEachPricingCoinsMarketsStarsOneAndTheChoiceIsKept() {
        // The watched list holds only the BTC/USDT market, and starring answers with an empty
        // success.
        FakeBackend.answer("oneTokenMarketOptional/list", """["ex/btc.usdt"]""")
        FakeBackend.answer("oneTokenMarketOptional/optional", "null")
        val trade = open()
        trade.header.tvMarket.performClick()
        settle(200)
        val dialog = trade.childFragmentManager.findFragmentByTag("PairDetailDialog") as TradeMarketDialog
        val root = dialog.dialog!!.window!!.decorView
        // single throws unless exactly one market page in the dialog is visible.
        fun page() = dialog.childFragmentManager.fragments.filterIsInstance<TradeMarketDialog.TradeMarketFragment>().single { it.isUserVisibleState() }
        assertTrue(texts(page().view!!).containsAll(listOf("btc", "/usdt")) && texts(root).containsAll(listOf("自选", "USDT", "BTC")))
        click(root, "自选")
        waitUntil { texts(page().view!!).contains("/usdt") }
        click(root, "BTC")
        // The BTC tab lists eth/btc, the pair priced in BTC from quote/ticks.
        waitUntil { texts(page().view!!).contains("/btc") }
        bindingAt<TradeMarketItemBinding>(page().binding.recycler, 0).imageView.performClick()
        waitUntil { sent("oneTokenMarketOptional/optional").isNotEmpty() }
        // Starring the first row sends the pair name URL-encoded ("/" becomes %2F) with status=1.
        assertEquals("|name=ex%2Feth.btc&status=1", queryAndBody("oneTokenMarketOptional/optional"))
        click(page().view!!, "eth")
        waitUntil { trade.header.tvMarket.text == "eth/btc" }
        // A fresh trade screen opens on eth/btc, so the picked pair outlives the fragment that
        // picked it.
        assertEquals("eth/btc", open().header.tvMarket.text)
    }
}
