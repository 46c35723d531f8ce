/*
 * Checks the three detail screens of the square: a master article, a discussion and a comment
 * thread. FakeBackend answers are keyed by request path, and the tests build them from the shared
 * TWEET and COMMENT texts. Requests are read through queryAndBody, which puts the query before the
 * bar and the form body after it, so "|x=1" is a posted body and "x=1|" a GET query. Each like,
 * collect and comment is asserted as the exact request it sends. The compose helper opens the
 * comment sheet, types and sends, then returns the sheet so a test can check its hint.
 */
package com.elteto.app.square

import android.webkit.WebView
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.TestKit.TRADER
import com.elteto.TestKit.awaitRequest
import com.elteto.TestKit.bindingAt
import com.elteto.TestKit.closeAll
import com.elteto.TestKit.laterPagesEmpty
import com.elteto.TestKit.nextStarted
import com.elteto.TestKit.q
import com.elteto.TestKit.queryAndBody
import com.elteto.TestKit.sent
import com.elteto.TestKit.shows
import com.elteto.TestKit.signIn
import com.elteto.TestKit.start
import com.elteto.TestKit.touch
import com.elteto.TestKit.views
import com.elteto.TestKit.waitUntil
import com.elteto.TestKit.withText
import com.elteto.databinding.SquareMasterTweetsCommentItemBinding
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * One comment with a single child reply. Its addtime 50 is what a screen sends as afterTs for the
 * next page, and its id 30 is the comment that replies and row taps refer to.
 */
const val COMMENT = """{"id":30,"message":"nice post","tid":7,"type":1,"addtime":50,"addtimestr":"1m","uuid":6,"name":"Bob","likes":1,"childrencount":2,"children":[{"message":"agree","name":"Cid"}]}"""

@RunWith(RobolectricTestRunner::class)
class SquareDetailTest {

    @After fun tearDown() = closeAll()

    /**
     * The "opera" answer serves the like, collect and follow requests, whose paths all contain
     * that word. The tests count them with sent("opera").
     */
    @Before fun setUp() {
        signIn(user = TRADER)
        FakeBackend.install()
        FakeBackend.answer("opera", "null")
        FakeBackend.answer("comment/create", "null")
    }

