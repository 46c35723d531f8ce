package com.elteto.app.hot

import com.elteto.app.hot.HotKit.bindingOf
import com.elteto.app.hot.HotKit.rows
import com.elteto.app.hot.HotKit.texts
import com.elteto.app.hot.HotKit.until
import com.elteto.databinding.HotCalendarGridItemBinding
import me.gavin.widget.vcalendar.Day
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
class CalendarTest {
    private val now = Calendar.getInstance()
    private val today = Day(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
    private val event = """[{"coinId":1,"customLogo":"","customName":"BTC","title":"Mainnet launch","subtitle":"Launch","triggerTimeLong":${now.timeInMillis}}]"""

    @Test
    fun listShowsMonthEventsThenGridOpensDay() {
        HotKit.backend("calendarevent/list" to event,
            "calendarevent/nav" to """[{"triggerYear":${today.year},"triggerMonth":${today.month + 1},"isevent":true}]""")
        val main = HotKit.hot(2)
        until { HotKit.fragments(main).any { it is CalendarListFragment && it.view != null && "Mainnet launch" in texts(it.view!!) } }
        val list = HotKit.frag<CalendarListFragment>(main)
        val query = HotKit.sentTo("calendarevent/list").first()
        val first = "%04d-%02d-01".format(today.year, today.month + 1)
        val (since, until) = Regex("startTime=([\\d-]+)&endTime=([\\d-]+)").find(query)!!.destructured
        assertTrue(query, since <= first && until > first && until >= today.toDateString())
        assertEquals("%04d年%02d月".format(today.year, today.month + 1), list.binding.tvMonth.text.toString())

        // Share the list as an image.
        list.binding.ivShare.performClick()
        HotKit.settle(100)
        val share = list.childFragmentManager.fragments.filterIsInstance<CalendarShareDialog>().single()
        assertTrue(share.binding.imageView.drawable is android.graphics.drawable.BitmapDrawable)

        // Switch to the month grid; its cell of today carries the event and opens that day.
        list.binding.ivToggle.performClick()
        until { HotKit.fragments(main).any { it is CalendarGridSubFragment && it.view != null && "Launch" in texts(it.view!!) } }
        val grid = HotKit.fragments(main).filterIsInstance<CalendarGridFragment>().single()
        assertEquals("%04d年%02d月".format(today.year, today.month + 1), grid.binding.monthText.text.toString())
        val cell = rows(HotKit.frag<CalendarGridSubFragment>(main).view!!).first { "Launch" in texts(it) }
        assertEquals(today.day.toString(), bindingOf<HotCalendarGridItemBinding>(cell).dayText.text.toString())
        cell.performClick()
        val started = HotKit.nextStarted(main)!!
        assertEquals(CalendarDetailsActivity::class.java.name to today, started.component!!.className to started.getSerializableExtra("day"))

        grid.binding.shareIcon.performClick()
        HotKit.settle(100)
        val gridShare = grid.childFragmentManager.fragments.filterIsInstance<CalendarShareDialog>().single()
        assertEquals(android.view.View.GONE, gridShare.binding.line.visibility)
        grid.binding.toggleIcon.performClick()
        until { HotKit.fragments(main).any { it is CalendarListFragment && it.isAdded } }
    }

    @Test
    fun dayDetailsAskForThatDayOnly() {
        HotKit.backend("calendarevent/list" to event)
        val details = HotKit.start(CalendarDetailsActivity::class.java, "day" to Day(2024, 2, 5))
        until { "Mainnet launch" in texts(details.window.decorView) }
        assertTrue(HotKit.sentTo("calendarevent/list").single().endsWith("startTime=2024-03-05&endTime=2024-03-05"))
        assertTrue(details.binding.timeView.text.startsWith("2024/03/05"))
    }
}
