package com.elteto.app.hot

import com.elteto.OnBackend
import backend.Hot
import com.elteto.R
import com.elteto.app.account.UserHolder
import com.elteto.app.hot.HotKit.texts
import com.elteto.app.hot.HotKit.until
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hot tab and the hot search against the replacement backend (stubs/backend) and its seed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HotBackendTest : OnBackend() {
    @Before
    fun loggedOut() {
        UserHolder.currentUser = null
    }

    @Test
    fun hotTabShowsTheSeedsArticlesAndFlashes() {
        val newestArticle = Hot.articles.values.maxByOrNull { it.publicDate }!!.title
        val main = HotKit.main(R.id.nav_hot)
        until(20_000) { HotKit.fragments(main).any { it is ArticleListFragment && it.view != null && newestArticle in texts(it.view!!) } }

        val newestFlash = Hot.flashes.maxByOrNull { it.publicDate }!!.content
        val flashes = HotKit.hot(1)
        until(20_000) { HotKit.fragments(flashes).any { it is FlashListFragment && it.view != null && newestFlash in texts(it.view!!) } }
    }

    @Test
    fun searchFindsAStoredArticleByATitleWord() {
        val search = HotKit.start(SearchActivity::class.java)
        // The hot words come from the seed's counts.
        until(20_000) { "BTC" in texts(HotKit.frag<SearchHistoryFragment>(search).view!!) }
        search.setSearchText("以太坊的共识机制")
        until(20_000) { HotKit.fragments(search).any { it is SearchComplexFragment && it.view != null && "图解以太坊的共识机制" in texts(it.view!!) } }
    }
}
