package kline

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Collects the text an indicator draws, such as its legend values. */
class TextCanvas : Canvas(Bitmap.createBitmap(1050, 1050, Bitmap.Config.ARGB_8888)) {
    val texts = StringBuilder()
    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        texts.append(text).append('|')
    }
}

/** A bar at minute t: high close + 1, low close - 1, volume 1000. */
fun bar(t: Int, close: Double) = Data(doubleArrayOf(t * 60_000.0, close, close + 1, close - 1, close, 1000.0))

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KLineTest {

    private val selected = mutableListOf<Int>()

    /** 1050 px wide: the y axis takes 50, so 50 units are 20 px each. */
    private fun chart(closes: IntRange): KLine {
        val kline = KLine(RuntimeEnvironment.getApplication(), null)
        kline.indicators.edit()
                .add(IndicatorGroup.Builder(kline.model).weight(2f).addIndicator("CANDLE").addIndicator("MA").build())
                .add(IndicatorGroup.Builder(kline.model).weight(1f).addIndicator("VOL").build())
                .commit()
        FrameLayout(RuntimeEnvironment.getApplication()).addView(kline)
        kline.measure(View.MeasureSpec.makeMeasureSpec(1050, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1050, View.MeasureSpec.EXACTLY))
        kline.layout(0, 0, 1050, 1050)
        kline.addSelectionListener { selected += it }
        kline.data.addAll(closes.mapIndexed { i, c -> bar(i, c.toDouble()) })
        kline.reset()
        return kline
    }

    private fun legend(kline: KLine) = TextCanvas().also { kline.draw(it) }.texts.toString()

    @Test
    fun barsInIndicatorValuesOut_andLiveBarsAppendOrUpdate() {
        val kline = chart(1..60)
        assertEquals(10, kline.model.startIndex)
        assertEquals(50, kline.model.drawCount)
        assertEquals(listOf(59), selected)
        // Groups split the 1000 px above the x axis 2:1, left of the y axis.
        assertEquals(666.67f, kline.indicators.groups[0].rect.bottom, 0.01f)
        assertEquals(1000f, kline.indicators.groups[1].rect.bottom, 0.01f)
        // MA7 of closes 54..60 and MA30 of 31..60.
        val text = legend(kline)
        assertTrue(text, text.contains(" MA7:57.00  ") && text.contains(" MA30:45.50  "))
        assertTrue(text, text.contains("量(5,10):1000.00"))

        kline.data.add(bar(60, 61.0))
        kline.appendData(1)
        // The new bar is selected (and reported again as the last bar).
        assertEquals(listOf(59, 60, 60), selected)
        assertTrue(legend(kline).contains(" MA7:58.00  "))
        // A tick updates the last bar: (55 + ... + 60 + 68) / 7 = 59.
        kline.data.last().close = 68.0
        kline.appendData(1)
        assertTrue(legend(kline).contains(" MA7:59.00  "))
        assertEquals(listOf(59, 60, 60, 60), selected)
    }

    @Test
    fun aTickOnTheOnlyBarRebuildsTheIndicatorsThatReadThePreviousBar() {
        val kline = chart(1..1)
        kline.indicators.edit().add(IndicatorGroup.Builder(kline.model)
                .addIndicator("MACD").addIndicator("KDJ").addIndicator("RSI").addIndicator("OBV").addIndicator("TRIX").build()).commit()
        kline.data.last().close = 2.0
        kline.appendData(1)
        assertEquals(listOf(0, 0), selected)
    }

    private fun touch(kline: KLine, down: Long, time: Long, action: Int, x: Float) {
        val event = MotionEvent.obtain(down, time, action, x, 300f, 0)
        kline.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun dragAsksForOlderBarsOnce_longPressSelects() {
        val kline = chart(1..60)
        var loads = 0
        kline.setLoadCallback { loads++ }
        val t = SystemClock.uptimeMillis()
        touch(kline, t, t, MotionEvent.ACTION_DOWN, 500f)
        touch(kline, t, t + 10, MotionEvent.ACTION_MOVE, 600f)
        assertEquals(5, kline.model.startIndex)
        assertEquals(0, loads)
        // Past the oldest bar the offset stops at (60 - 50) * 20 px.
        touch(kline, t, t + 20, MotionEvent.ACTION_MOVE, 1000f)
        touch(kline, t, t + 30, MotionEvent.ACTION_MOVE, 1040f)
        touch(kline, t, t + 40, MotionEvent.ACTION_UP, 1040f)
        assertEquals(0, kline.model.startIndex)
        assertEquals(1, loads)

        // 20 older bars arrive: the same bars stay on screen.
        kline.data.addAll(0, (1..20).map { bar(-it, 1.0) })
        kline.onDataChanged(20, true)
        assertEquals(20, kline.model.startIndex)
        assertEquals(1, loads)

        // Held 600 ms without moving: the crosshair follows the finger (x 110 is bar 5 on screen).
        touch(kline, t + 100, t + 100, MotionEvent.ACTION_DOWN, 110f)
        touch(kline, t + 100, t + 700, MotionEvent.ACTION_MOVE, 110f)
        assertEquals(25, kline.model.pressedIndex)
        assertEquals(25, selected.last())
    }
}
