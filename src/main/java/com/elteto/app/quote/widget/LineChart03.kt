/*
 * Draws a touch-interactive line chart of [time, value] rows that fills the full view width.
 * updateData stores the rows, finds the value range and clears any selection. onTouchEvent records
 * the touch x and redraws. onDraw draws the line, and when a touch x is set, it snaps that x to a
 * point index, draws a vertical guide and a marker there, and fills a header band along the top.
 * The shared date field is reused on each draw to hold the selected point's timestamp.
 */
package com.elteto.app.quote.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elteto.R
import com.elteto.util.dp2px
import com.elteto.util.sp2px
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow

open class LineChart03(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var data: Array<DoubleArray>? = null
    var min = 0.0
    var max = 0.0
    /**
     * This is the last touch x in pixels, and null means no point is selected.
     */
    var mPointX: Float? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val vSpace = dp2px(8f)
    val tSpace = dp2px(24f)
    val xAxisDensity = dp2px(72f)
    val mPointR = dp2px(3f).toFloat()
    protected var color6 = 0xFF666666L.toInt()
    protected var color9 = 0xFF9B9B9BL.toInt()
    protected var colorBG = 0xFFF0F0F0L.toInt()
    protected var colorBGA = 0xFFFFFFFFL.toInt()

    init {
        // Colours given in the layout override the defaults, and the typed array is recycled once
        // read.
        context.obtainStyledAttributes(attrs, R.styleable.LineChart03).apply {
            color6 = getColor(R.styleable.LineChart03_cf_line03_color6, color6)
            color9 = getColor(R.styleable.LineChart03_cf_line03_color9, color9)
            colorBG = getColor(R.styleable.LineChart03_cf_line03_bg, colorBG)
            colorBGA = getColor(R.styleable.LineChart03_cf_line03_bg_alpha, colorBGA)
            recycle()
        }

        paint.strokeWidth = dp2px(1f).toFloat()
        paint.textSize = sp2px(9f).toFloat()
        paint.textAlign = Paint.Align.CENTER
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (isInEditMode) {
            // The editor preview uses 12 points with squared values and zero timestamps.
            val tempList = (1..12).map { doubleArrayOf(0.0, it.toDouble().pow(2)) }
            updateData(tempList.toTypedArray())
        }

    }

    fun updateData(data: Array<DoubleArray>?) {
        this.data = data
        min = Int.MAX_VALUE.toDouble()
        max = Int.MIN_VALUE.toDouble()
        data?.map { it[1] }?.forEach { value ->
            min = Math.min(min, value)
            max = Math.max(max, value)
        }

        // A new data set drops any selection left over from the old one.
        mPointX = null

        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mPointX = event.x
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val data = this.data
        if (data === null) return
        if (width == 0) return
        if (data.isEmpty()) {
            return
        }
        // Data whose largest value is exactly zero draws nothing at all.
        if (max == 0.0) {
            return
        }

        // Points span the full width. coerceAtLeast(1) avoids dividing by zero when there is one
        // point. For example, width 330 with 12 points gives dx = 30.
        val dx = width.toFloat() / (data.size - 1).coerceAtLeast(1)

        paint.style = Paint.Style.STROKE
        val color = 0xFF0183FF.toInt()
        paint.color = color
        var lastY = 0f
        data.forEachIndexed { index, dataPoint ->
            val pointY = valueToY(dataPoint[1])
            if (index != 0) {
                canvas.drawLine(dx * (index - 1), lastY, dx * index, pointY, paint)
            }
            lastY = pointY
        }

        val pX = mPointX
        if (pX != null) {
            // touches dragged outside the view must still map to an existing point
            var pointIndex = (pX.toFloat() / dx).toInt().coerceIn(0, data.size - 1)
            canvas.drawLine(dx * pointIndex, 0f, dx * pointIndex, height.toFloat(), paint);

            paint.style = Paint.Style.FILL
            paint.color = colorBGA
            // The marker is centred on the raw touch x but takes its height from the snapped
            // point. It is filled with the background colour first and then outlined in the line
            // colour.
            canvas.drawCircle(pX.toFloat(), valueToY(data[pointIndex][1]), mPointR, paint)
            paint.style = Paint.Style.STROKE
            paint.color = color
            canvas.drawCircle(pX.toFloat(), valueToY(data[pointIndex][1]), mPointR, paint)

            paint.style = Paint.Style.FILL
            paint.color = colorBG
            // This band spans the top tSpace pixels across the whole width.
            canvas.drawRect(0f, 0f, width.toFloat(), tSpace.toFloat(), paint)

            paint.color = color6
            val baseY = tSpace - paint.descent() / 2 - paint.ascent() / 2

            date.time = data[pointIndex][0].toLong()

        }

        drawTimeAxis(canvas);

    }

    val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    val date = Date()

    private fun valueToY(value: Double): Float {
        // The minimum maps to height - tSpace - vSpace and the maximum to tSpace + vSpace. For
        // example, with height 200, tSpace 24 and vSpace 8, values map to 168 and 32. Equal min
        // and max use a divisor of 1, so every point sits at the bottom position.
        return height.toFloat() -
                ((value - min) / (if (max == min) 1.0 else max - min) * (height - tSpace * 2 - vSpace * 2)).toFloat() - tSpace - vSpace
    }

    private fun drawTimeAxis(canvas: Canvas) {
    }


}
