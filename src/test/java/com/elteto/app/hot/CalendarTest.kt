/*
 * Robolectric tests of the hot tab's calendar: the month list and its share image, the month grid,
 * folding and swiping of the calendar widget, and the per-day details activity. The canned event
 * is built from the current time, so it falls on today, and expected month labels and query ranges
 * are derived from now rather than fixed. Gestures are replayed as raw MotionEvents through the
 * activity's decor view, and the main looper is idled by hand so posted work and animations finish
 * before each check.
 */
package com.elteto.app.hot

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
import com.elteto.TestKit.texts
import com.elteto.TestKit.waitUntil
import com.elteto.databinding.HotCalendarGridItemBinding
import com.elteto.app.setting.BitmapHold
import me.gavin.widget.vcalendar.Day
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
class CalendarTest {
    /**
     * Read once per test instance; Day takes the zero-based Calendar.MONTH, which is why every
     * formatted month below adds 1.
     */
    private val now = Calendar.getInstance()
    private val today = Day(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
    /**
     * triggerTimeLong set to now places the single event on today.
     */
    private val event = """[{"coinId":1,"customLogo":"","customName":"BTC","title":"Mainnet launch","subtitle":"Launch","triggerTimeLong":${now.timeInMillis}}]"""

    @Test
    fun listShowsMonthEventsThenGridOpensDay() {
        backend("calendarevent/list" to event,
            "calendarevent/nav" to """[{"triggerYear":${today.year},"triggerMonth":${today.month + 1},"isevent":true}]""")
        // Opens the hot tab at index 2, the third of its three pages.
        val main = hot(2)
        waitUntil { fragments(main).any { it is CalendarListFragment && it.view != null && "Mainnet launch" in texts(it.view!!) } }
        val list = fragment<CalendarListFragment>(main)
        val query = paths().filter { it.contains("calendarevent/list") }.first()
        val first = "%04d-%02d-01".format(today.year, today.month + 1)
        val (since, until) = Regex("startTime=([\\d-]+)&endTime=([\\d-]+)").find(query)!!.destructured
        // Zero-padded yyyy-MM-dd strings compare in date order, so plain string comparison checks
        // that the range starts on or before the month's first day and reaches past it to today.
        assertTrue(query, since <= first && until > first && until >= today.toDateString())
        assertEquals("%04d年%02d月".format(today.year, today.month + 1), list.binding.tvMonth.text.toString())

        // Share the list as an image.
        list.binding.ivShare.performClick()
        // BitmapHold keeps the picture weakly; holding it here keeps a collection from emptying it before the dialog reads it.
        val shot = BitmapHold.bitmapRef!!.get()
        settle(100)
        // The share dialog is a child of the list fragment, and exactly one must be present.
        val share = list.childFragmentManager.fragments.filterIsInstance<CalendarShareDialog>().single()
        // === checks the dialog shows the very bitmap that was held, not a copy.
        assertTrue(shot != null && (share.binding.imageView.drawable as android.graphics.drawable.BitmapDrawable).bitmap === shot)

        // Switch to the month grid; its cell of today carries the event and opens that day.
        list.binding.ivToggle.performClick()
        // The grid cell shows the event's subtitle "Launch", not its title.
        waitUntil { fragments(main).any { it is CalendarGridSubFragment && it.view != null && "Launch" in texts(it.view!!) } }
        val grid = fragments(main).filterIsInstance<CalendarGridFragment>().single()
        assertEquals("%04d年%02d月".format(today.year, today.month + 1), grid.binding.monthText.text.toString())
        val cell = rowViews(fragment<CalendarGridSubFragment>(main).view!!).first { "Launch" in texts(it) }
        // The cell carrying the event must be today's cell.
        assertEquals(today.day.toString(), bindingOf<HotCalendarGridItemBinding>(cell).dayText.text.toString())
        cell.performClick()
        val started = main.nextStarted()!!
        assertEquals(CalendarDetailsActivity::class.java.name to today, started.component!!.className to started.getSerializableExtra("day"))

        grid.binding.shareIcon.performClick()
        settle(100)
        val gridShare = grid.childFragmentManager.fragments.filterIsInstance<CalendarShareDialog>().single()
        // The grid's share dialog hides its line view, which the check reads as GONE.
        assertEquals(android.view.View.GONE, gridShare.binding.line.visibility)
        grid.binding.toggleIcon.performClick()
        // Toggling again brings the list fragment back.
        waitUntil { fragments(main).any { it is CalendarListFragment && it.isAdded } }
    }

    @Test
    fun monthLabelFoldsAndSwipeChangesMonth() {
        backend("calendarevent/list" to event)
        val main = hot(2)
        waitUntil { fragments(main).any { it is CalendarListFragment && it.view != null } }
        val list = fragment<CalendarListFragment>(main)
        // Each tap toggles the fold; 500 ms of idling lets the fold animation end before isFolded
        // is read.
        fun tapLabel(): Boolean {
            list.binding.tvMonth.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            return list.binding.calendar.isFolded
        }
        // Returns the view's y position in the window.
        fun top(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // Sends seven events 10 ms apart: DOWN, five MOVEs, then UP, each offset by i steps, so a
        // drag covers 6 * dx and 6 * dy; dy = -50 moves 300 px up.
        fun drag(x: Float, y: Float, dx: Float, dy: Float) {
            val start = SystemClock.uptimeMillis()
            (0..6).forEach { i ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 6 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action, x + i * dx, y + i * dy, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        val calendar = list.binding.calendar
        assertTrue(tapLabel())
        // Folded, the event list stands right under the week row.
        assertEquals(top(calendar) + calendar.minHeight.roundToInt(), top(list.binding.recycler))
        assertEquals(false, tapLabel())
        // Robolectric draws no frames: the pager's scroll to the calendar ends as two drawn frames would end it.
        repeat(2) { fragment<HotFragment>(main).binding.viewPager.computeScroll() }

        // A drag up on the list folds the calendar; a drag down at the list's top unfolds it.
        val listY = top(list.binding.recycler) + 100f
        // map runs the drags in order, so the up drag must fold and the down drag that follows
        // must unfold.
        assertEquals(listOf(true, false), listOf(-50f, 50f).map { dy -> drag(100f, listY, 0f, dy); calendar.isFolded })

        // A swipe to the right on the calendar shows the month before; the hot tab stays on the calendar.
        drag(20f, top(calendar) + 20f, 50f, 0f)
        shadowOf(Looper.getMainLooper()).idle()
        // The expected month is built by setting the day to 1, then stepping back one month.
        val before = (now.clone() as Calendar).apply { set(Calendar.DATE, 1); add(Calendar.MONTH, -1) }
        assertEquals("%04d年%02d月".format(before[Calendar.YEAR], before[Calendar.MONTH] + 1), list.binding.tvMonth.text.toString())
        assertEquals(2, fragment<HotFragment>(main).binding.viewPager.currentItem)
    }

    @Test
    fun dayDetailsAskForThatDayOnly() {
        backend("calendarevent/list" to event)
        // Day takes a zero-based month, so month 2 is written as 03 in the request and in the time
        // view.
        val details = start(CalendarDetailsActivity::class.java, "day" to Day(2024, 2, 5))
        waitUntil { "Mainnet launch" in texts(details.window.decorView) }
        // Exactly one list request is made, and its start and end are the same day.
        assertTrue(paths().filter { it.contains("calendarevent/list") }.single().endsWith("startTime=2024-03-05&endTime=2024-03-05"))
        assertTrue(details.binding.timeView.text.startsWith("2024/03/05"))
    }
}
