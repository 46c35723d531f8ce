/*
 * Drives VCalendar for January 2024 inside a 700 × 800 CoordinatorLayout, with a list view under
 * ScrollingViewBehavior. The listeners collect each reported date as text and each fold state, and
 * a tap is a down and an up at one point. The tests check picking by cell position, moving to
 * another month, and folding the five week rows down to the selected week, with the list following
 * the calendar's visible height.
 */
package me.gavin.widget.vcalendar

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VCalendarTest {

    private val context = RuntimeEnvironment.getApplication()
    private val dates = mutableListOf<String>()
    private val folds = mutableListOf<Boolean>()

    /** January 2024 (Monday the 1st: five rows of 44 px, Dec 31 first) in a coordinator with a list below. */
    private fun calendar(): Pair<VCalendar, View> {
        val calendar = VCalendar(context)
        calendar.setDate { it.set(2024, 0, 15) }
        // %tF formats a Calendar as yyyy-MM-dd.
        calendar.setDateSelectedListener { dates += String.format("%tF", it) }
        calendar.setFoldStateChangeListener { folds += it }
        val list = View(context)
        val parent = CoordinatorLayout(context)
        // −1 and −2 are MATCH_PARENT and WRAP_CONTENT, so the calendar's height comes from its
        // rows.
        parent.addView(calendar, CoordinatorLayout.LayoutParams(-1, -2))
        parent.addView(list, CoordinatorLayout.LayoutParams(-1, -1).apply {
            behavior = ScrollingViewBehavior(context, Robolectric.buildAttributeSet().build())
        })
        parent.measure(MeasureSpec.makeMeasureSpec(700, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        parent.layout(0, 0, 700, 800)
        return calendar to list
    }

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events share one down time t, and the up follows 10 ms later.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, it, x, y, 0))
        }
    }

    /**
     * Lets fold animations run for one second of looper time.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun pickingADateReportsIt() {
        val (calendar, _) = calendar()
        // Setting the date while building reports it once.
        assertEquals(listOf("2024-01-15"), dates)
        // Five rows of 44 px give 220.
        assertEquals(220, calendar.measuredHeight)
        // Row 2, column 3 (Wednesday) of January 2024.
        tap(calendar, 350f, 110f)
        // 700 px over seven columns gives 100 px cells, so x 350 is column 3, and y 110 falls in
        // row 2. With Sunday Dec 31 first, row 2 runs from the 14th to the 20th, so the cell is
        // the 17th.
        assertEquals("2024-01-17", dates.last())
        // months[1] holds the shown month, with days indexed by column.
        assertEquals("2024-01-17", calendar.dateData!!.months[1].weeks[2].days[3].toDateString())
        // The last cell is February 3rd: the calendar moves on to February.
        tap(calendar, 650f, 200f)
        // x 650 and y 200 fall in column 6 of row 4, which runs from Jan 28 to Feb 3.
        assertEquals("2024-02-03", dates.last())
        // February 2024 starts on a Thursday, column 4 of its first row.
        assertEquals(Day(2024, 1, 1), calendar.dateData!!.months[1].weeks[0].days[4])
        // Set in code: heard only when the month changes.
        calendar.setDate { it.set(2024, 1, 10) }
        calendar.setDate { it.set(2024, 2, 1) }
        assertEquals(listOf("2024-01-15", "2024-01-17", "2024-02-03", "2024-03-01"), dates)
    }

    @Test
    fun foldsToTheSelectedWeekAndUnfolds() {
        val (calendar, list) = calendar()
        // The fold stops after 176 px, the 220 total less the selected week's 44, whatever the
        // larger request.
        assertEquals(176, calendar.scrollFoldBy(1000))
        assertEquals(44f, calendar.preHeight)
        // The list's translationY follows the calendar's visible height.
        assertEquals(44f, list.translationY)
        // Folded, a tap hits the week of the 15th: Sunday the 14th.
        tap(calendar, 50f, 20f)
        // Folded, only the selected week shows, so y 20 hits it and x 50 is column 0.
        assertEquals("2024-01-14", dates.last())
        assertEquals(-20, calendar.scrollFoldBy(-20))
        // Opened by only 20 px, settling with velocity 0 goes back to folded, as preHeight 44
        // shows.
        calendar.settleFold(0f)
        settle()
        assertEquals(44f, calendar.preHeight)
        // Setting isFolded to false opens all five rows, 220 px.
        calendar.isFolded = false
        settle()
        assertEquals(220f, calendar.preHeight)
        assertEquals(220f, list.translationY)
        assertEquals(listOf(false, true, false), folds)
    }
}
