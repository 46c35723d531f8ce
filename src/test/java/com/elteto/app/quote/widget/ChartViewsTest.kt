/*
 * Robolectric tests that render LineChart, BarChart and BarChartView and check the texts they
 * draw, in draw order. drawn forces a 400 by 200 size, lays the view out and records every
 * drawText call on an off-screen canvas, so the assertions read labels rather than pixels. Each
 * chart is drawn once before it is given data.
 */
package com.elteto.app.quote.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChartViewsTest {

    /** Draws [view] at 400 x 200 px and returns the texts it drew. */
    private fun drawn(view: View): List<String> {
        val texts = mutableListOf<String>()
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 200)
        // Only drawText is overridden, so shapes still go to the bitmap and are ignored while the
        // strings are collected.
        view.draw(object : Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        })
        return texts
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private val attrs get() = Robolectric.buildAttributeSet().build()

    @Test
    fun lineChartLabelsItsRangeAndTimes_placeholderWithoutData() {
        val chart = LineChart(context, null)
        drawn(chart)
        val hour = 3_600_000.0
        chart.setData(listOf(doubleArrayOf(0.0, 100.0), doubleArrayOf(hour, 300.0), doubleArrayOf(2 * hour, 200.0)))
        val texts = drawn(chart)
        // The smooth curve overshoots and is squeezed about the centre; the grid labels follow it.
        assertEquals(listOf("325.00", "262.50", "200.00", "137.50", "75.00"), texts.take(5))
        assertEquals(8, texts.size)  // and a time under each of the 3 points
        // A single point is not enough: the chart then draws only the 暂无数据 text.
        chart.setData(listOf(doubleArrayOf(0.0, 100.0)))
        assertEquals(listOf("暂无数据"), drawn(chart))
    }

    @Test
    fun barChartsDrawEachValueAndLabel() {
        val bars = BarChart(context, attrs)
        drawn(bars)
        bars.setData(listOf(BarModel("3日", 30000.0), BarModel("5日", -2000.0)))
        // 30000 is drawn as 3.00万 and -2000 as -2,000.00, each value before its label.
        assertEquals(listOf("3.00万", "3日", "-2,000.00", "5日"), drawn(bars))

        val dist = BarChartView(context, attrs)
        assertEquals(listOf("暂无数据"), drawn(dist))
        dist.setValues((1..12).toList())
        val texts = drawn(dist)
        // Twelve values produce the end labels 1 and 12, an axis of 8% and -8%, and the 涨幅 and 跌幅
        // captions.
        assertTrue(texts.containsAll(listOf("1", "12", "8%", "-8%", "涨幅", "跌幅")))
        dist.setValues(listOf(1, 2))
        // A two-item list draws exactly the same texts as the twelve-item one.
        assertEquals(texts, drawn(dist))
    }
}
