/*
 * Holds a list of value pairs and derives the layout of a paired bar chart from them. setData
 * stores the pairs, finds one min/max range across both values of every pair and splits the padded
 * width from onSizeChanged into per-item units. columnX and valueToY turn an item index and a
 * value into coordinates inside that area. Colors, gap, mode, radius and stroke come from styled
 * attributes in init.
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
import com.elteto.util.sp2px
import kotlin.math.max
import kotlin.math.min

@SuppressLint("Recycle")
class ContrastView02 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private val dataList = arrayListOf<DoubleArray>()
    private val rect = RectF()
    private var unitWidth = 0F
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val range = DoubleArray(2)
    private val colorFirst: Int
    private val colorSecond: Int
    private val colorThird: Int
    private val colorFourth: Int
    private val gapRatio: Float
    private val mode: Int
    private val cornerRadius: Int
    private val strokeWidth: Int

    fun getList(): List<DoubleArray> = dataList

    /**
     * Only indexes 0 and 1 of each array are read, so every array needs at least two elements.
     */
    fun setData(data: List<DoubleArray>) {
        dataList.clear()
        dataList.addAll(data)
        // Start from the opposite extremes so the first pair always replaces them; with empty data
        // they stay at these values.
        range[0] = Double.MAX_VALUE
        range[1] = -Double.MAX_VALUE
        for (d in dataList) {
            range[0] = range[0].coerceAtMost(min(d[0], d[1]))
            range[1] = range[1].coerceAtLeast(max(d[0], d[1]))
        }
        // 每项占一个单元宽度, 相邻两项之间的间隔为 gapRatio 个单元宽度
        unitWidth = rect.width() / (dataList.size + dataList.lastIndex * gapRatio)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        rect[paddingStart.toFloat(), paddingTop.toFloat(), w - paddingRight.toFloat()] =
            h - paddingBottom.toFloat()
        // For example, width 300, three items and gapRatio 0.2 give 300 / (3 + 2 × 0.2) ≈ 88.2 per
        // unit.
        unitWidth = rect.width() / (dataList.size + dataList.lastIndex * gapRatio)

        // When no data has been supplied, fills the view with 31 random pairs, the second 0.8 of
        // the first; setData recomputes unitWidth.
        if (dataList.isEmpty()) {
            val temp = (0..30).map { (0..100).random() }.map {
                doubleArrayOf(it.toDouble(), it.toDouble() * 0.8F)
            }
            setData(temp)
        }
    }

    /**
     * 第[index]项的第[group]个柱状图X坐标
     */
    private fun columnX(index: Int, group: Int = 0): Float {
        // With unitWidth 100 and gapRatio 0.2, item 1 starts 120 from the left; group 0 adds 50
        // and group 1 adds 100.
        return rect.left + index * unitWidth * (gapRatio + 1) + unitWidth * 0.5F * (group + 1)
    }

    /**
     * [value]的Y坐标
     */
    private fun valueToY(value: Double): Float {
        val span = range[1] - range[0]
        // range[0] maps to rect.bottom and range[1] to rect.top; a zero span puts every value at
        // the bottom.
        val percent = if (span == 0.0) 0.0 else (value - range[0]) / span
        return rect.top + (rect.height() - percent * rect.height()).toFloat()
    }

    override fun onDraw(canvas: Canvas) {}

    init {
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        // Attributes are read by position in the styleable array, and each default applies when
        // that attribute is unset.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ContrastView02)
        paint.textSize = ta.getDimension(0, sp2px(11f).toFloat())
        colorFirst = ta.getColor(1, 0xFF333333.toInt())
        colorSecond = ta.getColor(4, 0xFF26B054.toInt())
        colorThird = ta.getColor(2, 0xFFF05330.toInt())
        colorFourth = ta.getColor(3, 0xFFF5F5F5.toInt())
        gapRatio = ta.getFloat(8, 0.2F)
        mode = ta.getInt(5, 0)
        cornerRadius = ta.getDimensionPixelSize(6, dp2px(3f))
        strokeWidth = ta.getDimensionPixelSize(9, dp2px(8f))
        ta.recycle()
    }
}
