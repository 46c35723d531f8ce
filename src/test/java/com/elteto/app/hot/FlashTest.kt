/*
 * Robolectric tests of the hot tab's flash-news section: the outer hot pager and search entry, and
 * the inner flash pager's five pages. They cover votes, coin links, expanding and sharing a flash,
 * notice filtering through a type popup, the microblog and Twitter pages, and the flash and notice
 * details activity. Each test registers canned JSON for backend paths, opens the hot tab on its
 * flash page with hot(1) and moves the inner pager with flashPage. Checks read rendered texts,
 * recorded request paths and the next started activity, with settle called after actions before
 * asserting.
 */
package com.elteto.app.hot

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elteto.R
import com.elteto.TestKit.backend
import com.elteto.TestKit.bindingOf
import com.elteto.TestKit.fragment
import com.elteto.TestKit.fragments
import com.elteto.TestKit.hot
import com.elteto.TestKit.nextStarted
import com.elteto.TestKit.paths
import com.elteto.TestKit.rowViews
import com.elteto.TestKit.settle
import com.elteto.TestKit.start
import com.elteto.TestKit.tap
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitUntil
import com.elteto.app.account.LoginActivity
import com.elteto.app.setting.WebActivity
import com.elteto.databinding.HotFlashListItemBinding
import com.elteto.databinding.HotNoticeListItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
class FlashTest {
    /**
     * One related coin, id 1 with change 1.2, which the details screen shows as "BTC +1.20%".
     */
    private val coins = """[{"coinId":1,"coinName":"BTC","changePercent":1.2}]"""
    /**
     * Builds one flash as JSON with 2 bull and 1 bear votes, no like, the shared coin list and an
     * original URL ending in its id.
     */
    private fun flash(id: Int, text: String) =
        """{"id":$id,"title":"T$id","content":"$text","source":"Src","publicDate":1700000000000,"bull":2,"bear":1,"likeStatus":0,"relateCoins":$coins,"originalUrl":"https://src.example/$id"}"""

    /**
     * Switches the inner flash pager to a page: 1 notices, 2 market, 3 and 4 the microblog pages.
     * It then settles 50 ms so the page's fragment can start loading.
     */
    private fun flashPage(main: android.app.Activity, page: Int) {
        fragment<FlashFragment>(main as androidx.fragment.app.FragmentActivity).view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = page
        settle(50)
    }

    @Test
    fun latestFlashesVoteAndExpand() {
        backend("flashNews/queryAll" to "[${flash(1, "Alpha")}]")
        val main = hot(1)
        val hot = fragment<HotFragment>(main)
        // The outer hot pager has exactly three pages.
        assertEquals(listOf("文章", "快讯", "日历"), (0 until 3).map { hot.binding.viewPager.adapter!!.getPageTitle(it) })
        hot.binding.searchIcon.performClick()
        assertEquals(SearchActivity::class.java.name, main.nextStarted()!!.component!!.className)
        val pager = fragment<FlashFragment>(main).view!!.findViewById<ViewPager>(R.id.viewPager)
        // The inner flash pager has five pages.
        assertEquals(listOf("最新", "公告", "行情", "微博", "推特"), (0 until 5).map { pager.adapter!!.getPageTitle(it) })
        waitUntil { fragments(main).any { it is FlashListFragment && it.view != null && "Alpha" in texts(it.view!!) } }
        val item = bindingOf<HotFlashListItemBinding>(rowViews(fragment<FlashListFragment>(main).view!!).first { "Alpha" in texts(it) })

        // Logged out: the vote opens the login screen and the box springs back.
        item.cbUp.performClick()
        assertEquals(LoginActivity::class.java.name, main.nextStarted()!!.component!!.className)
        assertFalse(item.cbUp.isChecked)
        // The label still shows the canned bull count of 2, so nothing was counted.
        assertEquals("利好 2", item.cbUp.text.toString())

        // The flash's row holds exactly one coin row, and its touch target opens CurrencyActivity
        // with a Quote for coin 1.
        rowViews(item.root).single().findViewById<View>(R.id.touchTarget).performClick()
        val coin = main.nextStarted()!!
        assertEquals(com.elteto.app.quote.CurrencyActivity::class.java.name to 1L,
            coin.component!!.className to (coin.getParcelableExtra<com.elteto.app.quote.Quote>("quote"))!!.coinId)

        // Looked up anew on each call, hidden views included, so the later check reads whatever
        // TextView holds "Alpha" at that moment.
        fun content() = views(rowViews(fragment<FlashListFragment>(main).view!!).first { "Alpha" in texts(it) }, hidden = true)
            .filterIsInstance<android.widget.TextView>().single { it.text.toString() == "Alpha" }
        // A collapsed flash is limited to 4 lines; after the click it expands to 999.
        assertEquals(4, content().maxLines)
        item.root.performClick()
        waitUntil("the flash expanded") { content().maxLines == 999 }

        // The share arrow opens the flash's share card over the main screen.
        item.ivArrow.performClick()
        settle(100)
        // The share card is added to the activity's fragment manager under FlashShareDialog.TAG,
        // not to the list fragment.
        assertTrue(main.supportFragmentManager.findFragmentByTag(FlashShareDialog.TAG) is FlashShareDialog)

        // The market page asks for flashes of type 3.
        flashPage(main, 2)
        waitUntil { paths().filter { it.contains("flashNews/queryAll") }.any { "type=3" in it } }
    }

