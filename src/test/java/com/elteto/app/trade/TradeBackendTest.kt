/*
 * Checks the spot-trading screen end to end against a live backend, not canned answers. The test
 * signs in through the DataLayer account service, clears the cached markets and coins, then hosts
 * TradeFragment and waits for the market, the balance and both sides of the order book to fill. It
 * places a limit buy at half the last price and passes the fund-password dialog. It then finds
 * that order's row in the open-orders list, expecting the available balance to change. Cancelling
 * must remove the row and bring the balance back to its starting text.
 */
package com.elteto.app.trade

import android.view.View
import android.widget.EditText
import com.elteto.OnBackend
import com.elteto.app.account.SecurityAuthDialog
import com.elteto.app.account.UserHolder
import com.elteto.TestKit.clickInDialog
import com.elteto.TestKit.closeAll
import com.elteto.TestKit.host
import com.elteto.TestKit.lastDialogView
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitUntil
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.TradeEntrustItemBinding
import com.elteto.di.instanceHolder
import com.elteto.service.DataLayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The spot-trading screen against the replacement backend: markets, order book and balance; a limit order held and cancelled. */
@RunWith(RobolectricTestRunner::class)
class TradeBackendTest : OnBackend() {

    @After fun tearDown() = closeAll()

    /**
     * Picks the entrust page whose "isHistory" argument is false, which is the open-orders list.
     * first throws if no such child fragment is attached, so call it only after the trade fragment
     * has built its pages.
     */
    private fun openOrders(trade: TradeFragment) = trade.childFragmentManager.fragments.filterIsInstance<EntrustFragment>()
        .first { it.arguments?.getBoolean("isHistory") == false }.binding.recycler

    @Test
    fun aLimitOrderBelowThePriceIsOpenAndHoldsTheMoney_cancellingItReturnsIt() {
        // Clears the current user so the login below starts from a signed-out state.
        UserHolder.currentUser = null
        var signedIn = false
        // The error handler is empty, so a failed login leaves signedIn false and the wait below
        // never succeeds.
        instanceHolder().get<DataLayer>().accountService.login("13800000001", "abc12345", null, null, null).subscribe({ signedIn = true }, {})
        waitUntil { signedIn }

        // A fresh start of the app: nothing loaded yet (earlier classes in this JVM leave their markets behind).
        DataHolder.markets.clear()
        DataHolder.coins.clear()
        val trade = host(TradeFragment.newInstance())
        val header = trade.binding.header
        fun available() = header.tvAvailable.text.toString()
        // The balance check parses only the text before the first space, so "1234.5 usdt" gives
        // 1234.5. The longer timeout covers loading the market lists from scratch.
        waitUntil(timeoutMs = 20_000) { header.tvMarket.text == "btc/usdt" && available().substringBefore(' ').toDouble() > 1000 }
        // "- -" marks an unfilled book row, so this waits until every bid and ask row holds real
        // data.
        waitUntil { texts(header.rvBid).none { it == "- -" } && texts(header.rvAsk).none { it == "- -" } }
        val last = header.tvPrice.text.toString().toDouble()
        // Book rows alternate price and amount, so even indexes are the prices. For example,
        // ["101.5","0.2","101.4","0.3"] gives [101.5, 101.4].
        fun prices(book: View) = texts(book).filterIndexed { i, _ -> i % 2 == 0 }.map { it.toDouble() }
        assertTrue(prices(header.rvBid).all { it < last } && prices(header.rvAsk).all { it > last })
        val before = available()

        // Half the price: the order stays open. The server asks for the fund password (107) before it takes it.
        val price = String.format(java.util.Locale.US, "%.2f", last / 2)
        header.etPrice.requestFocus(); header.etPrice.setText(price)
        header.etNum.requestFocus(); header.etNum.setText("0.01")
        header.tvAction.performClick()
        // The first confirm accepts the order summary, and only after that does the server's code
        // 107 bring up the SecurityAuthDialog.
        clickInDialog("确定")
        waitUntil { ShadowDialog.getLatestDialog() is SecurityAuthDialog }
        // single requires exactly one visible input field in the dialog and throws on zero or
        // several.
        views(lastDialogView()).filterIsInstance<EditText>().single { it.isShown }.setText("123456")
        clickInDialog("确定")

        val orders = openOrders(trade)
        // Only bound view holders are inspected, so a row scrolled out of view reads as absent.
        // The row is matched on its entrust price, parsed from the same string that was typed.
        fun ours() = (0 until (orders.adapter?.itemCount ?: 0)).mapNotNull { orders.findViewHolderForAdapterPosition(it) as? RecyclerHolder<*> }
            .map { it.binding }.filterIsInstance<TradeEntrustItemBinding>().firstOrNull { it.entrustOrder?.entrustPrice == price.toDouble() }
        // Both conditions must hold: the order appears and part of the balance is now held by it.
        waitUntil(timeoutMs = 15_000) { ours() != null && available() != before }
        // Status 0 is what the test expects of an order that stays open below the market.
        assertEquals(0, ours()!!.entrustOrder!!.orderStatus)

        ours()!!.cancelView.performClick()
        // Cancelling must remove the row and restore the available text exactly to its value
        // before the order.
        waitUntil(timeoutMs = 15_000) { ours() == null && available() == before }
    }
}
