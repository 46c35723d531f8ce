/*
 * Draws a labelled bar chart of BarModel entries inside the view's padding, with each bar rising
 * from or hanging below a zero line. setData copies the entries and derives a value range.
 * valueToY maps that range linearly onto the content rectangle, and computeBarX lays the bars out
 * left to right using barWidth and barSpacing. onSizeChanged sets the content rectangle and
 * replays setData, because both the range padding and barWidth depend on its size. onDraw then
 * draws the zero axis, each bar, its value text placed according to baselineMode, and its key
 * below the content area.
 */
package com.elteto.app.quote.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elteto.R
import com.elteto.util.dp2px
import com.elteto.util.formatChineseUnits
import com.elteto.util.sp2px
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@SuppressLint("Recycle")
class BarChart(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Entries read by onDraw; setData clears and refills it.
     */
    val list = mutableListOf<BarModel>()
    private val contentRect = RectF()

    /**
     * When set, bars are drawn by magnitude: the range starts at zero and every value goes through
     * abs before mapping.
     */
    private val absoluteMode: Boolean

    /**
     * Index 0 is the value drawn at contentRect.bottom and index 1 the value drawn at
     * contentRect.top.
     */
    private val valueRange = DoubleArray(2)

    private val labelColor: Int
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }

    private val fontMetrics: Paint.FontMetrics


    private val positiveColor: Int
    private val negativeColor: Int

    private val baselineMode: Int
    private val barPadding: Int
    private val labelMargin: Int
    private val axisColor: Int
    private val barSpacing: Float

    private val textHeight: Int
    private val textBaselineOffset: Float

    private var barWidth = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BarChart).let {
            absoluteMode = it.getBoolean(7, false)

            paint.textSize = it.getDimension(0, sp2px(11f).toFloat())
            labelColor = it.getColor(1, 0xFF333333.toInt())

            positiveColor = it.getColor(4, 0xFF26B054.toInt())
            negativeColor = it.getColor(2, 0xFFF05330.toInt())

            axisColor = it.getColor(3, 0xFFF5F5F5.toInt())

            barSpacing = it.getFloat(8, 1f)

            baselineMode = it.getInt(5, 0)
            barPadding = it.getDimensionPixelSize(6, dp2px(3f))
            labelMargin = it.getDimensionPixelSize(9, dp2px(8f))
            it.recycle()
        }

        fontMetrics = paint.fontMetrics
        // Full line height from the top to the bottom of the font, each truncated to whole pixels
        // before subtracting.
        textHeight = fontMetrics.bottom.toInt() - fontMetrics.top.toInt()
        // Added to a vertical centre, this gives a baseline that centres the glyphs on that
        // centre; with ascent -10 and descent 3 the offset is 3.5.
        textBaselineOffset = -(fontMetrics.ascent + fontMetrics.descent) * 0.5f
    }


    /**
     * outerHeight divides by contentRect's height, so data set before the first layout is set
     * again by onSizeChanged.
     */
    fun setData(data: List<BarModel>) {
        list.clear()
        list.addAll(data)

        // Absolute mode: the range runs from 0 up to the largest magnitude, and an empty list
        // leaves it at [0, 0].
        if (absoluteMode) {
            valueRange.fill(0.0)
            list.forEach { valueRange[1] = max(valueRange[1], abs(it.value)) }
        } else {
            // Signed mode: a plain min and max, and an empty list leaves both infinities in place.
            valueRange[0] = Double.POSITIVE_INFINITY
            valueRange[1] = Double.NEGATIVE_INFINITY
            list.forEach {
                valueRange[0] = min(valueRange[0], it.value)
                valueRange[1] = max(valueRange[1], it.value)
            }
        }

        // This is the value span that one text line plus twice barPadding covers on screen. With a
        // span of 7000, a 200 px content height and 20 px of text plus padding it is 700. Before
        // the first layout the height is zero and the result is not finite.
        val outerHeight = (valueRange[1] - valueRange[0]) / contentRect.height() * (textHeight + barPadding * 2)
        // With zero at the top, the range must reach at least -outerHeight below zero, which
        // leaves room under the axis for the value text.
        if (absoluteMode && baselineMode == MODE_ZERO_TOP) {
            //最小值需要额外的空间，不够就补齐
            valueRange[0] = min(valueRange[0], -outerHeight)
        } else if (!absoluteMode || baselineMode != MODE_ZERO_BOTTOM) {
            // absolute values with a bottom baseline keep the computed range
            when (baselineMode) {
                MODE_ZERO_TOP -> {
                    valueRange[0] = min(valueRange[0], -outerHeight)//最小值需要额外的空间，不够就补齐
                    // Keeps zero inside the range so the axis line stays within the content area.
                    valueRange[1] = max(valueRange[1], 0.0)
                }
                MODE_ZERO_BOTTOM -> {
                    // Both bounds are stretched to include zero so the bars start from a visible
                    // axis.
                    valueRange[0] = min(valueRange[0], 0.0)
                    valueRange[1] = max(valueRange[1], 0.0)
                }
            }
        }

        // n bars plus n-1 gaps of barSpacing bar widths fill the width: 300 px, 4 bars and spacing
        // 1 give 300 / 7 ≈ 42.9 px.
        barWidth = contentRect.width() / (list.size + list.lastIndex * barSpacing)
        invalidate()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        contentRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            w - paddingRight.toFloat(), h - paddingBottom.toFloat()
        )

        // The bar width follows the new size, and data set before it had a size gets its value
        // range again, as LineChart does.
        barWidth = contentRect.width() / (list.size + list.lastIndex * barSpacing)
        // A copy is passed because setData clears list before adding, which would empty a list
        // that was passed as itself.
        if (list.isNotEmpty()) setData(list.toList())

        if (isInEditMode) {
            val dataList = listOf(BarModel("1月", 3000.0), BarModel("2月", 2000.0), BarModel("3月", -4000.0), BarModel("4月", 1000.0))
            setData(dataList)
        }
    }


    override fun onDraw(canvas: Canvas) {

        val axisZeroY = valueToY(0.0)

        paint.color = axisColor
        canvas.drawLine(0f, axisZeroY, width.toFloat(), valueToY(0.0), paint)

        list.forEachIndexed { index, barModel ->
            val positiveBarLeft = computeBarX(index, -1)
            // The top is the larger of zero and the value and the bottom the smaller, so positive
            // bars rise from the axis and negative ones hang below it; in absolute mode the bottom
            // is zero.
            val positiveBarTop = valueToY(max(0.0, if (absoluteMode) abs(barModel.value) else barModel.value))
            val positiveBarRight = computeBarX(index, 1)
            val positiveBarBottom = valueToY(min(0.0, if (absoluteMode) abs(barModel.value) else barModel.value))
            // A value of exactly zero takes the negative colour.
            paint.color = if (barModel.value > 0) positiveColor else negativeColor

            canvas.drawRect(positiveBarLeft, positiveBarTop, positiveBarRight, positiveBarBottom, paint)

            // The value text is centred textHeight/2 + barPadding away from a reference line. It
            // sits above the bar top in absolute-bottom mode and below the axis in absolute-top
            // mode. In signed-bottom mode it sits above the positive top or the axis. Otherwise it
            // goes below the axis for positive values and above it for the rest.
            val y = when {
                absoluteMode && baselineMode == MODE_ZERO_BOTTOM ->
                    valueToY(abs(barModel.value)) + textBaselineOffset - (textHeight / 2 + barPadding)
                absoluteMode && baselineMode == MODE_ZERO_TOP ->
                    valueToY(0.0) + textBaselineOffset + (textHeight / 2 + barPadding)
                baselineMode == MODE_ZERO_BOTTOM ->
                    valueToY(max(0.0, barModel.value)) + textBaselineOffset - (textHeight / 2 + barPadding)
                else ->
                    if (barModel.value > 0) {
                        valueToY(0.0) + textBaselineOffset + (textHeight / 2 + barPadding)
                    } else {
                        valueToY(0.0) + textBaselineOffset - (textHeight / 2 + barPadding)
                    }

            }

            // Drawn while paint still holds the bar colour, so the value text matches its bar.
            canvas.drawText(barModel.value.formatChineseUnits(), computeBarX(index, 0), y, paint)

            val label = barModel.key
            val labelX = computeBarX(index, 0)
            // Keys are centred labelMargin plus half a text line below contentRect, so they sit in
            // the bottom padding.
            val labelBaseline = contentRect.bottom + textBaselineOffset + (textHeight / 2 + labelMargin)
            with(paint) {
                color = labelColor
                canvas.drawText(label, labelX, labelBaseline, this)
            }
        }
    }


    /**
     * Offsets -1, 0 and 1 give the left edge, centre and right edge of bar index; with barWidth 40
     * and spacing 1, bar 2 spans 160 to 200 past contentRect.left.
     */
    private fun computeBarX(index: Int, offset: Int = 0): Float {
        return contentRect.left + index * barWidth * (1 + barSpacing) + barWidth * 0.5f * (offset + 1)
    }

    /**
     * Linear map from valueRange to contentRect: with range [-4000, 3000] and height 200, value 0
     * lands 4/7 of the way up, at top + 85.7.
     */
    private fun valueToY(value: Double): Float {
        val span = valueRange[1] - valueRange[0]
        // A zero span puts every value at contentRect.bottom.
        val y = if (span == 0.0) 0.0
        else if (absoluteMode) (abs(value) - valueRange[0]) / span
        else (value - valueRange[0]) / span
        return contentRect.top + (contentRect.height() - y * contentRect.height()).toFloat()
    }

    companion object {
        const val MODE_ZERO_TOP = 0
        const val MODE_ZERO_BOTTOM = 1
    }
}
