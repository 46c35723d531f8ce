/*
 * Checks the hot tab's article and flash lists, and the hot search, against the articles and
 * flashes held in Hot. Each test takes its expected text from Hot, opens a screen, and polls with
 * waitUntil until a fragment of the right type shows that text. Loading may finish later on other
 * threads, so nothing is asserted right after a screen opens.
 */
package com.elteto.app.hot

import com.elteto.OnBackend
import backend.Hot
import com.elteto.R
import com.elteto.TestKit.fragment
import com.elteto.TestKit.fragments
import com.elteto.TestKit.hot
import com.elteto.TestKit.main
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitUntil
import com.elteto.app.account.UserHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hot tab and the hot search against the replacement backend (stubs/backend) and its seed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HotBackendTest : OnBackend() {
    /**
     * Runs before each test, so every test starts signed out. A user left in the shared UserHolder
     * by an earlier test would otherwise carry over.
     */
    @Before
    fun loggedOut() {
        UserHolder.currentUser = null
    }

    @Test
    fun hotTabShowsTheSeedsArticlesAndFlashes() {
        // The newest article by publicDate has to appear without any scrolling. The !! fails the
        // test if the seed holds no articles.
        val newestArticle = Hot.articles.values.maxByOrNull { it.publicDate }!!.title
        val main = main(R.id.nav_hot)
        // The view is checked for null first because a fragment can already be attached before its
        // view is created.
        waitUntil(timeoutMs = 20_000) { fragments(main).any { it is ArticleListFragment && it.view != null && newestArticle in texts(it.view!!) } }

        val newestFlash = Hot.flashes.maxByOrNull { it.publicDate }!!.content
        val flashes = hot(1)
        waitUntil(timeoutMs = 20_000) { fragments(flashes).any { it is FlashListFragment && it.view != null && newestFlash in texts(it.view!!) } }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun recommendedAndLatestFlashesScrollToTheirEnd() {
        fun scrollToEnd(list: View, last: String) {
            val recycler = list.findViewById<RecyclerView>(R.id.recycler)
            // Each poll scrolls down 5000 px and then looks for "没有更多了" in the list's texts, and
            // gives up after 30 seconds.
            waitUntil(timeoutMs = 30_000) { recycler.scrollBy(0, 5_000); "没有更多了" in texts(list) }
            // Once that text shows, the oldest item must also be present, which means the list has
            // gone past its first page.
            assertTrue(last in texts(list))
        }
        val main = main(R.id.nav_hot)
        // Any seeded title will do here; this wait only ensures the list has loaded before
        // scrolling starts.
        waitUntil(timeoutMs = 20_000) { fragments(main).any { it is ArticleListFragment && it.view != null && Hot.articles.values.any { a -> a.title in texts(it.view!!) } } }
        scrollToEnd(fragment<ArticleListFragment>(main).view!!, Hot.articles.values.minByOrNull { it.publicDate }!!.title)

        val flashes = hot(1)
        waitUntil(timeoutMs = 20_000) { fragments(flashes).any { it is FlashListFragment && it.view != null && Hot.flashes.any { f -> f.content in texts(it.view!!) } } }
        scrollToEnd(fragment<FlashListFragment>(flashes).view!!, Hot.flashes.minByOrNull { it.publicDate }!!.content)
    }

    @Test
    fun searchFindsAStoredArticleByATitleWord() {
        val search = start(SearchActivity::class.java)
        // The hot words come from the seed's counts.
        waitUntil(timeoutMs = 20_000) { "BTC" in texts(fragment<SearchHistoryFragment>(search).view!!) }
        // The seed must hold an article whose title contains this phrase, as the next wait expects
        // "图解以太坊的共识机制".
        search.setSearchText("以太坊的共识机制")
        waitUntil(timeoutMs = 20_000) { fragments(search).any { it is SearchComplexFragment && it.view != null && "图解以太坊的共识机制" in texts(it.view!!) } }
    }
}
