/*
 * Drives the square screens against the in-process replacement backend, signing in through the
 * app's own account service. Each test reaches a screen the way a user would, from the main
 * screen's bottom navigation or from a recorded intent, and waits for seeded texts to appear. One
 * test revokes the signed-in token inside the backend and checks that the app answers with a
 * single login screen. Another posts a comment and reads it back from the list.
 */
package com.elteto.app.square

import backend.Backend
import backend.Users
import com.elteto.OnBackend
import com.elteto.R
import com.elteto.TestKit.bindingAt
import com.elteto.TestKit.click
import com.elteto.TestKit.closeAll
import com.elteto.TestKit.launch
import com.elteto.TestKit.settle
import com.elteto.TestKit.started
import com.elteto.TestKit.shows
import com.elteto.TestKit.start
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitUntil
import com.elteto.app.account.LoginActivity
import com.elteto.app.account.UserHolder
import com.elteto.app.main.MainActivity
import com.elteto.databinding.SquareMasterTweetsCommentItemBinding
import com.elteto.di.koinContext
import com.elteto.service.DataLayer
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The square against the replacement backend (stubs/backend): its seed on the square tab, and a comment posted. */
@RunWith(RobolectricTestRunner::class)
class SquareBackendTest : OnBackend() {
    @After fun tearDown() = closeAll()

    /**
     * Clears the held user and fallback token first, so a null mobile leaves the app signed out.
     * Otherwise it logs in with that number and waits until the held user's name equals it. Both
     * subscribe callbacks are empty, so that name is what shows the reply was handled.
     */
    private fun logIn(mobile: String?) {
        UserHolder.currentUser = null
        UserHolder.setFallbackToken("")
        if (mobile == null) return
        koinContext.get<DataLayer>().accountService.login(mobile, "abc12345", null, null, null).subscribe({}, {})
        waitUntil { UserHolder.currentUser?.name == mobile }
    }

    /**
     * Opens the main screen, switches the bottom navigation to the square and turns its pager to
     * position without smooth scrolling. single() fails the test if the square fragment is missing
     * or was added twice.
     */
    private fun squareTab(position: Int): SquareFragment {
        val main = start<MainActivity>()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_square
        return main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
            .also { it.binding.viewPager.setCurrentItem(position, false) }
    }

    @Test
    fun squareTabShowsTheSeededArticlesMastersAndDiscussions() {
        logIn(null)
        val square = squareTab(1)
        // Page 1 must show the seeded article title, a master's name and the 查看全部 link; page 2
        // must show the seeded discussion.
        waitUntil { texts(square.view!!).containsAll(listOf("BTC 周线级别的回调是否结束", "K线猎手", "查看全部")) }
        square.binding.viewPager.setCurrentItem(2, false)
        waitUntil { texts(square.view!!).contains("今天的量能明显放大，短线可能要选方向了") }
    }

    @Test
    fun aSessionRevokedWhileFollowedMastersShowLeadsToOneLoginScreen() {
        logIn("13800000002")
        val screen = start<MasterListActivity>("type" to 1)
        val list = screen.supportFragmentManager.fragments.filterIsInstance<MasterListFragment>().single()
        // The first load has to finish before the token is revoked, so that the reload below is
        // the request that meets the revoked session.
        waitUntil { !list.binding.refresh.isRefreshing }
        settle(300)
        // Revoked inside the backend while holding Backend.lock, so the app's token stops being
        // accepted without the app being told.
        synchronized(Backend.lock) { Users.revoke(UserHolder.currentUser!!.token) }
        started()
        // The app serves a GET repeated within a second from its HTTP cache (max-stale=1).
        Thread.sleep(1100)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list.binding.refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh above calls the listener that SwipeRefreshLayout keeps in its private
        // mListener field, as a user's pull would. That reload is refused for the revoked token,
        // and the app drops its current user.
        waitUntil { UserHolder.currentUser == null }
        settle(2000)
        // The count is asserted, not just presence: the revoked session must open the login screen
        // exactly once.
        assertEquals(1, started().count { it.component!!.className == LoginActivity::class.java.name })
    }

    @Test
    fun commentPostedOnADiscussionAppearsInItsComments() {
        logIn("13800000003")
        val square = squareTab(2)
        waitUntil { texts(square.view!!).contains("今天的量能明显放大，短线可能要选方向了") }
        click(square.view!!, "今天的量能明显放大，短线可能要选方向了")
        // The click only records an intent on the square's activity; launch starts the details
        // screen from that intent.
        val details = launch(DiscussTweetsDetailsActivity::class.java, shadowOf(square.activity!!).nextStartedActivity)
        // The seed gives the discussion one comment, so the header reads 全部评论(1) once the comments
        // load.
        waitUntil { shows(details, "全部评论(1)") }
        details.binding.contentText.performClick()
        val sheet = { details.supportFragmentManager.fragments.filterIsInstance<CommentEditDialogFragment>().singleOrNull() }
        // Clicking send before the sheet has wired btnSend would do nothing, so the test waits for
        // both the sheet's view and its click listener.
        waitUntil { sheet()?.view != null && sheet()!!.binding.btnSend.hasOnClickListeners() }
        // The app serves a GET repeated within a second from its HTTP cache (max-stale=1), so the reload after
        // sending comes a moment later, as when typing.
        Thread.sleep(1100)
        sheet()!!.binding.editText.setText("量能放大后要看能否站稳")
        sheet()!!.binding.btnSend.performClick()
        // The newest comment comes first, right under the header, with the signed-in user's name; the seeded one follows.
        val list = details.binding.includeContent.recycler
        // Yields an empty list while position i has no view holder, so the waits below keep
        // polling until the row is laid out instead of failing inside bindingAt.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)?.let { texts(bindingAt<SquareMasterTweetsCommentItemBinding>(list, i).root) } ?: emptyList()
        waitUntil { row(1).containsAll(listOf("量能放大后要看能否站稳", "量化小李")) }
        // The seeded comment is pushed down to position 2 by the new one; scrolling there makes
        // the list bind it.
        list.scrollToPosition(2)
        waitUntil { row(2).contains("思路很清晰") }
    }
}
