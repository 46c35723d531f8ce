/*
 * Exercises the trade and assets screens against FakeBackend, after a setup that signs in and
 * answers the market requests. Assets load into the shared DataHolder, which both the screens and
 * the btc() helper read. btc() opens the assets screen and waits for the two coins, so later
 * screens receive BTC as a loaded Coin. The tests cover orders, asset totals and filters, per-coin
 * records, deposit, withdrawal with an SMS code, and the withdrawal address book. Each is checked
 * by what is shown and by the exact query or form body sent.
 */
package com.elteto.app.trade

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.provider.MediaStore
import android.widget.EditText
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.TRADER
import com.elteto.TestKit.awaitRequest
import com.elteto.TestKit.click
import com.elteto.TestKit.clickInDialog
import com.elteto.TestKit.closeAll
import com.elteto.TestKit.control
import com.elteto.TestKit.lastDialogView
import com.elteto.TestKit.lastToast
import com.elteto.TestKit.launch
import com.elteto.TestKit.q
import com.elteto.TestKit.queryAndBody
import com.elteto.TestKit.sent
import com.elteto.TestKit.settle
import com.elteto.TestKit.shows
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitUntil
import com.elteto.TestKit.windows
import com.elteto.app.main.MainActivity
import com.elteto.databinding.TradeAssetsHeaderBinding
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Left open, so tests can override fields and must close it with }. completeMoney 7.0 is
 * entrustPrice 3.5 times entrustAmount 2.0.
 */
const val ORDER = """{"orderId":"o1","orderStatus":0,"type":1,"sellCoin":"BTC","buyCoin":"USDT","feesCoin":"USDT","entrustPrice":3.5,"entrustAmount":2.0,"completeMoney":7.0,"avgPrice":3.5,"completeNum":2.0,"fees":0.01"""

@RunWith(RobolectricTestRunner::class)
class TradeAssetsTest {

    @After fun tearDown() = closeAll()

    @Before fun setUp() {
        signIn(user = TRADER)
        FakeBackend.install()
        answerMarkets()
    }

    /** BTC as the assets screen loads it. */
    private fun btc(): Coin {
        // Waiting for both coins and for BTC's available 1.0 makes sure the reply has filled
        // DataHolder; BTC is the first coin in it.
        start<AssetsActivity>().also { waitUntil { DataHolder.coins.size == 2 && DataHolder.coins[0].available == 1.0 } }
        return DataHolder.coins[0]
    }

    @Test
    fun orderManagerListsOpenOrdersCancelsOneAndFiltersByPairAndSide() {
        FakeBackend.answer("trade/queryOrder", "[$ORDER}]")
        // The cancelOrder answer also serves cancelOrderLimit, the request that 撤单 sends.
        FakeBackend.answer("cancelOrder", "null")
        val manager = start<EntrustManagerActivity>()
        // 3.5 is the order's entrust price, shown once the open orders load.
        waitUntil { shows(manager, "3.5") }
        click(manager.window.decorView, "撤单")
        waitUntil { sent("cancelOrderLimit").isNotEmpty() }
        assertEquals("orderIds=o1|", queryAndBody("cancelOrderLimit"))
        manager.binding.layoutToolbar.toolbar.menu.findItem(R.id.actionFilter).actionView!!.performClick()
        settle(200)
        // The filter opens as a popup window, which is the newest of the windows.
        val pop = windows().last()
        views(pop).filterIsInstance<EditText>().first().setText("BTC")
        views(pop).filterIsInstance<android.widget.TextView>().first { it.id == R.id.tvPricing }.text = "USDT"
        click(pop, "买入")
        click(pop, "确定")
        // The pair BTC over USDT becomes market=btc.usdt, and 买入 becomes type=1, along with
        // status=1.
        waitUntil { sent("trade/queryOrder").any { it.url().encodedQuery() == "market=btc.usdt&status=1&type=1" } }
    }

    @Test
    fun orderDetailShowsTheTotalsOfASellOrder() {
        // type -1 makes this a sell order, shown as 卖出, with one detail row.
        FakeBackend.answer("trade/queryOrder", """[$ORDER,"type":-1,"details":[{"price":3.5,"number":2.0}]}]""")
        val detail = start<TradeDetailActivity>("id" to "o1")
        waitUntil { shows(detail, "BTC/USDT") }
        // The detail screen fetches its order by orderId through the same trade/queryOrder path.
        assertEquals("orderId=o1|", queryAndBody("trade/queryOrder"))
        // 成交总额 7 is completeMoney 7.0 without its trailing zero; the 0.01 fee is labelled with
        // feesCoin, USDT.
        assertTrue(texts(detail.window.decorView).containsAll(listOf("卖出", "成交总额(USDT)", "7", "手续费(USDT)", "0.01")))
    }

