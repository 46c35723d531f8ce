/*
 * Draws a small line chart of (x, y) points: each onDraw recomputes the data bounds, builds a line
 * through the points plus a closed copy of it reaching the bottom edge, then paints the copy as a
 * faint fill under the line. Setting data or calling setColor triggers a redraw, and the layout
 * editor gets a four-point sample once the size is known.
 */
package com.elteto.app.quote.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.elteto.R
import com.elteto.base.getColor
import com.elteto.util.dp2px

class LineChart04(context: Context, attrs: AttributeSet?) : View(context, attrs)
{
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = dp2px(1f, context.resources).toFloat()
        color = context.getColor(R.color.colorRising)
    }

    private val linePath = Path()
    private val fillPath = Path()

    /**
     * Null until setColor is called; once set, it overrides the rising/falling choice on every
     * draw.
     */
    private var fixedColor: Int? = null

    private var minX = 0.0
    private var maxX = 0.0
    private var minY = 0.0
    private var maxY = 0.0

    var data: Array<DoubleArray>? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (isInEditMode) data = arrayOf(
            doubleArrayOf(1.0, 4.0),
            doubleArrayOf(2.0, 2.0),
            doubleArrayOf(3.0, 3.0),
            doubleArrayOf(4.0, 6.0)
        )
    }

    fun setColor(color: Int) {
        fixedColor = color
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val data = data ?: return
        // A single point gives no line, so fewer than two points draws nothing.
        if (data.size <= 1) return

        minY = data.minBy { point -> point[1] }!![1]
        maxY = data.maxBy { point -> point[1] }!![1]
        // The x range comes from the first and last points, so points are expected in ascending x
        // order.
        minX = data.first()[0]
        maxX = data.last()[0]

        linePath.reset()
        linePath.moveTo(0f, toY(data[0][1]))
        for (i in 1..data.lastIndex) {
            linePath.lineTo(toX(data[i][0]), toY(data[i][1]))
        }

        fillPath.set(linePath)
        // Runs from the last point down to the bottom-right corner and back along the bottom edge,
        // so the fill covers the area under the line.
        fillPath.lineTo(width.toFloat(), height.toFloat())
        fillPath.lineTo(0f, height.toFloat())
        fillPath.close()

        // Unless set through setColor, the colour depends on whether the last value beats the
        // first; equal values count as falling.
        paint.color = fixedColor ?: if (data.last()[1] > data.first()[1]) context.getColor(R.color.colorRising) else context.getColor(R.color.colorFalling)
        paint.style = Paint.Style.FILL
        // Alpha is set after the colour because assigning a colour also replaces alpha; the fill
        // goes first so the opaque line is drawn over it.
        paint.alpha = 50
        canvas.drawPath(fillPath, paint)

        paint.style = Paint.Style.STROKE
        paint.alpha = 255
        canvas.drawPath(linePath, paint)
    }

    // Maps a data value into view coordinates; y grows downwards on screen
    private fun toX(x: Double): Float = (width * ((x - minX) / (maxX - minX))).toFloat()
    /**
     * A flat series is drawn across the vertical middle; e.g. minY 2, maxY 6, height 100 puts y 4
     * at 100 × (1 − 0.5) = 50.
     */
    private fun toY(y: Double): Float =
        if (maxY == minY) height / 2f else (height * (1 - ((y - minY) / (maxY - minY)))).toFloat()

}
