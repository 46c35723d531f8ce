/*
 * Opens FeedbackListActivity against FakeBackend through NetTestKit and checks its paging. The
 * first page holds one item and the queued next page is empty. After that the list stops asking,
 * and the footer shows the no-more text while the empty image stays hidden.
 */
package com.elteto.widget

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.app.setting.FeedbackListActivity
import com.elteto.net.NetTestKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagerViewModelTest {

    @Test
    fun listLoadsNextPagesUntilAnEmptyOneAndItsFooterTellsSo() {
        NetTestKit.installBehindAppClient()
        // The addtime 1000 of this item is what the second request must send as afterTs.
        FakeBackend.answer("userFeedBack/historyList", """[{"id":1,"message":"first","addtime":1000,"addtimestr":"01/01"}]""")
        // After the first request to this path, FakeBackend's answer becomes [], so the second
        // request gets an empty page.
        NetTestKit.nextData["userFeedBack/historyList"] = ArrayDeque(listOf("[]"))
        val activity = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()
        // One hundred rounds of idling with 20 ms sleeps, about 2 s, give both requests and the
        // list layout time to finish.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        // The first page fills less than the screen, so the next one is asked for after the last item's time.
        assertEquals(listOf(null, "1000"), FakeBackend.requests.map { it.url().queryParameter("afterTs") })
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.ivEmpty, R.id.tvFooter).map { activity.findViewById<View>(it).visibility })
        assertEquals("没有更多了", activity.findViewById<TextView>(R.id.tvFooter).text.toString())
    }
}
