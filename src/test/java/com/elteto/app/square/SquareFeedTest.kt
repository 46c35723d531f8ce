/*
 * Covers the square's list screens: the square tab inside MainActivity, the follow tab, and a
 * discussion page hosted alone. FakeBackend answers each list request. The file defines TWEET and
 * MASTER, the JSON fixtures that the other square tests build on. Each test checks that the rows
 * render, that counts change after an action, and that every action sends the expected request.
 */
package com.elteto.app.square

import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.TRADER
import com.elteto.TestKit.bindingAt
import com.elteto.TestKit.closeAll
import com.elteto.TestKit.host
import com.elteto.TestKit.launch
import com.elteto.TestKit.queryAndBody
import com.elteto.TestKit.sent
import com.elteto.TestKit.shows
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitUntil
import com.elteto.TestKit.withText
import com.elteto.app.main.MainActivity
import com.elteto.databinding.SquareDiscussTweetsItemBinding
import com.elteto.databinding.SquareFollowRecommendItemBinding
import com.elteto.databinding.SquareMasterTweetsItemBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.*
import org.junit.Assert.*
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Left without its closing brace, so a test can append fields and must then add }. An appended
 * field overrides an earlier one with the same name. A bare "$TWEET}" is the plain item: id 7, by
 * uuid 5, with 2 likes.
 */
const val TWEET = """{"id":7,"message":"hello square","addtime":100,"addtimestr":"now","audit":0,"uuid":5,"name":"Ann","markettrend":1,"views":3,"likes":2,"comments":4,"collects":0,"isSelected":false"""
/**
 * A complete master object with uuid 5, the author of TWEET. Its mthreadcount 3, dthreadcount 8
 * and fanscount 40 are the figures the profile test expects to see.
 */
const val MASTER = """{"uuid":5,"name":"Ann","mthreadcount":3,"dthreadcount":8,"idolcount":2,"fanscount":40,"level":2}"""

@RunWith(RobolectricTestRunner::class)
class SquareFeedTest {

    @After fun tearDown() = closeAll()

