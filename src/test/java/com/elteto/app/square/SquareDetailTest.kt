package com.elteto.app.square

import android.webkit.WebView
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.app.square.Kit.params
import com.elteto.app.square.Kit.sent
import com.elteto.app.square.Kit.texts
import com.elteto.app.square.Kit.until
import com.elteto.databinding.SquareMasterTweetsCommentItemBinding
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

const val COMMENT = """{"id":30,"message":"nice post","tid":7,"type":1,"addtime":50,"addtimestr":"1m","uuid":6,"name":"Bob","likes":1,"childrencount":2,"children":[{"message":"agree","name":"Cid"}]}"""

@RunWith(RobolectricTestRunner::class)
class SquareDetailTest {

    @After fun tearDown() = Kit.closeAll()

    @Before fun setUp() {
        Kit.login()
        FakeBackend.install()
        FakeBackend.answer("opera", "null")
        FakeBackend.answer("comment/create", "null")
    }

    /** Sends [text] from the composer that [open] brings up. */
    private fun compose(activity: androidx.fragment.app.FragmentActivity, open: () -> Unit, text: String): CommentEditDialogFragment {
        open()
        until { activity.supportFragmentManager.fragments.any { it is CommentEditDialogFragment } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CommentEditDialogFragment>().single()
        sheet.binding.editText.setText(text)
        sheet.binding.btnSend.performClick()
        return sheet
    }

    @Test
    fun masterArticleShowsBodyTagsRecommendationsCommentsAndIsLikedCollectedAndCommented() {
        FakeBackend.answer("masterThread/detail", """{"masterThread":$TWEET,"htmlmessage":"<p>article body</p>","tags":[{"id":1,"name":"BTC"}]},"statement":"note"}""")
        FakeBackend.answer("findHotArticle", "[$TWEET,\"id\":8,\"subject\":\"hot pick\"}]")
        FakeBackend.answer("findComments", "[$COMMENT]")
        val details = Kit.start<MasterTweetsDetailsActivity>("id" to 7L)
        until { Kit.shows(details, "hot pick") && Kit.shows(details, "BTC") && Kit.shows(details, "看多") && sent("findComments").isNotEmpty() }
        val tags = Kit.views(details.window.decorView).filter { (it as? android.widget.TextView)?.text in listOf("看多", "BTC") }
        assertEquals(tags[0].top, tags[1].top) // the tag chips flow on one line
        details.binding.includeContent.recycler.scrollToPosition(1)
        until { Kit.shows(details, "nice post") && Kit.shows(details, "Cid：agree") }
        val web = Kit.views(details.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>article body</p>"))
        details.binding.ivLike.performClick()
        details.binding.includeToolbar.toolbar.menu.findItem(R.id.actionCollect).actionView!!.performClick()
        until { sent("opera").size == 2 }
        assertEquals("|mtid=7&status=1", params("masterThread/operaLikes"))
        assertEquals("|mtid=7&type=1", params("masterThread/operaCollect"))
        details.binding.ivShare.performClick()
        until { details.supportFragmentManager.fragments.any { it is MasterTweetsShareDialog } }
        val card = Kit.views(details.supportFragmentManager.fragments.filterIsInstance<MasterTweetsShareDialog>().single().view!!)
        assertTrue(shadowOf(card.filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data.contains("<p>article body</p>"))
        compose(details, { details.binding.contentText.performClick() }, "well said")
        until { sent("findComments").size == 2 }
        assertEquals("|type=1&tid=7&message=well%20said", params("createComment"))
    }

    @Test
    fun discussionShowsTextAndCommentsAndIsLiked() {
        FakeBackend.answer("discusstThread/detail", "$TWEET,\"imgs\":[{\"url\":\"http://img/a.png\"},{\"url\":\"http://img/b.png\"}]}")
        FakeBackend.answer("findComments", "[$COMMENT]")
        val details = Kit.start<DiscussTweetsDetailsActivity>("id" to 7L)
        until { Kit.shows(details, "hello square") && Kit.shows(details, "nice post") }
        assertEquals("type=2&tid=7|", params("findComments", first = true))
        details.binding.ivLike.performClick()
        until { sent("operaLikes").isNotEmpty() }
        assertEquals("|dtid=7&status=1", params("discusstThread/operaLikes"))
    }

    @Test
    fun commentThreadShowsRepliesLikesOneAndRepliesToIt() {
        FakeBackend.answer("comment/detail", COMMENT)
        FakeBackend.answer("findReplyAlls", """{"total":2,"data":[{"id":31,"message":"thanks","tid":7,"type":1,"addtime":60,"addtimestr":"now","uuid":8,"name":"Dan","likes":0,"childrencount":0}]}""")
        val thread = Kit.start<MasterTweetsCommentActivity>("type" to 1, "id" to 30L)
        until { Kit.shows(thread, "nice post") && Kit.shows(thread, "thanks") }
        assertTrue(Kit.shows(thread, "全部回复(2)"))
        val reply = Kit.row<SquareMasterTweetsCommentItemBinding>(thread.binding.includeContent.recycler, 1)
        reply.likeCheckBox.performClick()
        until { sent("operaReplyLikes").isNotEmpty() }
        assertEquals("|type=1&tid=7&rid=31&status=1", params("operaReplyLikes"))
        val sheet = compose(thread, { reply.touchTarget.performClick() }, "you too")
        assertEquals("回复Dan", sheet.binding.editText.hint.toString())
        until { sent("createReply").isNotEmpty() }
        assertEquals("|commentid=30&message=you%20too&parentid=31", params("createReply"))
    }
}
