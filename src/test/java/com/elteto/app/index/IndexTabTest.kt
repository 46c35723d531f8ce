/*
 * Tests the home tab, the quote search screen with its hot lists, and SubPageActivity, against
 * replies registered with backend(). The tests read the screens through their bindings and visible
 * texts. Clicks are checked by the next intent a screen starts, and by the request paths and
 * bodies the fake backend recorded.
 */
package com.elteto.app.index

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.TestKit.backend
import com.elteto.TestKit.bodies
import com.elteto.TestKit.fragment
import com.elteto.TestKit.fragments
import com.elteto.TestKit.main
import com.elteto.TestKit.nextStarted
import com.elteto.TestKit.paths
import com.elteto.TestKit.settle
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitUntil
import com.elteto.app.account.LoginActivity
import com.elteto.app.quote.ConceptDetailsActivity
import com.elteto.app.quote.OptionalSearchFragment
import com.elteto.app.quote.PlatformFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class IndexTabTest {
    /**
     * Shared reply for the home cards and the hot lists. Only BTC has pairId 11 and type 1; ETH
     * leaves both fields out.
     */
    private val quotes = """[{"id":1,"coinId":1,"pairId":11,"type":1,"name":"BTC","price":100.0,"changePercent":1.5},{"id":2,"coinId":2,"name":"ETH","price":10.0,"changePercent":-2.0}]"""

    /**
     * Searches only the children the RecyclerView has attached, so the row must be laid out. first
     * throws if no row holds the text.
     */
    private fun row(rv: RecyclerView, text: String) =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }

    @Test
    fun homeShowsServerDataAndOpensItsEntries() {
        backend(
            "carouselPicture/list" to """{"norsarex_1":{"desc":"d","status":true,"list":[{"title":"B1","imgUrl":"x","url":"https://a.example/1"}]}}""",
            "index/homeCard" to quotes,
            "index/longShortCompare" to """{"longsval":12.0,"shortsval":8.0,"longrate":0.6,"shortrate":0.4,"lsrate":1.5}""",
            "coin/market/pricechangecount" to """{"upSize":70,"downSize":30}""",
            "pair/market/latest/online" to """[{"id":9,"pairId":9,"pairName":"NEW/USDT"}]""",
            "conceptplate/list" to """[{"plateId":5,"conceptName":"DeFi"}]"""
        )
        val main = main(R.id.nav_index)
        val home = fragment<IndexFragment>(main)
        // Waits for the concept plate name, then asserts the texts from the other replies.
        waitUntil { "DeFi" in texts(home.view!!) }
        val header = home.binding.includeHeader
        // "多单 12.0 BTC" and "空单 8.0 BTC" are built from longsval and shortsval. "70" and "30" come
        // from upSize and downSize.
        assertTrue(texts(home.view!!).containsAll(listOf("BTC", "ETH", "多单 12.0 BTC", "空单 8.0 BTC", "70", "30", "NEW/USDT")))
        assertEquals(View.VISIBLE, header.rvBanner.visibility)
        val ranks = home.binding.viewPager.adapter!!
        assertEquals(listOf("涨幅榜", "跌幅榜", "量比榜", "净流入", "换手率"), (0 until ranks.count).map { ranks.getPageTitle(it) })
        // The first rank request is for rankType=1.
        assertTrue(paths().filter { it.contains("coin/market/rank") }.first().contains("rankType=1"))

        // Clicks the view and returns main.nextStarted(); the !! fails the test if no activity was
        // started.
        fun opens(view: View): android.content.Intent { view.performClick(); return main.nextStarted()!! }
        assertEquals(IndexSearchActivity::class.java.name, opens(home.binding.viewDivider).component!!.className)
        // This test signs no user in, so the logo leads to LoginActivity.
        assertEquals(LoginActivity::class.java.name, opens(home.binding.ivLogo).component!!.className)
        val platform = opens(row(header.funcList, "平台行情").findViewById(R.id.touchTarget))
        // The function row opens SubPageActivity and passes the row's label as its "type" extra.
        assertEquals(SubPageActivity::class.java.name to "平台行情", platform.component!!.className to platform.getStringExtra("type"))
        // Takes the nav item at adapter position 1, which needs its ViewHolder to be laid out.
        val nav = opens(header.rvNav.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.touchTarget))
        assertEquals(com.elteto.app.quote.CurrencyActivity::class.java.name, nav.component!!.className)
        val concept = opens(row(header.hotList, "DeFi").findViewById(R.id.touchTarget))
        // The concept page gets plateId 5 as its Long "id" extra.
        assertEquals(ConceptDetailsActivity::class.java.name to 5L, concept.component!!.className to concept.getLongExtra("id", 0))
    }

    @Test
    fun quoteSearchShowsHotCoinsTogglesWatchListAndSwitchesToResults() {
        backend("hotSearchConfig/list" to quotes, "userMarketOptional/option" to "[]")
        // The watch-list toggle below is tested with this signed-in user.
        signIn(user = """{"uuid":1,"name":"u","token":"t"}""")
        val search = start(IndexSearchActivity::class.java)
        val hot = fragment<SearchHotFragment>(search)
        val tabs = hot.binding.viewPager.adapter!!
        assertEquals(listOf("热门币种", "热门交易对", "热门平台"), (0 until tabs.count).map { tabs.getPageTitle(it) })
        waitUntil { fragments(search).any { it is SearchHotQuoteFragment && it.view != null && "BTC" in texts(it.view!!) } }
        // With no type extra the first hot tab asks for type=0. The recorded path starts with the
        // HTTP method.
        waitUntil { "GET /hotSearchConfig/list?type=0" in paths() }

        val coins = fragments(search).first { it is SearchHotQuoteFragment && "BTC" in texts(it.view!!) }
        val box = row(coins.view!!.findViewById(R.id.recycler), "BTC").findViewById<View>(R.id.cbState)
        box.performClick()
        waitUntil { bodies("userMarketOptional/option").isNotEmpty() }
        // Gives the reply to the toggle request time to be handled before the box state is read.
        settle(200)
        assertTrue(box.isSelected)
        // The form body holds cpId=1, the id of the BTC quote, type=1 and status=1.
        assertEquals("cpId=1&type=1&status=1", bodies("userMarketOptional/option").single())

        // Typing into the search box swaps the hot lists for OptionalSearchFragment and hides the
        // hot fragment.
        search.binding.etSearch.setText("btc")
        waitUntil { fragments(search).any { it is OptionalSearchFragment && !it.isHidden } }
        assertTrue(hot.isHidden)
    }

    @Test
    fun hotRowsToggleStareOrFloatingByType() {
        backend("hotSearchConfig/list" to quotes)
        signIn(user = """{"uuid":1,"name":"u","token":"t"}""")
        // With type 2 the first tab is the hot pairs list, and a row's box opens a screen instead
        // of toggling.
        val stare = start(IndexSearchActivity::class.java, "type" to 2)
        assertEquals("热门交易对", fragment<SearchHotFragment>(stare).binding.viewPager.adapter!!.getPageTitle(0))
        waitUntil { fragments(stare).any { it is SearchHotQuoteFragment && it.view != null && "BTC" in texts(it.view!!) } }
        val pairs = fragments(stare).first { it is SearchHotQuoteFragment && it.view != null && "BTC" in texts(it.view!!) }
        row(pairs.view!!.findViewById(R.id.recycler), "BTC").findViewById<View>(R.id.cbState).performClick()
        val started = stare.nextStarted()!!
        // The id passed is BTC's pairId, 11, not its id, 1.
        assertEquals(com.elteto.app.quote.StarePairActivity::class.java.name to 11L, started.component!!.className to started.getLongExtra("id", 0))

        // The floating window list needs no login and is saved at once.
        backend("hotSearchConfig/list" to quotes)
        val floating = start(IndexSearchActivity::class.java, "type" to 3)
        waitUntil { fragments(floating).any { it is SearchHotQuoteFragment && it.view != null && "BTC" in texts(it.view!!) } }
        val coins = fragments(floating).first { it is SearchHotQuoteFragment && it.view != null && "BTC" in texts(it.view!!) }
        val box = row(coins.view!!.findViewById(R.id.recycler), "BTC").findViewById<View>(R.id.cbState)
        // The floating list is kept in SharedPreferences under "quote_floating_quotes".
        val sp = com.elteto.di.instanceHolder().get<android.content.SharedPreferences>()
        box.performClick()
        // The first click saves the entry "1_coin", built from the quote id 1. The second click
        // removes it again.
        assertTrue(box.isSelected && "1_coin" in sp.getString("quote_floating_quotes", "")!!)
        box.performClick()
        assertTrue(!box.isSelected && "1_coin" !in sp.getString("quote_floating_quotes", "")!!)
    }

    @Test
    fun subPageHostsTheFragmentOfItsType() {
        // No replies are registered; the test only checks which fragment each type hosts.
        backend()
        val platform = start(SubPageActivity::class.java, "type" to "平台行情")
        assertEquals("平台行情", platform.binding.toolbarBinding.tvTitle.text.toString())
        assertTrue(platform.supportFragmentManager.findFragmentById(R.id.holder) is PlatformFragment)
        val other = start(SubPageActivity::class.java, "type" to "筹码分布")
        // Another type, here "筹码分布", is hosted by IndexSubFragment.
        assertTrue(other.supportFragmentManager.findFragmentById(R.id.holder) is IndexSubFragment)
    }
}
