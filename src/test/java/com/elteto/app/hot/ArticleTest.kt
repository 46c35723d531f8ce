/*
 * Robolectric tests of the hot-news article screens: the channel pager with its edit popup, the
 * recommended article list, and the article details activity. Each test first registers canned
 * JSON answers for backend paths. It then opens a screen, waits on a condition, and checks
 * rendered texts, recorded request paths, saved preferences or the intent of the next started
 * activity. Checks on paths() filter by a path fragment, then look for query parameters in the
 * matching entries.
 */
package com.elteto.app.hot

import android.content.SharedPreferences
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elteto.R
import com.elteto.TestKit.backend
import com.elteto.TestKit.fragment
import com.elteto.TestKit.fragments
import com.elteto.TestKit.main
import com.elteto.TestKit.nextStarted
import com.elteto.TestKit.paths
import com.elteto.TestKit.settle
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitUntil
import com.elteto.TestKit.withText
import com.elteto.di.instanceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
class ArticleTest {
    /**
     * Builds one article as JSON with publicDate 1_700_000_000_000 + id, so article(4, ...)
     * carries 1700000000004, the afterTs the list test expects for its next page. The title is
     * inserted unescaped, and the body "<p>body id</p>" is what the details test finds in the
     * WebView.
     */
    private fun article(id: Int, title: String) = """{"id":$id,"title":"$title","content":"<p>body $id</p>","source":"S","publicDate":${1_700_000_000_000L + id}}"""

    @Test
    fun channelsRestoreSavedTabsAndSaveEdits() {
        backend("hotNews/queryAllClass" to """[{"id":2,"name":"A"},{"id":3,"name":"B"},{"id":4,"name":"C"},{"id":9,"name":"D"}]""")
        // Saved visible order is ids 4, 3, 8 and hidden is 2: id 8 is not on the server and id 9
        // is in neither list, which gives the expected order fixed tab, C, B, D.
        instanceHolder().get<SharedPreferences>().edit().putString("hot_article_tab_y", "4, 3, 8").putString("hot_article_tab_n", "2").commit()
        val main = main(R.id.nav_hot)
        val channels = fragment<ArticleFragment>(main)
        val pager = channels.view!!.findViewById<ViewPager>(R.id.viewPager)
        fun titles() = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        // Elvis binds tighter than >, so this reads (count ?: 0) > 1, which stays false while no
        // adapter is set or only the fixed first tab exists.
        waitUntil { pager.adapter?.count ?: 0 > 1 }
        // Saved order first, an unknown saved id skipped, a new server tab appended.
        assertEquals(listOf("推荐", "C", "B", "D"), titles())

        // The edit popup: unticking C moves it to the hidden group, is saved and leaves the pager.
        channels.view!!.findViewById<View>(R.id.ivEdit).performClick()
        val pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        // Lays the popup content out by hand at 1000x2000 px so its lists create their rows before
        // the checkbox walk.
        pop.contentView.measure(0, 0); pop.contentView.layout(0, 0, 1000, 2000)
        settle(100)
        val boxes = ArrayList<CheckBox>()
        // Collects every CheckBox in the tree depth-first, recursing through each ViewGroup's
        // children.
        fun walk(v: View) { if (v is CheckBox) boxes += v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(pop.contentView)
        boxes.first { it.text == "C" }.performClick()
        settle(100)
        assertEquals(listOf("推荐", "B", "D"), titles())
        assertTrue("我的栏目" in texts(pop.contentView))
        pop.contentView.withText("完成").performClick()
        assertFalse(pop.isShowing)
        val sp = instanceHolder().get<SharedPreferences>()
        // The fixed first tab is not saved; visible keeps B, D as "3, 9", and hidden gets C
        // appended after A as "2, 4", joined with ", ".
        assertEquals("3, 9" to "2, 4", sp.getString("hot_article_tab_y", null) to sp.getString("hot_article_tab_n", null))
    }

    @Test
    fun recommendedListShowsBannersAndArticlesAndOpensDetails() {
        backend(
            "hotNews/queryAllClass" to "[]",
            "hotNews/queryRelays" to "[${article(1, "Banner1")},${article(2, "Banner2")}]",
            "hotNews/queryAll" to "[${article(3, "First")},${article(4, "Second")}]"
        )
        val main = main(R.id.nav_hot)
        waitUntil { fragments(main).any { it is ArticleListFragment && it.view != null && "Second" in texts(it.view!!) } }
        val list = fragment<ArticleListFragment>(main)
        // queryAllClass answers an empty list, yet the recommended page still asks for queryAll
        // with classId=7.
        assertTrue(paths().filter { it.contains("hotNews/queryAll?") }.any { "classId=7" in it })
        assertTrue(texts(list.view!!).containsAll(listOf("Banner1", "First", "Second")))
        assertFalse("the empty placeholder shows under loaded articles", "暂无数据" in texts(list.view!!))
        // A list too short to scroll asks for the next page after the last article.
        waitUntil { paths().filter { it.contains("hotNews/queryAll?") }.any { "afterTs=1700000000004" in it } }

        val recycler = list.view!!.findViewById<RecyclerView>(R.id.recycler)
        // Only laid-out children are searched, so the row must fit on the tall test screen.
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { "Second" in texts(it) }
        row.findViewById<View>(R.id.touchTarget).performClick()
        val started = main.nextStarted()!!
        // The click starts the details activity with the article id 4 as a long extra.
        assertEquals(ArticleDetailsActivity::class.java.name to 4L, started.component!!.className to started.getLongExtra("id", 0))
    }

    @Test
    fun detailsShowBodyRecommendationsCommentsAndShare() {
        // article JSON has a single "}", its closing brace, so replace appends commentNum and
        // statement inside the object.
        backend(
            "hotNews/queryById" to article(5, "Deep dive").replace("}", ""","commentNum":2,"statement":"<b>Risk note</b>"}"""),
            "hotNews/queryRecommends" to "[${article(6, "Other read")}]",
            "comment/findComments" to """[{"id":1,"message":"Nice piece","tid":5,"type":3,"addtime":1,"addtimestr":"now","uuid":2,"name":"Bob","likes":0,"childrencount":0}]"""
        )
        val details = start(ArticleDetailsActivity::class.java, "id" to 5L)
        val screen = details.window.decorView
        // "Risk note" is matched without its <b> tags, so the statement is shown as rendered HTML.
        waitUntil { texts(screen).containsAll(listOf("Deep dive", "相关推荐", "Other read", "Nice piece", "Risk note")) }
        assertFalse("the empty placeholder shows under loaded comments", "暂无数据" in texts(screen))
        assertTrue(paths().filter { it.contains("comment/findComments") }.first().contains("type=3&tid=5"))
        // hidden = true also collects views that are not visible; exactly one WebView must exist,
        // and its shadow records the data last loaded.
        val web = views(screen, hidden = true).filterIsInstance<android.webkit.WebView>().single()
        assertTrue(org.robolectric.Shadows.shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>body 5</p>"))

        // Liking needs a login.
        details.binding.ivLike.performClick()
        assertEquals(com.elteto.app.account.LoginActivity::class.java.name, details.nextStarted()!!.component!!.className)
        assertFalse(details.binding.ivLike.isSelected)

        details.binding.ivShare.performClick()
        settle(100)
        // The share dialog is looked up by ShareLinkDialog's tag in the activity's fragment
        // manager.
        assertTrue(details.supportFragmentManager.findFragmentByTag(com.elteto.app.setting.ShareLinkDialog.getTag()) != null)
    }
}
