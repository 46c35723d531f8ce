/*
 * Draws a line chart of [time, value] rows with a gradient fill under the line, hollow markers on
 * every second point, four value labels on the left and time labels along the bottom. updateData
 * finds the value range and builds linePath and areaPath in pixel coordinates from the current
 * width and height. onDraw only strokes and fills those cached paths, so they must be rebuilt
 * whenever the size changes. onSizeChanged does this by rebuilding the gradient shader and calling
 * updateData again. valueToY and yToValue map between values and screen y, with the value range
 * taken from the min and max fields.
 */
package com.elteto.app.quote.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.elteto.util.dp2px
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.sp2px

class LineChart02(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val linePath = Path()
    private val areaPath = Path()

    private lateinit var shader: Shader

    private val startInset = dp2px(6f).toFloat()
    private val topPadding = dp2px(12f)
    private val rightPadding = dp2px(12f).toFloat()
    private val bottomPadding = dp2px(0f).toFloat()
    private val xLabelHeight = dp2px(24f).toFloat()
    private val yAxisWidth = dp2px(52f).toFloat()

    var data: Array<DoubleArray>? = null
    var min = 0.0
    var max = 0.0

    init {
        // The software layer lets the shadow layer on paths and the CLEAR xfermode act on this
        // view's own pixels rather than on the window.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        paint.strokeWidth = dp2px(2f).toFloat()
        paint.textSize = sp2px(9f).toFloat()
        paint.textAlign = Paint.Align.CENTER
    }

    fun updateData(data: Array<DoubleArray>?) {
        this.data = data
        // The starting values are replaced by the first real value, so an empty or null array
        // leaves min above max.
        min = Int.MAX_VALUE.toDouble()
        max = Int.MIN_VALUE.toDouble()
        data?.map { it[1] }?.forEach { value ->
            min = Math.min(min, value)
            max = Math.max(max, value)
        }

        linePath.reset()
        areaPath.reset()
        // The paths are built from the current size, so a call made before layout is rebuilt by
        // onSizeChanged once width and height are known.
        if (data !== null && data.size > 1) {
            // Points are spaced evenly across the plot area, which lies between the y-axis column
            // and the right padding. For example, with startInset 12, rightPadding 24, yAxisWidth
            // 104, width 500 and 25 points, dx = 360 / 24 = 15.
            val dx = (width - startInset - rightPadding - yAxisWidth) / (data.size - 1)
            data.forEachIndexed { i, values ->
                when (i) {
                    0 -> linePath.moveTo(startInset + yAxisWidth, valueToY(values[1]))
                    else -> linePath.lineTo(startInset + yAxisWidth + i * dx, valueToY(values[1]))
                }
            }

            // The area starts as a copy of the line and is then closed down to the bottom corners,
            // so the gradient fills everything under the curve.
            areaPath.set(linePath)
            areaPath.lineTo(width - rightPadding, height - bottomPadding)
            areaPath.lineTo(startInset + yAxisWidth, height - bottomPadding)
            areaPath.close()
        }

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The gradient runs top to bottom over the view height and is clamped, so the fill fades
        // toward the bottom edge.
        shader = LinearGradient(
            0f, 0f, 0f, h - bottomPadding,
            0x25074DFF, 0,
            Shader.TileMode.CLAMP
        )

        // In the layout editor, 25 hourly points near 4000 are generated so the chart has
        // something to show.
        if (isInEditMode) {
            val tempList = arrayListOf<DoubleArray>()
            repeat(25) { i ->
                tempList += doubleArrayOf(
                    i * 3600000.0,
                    (4000 + Math.random() * 400 - 200)
                )
            }
            updateData(tempList.toTypedArray())
        } else {
            updateData(data)
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val data = this.data
        // A single point cannot form a segment, so fewer than two rows show a centred message
        // instead. Subtracting half of descent and half of ascent puts the text's vertical middle
        // on the given y.
        if (data === null || data.size < 2) {
            paint.style = Paint.Style.FILL
            paint.color = 0xFF999999.toInt()
            canvas.drawText("暂无数据", width * .5f, height * .5f - paint.descent() / 2 - paint.ascent() / 2, paint)
            return
        }

        paint.style = Paint.Style.STROKE
        paint.xfermode = null
        paint.color = 0xDD074DFF.toInt()
        // The shadow applies to both the line stroke and the area fill, and is cleared before the
        // markers are drawn.
        paint.setShadowLayer(dp2px(2f).toFloat(), 0f, dp2px(8f).toFloat(), 0x30074DFF)

        paint.shader = null
        canvas.drawPath(linePath, paint)

        paint.style = Paint.Style.FILL
        paint.shader = shader
        canvas.drawPath(areaPath, paint)

        paint.shader = null
        paint.clearShadowLayer()

        //draw inner circle
        paint.xfermode = clearXfermode
        val dx = (width - startInset - rightPadding - yAxisWidth) / (data.size - 1)
        data.forEachIndexed { i, dataPoint ->
            if (i % 2 == 0) {
                canvas.drawCircle(startInset + yAxisWidth + i * dx, valueToY(dataPoint[1]), dp2px(2.5f).toFloat(), paint)
            }
        }

        //draw highlight circle
        paint.xfermode = null
        paint.style = Paint.Style.STROKE
        data.forEachIndexed { i, dataPoint ->
            if (i % 2 == 0) {
                canvas.drawCircle(startInset + yAxisWidth + i * dx, valueToY(dataPoint[1]), dp2px(2.5f).toFloat(), paint)
            }
        }

        //draw text
        paint.color = 0xFF999999.toInt()
        paint.style = Paint.Style.FILL

        //draw y axis top lab
        var yAxisLabY = topPadding - paint.descent() / 2 - paint.ascent() / 2
        // valueToY puts max at topPadding, so this label lines up with the top of the curve's
        // range.
        canvas.drawText(formatWithMaxDigits(max), startInset + yAxisWidth * .5f, yAxisLabY, paint)

        //draw y axis bottom lab
        yAxisLabY = height - bottomPadding - xLabelHeight - paint.descent() / 2 - paint.ascent() / 2
        canvas.drawText(formatWithMaxDigits(yToValue(height - bottomPadding - xLabelHeight)), startInset + yAxisWidth * .5f, yAxisLabY, paint)

        //draw y axis middle lab
        yAxisLabY = (height - bottomPadding - xLabelHeight - topPadding) / 3f
        canvas.drawText(
            formatWithMaxDigits(yToValue(topPadding + yAxisLabY)),
            startInset + yAxisWidth * .5f,
            topPadding - paint.descent() / 2 - paint.ascent() / 2 + yAxisLabY,
            paint
        )

        //draw y axis middle lab
        canvas.drawText(
            formatWithMaxDigits(yToValue(topPadding + yAxisLabY * 2)),
            startInset + yAxisWidth * .5f,
            topPadding - paint.descent() / 2 - paint.ascent() / 2 + yAxisLabY * 2,
            paint
        )

        //draw axis time lab
        val xAxisLabY = height - bottomPadding - xLabelHeight * .5f - paint.descent() / 2 - paint.ascent() / 2
        val labWidth = paint.measureText("00:00")
        data.forEachIndexed { i, dataPoint ->
            if (i % 4 == 0) {
                canvas.drawText(
                    String.format("%tR", dataPoint[0].toLong()),
                    Math.max(startInset + yAxisWidth + labWidth * .5f,
                        Math.min(width - rightPadding - labWidth * .5f, startInset + yAxisWidth + i * dx)),
                    xAxisLabY,
                    paint
                )
            }
        }
    }

    fun valueToY(value: Double): Float {
        // When all values are equal, the line is drawn at mid-height to avoid dividing by zero.
        if (max == min) return height * .5f
        return height * .5f - ((value - min) / (max - min) * (height * .5f - topPadding)).toFloat() - 0
    }

    fun yToValue(y: Float): Double {
        // This is the inverse of valueToY. When max equals min it returns min for every y.
        return min + (height * .5f - y) * (max - min) / (height * .5f - topPadding)
    }


}