    @Test
    fun orderDetailRowsOfABuyOrderShowTheTotalInTheBuyCoin() {
        // Overriding feesCoin to BTC labels the fee in BTC, while the detail row's total of 7
        // stays in USDT.
        FakeBackend.answer("trade/queryOrder", """[$ORDER,"feesCoin":"BTC","details":[{"completeNum":2.0,"completeMoney":7.0,"avgPrice":3.5,"dealTime":0}]}]""")
        val detail = start<TradeDetailActivity>("id" to "o1")
        waitUntil { shows(detail, "手续费(BTC)") }
        assertTrue(texts(detail.window.decorView).contains("7 USDT"))
    }

    @Test
    fun assetRowsFollowAnAssetsUpdate() {
        val assets = start<AssetsActivity>()
        // The screen's own load ends first, so its reply can't overwrite the update below.
        waitUntil { shows(assets, "1.00000000") && !assets.binding.refreshLayout.isRefreshing }
        // updateAssets replaces the held assets, and the row then shows the new available 2.0 with
        // eight decimals.
        DataHolder.updateAssets(Gson().fromJson("""{"balance":700.0,"children":[{"coinId":1,"coinName":"BTC","balance":2.5,"available":2.0,"frozen":0.5}]}""", AccountAssets::class.java))
        waitUntil { shows(assets, "2.00000000") }
    }

    @Test
    fun assetsShowTotalsInTheChosenCurrencyHideThemAndFilterSmallOrUnmatchedCoins() {
        // The header totals are given in the quote currency set here.
        DataHolder.quoteCurrency = "USDT"
        val assets = start<AssetsActivity>()
        waitUntil { shows(assets, "BTC") && shows(assets, "USDT") }
        // The header is the first child of the assets list.
        val header = assets.binding.recyclerView.getChildAt(0)
        assertTrue(texts(header).containsAll(listOf("总资产折合 USDT", "100.00", "80.00", "20.00")))
        click(header, "总资产折合 USDT")
        // Choosing CNY relabels the header and shows its total converted.
        clickInDialog("CNY")
        settle(200)
        assertTrue(texts(header).containsAll(listOf("总资产折合 CNY", "700.00")))
        val h = DataBindingUtil.getBinding<TradeAssetsHeaderBinding>(header)!!
        // Hiding replaces the three figures checked above with *****.
        h.visibleIcon.performClick()
        waitUntil { texts(header).count { it == "*****" } == 3 }
        // The checkbox hides the small balances; here that removes BTC while USDT stays.
        h.checkBox.isChecked = true
        waitUntil { !shows(assets, "BTC") && shows(assets, "USDT") }
        h.checkBox.isChecked = false
        // The search "bt" keeps BTC and drops USDT, matching the coin name regardless of case,
        // with the small-balance filter off.
        h.searchInput.setText("bt")
        waitUntil { shows(assets, "BTC") && !shows(assets, "USDT") }
        // Put back to shown, since DataHolder outlives this screen and a later test reads it.
        DataHolder.assetsVisible = true
    }

    @Test
    fun coinAssetsShowRecordsByTypeAndOpenOneAsABill() {
        val btc = btc()
        // type 2 is a withdrawal; its success status and target address are what the bill shows
        // below.
        FakeBackend.answer("financeList", """[{"lastUpdate":1,"lastUpdateStr":"today","amount":0.25,"type":2,"status":"success","target":"addr1","coinName":"BTC"}]""")
        val currency = start<CurrencyActivity>("coin" to btc)
        waitUntil { shows(currency, "0.25") }
        assertTrue(shows(currency, "BTC资产总额") && shows(currency, "1.5"))
        // The records are requested with the coin name in lower case.
        assertEquals("coinName=btc|", queryAndBody("financeList", first = true))
        click(currency.window.decorView, "全部")
        // Filtering by 提现转出 adds type=2 to the same request.
        clickInDialog("提现转出")
        waitUntil { sent("financeList").any { it.url().encodedQuery() == "coinName=btc&type=2" } }
        click(currency.window.decorView, "0.25")
        val bill = launch(BillActivity::class.java, shadowOf(currency).nextStartedActivity)
        // The bill shows the withdrawal with a minus sign, its amount and kind, 成功 for success,
        // and the target address.
        assertTrue(texts(bill.window.decorView).containsAll(listOf("-", "0.25", "提现转出", "成功", "addr1")))
    }