    /** Sends [text] from the composer that [open] brings up. */
    private fun compose(activity: androidx.fragment.app.FragmentActivity, open: () -> Unit, text: String): CommentEditDialogFragment {
        open()
        // Waiting first keeps single() from failing while the sheet's fragment transaction is
        // still pending.
        waitUntil { activity.supportFragmentManager.fragments.any { it is CommentEditDialogFragment } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CommentEditDialogFragment>().single()
        sheet.binding.editText.setText(text)
        sheet.binding.btnSend.performClick()
        return sheet
    }

    @Test
    fun masterArticleShowsBodyTagsRecommendationsCommentsAndIsLikedCollectedAndCommented() {
        // TWEET is left open, so htmlmessage and tags become fields of masterThread, whose object
        // the } after tags closes. statement sits beside masterThread at the top level.
        FakeBackend.answer("masterThread/detail", """{"masterThread":$TWEET,"htmlmessage":"<p>article body</p>","tags":[{"id":1,"name":"BTC"}]},"statement":"note"}""")
        // The repeated id and subject override TWEET's own, so the recommendation is a second
        // article, id 8.
        FakeBackend.answer("findHotArticle", "[$TWEET,\"id\":8,\"subject\":\"hot pick\"}]")
        FakeBackend.answer("findComments", "[$COMMENT]")
        laterPagesEmpty()
        val details = start<MasterTweetsDetailsActivity>("id" to 7L)
        // 看多 and BTC are the two chips whose positions are compared below; comments must also have
        // been requested.
        waitUntil { shows(details, "hot pick") && shows(details, "BTC") && shows(details, "看多") && sent("findComments").isNotEmpty() }
        val tags = views(details.window.decorView).filter { (it as? android.widget.TextView)?.text in listOf("看多", "BTC") }
        assertEquals(tags[0].top, tags[1].top) // the tag chips flow on one line
        // Position 0 is the article header, so the first comment is at position 1 once it is
        // scrolled into view.
        details.binding.includeContent.recycler.scrollToPosition(1)
        // A child reply is shown as its author's name and its message, joined by a full-width
        // colon.
        waitUntil { shows(details, "nice post") && shows(details, "Cid：agree") }
        // Reaching the end of the comments asks for those after the last one's time.
        details.binding.includeContent.recycler.scrollBy(0, 100_000)
        // The last comment on the first page has addtime 50, so the second findComments request
        // carries afterTs=50.
        assertEquals("50", awaitRequest("findComments", 2).q("afterTs"))
        val web = views(details.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>article body</p>"))
        details.binding.ivLike.performClick()
        details.binding.includeToolbar.toolbar.menu.findItem(R.id.actionCollect).actionView!!.performClick()
        // The like and the collect each send one "opera" request; both must be sent before their
        // bodies are compared.
        waitUntil { sent("opera").size == 2 }
        // Liking sends status=1 and collecting sends type=1, both keyed by mtid, the article id 7.
        assertEquals("|mtid=7&status=1", queryAndBody("masterThread/operaLikes"))
        assertEquals("|mtid=7&type=1", queryAndBody("masterThread/operaCollect"))
        details.binding.ivShare.performClick()
        waitUntil { details.supportFragmentManager.fragments.any { it is MasterTweetsShareDialog } }
        // The share card renders the same HTML body in its own WebView.
        val card = views(details.supportFragmentManager.fragments.filterIsInstance<MasterTweetsShareDialog>().single().view!!)
        assertTrue(shadowOf(card.filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data.contains("<p>article body</p>"))
        compose(details, { details.binding.contentText.performClick() }, "well said")
        // Sending reloads the comments from the start, so there are two findComments requests
        // without afterTs: the first load and this reload.
        waitUntil { sent("findComments").count { it.q("afterTs") == null } == 2 }
        // The message is form-encoded, its space as %20, and goes with type 1 and the article's
        // tid 7.
        assertEquals("|type=1&tid=7&message=well%20said", queryAndBody("createComment"))
    }

    @Test
    fun discussionShowsTextAndCommentsAndIsLiked() {
        // A single object: TWEET plus an imgs array, then the closing brace.
        FakeBackend.answer("discusstThread/detail", "$TWEET,\"imgs\":[{\"url\":\"http://img/a.png\"},{\"url\":\"http://img/b.png\"}]}")
        FakeBackend.answer("findComments", "[$COMMENT]")
        val details = start<DiscussTweetsDetailsActivity>("id" to 7L)
        waitUntil { shows(details, "hello square") && shows(details, "nice post") }
        // first = true reads the screen's first request: a discussion's comments are asked for
        // with type=2 and the discussion id as tid.
        assertEquals("type=2&tid=7|", queryAndBody("findComments", first = true))
        details.binding.ivLike.performClick()
        waitUntil { sent("operaLikes").isNotEmpty() }
        // A discussion's like is keyed by dtid instead of mtid.
        assertEquals("|dtid=7&status=1", queryAndBody("discusstThread/operaLikes"))
        // A tap on a comment row opens its page.
        val comment = bindingAt<SquareMasterTweetsCommentItemBinding>(details.binding.includeContent.recycler, 1).root
        // Position 1 holds COMMENT. The started intent carries type 2 for the discussion kind and
        // 30 for the comment's id.
        comment.touch(comment.withText("nice post"))
        val page = details.nextStarted()!!
        assertEquals(listOf<Any?>(MasterTweetsCommentActivity::class.java.name, 2, 30L),
            listOf(page.component!!.className, page.getIntExtra("type", 0), page.getLongExtra("id", 0)))
    }

    @Test
    fun commentThreadShowsRepliesLikesOneAndRepliesToIt() {
        FakeBackend.answer("comment/detail", COMMENT)
        // total is 2 but data holds one reply, so the 全部回复(2) header shows it counts from total,
        // not from the rows returned.
        FakeBackend.answer("findReplyAlls", """{"total":2,"data":[{"id":31,"message":"thanks","tid":7,"type":1,"addtime":60,"addtimestr":"now","uuid":8,"name":"Dan","likes":0,"childrencount":0}]}""")
        val thread = start<MasterTweetsCommentActivity>("type" to 1, "id" to 30L)
        waitUntil { shows(thread, "nice post") && shows(thread, "thanks") }
        assertTrue(shows(thread, "全部回复(2)"))
        // Position 0 is the comment itself; position 1 is the only reply returned, id 31.
        val reply = bindingAt<SquareMasterTweetsCommentItemBinding>(thread.binding.includeContent.recycler, 1)
        reply.likeCheckBox.performClick()
        waitUntil { sent("operaReplyLikes").isNotEmpty() }
        // A reply's like names the thread (type 1, tid 7) and names the reply as rid 31.
        assertEquals("|type=1&tid=7&rid=31&status=1", queryAndBody("operaReplyLikes"))
        // Touching the reply opens the composer addressed to that reply. The message therefore
        // goes under parentid 31 of comment 30.
        val sheet = compose(thread, { reply.root.touch(reply.root.withText("thanks")) }, "you too")
        // The hint is 回复 followed by the reply author's name.
        assertEquals("回复Dan", sheet.binding.editText.hint.toString())
        waitUntil { sent("createReply").isNotEmpty() }
        assertEquals("|commentid=30&message=you%20too&parentid=31", queryAndBody("createReply"))
    }
}