    @Test
    fun squareTabShowsMasterArticlesWithHotMastersAndDiscussions() {
        FakeBackend.install()
        // The header master is renamed, so seeing that name shows the hot-masters header rendered,
        // apart from the article rows' author.
        FakeBackend.answer("masterThread/findMasterHeaders", "[${MASTER.replace("Ann", "Zed")}]")
        FakeBackend.answer("masterThread/findAlls", "[$TWEET}]")
        FakeBackend.answer("discusstThread/findAlls", "[$TWEET,\"message\":\"a discussion\"}]")
        val main = start<MainActivity>()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_square
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        // Page 1 lists master articles; the discussions are on page 2.
        square.binding.viewPager.setCurrentItem(1, false)
        waitUntil { texts(square.view!!).containsAll(listOf("hello square", "Zed", "查看全部")) }
        // A master article's row shares through its 分享.
        val masters = square.childFragmentManager.fragments.filterIsInstance<TweetsFragment>().first { it.binding.recycler.adapter is MasterTweetsAdapter }
        // Position 1 is the first article row. The share dialog is added to the main activity's
        // fragment manager, not to the square's child manager.
        bindingAt<SquareMasterTweetsItemBinding>(masters.binding.recycler, 1).root.withText("分享").performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is MasterTweetsShareDialog } }
        square.binding.viewPager.setCurrentItem(2, false)
        waitUntil { texts(square.view!!).contains("a discussion") }
    }

    @Test
    fun followTabShowsFollowedCountAndRecommendsMastersWhenFeedIsEmpty() {
        signIn(user = TRADER)
        FakeBackend.install()
        // findFocusTotal 3 drives the 已关注(3) header. The empty findFocusAlls makes the page
        // recommend masters instead of showing a feed.
        FakeBackend.answer("findFocusTotal", "3")
        FakeBackend.answer("findFocusAlls", "[]")
        FakeBackend.answer("findAllMaster", "[$MASTER]")
        val follow = host(FollowFragment.newInstance())
        // The visible TweetsFragment is the current page; it may not exist yet while the follow
        // tab builds, hence firstOrNull.
        fun page() = follow.childFragmentManager.fragments.filterIsInstance<TweetsFragment>().firstOrNull { it.isUserVisibleState() }
        waitUntil { texts(follow.view!!).contains("已关注(3)") && page()?.let { texts(it.binding.rvRecommend).contains("Ann") } == true }
        val page = page()!!
        assertTrue(texts(page.view!!).containsAll(listOf("还没有关注的大咖", "为你推荐以下大咖", "换一批", "确定", "更多大咖")))
        // The followed total is asked for masters only, with ismaster=1.
        assertTrue(queryAndBody("findFocusTotal").contains("ismaster=1"))
        FakeBackend.answer("operaFollow", "null")
        // Following the first recommendation raises the header from 3 to 4 and sends operaFollow.
        bindingAt<SquareFollowRecommendItemBinding>(page.binding.rvRecommend, 0).cbFollow.performClick()
        waitUntil { texts(follow.view!!).contains("已关注(4)") && sent("operaFollow").isNotEmpty() }
        // With a master followed, 确定 is enabled; pressing it reloads the feed, which is the second
        // findFocusAlls.
        assertTrue(page.binding.tvSure.isEnabled)
        page.binding.tvSure.performClick()
        waitUntil { sent("findFocusAlls").size >= 2 }
        FakeBackend.answer("squareAttention", """{"total":1,"data":[$MASTER]}""")
        // allText opens the followed-masters list, whose first request asks squareAttention with
        // ismaster=1.
        follow.binding.allText.performClick()
        val list = launch(MasterListActivity::class.java, shadowOf(follow.activity!!).nextStartedActivity)
        waitUntil { shows(list, "已关注大咖") && shows(list, "已关注") && shows(list, "Ann") }
        assertEquals("ismaster=1|", queryAndBody("squareAttention", first = true))
    }

    @Test
    fun discussionRowFollowsLikesCollectsAndShares() {
        signIn(user = TRADER)
        FakeBackend.install()
        // Two imgs give the row's nested image list two items.
        FakeBackend.answer("discusstThread/findAlls", "[$TWEET,\"imgs\":[{\"url\":\"http://img/a.png\"},{\"url\":\"http://img/b.png\"}]}]")
        FakeBackend.answer("opera", "null")
        val page = host(TweetsFragment.newInstance(false, 0))
        waitUntil { texts(page.view!!).contains("hello square") }
        val row = bindingAt<SquareDiscussTweetsItemBinding>(page.binding.recycler, 0)
        assertEquals(2, row.recycler.adapter!!.itemCount)
        row.likeCheckBox.performClick()
        row.collectCheckBox.performClick()
        row.cbFollow.performClick()
        // Like, collect and follow each send a request whose path contains "opera", so three are
        // awaited before each body is checked.
        waitUntil { sent("opera").size == 3 }
        assertEquals("|dtid=7&status=1", queryAndBody("discusstThread/operaLikes"))
        assertEquals("|mtid=7&type=1", queryAndBody("discusstThread/operaCollect"))
        assertEquals("|uuid=5&type=1", queryAndBody("operaFollow"))
        // The like count goes from TWEET's 2 to 3.
        assertEquals("3", row.likeCheckBox.text.toString())
        row.root.withText("分享").performClick()
        // The discussion share dialog is looked up by its TAG in the hosting activity's fragment
        // manager, and its card shows the discussion text.
        waitUntil { page.activity!!.supportFragmentManager.findFragmentByTag(DiscussShareDialog.TAG) != null }
        val card = page.activity!!.supportFragmentManager.findFragmentByTag(DiscussShareDialog.TAG)!!.view!!
        assertTrue(texts(card).contains("hello square"))
    }
}