    @Test
    fun coinAssetsShowTheRefreshedBalanceThoughTheScreenGotACopyOfTheCoin() {
        // copy() hands the screen a separate Coin, so the refreshed 2.5 must come from the screen
        // reading the updated assets, not from the object it was given.
        val btc = btc().copy()
        val screen = control(CurrencyActivity::class.java, Intent().putExtra("coin", btc))
        waitUntil { shows(screen.get(), "1.5") }
        FakeBackend.answer("accountInfo/list", """{"balance":1.0,"children":[{"coinId":1,"coinName":"BTC","balance":2.5,"available":2.0,"frozen":0.5}]}""")
        // Pausing and resuming makes the screen reload accountInfo/list, answered above with BTC's
        // balance 2.5.
        screen.pause().resume()
        waitUntil { shows(screen.get(), "2.5") }
    }

    @Test
    fun depositShowsTheCoinsAddressAndMemoAndCopiesTheAddress() {
        FakeBackend.answer("getAddress", """{"id":3,"coinId":1,"address":"bc1qdeposit","remark":"only BTC","memo":"77","addtime":1}""")
        val assets = start<AssetsActivity>()
        waitUntil { DataHolder.coins.size == 2 }
        // The deposit screen opens for the first coin, coinId 1.
        assets.binding.fabRecharge.performClick()
        val deposit = launch(RechargeActivity::class.java, shadowOf(assets).nextStartedActivity)
        waitUntil { deposit.binding.tvAddress.text.toString() == "bc1qdeposit" }
        assertEquals("coinId=1|", queryAndBody("getAddress", first = true))
        assertTrue(shows(deposit, "77") && shows(deposit, "only BTC"))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // Copying puts the address on the clipboard; copying the memo then replaces it and
        // confirms with a toast.
        deposit.binding.tvCopy.performClick()
        assertEquals("bc1qdeposit", clipboard.primaryClip!!.getItemAt(0).text.toString())
        deposit.binding.tvCopyMemo.performClick()
        assertEquals("77" to "已复制到剪贴板", clipboard.primaryClip!!.getItemAt(0).text.toString() to lastToast())
        // With the storage permission, 保存二维码 stores the QR picture among the device's pictures.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The save shows its toast, and a MediaStore insert into external images as JPEG proves
        // the picture was stored.
        deposit.binding.tvSave.performClick()
        settle(100)
        assertEquals("图片保存成功", lastToast())
        val saved = shadowOf(deposit.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI to "image/jpeg", saved.uri to saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        deposit.binding.tvCurrency.performClick()
        settle(200)
        // Choosing USDT asks for the address of coinId 2 and relabels the currency.
        clickInDialog("USDT")
        waitUntil { sent("getAddress").any { it.url().encodedQuery() == "coinId=2" } }
        assertEquals("USDT", deposit.binding.tvCurrency.text.toString())
    }

    @Test
    fun tradeButtonBringsTheRunningMainScreenForwardOnItsTab() {
        val main = control(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val currency = start<CurrencyActivity>("coin" to btc())
        // viewSecond starts MainActivity, which is already running under control.
        currency.binding.viewSecond.performClick()
        val intent = shadowOf(currency).nextStartedActivity
        // singleTask: Android hands the intent to the running main screen instead of starting another.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, currency.packageManager.getActivityInfo(intent.component!!, 0).launchMode)
        // The running main screen handles the delivered intent by selecting nav_square.
        main.newIntent(intent)
        assertEquals(R.id.nav_square, main.get().binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun withdrawChargesTheFeeKeepsWithinLimitsAndSendsWithTheSmsCode() {
        val btc = btc()
        // The first code request is refused with code 500, and its info text becomes the toast.
        FakeBackend.answer("sendWithdrawPhoneCode", "null", code = 500, info = "发送失败")
        FakeBackend.answer("doWithdraw", "null")
        val withdraw = start<WithdrawActivity>("coin" to btc)
        with(withdraw.binding) {
            etAddress.setText("addr9")
            // 0.005 keeps the button disabled while 0.5 enables it. For 0.5 the fee is 0.002, so
            // 0.5 − 0.002 = 0.498 BTC arrives.
            etCount.setText("0.005")
            assertFalse(btnSubmit.isEnabled)
            etCount.setText("0.5")
            assertEquals("0.002", tvFee.text.toString())
            assertEquals("0.498BTC", tvArrival.text.toString())
            assertTrue(btnSubmit.isEnabled)
            ivAddress.performClick()
            val pick = shadowOf(withdraw).nextStartedActivityForResult
            // The picked address replaces the typed one; its memo m4 is sent later with the
            // withdrawal.
            shadowOf(withdraw).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("address", Address(4, 1, "addr4", "mine", "m4", 1)))
            assertEquals("addr4", etAddress.text.toString())
            btnSubmit.performClick()
        }
        // Submitting opens a dialog where the SMS code is requested and entered.
        clickInDialog("获取验证码")
        waitUntil("the refusal") { lastToast() == "发送失败" }
        // A refused request brings the code link back enabled; the next request gets a code.
        assertTrue(views(lastDialogView()).any { it is android.widget.TextView && it.text == "重发" && it.isEnabled })
        FakeBackend.answer("sendWithdrawPhoneCode", "null")
        clickInDialog("重发")
        waitUntil { sent("sendWithdrawPhoneCode").size == 2 }
        // The code request carries the coin name, address and amount as a GET query.
        assertEquals("coinName=BTC&address=addr4&amount=0.5|", queryAndBody("sendWithdrawPhoneCode"))
        views(lastDialogView()).filterIsInstance<EditText>().first { it.isShown }.setText("1234")
        clickInDialog("确定")
        waitUntil { withdraw.isFinishing }
        // The withdrawal carries the picked address's memo, the SMS code 1234 and an empty
        // googleCode.
        assertEquals("|coinName=BTC&amount=0.5&address=addr4&memo=m4&dynamicCode=1234&googleCode=", queryAndBody("doWithdraw"))
    }

    @Test
    fun addressBookLoadsTheNextPageAfterTheLastAddTime() {
        // Twenty addresses with addtime 1 to 20 fill the first page.
        FakeBackend.answer("coinswithdrawaladdress/lists", (1..20).joinToString(",", "[", "]") { """{"id":$it,"coinId":1,"address":"addr$it","addtime":$it}""" })
        val book = start<AddressActivity>("coin" to btc())
        waitUntil { shows(book, "addr1") }
        val rows = book.binding.recycler.adapter!!.itemCount
        FakeBackend.answer("coinswithdrawaladdress/lists", """[{"id":21,"coinId":1,"address":"addr21","addtime":21}]""")
        book.binding.recycler.scrollBy(0, 100_000)
        // The last address's addtime, 20, becomes afterTs.
        assertEquals("20", awaitRequest("coinswithdrawaladdress/lists", 2).q("afterTs"))
        waitUntil("the next page added to the first") { book.binding.recycler.adapter!!.itemCount == rows + 1 }
        // The second page held one row, fewer than the first page's 20, so scrolling to the end
        // again must send no third request.
        book.binding.recycler.scrollBy(0, 100_000)
        settle()
        assertEquals("a short page is the last", 2, sent("coinswithdrawaladdress/lists").size)
    }

    @Test
    fun addressBookListsAddsWithTheSmsCodeAndDeletes() {
        val btc = btc()
        FakeBackend.answer("coinswithdrawaladdress/lists", """[{"id":4,"coinId":1,"address":"addr4","remark":"mine","addtime":1}]""")
        FakeBackend.answer("coinswithdrawaladdress/setting", "null")
        val book = start<AddressActivity>("coin" to btc)
        waitUntil { shows(book, "addr4") && shows(book, "mine") }
        book.binding.submitButton.performClick()
        val edit = launch(AddressEditActivity::class.java, shadowOf(book).nextStartedActivity)
        edit.binding.etAddress.setText("addr5")
        // Saving a new address asks for an SMS code in a dialog before anything is sent.
        edit.binding.submitButton.performClick()
        views(lastDialogView()).filterIsInstance<EditText>().first { it.isShown }.setText("1234")
        clickInDialog("确定")
        waitUntil { edit.isFinishing }
        // With no remark typed, the request carries BTC-Address Name1; memo and googleCode go
        // empty.
        assertEquals("|coinId=1&address=addr5&memo=&remark=BTC-Address%20Name1&dynamicCode=1234&googleCode=", queryAndBody("coinswithdrawaladdress/setting"))
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        FakeBackend.answer("coinswithdrawaladdress/del", "null")
        // Opened with an existing address, the screen's first menu item deletes it once 删除 is
        // confirmed, sent as a GET by id 4.
        val old = start<AddressEditActivity>("coin" to btc, "address" to Address(4, 1, "addr4", "mine", null, 1))
        old.binding.toolbar.toolbar.menu.performIdentifierAction(old.binding.toolbar.toolbar.menu.getItem(0).itemId, 0)
        clickInDialog("删除")
        waitUntil { old.isFinishing }
        assertEquals("id=4|", queryAndBody("coinswithdrawaladdress/del"))
    }
}
