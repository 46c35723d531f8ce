package com.elteto.app.trade

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.widget.EditText
import com.elteto.FakeBackend
import com.elteto.app.square.Kit
import com.elteto.app.square.Kit.params
import com.elteto.app.square.Kit.sent
import com.elteto.app.square.Kit.texts
import com.elteto.app.square.Kit.until
import com.elteto.R
import com.elteto.databinding.TradeAssetsHeaderBinding
import androidx.databinding.DataBindingUtil
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

const val ORDER = """{"orderId":"o1","orderStatus":0,"type":1,"sellCoin":"BTC","buyCoin":"USDT","feesCoin":"USDT","entrustPrice":3.5,"entrustAmount":2.0,"completeMoney":7.0,"avgPrice":3.5,"completeNum":2.0,"fees":0.01"""

@RunWith(RobolectricTestRunner::class)
class TradeAssetsTest {

    @After fun tearDown() = Kit.closeAll()

    @Before fun setUp() {
        Kit.login()
        FakeBackend.install()
        answerMarkets()
    }

    /** BTC as the assets screen loads it. */
    private fun btc(): Coin {
        Kit.start<AssetsActivity>().also { until { DataHolder.coins.size == 2 && DataHolder.coins[0].available == 1.0 } }
        return DataHolder.coins[0]
    }

    @Test
    fun orderManagerListsOpenOrdersCancelsOneAndFiltersByPairAndSide() {
        FakeBackend.answer("trade/queryOrder", "[$ORDER}]")
        FakeBackend.answer("cancelOrder", "null")
        val manager = Kit.start<EntrustManagerActivity>()
        until { Kit.shows(manager, "3.5") }
        Kit.click(manager.window.decorView, "撤单")
        until { sent("cancelOrderLimit").isNotEmpty() }
        assertEquals("orderIds=o1|", params("cancelOrderLimit"))
        manager.binding.layoutToolbar.toolbar.menu.findItem(R.id.actionFilter).actionView!!.performClick()
        Kit.settle()
        val pop = Kit.windows().last()
        Kit.views(pop).filterIsInstance<EditText>().first().setText("BTC")
        Kit.views(pop).filterIsInstance<android.widget.TextView>().first { it.id == R.id.tvPricing }.text = "USDT"
        Kit.click(pop, "买入")
        Kit.click(pop, "确定")
        until { sent("trade/queryOrder").any { it.url().encodedQuery() == "market=btc.usdt&status=1&type=1" } }
    }

    @Test
    fun orderDetailShowsTheTotalsOfASellOrder() {
        FakeBackend.answer("trade/queryOrder", """[$ORDER,"type":-1,"details":[{"price":3.5,"number":2.0}]}]""")
        val detail = Kit.start<TradeDetailActivity>("id" to "o1")
        until { Kit.shows(detail, "BTC/USDT") }
        assertEquals("orderId=o1|", params("trade/queryOrder"))
        assertTrue(texts(detail.window.decorView).containsAll(listOf("卖出", "成交总额(USDT)", "7", "手续费(USDT)", "0.01")))
    }

    @Test
    fun assetsShowTotalsInTheChosenCurrencyHideThemAndFilterSmallOrUnmatchedCoins() {
        DataHolder.quoteCurrency = "USDT"
        val assets = Kit.start<AssetsActivity>()
        until { Kit.shows(assets, "BTC") && Kit.shows(assets, "USDT") }
        val header = assets.binding.recyclerView.getChildAt(0)
        assertTrue(texts(header).containsAll(listOf("总资产折合 USDT", "100.00", "80.00", "20.00")))
        Kit.click(header, "总资产折合 USDT")
        Kit.clickInDialog("CNY")
        Kit.settle()
        assertTrue(texts(header).containsAll(listOf("总资产折合 CNY", "700.00")))
        val h = DataBindingUtil.getBinding<TradeAssetsHeaderBinding>(header)!!
        h.visibleIcon.performClick()
        until { texts(header).count { it == "*****" } == 3 }
        h.checkBox.isChecked = true
        until { !Kit.shows(assets, "BTC") && Kit.shows(assets, "USDT") }
        h.checkBox.isChecked = false
        h.searchInput.setText("bt")
        until { Kit.shows(assets, "BTC") && !Kit.shows(assets, "USDT") }
        DataHolder.assetsVisible = true
    }

    @Test
    fun coinAssetsShowRecordsByTypeAndOpenOneAsABill() {
        val btc = btc()
        FakeBackend.answer("financeList", """[{"lastUpdate":1,"lastUpdateStr":"today","amount":0.25,"type":2,"status":"success","target":"addr1","coinName":"BTC"}]""")
        val currency = Kit.start<CurrencyActivity>("coin" to btc)
        until { Kit.shows(currency, "0.25") }
        assertTrue(Kit.shows(currency, "BTC资产总额") && Kit.shows(currency, "1.5"))
        assertEquals("coinName=btc|", params("financeList", first = true))
        Kit.click(currency.window.decorView, "全部")
        Kit.clickInDialog("提现转出")
        until { sent("financeList").any { it.url().encodedQuery() == "coinName=btc&type=2" } }
        Kit.click(currency.window.decorView, "0.25")
        val bill = Kit.launch(BillActivity::class.java, shadowOf(currency).nextStartedActivity)
        assertTrue(texts(bill.window.decorView).containsAll(listOf("-", "0.25", "提现转出", "成功", "addr1")))
    }

