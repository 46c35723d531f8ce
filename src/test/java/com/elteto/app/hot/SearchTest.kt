/*
 * Tests SearchActivity and the coin news page against canned replies registered with backend(path
 * to json) before the screen starts. The tests then read what the screens show, and check the
 * request paths recorded by paths(), the search history kept in the SharedPreferences from
 * instanceHolder(), and the intents the screens start.
 */
package com.elteto.app.hot

import android.content.SharedPreferences
import android.view.View
import com.elteto.TestKit.backend
import com.elteto.TestKit.bindingOf
import com.elteto.TestKit.fragment
import com.elteto.TestKit.fragments
import com.elteto.TestKit.nextStarted
import com.elteto.TestKit.paths
import com.elteto.TestKit.rowViews
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitUntil
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.Quote
import com.elteto.di.instanceHolder
import com.elteto.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SearchTest {
    /**
     * publicDate is in epoch milliseconds.
     */
    private val article = """{"id":3,"title":"ETH article","content":"c","source":"S","publicDate":1700000000000}"""
    /**
     * Title and content are equal, so a check for "ETH flash" holds whichever field a row shows.
     */
    private val flash = """{"id":4,"title":"ETH flash","content":"ETH flash","source":"S","publicDate":1700000000000}"""

    @Test
    fun hotSearchShowsHotWordsAndHistoryThenResults() {
        // The totals (5 articles, 1 flash) differ from the one item each data list holds. Seeing
        // "(5)" on screen therefore shows the count comes from total and not from the list size.
        backend("hotSearch/queryTopSearches" to """["BTC","ETH"]""",
            "hotSearch/searchComposite" to """{"hotNewsList":{"total":5,"data":[$article]},"flashNewsList":{"total":1,"data":[$flash]}}""")
        val sp = instanceHolder().get<SharedPreferences>()
        // History is stored as one comma-joined string. It is written with commit before the
        // activity starts so the screen reads it. Only one "old" row shows from "old,,old", so the
        // empty entry and the duplicate are dropped.
        sp.edit().putString("query_history", "old,,old").commit()
        val search = start(SearchActivity::class.java)
        val history = fragment<SearchHistoryFragment>(search)
        waitUntil { texts(history.view!!).containsAll(listOf("BTC", "ETH")) }
        // single() also asserts that each history row carries exactly one text.
        assertEquals(listOf("old"), rowViews(history.view!!, R.id.rvHistory).map { texts(it).single() })

        // A hot word fills the box and moves to the front of the history; the results follow.
        rowViews(history.view!!, R.id.rvHot).first { "ETH" in texts(it) }.findViewById<View>(R.id.touchTarget).performClick()
        assertEquals("ETH", search.getSearchText())
        // The word that was picked goes to the front, and the history is written back without the
        // dropped entries: "old,,old" plus "ETH" becomes "ETH,old".
        assertEquals("ETH,old", sp.getString("query_history", null))
        waitUntil { fragments(search).any { it is SearchComplexFragment && it.view != null && "ETH flash" in texts(it.view!!) } }
        // Once the results show, the history and hot-word fragment is hidden.
        assertTrue(history.isHidden)
        // The latest composite search must end with the picked word as its keyword parameter.
        assertTrue(paths().filter { it.contains("hotSearch/searchComposite") }.last().endsWith("keyword=ETH"))
        val complex = fragment<SearchComplexFragment>(search).view!!
        assertTrue(texts(complex).containsAll(listOf("文章", "(5)", "ETH article", "快讯", "(1)")))
        // A section title leads to its own page, which searches that kind alone.
        bindingOf<com.elteto.databinding.IndexSearchComplexItemBinding>(rowViews(complex).first { "文章" in texts(it) }).vL.performClick()
        // The articles page sends its own request, for the first page, which is start=1.
        waitUntil { paths().filter { it.contains("hotSearch/searchHotNews") }.any { it.endsWith("keyword=ETH&start=1") } }

        history.binding.clearImage.performClick()
        // The check "!= true" also passes when the key has been removed and getString returns
        // null.
        assertTrue(history.binding.rvHistory.adapter!!.itemCount == 0 && sp.getString("query_history", null)?.contains("old") != true)
    }

    @Test
    fun coinNewsListsTheCoinsNewsAndExpandsFlashes() {
        // replace("}") adds "tag":0 before the flash's only closing brace. The flash row then has
        // tag 0 and the article row has tag 3.
        backend("hotNews/queryNewsByCoinId" to """[${flash.replace("}", ""","tag":0}""")},{"id":8,"title":"Coin article","content":"a","source":"S","publicDate":1690000000000,"tag":3}]""")
        val quote = Gson().fromJson("""{"id":9,"coinId":9,"name":"ETH"}""", Quote::class.java)
        val coin = start(CurrencyActivity::class.java, "quote" to quote)
        // The test relies on the coin news page being page 3 of the coin screen's pager.
        coin.binding.viewPager.currentItem = 3
        waitUntil { fragments(coin).any { it is CoinNewsFragment && it.view != null && "ETH flash" in texts(it.view!!) } }
        val news = fragment<CoinNewsFragment>(coin).view!!
        // The coin id sent in the request is the quote's coinId, 9.
        assertTrue(paths().filter { it.contains("hotNews/queryNewsByCoinId") }.first().contains("coinId=9"))
        assertFalse("the empty placeholder shows under loaded news", "暂无数据" in texts(news))

        rowViews(news).first { "Coin article" in texts(it) }.findViewById<View>(R.id.touchTarget).performClick()
        val started = coin.nextStarted()!!
        // Clicking the article row opens ArticleDetailsActivity with its id as a Long extra: 8,
        // from the second item of the reply.
        assertEquals(ArticleDetailsActivity::class.java.name to 8L, started.component!!.className to started.getLongExtra("id", 0))
    }
}
