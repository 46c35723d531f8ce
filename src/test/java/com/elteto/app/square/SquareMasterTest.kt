/*
 * Tests the master pages of the square: a master's profile, the all-masters list, the search
 * screen, and the user's own articles and collections. Every test signs in and answers operaFollow
 * before any screen starts. Each check pairs what is shown with the exact query or body of the
 * request that loaded or changed it. The last test walks the collections' edit mode through
 * select, reset and delete.
 */
package com.elteto.app.square

import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.TRADER
import com.elteto.TestKit.bindingAt
import com.elteto.TestKit.click
import com.elteto.TestKit.clickInDialog
import com.elteto.TestKit.closeAll
import com.elteto.TestKit.launch
import com.elteto.TestKit.queryAndBody
import com.elteto.TestKit.sent
import com.elteto.TestKit.shows
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.views
import com.elteto.TestKit.waitUntil
import com.elteto.databinding.SquareMasterItemBinding
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SquareMasterTest {

    @After fun tearDown() = closeAll()

    @Before fun setUp() {
        signIn(user = TRADER)
        FakeBackend.install()
        // Every follow in these tests is answered with a null body.
        FakeBackend.answer("operaFollow", "null")
    }

    @Test
    fun masterProfileShowsCountsAndTabsFollowsAndListsWhomItFollows() {
        FakeBackend.answer("personaPageHeader", MASTER)
        // This key serves both masterThread/findAlls and discusstThread/findAlls, the profile's
        // two tabs.
        FakeBackend.answer("Thread/findAlls", "[$TWEET}]")
        // $MASTER ends with }, so the text first reads as two closings. Appending ,"name":"Bob"}
        // and removing the } before that name merges the override into the same object. The result
        // is one followed master under a different name.
        FakeBackend.answer("personalFocus", """[$MASTER,"name":"Bob"}]""".replace("},\"name\"", ",\"name\""))
        val profile = start<MasterDetailsActivity>("uid" to 5L)
        // 文章(3) and 讨论(8) come from MASTER's mthreadcount 3 and dthreadcount 8; the 40 below is
        // its fanscount.
        waitUntil { shows(profile, "文章(3)") && shows(profile, "讨论(8)") && sent("discusstThread/findAlls").isNotEmpty() }
        assertTrue(shows(profile, "Ann") && shows(profile, "40"))
        // The articles tab asks for the master's posts by uuid 5 as a GET query.
        assertEquals("uuid=5|", queryAndBody("masterThread/findAlls", first = true))
        profile.binding.cbFollow.performClick()
        waitUntil { sent("operaFollow").isNotEmpty() }
        assertEquals("|uuid=5&type=1", queryAndBody("operaFollow"))
        // Tapping the name starts MasterListActivity with type 3. That list asks personalFocus
        // with the same uuid for the masters this one follows.
        profile.binding.username.performClick()
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(3, next.getIntExtra("type", 0))
        val list = launch(MasterListActivity::class.java, next)
        waitUntil { shows(list, "Bob") }
        assertEquals("uuid=5|", queryAndBody("personalFocus", first = true))
    }

    @Test
    fun allMastersListLoadsPagesAndFollowsFromARow() {
        FakeBackend.answer("findAllMaster", "[$MASTER]")
        // type 0 is the all-masters list; its first page is requested with start=1.
        val list = start<MasterListActivity>("type" to 0)
        waitUntil { shows(list, "Ann") }
        assertEquals("start=1|", queryAndBody("findAllMaster", first = true))
        // The first RecyclerView in the window holds the master rows.
        val recycler = views(list.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        bindingAt<SquareMasterItemBinding>(recycler, 0).cbFollow.performClick()
        waitUntil { sent("operaFollow").isNotEmpty() }
        assertEquals("|uuid=5&type=1", queryAndBody("operaFollow"))
    }

    @Test
    fun searchShowsEachKindWithItsTotalAndMoreOpensItsTab() {
        FakeBackend.answer("squareSearch/masterList", "[$TWEET,\"subject\":\"btc article\"}]")
        FakeBackend.answer("squareSearch/discusstList", "[$TWEET,\"message\":\"btc talk\"}]")
        FakeBackend.answer("squareSearch/analysList", "[$MASTER]")
        // Each kind of result has its own request. squareSearch/total supplies the counts shown as
        // (5) and (6) beside the article and discussion sections.
        FakeBackend.answer("squareSearch/total", """{"masterTotal":5,"discusstTotal":6,"analystsTotal":7}""")
        val search = start<SearchActivity>()
        // Setting query is enough to start the search; no button is pressed.
        search.query = "btc"
        waitUntil { shows(search, "btc article") && shows(search, "(5)") && shows(search, "btc talk") && shows(search, "(6)") }
        // The combined page asks for three results of each kind, under the parameter name keyWork.
        assertEquals("keyWork=btc&size=3|", queryAndBody("squareSearch/analysList", first = true))
        // 大咖文章 opens the article tab, which asks by page (start=1) instead of a fixed size.
        click(search.window.decorView, "大咖文章")
        waitUntil { sent("squareSearch/masterList").any { it.url().encodedQuery() == "keyWork=btc&start=1" } }
    }

    @Test
    fun myArticlesTabsAskByAuditAndCollectionsCanBeSelectedForDeletion() {
        // audit -1 marks the article as under review.
        FakeBackend.answer("myArticle/findAlls", "[$TWEET,\"audit\":-1,\"subject\":\"my post\"}]")
        val mine = start<MineArticleActivity>()
        // 审核中 must appear more than once in the window, not only on the one row.
        waitUntil { shows(mine, "my post") && texts(mine.window.decorView).count { it == "审核中" } > 1 }
        click(mine.window.decorView, "my post")
        // A pending article opens MasterTweetsDetailsPendingActivity, whose title carries 审核中 and
        // which loads myArticle/detail.
        val pending = launch(MasterTweetsDetailsPendingActivity::class.java, shadowOf(mine).nextStartedActivity)
        assertTrue(shows(pending, "分析详情(审核中)"))
        waitUntil { sent("myArticle/detail").isNotEmpty() }
        // The third tab asks myArticle/findAlls with audit=-1.
        mine.binding.viewPager.setCurrentItem(2, false)
        waitUntil { sent("myArticle/findAlls").any { it.url().encodedQuery() == "audit=-1" } }

        FakeBackend.answer("myCollect/findMastersThreads", "[$TWEET}]")
        val collections = start<MineCollectionActivity>()
        waitUntil { shows(collections, "hello square") }
        // actionEdit enters edit mode, where checkBox selects every collection; with one item, the
        // delete label reads 删除(1).
        collections.binding.includeToolbar.toolbar.menu.performIdentifierAction(R.id.actionEdit, 0)
        collections.binding.checkBox.isChecked = true
        assertEquals("删除(1)", collections.binding.tvDel.text.toString())
        // Two more toggles leave edit mode and enter it again.
        repeat(2) { collections.binding.includeToolbar.toolbar.menu.performIdentifierAction(R.id.actionEdit, 0) }
        assertEquals("leaving edit mode drops the count", "删除", collections.binding.tvDel.text.toString())
        // The box is still checked, so it is cleared first. Setting isChecked to the value it
        // already holds fires no change listener and would select nothing.
        collections.binding.checkBox.isChecked = false
        collections.binding.checkBox.isChecked = true
        FakeBackend.answer("delMasterCollect", "null")
        collections.binding.tvDel.performClick()
        // Confirming 删除 sends delMasterCollect with the selected id, mtids=7, and the row leaves
        // the list.
        clickInDialog("删除")
        waitUntil { sent("delMasterCollect").isNotEmpty() }
        assertEquals("mtids=7|", queryAndBody("delMasterCollect"))
        assertFalse(shows(collections, "hello square"))
    }
}