    @Test
    fun coinAssetsShowTheRefreshedBalanceThoughTheScreenGotACopyOfTheCoin() {
        val btc = btc().copy()
        val screen = Kit.control(CurrencyActivity::class.java, Intent().putExtra("coin", btc))
        until { Kit.shows(screen.get(), "1.5") }
        FakeBackend.answer("accountInfo/list", """{"balance":1.0,"children":[{"coinId":1,"coinName":"BTC","balance":2.5,"available":2.0,"frozen":0.5}]}""")
        screen.pause().resume()
        until { Kit.shows(screen.get(), "2.5") }
    }

    @Test
    fun depositShowsTheCoinsAddressAndMemoAndCopiesTheAddress() {
        FakeBackend.answer("getAddress", """{"id":3,"coinId":1,"address":"bc1qdeposit","remark":"only BTC","memo":"77","addtime":1}""")
        val assets = Kit.start<AssetsActivity>()
        until { DataHolder.coins.size == 2 }
        assets.binding.fabRecharge.performClick()
        val deposit = Kit.launch(RechargeActivity::class.java, shadowOf(assets).nextStartedActivity)
        until { deposit.binding.tvAddress.text.toString() == "bc1qdeposit" }
        assertEquals("coinId=1|", params("getAddress", first = true))
        assertTrue(Kit.shows(deposit, "77") && Kit.shows(deposit, "only BTC"))
        deposit.binding.tvCopy.performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("bc1qdeposit", clip.getItemAt(0).text.toString())
        deposit.binding.tvCurrency.performClick()
        Kit.settle()
        Kit.clickInDialog("USDT")
        until { sent("getAddress").any { it.url().encodedQuery() == "coinId=2" } }
        assertEquals("USDT", deposit.binding.tvCurrency.text.toString())
    }

    @Test
    fun withdrawChargesTheFeeKeepsWithinLimitsAndSendsWithTheSmsCode() {
        val btc = btc()
        FakeBackend.answer("sendWithdrawPhoneCode", "null")
        FakeBackend.answer("doWithdraw", "null")
        val withdraw = Kit.start<WithdrawActivity>("coin" to btc)
        with(withdraw.binding) {
            etAddress.setText("addr9")
            etCount.setText("0.005")
            assertFalse(btnSubmit.isEnabled)
            etCount.setText("0.5")
            assertEquals("0.002", tvFee.text.toString())
            assertEquals("0.498BTC", tvArrival.text.toString())
            assertTrue(btnSubmit.isEnabled)
            ivAddress.performClick()
            val pick = shadowOf(withdraw).nextStartedActivityForResult
            shadowOf(withdraw).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("address", Address(4, 1, "addr4", "mine", "m4", 1)))
            assertEquals("addr4", etAddress.text.toString())
            btnSubmit.performClick()
        }
        Kit.clickInDialog("获取验证码")
        until { sent("sendWithdrawPhoneCode").isNotEmpty() }
        assertEquals("coinName=BTC&address=addr4&amount=0.5|", params("sendWithdrawPhoneCode"))
        Kit.views(Kit.dialog()).filterIsInstance<EditText>().first { it.isShown }.setText("1234")
        Kit.clickInDialog("确定")
        until { withdraw.isFinishing }
        assertEquals("|coinName=BTC&amount=0.5&address=addr4&memo=m4&dynamicCode=1234&googleCode=", params("doWithdraw"))
    }

    @Test
    fun addressBookListsAddsWithTheSmsCodeAndDeletes() {
        val btc = btc()
        FakeBackend.answer("coinswithdrawaladdress/lists", """[{"id":4,"coinId":1,"address":"addr4","remark":"mine","addtime":1}]""")
        FakeBackend.answer("coinswithdrawaladdress/setting", "null")
        val book = Kit.start<AddressActivity>("coin" to btc)
        until { Kit.shows(book, "addr4") && Kit.shows(book, "mine") }
        book.binding.submitButton.performClick()
        val edit = Kit.launch(AddressEditActivity::class.java, shadowOf(book).nextStartedActivity)
        edit.binding.etAddress.setText("addr5")
        edit.binding.submitButton.performClick()
        Kit.views(Kit.dialog()).filterIsInstance<EditText>().first { it.isShown }.setText("1234")
        Kit.clickInDialog("确定")
        until { edit.isFinishing }
        assertEquals("|coinId=1&address=addr5&memo=&remark=BTC-Address%20Name1&dynamicCode=1234&googleCode=", params("coinswithdrawaladdress/setting"))
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        FakeBackend.answer("coinswithdrawaladdress/del", "null")
        val old = Kit.start<AddressEditActivity>("coin" to btc, "address" to Address(4, 1, "addr4", "mine", null, 1))
        old.binding.toolbar.toolbar.menu.performIdentifierAction(old.binding.toolbar.toolbar.menu.getItem(0).itemId, 0)
        Kit.clickInDialog("删除")
        until { old.isFinishing }
        assertEquals("id=4|", params("coinswithdrawaladdress/del"))
    }
}
