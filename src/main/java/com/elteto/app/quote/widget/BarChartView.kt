/*
 * Draws twelve integer counts as a bar histogram with percentage ticks along its base. setValues
 * fills the fixed array only when exactly twelve values arrive, and onDraw scales every bar
 * against the largest value. The width is split into 25 equal units, so bar i covers units 2i+1 to
 * 2i+2 and the gaps hold tick marks and their percentage labels. Slots start at -1, so until valid
 * data arrives the view draws a placeholder message instead.
 */
package com.elteto.app.quote.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.elteto.R
import com.elteto.util.dp2px

class BarChartView(context: Context, set: AttributeSet?) : View(context, set) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Twelve fixed slots, where -1 marks a slot with no data.
     */
    private val values = IntArray(12)

    protected var colorRising = 0xFF1BC475.toInt()
    protected var colorFalling = 0xFFFF6161.toInt()
    protected var colorText = 0xFF666666.toInt()
    protected var colorDivider = 0xFFBFBFBF.toInt()

    private val strokeWidth = dp2px(2f)
    private val textHeight: Float

    init {
        context.obtainStyledAttributes(set, R.styleable.BarChartView).let {
            colorRising = it.getColor(3, colorRising)
            colorFalling = it.getColor(2, colorFalling)
            colorText = it.getColor(0, colorText)
            colorDivider = it.getColor(1, colorDivider)
            it.recycle()
        }

        paint.textSize = dp2px(10f).toFloat()
        paint.textAlign = Paint.Align.CENTER
        textHeight = paint.descent() - paint.ascent()

        for (i in values.indices) {
            values[i] = -1
        }
    }


    fun setValues(data: List<Int>, @Suppress("UNUSED_PARAMETER") type: Int = 2) {

        // A list of any other size is ignored and the previous values stay.
        if (data.size != 12) return

        for (i in data.indices) {
            values[i] = data[i]
        }

        // postInvalidate lets this be called off the UI thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val max = values.maxOrNull() ?: return
        // When every slot is still -1 (max below zero), the view shows the centred placeholder
        // text.
        if (max < 0) {
            paint.color = colorText
            canvas.drawText("暂无数据", width * 0.5f, height * 0.5f, paint)
        } else {

            val barWidth = width / 25f

            for (index in values.indices) {
                val value = values[index].toFloat()

                // Two text heights are reserved above the bars for value labels and two below for
                // axis labels. A value equal to max reaches the top of that band, and a zero max
                // flattens every bar.
                val barTop = (1 - (if (max > 0) value / max else 0f)) * (height - textHeight * 4 - paddingTop - paddingBottom) + textHeight * 2 + paddingTop

                // The first six bars use the rising colour and the other six the falling colour.
                paint.color = if (index < 6) colorRising else colorFalling
                canvas.drawRect(barWidth * (2 * index + 1), barTop, barWidth * (2 * index + 2), height - textHeight * 2 - paddingBottom.toFloat(), paint)


                canvas.drawText(values[index].toString(), barWidth * (2 * index + 1.5f), barTop - paint.descent() - textHeight * 0.5f, paint)

                paint.color = colorText
                if (index > 0 && index < 10) {
                    // Labels sit in the gap after bar index, running from 8% at index 1 down to
                    // -8% at index 9 in steps of 2.
                    canvas.drawText("${10 - index * 2}%", barWidth * (2 * index + 2.5f), height - paint.descent() - textHeight * 0.5f - paddingBottom, paint)
                }

                paint.color = colorDivider
                if (index < 11) {
                    // A short tick goes in each gap after bars 0 to 10; on the last bar the full
                    // baseline from unit 1 to unit 24 is drawn instead.
                    canvas.drawLine(barWidth * (2 * index + 2.5f), height - textHeight * 2 - paddingBottom - 2 * strokeWidth, barWidth * (2 * index + 2.5f), height - textHeight * 2 - paddingBottom + strokeWidth, paint)
                } else {
                    canvas.drawLine(barWidth * 1, height - textHeight * 2 - paddingBottom + strokeWidth, barWidth * 24f, height - textHeight * 2 - paddingBottom + strokeWidth, paint)
                }
            }

            paint.color = colorText
            // Captions sit under the first and last bars.
            canvas.drawText("涨幅", 1.5f * barWidth, height - paint.descent() - textHeight * 0.5f - paddingBottom, paint)
            canvas.drawText("跌幅", 23.5f * barWidth, height - paint.descent() - textHeight * 0.5f - paddingBottom, paint)
        }
    }
}
