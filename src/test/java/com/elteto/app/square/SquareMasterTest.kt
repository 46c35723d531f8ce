package com.elteto.app.square

import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.app.square.Kit.params
import com.elteto.app.square.Kit.sent
import com.elteto.app.square.Kit.until
import com.elteto.databinding.SquareMasterItemBinding
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SquareMasterTest {

    @After fun tearDown() = Kit.closeAll()

    @Before fun setUp() {
        Kit.login()
        FakeBackend.install()
        FakeBackend.answer("operaFollow", "null")
    }

    @Test
    fun masterProfileShowsCountsAndTabsFollowsAndListsWhomItFollows() {
        FakeBackend.answer("personaPageHeader", MASTER)
        FakeBackend.answer("Thread/findAlls", "[$TWEET}]")
        FakeBackend.answer("personalFocus", """[$MASTER,"name":"Bob"}]""".replace("},\"name\"", ",\"name\""))
        val profile = Kit.start<MasterDetailsActivity>("uid" to 5L)
        until { Kit.shows(profile, "文章(3)") && Kit.shows(profile, "讨论(8)") && sent("discusstThread/findAlls").isNotEmpty() }
        assertTrue(Kit.shows(profile, "Ann") && Kit.shows(profile, "40"))
        assertEquals("uuid=5|", params("masterThread/findAlls", first = true))
        profile.binding.cbFollow.performClick()
        until { sent("operaFollow").isNotEmpty() }
        assertEquals("|uuid=5&type=1", params("operaFollow"))
        profile.binding.username.performClick()
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(3, next.getIntExtra("type", 0))
        val list = Kit.launch(MasterListActivity::class.java, next)
        until { Kit.shows(list, "Bob") }
        assertEquals("uuid=5|", params("personalFocus", first = true))
    }

    @Test
    fun allMastersListLoadsPagesAndFollowsFromARow() {
        FakeBackend.answer("findAllMaster", "[$MASTER]")
        val list = Kit.start<MasterListActivity>("type" to 0)
        until { Kit.shows(list, "Ann") }
        assertEquals("start=1|", params("findAllMaster", first = true))
        val recycler = Kit.views(list.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        Kit.row<SquareMasterItemBinding>(recycler, 0).cbFollow.performClick()
        until { sent("operaFollow").isNotEmpty() }
        assertEquals("|uuid=5&type=1", params("operaFollow"))
    }

    @Test
    fun searchShowsEachKindWithItsTotalAndMoreOpensItsTab() {
        FakeBackend.answer("squareSearch/masterList", "[$TWEET,\"subject\":\"btc article\"}]")
        FakeBackend.answer("squareSearch/discusstList", "[$TWEET,\"message\":\"btc talk\"}]")
        FakeBackend.answer("squareSearch/analysList", "[$MASTER]")
        FakeBackend.answer("squareSearch/total", """{"masterTotal":5,"discusstTotal":6,"analystsTotal":7}""")
        val search = Kit.start<SearchActivity>()
        search.query = "btc"
        until { Kit.shows(search, "btc article") && Kit.shows(search, "(5)") && Kit.shows(search, "btc talk") && Kit.shows(search, "(6)") }
        assertEquals("keyWork=btc&size=3|", params("squareSearch/analysList", first = true))
        Kit.click(search.window.decorView, "大咖文章")
        until { sent("squareSearch/masterList").any { it.url().encodedQuery() == "keyWork=btc&start=1" } }
    }

    @Test
    fun myArticlesTabsAskByAuditAndCollectionsCanBeSelectedForDeletion() {
        FakeBackend.answer("myArticle/findAlls", "[$TWEET,\"audit\":-1,\"subject\":\"my post\"}]")
        val mine = Kit.start<MineArticleActivity>()
        until { Kit.shows(mine, "my post") && Kit.texts(mine.window.decorView).count { it == "审核中" } > 1 }
        Kit.click(mine.window.decorView, "my post")
        val pending = Kit.launch(MasterTweetsDetailsPendingActivity::class.java, shadowOf(mine).nextStartedActivity)
        assertTrue(Kit.shows(pending, "分析详情(审核中)"))
        until { sent("myArticle/detail").isNotEmpty() }
        mine.binding.viewPager.setCurrentItem(2, false)
        until { sent("myArticle/findAlls").any { it.url().encodedQuery() == "audit=-1" } }

        FakeBackend.answer("myCollect/findMastersThreads", "[$TWEET}]")
        val collections = Kit.start<MineCollectionActivity>()
        until { Kit.shows(collections, "hello square") }
        collections.binding.includeToolbar.toolbar.menu.performIdentifierAction(R.id.actionEdit, 0)
        collections.binding.checkBox.isChecked = true
        assertEquals("删除(1)", collections.binding.tvDel.text.toString())
        FakeBackend.answer("delMasterCollect", "null")
        collections.binding.tvDel.performClick()
        Kit.clickInDialog("删除")
        until { sent("delMasterCollect").isNotEmpty() }
        assertEquals("mtids=7|", params("delMasterCollect"))
        assertFalse(Kit.shows(collections, "hello square"))
    }
}
