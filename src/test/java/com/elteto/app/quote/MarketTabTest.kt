/*
 * Opens the main screen's market tab under Robolectric and checks its page titles, the search
 * entry, the saved choice of 综合 tabs, the watch list's switch to dollars, and the login gate and
 * filter on the watch-list page. The tab choices and the rate choice live in the SharedPreferences
 * from instanceHolder(), so tests seed them or read them there. Each test installs its backend
 * answers before openMarketTab starts the activity and selects the market tab.
 */
package com.elteto.app.quote

import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.click
import com.elteto.TestKit.dismissPopup
import com.elteto.TestKit.fragment
import com.elteto.TestKit.header
import com.elteto.TestKit.settle
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.started
import com.elteto.TestKit.startedName
import com.elteto.TestKit.texts
import com.elteto.TestKit.titles
import com.elteto.TestKit.waitRequest
import com.elteto.TestKit.waitText
import com.elteto.app.account.UserHolder
import com.elteto.app.main.DataHolder2
import com.elteto.app.main.MainActivity
import com.elteto.di.instanceHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market tab (行情): its pages, the editable 综合 tabs and the watch list page. */
@RunWith(RobolectricTestRunner::class)
class MarketTabTest {
    /**
     * This is a getter, so each use fetches the preferences again from the dependency holder.
     */
    private val sp get() = instanceHolder().get<SharedPreferences>()

    private fun openMarketTab(): MainActivity {
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_quote
        // Gives the tab switch 100 ms to settle before the fragments are looked up.
        settle(100)
        // The result of started() is dropped here; the tests' later started().single() calls
        // expect only the screen their own taps launch.
        started()
        return main
    }


    @Test
    fun marketTabShowsItsPagesAndOpensSearch() {
        FakeBackend.install()
        FakeBackend.answer("userMarketOptional/list", """[{"type":1,"coinId":5,"name":"BTC","price":70000,"changePercent":1.5}]""")
        val main = openMarketTab()
        val tab = fragment<QuoteFragment>(main).view!!
        assertEquals(listOf("综合", "市值", "合约", "平台"), titles(tab.findViewById(R.id.viewPager)))
        val complex = fragment<ComplexFragment>(main).view!!
        assertEquals(listOf("自选", "资金流向", "实时热搜", "概念板块", "智能盯盘", "最新上线", "场外价格"), titles(complex.findViewById(R.id.viewPager)))
        // +1.50% comes from the changePercent of 1.5 on the only watch-list row, so the list has
        // loaded.
        waitText("+1.50%")
        tab.findViewById<View>(R.id.searchIcon).performClick()
        val search = started().single()
        assertEquals("IndexSearchActivity", search.component!!.shortClassName.substringAfterLast('.'))
        // The search screen opens with type 1.
        assertEquals(1, search.getIntExtra("type", 0))
    }

    @Test
    fun complexTabsRestoreTheSavedChoiceAndEditIt() {
        // quote_complex_tab_y holds the shown tabs in order and quote_complex_tab_n holds the
        // hidden ones, both stored as names joined by ", ".
        sp.edit().putString("quote_complex_tab_y", "最新上线, 资金流向").putString("quote_complex_tab_n", "实时热搜").commit()
        FakeBackend.install()
        val main = openMarketTab()
        val complex = fragment<ComplexFragment>(main).view!!
        // Worked example: 自选 stays first, then come the saved 最新上线 and 资金流向, then the remaining
        // default tabs in their usual order, with the hidden 实时热搜 left out.
        assertEquals(listOf("自选", "最新上线", "资金流向", "概念板块", "智能盯盘", "场外价格"), titles(complex.findViewById(R.id.viewPager)))
        complex.findViewById<View>(R.id.ivEdit).performClick()
        // In edit mode, tapping a shown tab hides it.
        click("最新上线")
        assertEquals(listOf("自选", "资金流向", "概念板块", "智能盯盘", "场外价格"), titles(complex.findViewById(R.id.viewPager)))
        assertEquals("实时热搜, 最新上线", sp.getString("quote_complex_tab_n", null))
        // The hidden list gains 最新上线 at its end, and the shown list is saved without 自选.
        assertEquals("资金流向, 概念板块, 智能盯盘, 场外价格", sp.getString("quote_complex_tab_y", null))
    }

    @Test
    fun watchListSwitchesToUsd() {
        DataHolder2.rateMap["USD"] = 7.0
        RateHold.cny.save()
        FakeBackend.install()
        FakeBackend.answer("userMarketOptional/list", """[{"type":1,"coinId":5,"name":"BTC","price":70000,"money":7000000},
            {"type":2,"pairId":8,"pairName":"ETH/USDT","exchangeName":"Ex","price":2,"cnyRate":7,"money":700}]""")
        val main = openMarketTab()
        val page = fragment<OptionalFragment>(main).view!!
        // Waits for the coin row: 70000 yuan at 7 yuan per dollar is $10000.00.
        waitText("$10000.00")
        click("CNY")
        click("美元(USD)")
        assertEquals("USD", page.findViewById<TextView>(R.id.tvRate).text)
        // The rate choice is stored under quote_rate.
        assertEquals("USD", sp.getString("quote_rate", null))
        assertEquals("最新价$", header(page).findViewById<TextView>(R.id.tv03).text)
        val shown = texts(page)
        // The coin row: USD on top, CNY below; its 24h amount of ¥700万 is $100万.
        assertTrue(shown.toString(), shown.containsAll(listOf("10000.00", "¥70000.00", "2.000")) && shown.any { it.endsWith(" 额 100.00万") })
        // The pair row: USD on top (¥14 = $2), its own quote currency below; ¥700 of volume is $100.
        assertTrue(shown.toString(), shown.contains("Ex 额 100.00"))
        // Sets CNY again, so the saved USD choice does not carry into other tests.
        RateHold.cny.save()
    }

    @Test
    fun watchListEditNeedsLoginAndStareFilterNarrowsTheFeed() {
        UserHolder.setCurrentUser(null)
        FakeBackend.install()
        FakeBackend.answer("marketStaring/queryCategories", """[{"id":3,"name":"大单"},{"id":7,"name":"拉升"}]""")
        FakeBackend.answer("marketStaring/query", "[]")
        val main = openMarketTab()
        val page = fragment<OptionalFragment>(main).view!!
        click("编辑")
        // While signed out, tapping 编辑 opens the login screen instead of the editor.
        assertEquals("LoginActivity", startedName())
        signIn(user = "{}")
        click("编辑")
        // Once signed in, 编辑 opens the editor with type 1, which is the watch-list mode.
        assertEquals(1, started().single { it.component!!.className.endsWith("OptionalEditActivity") }.getIntExtra("type", 0))

        // Page 1 of the watch-list page is the stare feed, which loads when it is shown.
        page.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        waitRequest("marketStaring/query")
        click("筛选")
        click("大单")
        dismissPopup()
        // Choosing 大单 (category id 3) and closing the popup refetches the feed with categoryIds=3,
        // and the filter label becomes activated.
        waitRequest("marketStaring/query?categoryIds=3")
        assertTrue(page.findViewById<View>(R.id.tvFilter).isActivated)
    }
}