    @Test
    fun noticesFilterByTypeAndOpenDetails() {
        // Two notice classes, ids 3 and 5, feed the type popup.
        backend("announcement/queryAllClass" to """[{"id":3,"name":"上币"},{"id":5,"name":"下币"}]""",
            "announcement/queryAll" to "[${flash(7, "Listing")}]")
        val main = hot(1)
        flashPage(main, 1)
        waitUntil { fragments(main).any { it is NoticeFragment && it.view != null && "Listing" in texts(it.view!!) } }
        val notices = fragment<NoticeFragment>(main).view!!
        assertTrue(texts(notices).containsAll(listOf("类型", "平台")))

        // Opens the type popup, lays it out by hand, waits for the named row, checks the
        // multi-select hint, clicks the row's touch target, then dismisses and settles 200 ms.
        fun pick(name: String) {
            notices.findViewById<View>(R.id.tvType).performClick()
            val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            pop.contentView.measure(0, 0); pop.contentView.layout(0, 0, 1000, 2000)
            waitUntil { rowViews(pop.contentView).any { name in texts(it) } }
            assertTrue("可多选" in texts(pop.contentView))
            rowViews(pop.contentView).first { name in texts(it) }.findViewById<View>(R.id.touchTarget).performClick()
            pop.dismiss()
            settle(200)
        }
        pick("上币")
        // The newest notice request carries the chosen class id.
        assertTrue(paths().filter { it.contains("announcement/queryAll?") }.last().contains("classIds=3"))
        // The type label is activated while a class filter is set.
        assertTrue(notices.findViewById<View>(R.id.tvType).isActivated)
        // Closing the popup without a choice keeps the filter and reloads nothing (only next pages follow).
        val asked = paths().filter { it.contains("announcement/queryAll?") }.size
        notices.findViewById<View>(R.id.tvType).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        settle(100)
        // Every request made after the empty close must still carry classIds=3 and an afterTs, so
        // only next pages were asked for.
        assertTrue(paths().filter { it.contains("announcement/queryAll?") }.drop(asked).all { "classIds=3" in it && "afterTs=" in it })
        pick("全部")
        // Picking 全部 drops classIds from the newest request.
        assertFalse(paths().filter { it.contains("announcement/queryAll?") }.last().contains("classIds"))
        assertFalse(notices.findViewById<View>(R.id.tvType).isActivated)

        bindingOf<HotNoticeListItemBinding>(rowViews(notices).first { "Listing" in texts(it) }).root.performClick()
        val started = main.nextStarted()!!
        // Clicking a notice row starts the details activity with id 7 and isNotice true.
        assertEquals(Triple(FlashDetailsActivity::class.java.name, 7L, true),
            Triple(started.component!!.className, started.getLongExtra("id", 0), started.getBooleanExtra("isNotice", false)))
    }

    @Test
    fun weiboAndTwitterPages() {
        // Canned microblog answers: one Weibo post and one tweet with a media URL.
        backend("flashNews/microBlog/query" to """[{"id":1,"text":"weibo post","name":"W","date":1700000000000}]""",
            "flashNews/twitter/query" to """[{"id":2,"text":"tweet","name":"X","date":1700000000000,"mediaUrls":["https://img.example/1.png"]}]""")
        val main = hot(1)
        flashPage(main, 3)
        waitUntil { fragments(main).any { it is WeiboOrTwitterFragment && it.view != null && "weibo post" in texts(it.view!!) } }
        assertFalse("the empty placeholder shows under loaded posts", fragments(main).any { it is WeiboOrTwitterFragment && it.view != null && "暂无数据" in texts(it.view!!) })
        flashPage(main, 4)
        // Page 4 asks the Twitter path and shows the tweet.
        waitUntil { fragments(main).any { it is WeiboOrTwitterFragment && it.view != null && "tweet" in texts(it.view!!) } }
    }

    @Test
    fun detailsShowFlashOpenSourceAndShareCard() {
        // Flash and notice details come from separate paths, each answered with its own flash.
        backend("flashNews/queryById" to flash(1, "Detail text"), "announcement/queryById" to flash(2, "Notice text"))
        val details = start(FlashDetailsActivity::class.java, "id" to 1L, "isNotice" to false)
        waitUntil { "Detail text" in texts(details.window.decorView) }
        // The coin line is formatted with a sign and two decimals from changePercent 1.2.
        assertTrue(texts(details.window.decorView).containsAll(listOf("快讯详情", "BTC +1.20%")))
        val toolbar = details.binding.toolbar.toolbar
        assertTrue(toolbar.menu.findItem(R.id.actionSrc).isVisible)
        // Running the source menu action opens WebActivity with the flash's original URL.
        toolbar.menu.performIdentifierAction(R.id.actionSrc, 0)
        val web = details.nextStarted()!!
        assertEquals(WebActivity::class.java.name to "https://src.example/1", web.component!!.className to web.getStringExtra("url"))

        details.binding.ivShare.performClick()
        settle(100)
        val card = details.supportFragmentManager.findFragmentByTag(FlashShareDialog.TAG) as FlashShareDialog
        // The card's texts are read from its dialog window, since they are not in the activity's
        // views.
        assertTrue(texts(card.dialog!!.window!!.decorView).containsAll(listOf("Detail text", "BTC +1.20%")))

        // A second details activity with isNotice true loads from announcement/queryById.
        val notice = start(FlashDetailsActivity::class.java, "id" to 2L, "isNotice" to true)
        waitUntil { "Notice text" in texts(notice.window.decorView) }
        assertEquals("公告详情", notice.binding.toolbar.tvTitle.text.toString())
        // In a notice, tapping the 原文 text opens the original URL, as the toolbar action does for
        // a flash.
        notice.window.decorView.tap("原文")
        assertEquals("https://src.example/2", notice.nextStarted()!!.getStringExtra("url"))
        // Exactly one notice details request is made, and it carries id=2.
        assertTrue(paths().filter { it.contains("announcement/queryById") }.single().contains("id=2"))
    }
}
