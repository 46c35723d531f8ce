/*
 * Draws a smoothed line chart of (x, y) pairs with a grid, axis labels and a gradient fill under
 * the curve. setData stores the pairs and derives the y range. It maps each pair into pixels
 * inside contentRect and builds a cubic Bézier path through them from computeControlPoints.
 * onSizeChanged recomputes contentRect and reruns setData, so the cached path follows the new
 * size. onDraw squeezes that path vertically about the centre until its bounds fit, and
 * pixelToValue reverses the same squeeze to label the horizontal grid lines.
 */
package com.elteto.app.quote.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.elteto.R
import com.elteto.util.dp2px
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatTimeOrDate
import com.elteto.util.sp2px

import java.util.LinkedList

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

import org.jetbrains.anko.withAlpha

@SuppressLint("Recycle")
class LineChart constructor(context: Context, attributeSet: AttributeSet?)
    : View(context, attributeSet) {

    /**
     * MODE_NORMAL spans the y axis from the smallest to the largest y; MODE_ABSOLUTE spans it from
     * minus to plus the largest |y|.
     */
    companion object {
        const val MODE_NORMAL = 0
        const val MODE_ABSOLUTE = 1
    }

    /**
     * Each array holds x at index 0 and y at index 1; valueToX takes the first and last entries' x
     * as the left and right edges.
     */
    private var points: MutableList<DoubleArray> = ArrayList()
    private var minValue = 0.0
    private var maxValue = 0.0

    /**
     * These pixel positions depend on contentRect, so they are rebuilt whenever setData runs.
     */
    private val linePoints: MutableList<PointF> = ArrayList()

    private val contentRect = RectF()
    private val boundsRect = RectF()
    private val curvePath = Path()
    private val fillPath = Path()
    private val matrix = Matrix()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textColor: Int
    private val gridColor: Int
    private val fillColor: Int
    private val gridStrokeWidth: Int
    private val lineStrokeWidth: Int
    private val smoothness: Float
    private val valueMode: Int

    /**
     * Assigned in onSizeChanged, which has to run before onDraw fills the area under the curve.
     */
    private lateinit var gradientShader: Shader

    private val fontMetrics: Paint.FontMetrics
    private val textHeight: Int
    private val textBaselineOffset: Float

    /**
     * Created on first use by findCachedViewById and maps view ids to looked-up views.
     */
    private var viewCache: HashMap<Int, View?>? = null

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.LineChart)

        paint.textSize = array.getDimension(R.styleable.LineChart_android_textSize, sp2px(9f).toFloat())
        textColor = array.getColor(R.styleable.LineChart_android_textColor, 0xFF999999.toInt())
        gridColor = array.getColor(R.styleable.LineChart_gridColor, 0xFFF0F0F0.toInt())
        fillColor = array.getColor(R.styleable.LineChart_fillColor, 0xFFFB9100.toInt())
        gridStrokeWidth = array.getDimensionPixelSize(R.styleable.LineChart_gridThickness, dp2px(0.75f))
        lineStrokeWidth = array.getDimensionPixelSize(R.styleable.LineChart_lineThickness, dp2px(1.5f))
        smoothness = array.getFloat(R.styleable.LineChart_smoothness, 0.5f)
        valueMode = array.getInt(R.styleable.LineChart_valueMode, MODE_NORMAL)
        array.recycle()

        fontMetrics = paint.fontMetrics
        textHeight = fontMetrics.bottom.toInt() - fontMetrics.top.toInt()
        // Added to a y coordinate, this centres the glyphs on it: with ascent -10 and descent 3
        // the offset is 3.5, so text spans y-6.5 to y+6.5.
        textBaselineOffset = -(fontMetrics.ascent + fontMetrics.descent) * 0.5f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        contentRect.set(
            paddingStart.toFloat(), paddingTop.toFloat(),
            w - paddingRight.toFloat(), h - paddingBottom.toFloat())
        // toList copies the points because setData clears the list before adding, so passing
        // points itself would empty it.
        setData(points.toList())
        // The gradient runs from y 0 to the content bottom, fading from fillColor at alpha 128 to
        // transparent.
        gradientShader = LinearGradient(
            0f, 0f, 0f, contentRect.bottom,
            fillColor withAlpha 128, 0x00FFFFFF,
            Shader.TileMode.CLAMP)
        // The layout preview gets 13 sample points with x = 1.1^i and y a random integer in
        // -100..100.
        if (isInEditMode) {
            val list = (0..12).map {
                doubleArrayOf(
                    1.1.pow(it),
                    (0..100).random() * doubleArrayOf(1.0, -1.0).random())
            }
            setData(list)
        }
    }

    /**
     * A null list acts like an empty one, and then both range ends become 0; each array needs at
     * least two entries.
     */
    fun setData(list: List<DoubleArray>?) {
        points.clear()
        if (list != null) {
            points.addAll(list)
        }

        if (valueMode == MODE_ABSOLUTE) {
            // For y values -5 and 3 this gives -5..5, which puts zero on the centre line.
            maxValue = points.map { abs(it[1]) }.maxOrNull() ?: 0.0
            minValue = -maxValue
        } else {
            maxValue = points.map { it[1] }.maxOrNull() ?: 0.0
            minValue = points.map { it[1] }.minOrNull() ?: 0.0
        }

        linePoints.clear()
        // valueToX reads the first and last stored points, so points must be filled before this
        // mapping.
        linePoints.addAll(points.map { PointF(valueToX(it[0]), valueToY(it[1])) })
        buildSmoothPath(linePoints, curvePath)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With fewer than two points there is no curve, so only the content outline and a
        // placeholder message at the view centre are drawn.
        if (points.size < 2) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = gridStrokeWidth.toFloat()
            paint.color = gridColor
            canvas.drawRect(contentRect, paint)

            val cx = width * 0.5f
            val cy = height * 0.5f

            paint.style = Paint.Style.FILL
            paint.textAlign = Paint.Align.CENTER
            paint.color = textColor
            canvas.drawText("暂无数据", cx, cy, paint)

            return
        }

        // draw horizontal dashes of grid
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = gridStrokeWidth.toFloat()
        paint.color = gridColor

        // Four equal bands give five horizontal lines, including the top and bottom edges.
        val dy = contentRect.height() / 4f
        for (i in 0..4)
            canvas.drawLine(
                contentRect.left, contentRect.top + i * dy,
                contentRect.right, contentRect.top + i * dy, paint)

        // draw first y axis
        canvas.drawLine(
            contentRect.left, contentRect.top, contentRect.left, contentRect.bottom, paint)

        // draw vertical dashes of grid
        (1..4).map { it * max(points.size / 5, 1) }
            .filter { it >= 1 && it < points.lastIndex }
            .map { points[it][0] }
            .forEach { canvas.drawLine(
                valueToX(it), contentRect.top, valueToX(it), contentRect.bottom, paint) }

        // draw last y axis
        canvas.drawLine(
            contentRect.right, contentRect.top, contentRect.right, contentRect.bottom, paint)

        // compute baseline of curve to scale
        curvePath.computeBounds(boundsRect, true)
        // This is half the content height over the larger distance from the centre to the curve's
        // exact bounds. Control points can overshoot the points, so for bounds 0..220 about a
        // centre of 100 in a 200-pixel area, scaleY is 100/120, about 0.83.
        var scaleY = contentRect.height() / 2f /
                max(contentRect.centerY() - boundsRect.top, boundsRect.bottom - contentRect.centerY())
        // With every y equal, valueToY puts all points on the centre line, so the bounds have no
        // height and the ratio above has no finite value.
        if (maxValue == minValue) scaleY = 1f

        // draw y labels
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.LEFT
        paint.color = textColor
        // The labels undo the curve's vertical squeeze about the centre. The top label sits
        // below its grid line and the others sit above theirs.
        canvas.drawText(
            pixelToValue(contentRect.top, scaleY).formatChineseUnits(),
            contentRect.left, contentRect.top + textBaselineOffset + textHeight * 0.5f, paint)
        // Labels for the four lower grid lines, each converted back through the same squeeze.
        for (i in 1..4)
            canvas.drawText(
                pixelToValue(contentRect.top + contentRect.height() * 0.25f * i, scaleY).formatChineseUnits(),
                contentRect.left, contentRect.top + contentRect.height() * 0.25f * i + textBaselineOffset - textHeight * 0.5f, paint)

        // draw first x label
        canvas.drawText(
            formatLabel(points.first()[0].toLong(), points[1][0].toLong()),
            contentRect.left, contentRect.bottom + textHeight, paint.apply { textAlign = Paint.Align.LEFT })

        // draw x labels for grid
        paint.textAlign = Paint.Align.CENTER
        (1..4).map { it * max(points.size / 5, 1) }
            .filter { it >= 1 && it < points.lastIndex }
            .map { Pair(points[it][0], points[it - 1][0]) }
            .forEach { (x, lastX) ->
                canvas.drawText(
                    formatLabel(x.toLong(), lastX.toLong()), valueToX(x), contentRect.bottom + textHeight, paint) }

        // draw x label
        val value = points.last()[0].toLong()
        // Interior columns and labels use multiples of max(size / 5, 1), at most four, strictly
        // between the first and last index. For example, 12 points give 2, 4, 6 and 8, and 3
        // points give only 1, so the edge points labelled separately are not repeated.
        val lastValue = points[points.lastIndex - 1][0].toLong()
        canvas.drawText(
            formatLabel(value, lastValue),
            contentRect.right, contentRect.bottom + textHeight, paint.apply { textAlign = Paint.Align.RIGHT })

        matrix.reset()
        // This scale about the centre matches the divisor that pixelToValue undoes, so labels and
        // the drawn curve agree.
        matrix.postScale(1f, scaleY, contentRect.centerX(), contentRect.centerY())

        // draw fill
        fillPath.set(curvePath)
        fillPath.transform(matrix)

        // The curve ends at the right edge because the last x maps there, so these lines drop to
        // both bottom corners and close back to the start.
        fillPath.lineTo(contentRect.right, contentRect.bottom)
        fillPath.lineTo(contentRect.left, contentRect.bottom)
        fillPath.close()

        paint.style = Paint.Style.FILL
        paint.color = fillColor
        // The shader overrides the colour while set and is cleared so later strokes and text are
        // solid.
        paint.shader = gradientShader
        canvas.drawPath(fillPath, paint)
        paint.shader = null

        // The path is rebuilt from curvePath because the fill appended edges that the outline
        // stroke must not trace.
        fillPath.set(curvePath)
        fillPath.transform(matrix)

        // draw line
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineStrokeWidth.toFloat()
        paint.color = fillColor
        canvas.drawPath(fillPath, paint)
    }

    /**
     * 转换为像素长度
     */
    private fun valueToX(value: Double): Float {
        // For x from 10 to 30, a value of 20 lands halfway across the content width.
        return contentRect.left + contentRect.width() *
                (((value - points.first()[0]) / (points.last()[0] - points.first()[0])).toFloat())
    }

    private fun valueToY(value: Double): Float {
        // alpha is 0 at minValue (bottom) and 1 at maxValue (top); a flat series sits at 0.5, the
        // centre.
        var alpha = if (maxValue == minValue) 0.5 else (value - minValue) / (maxValue - minValue)
        return contentRect.top + (contentRect.height() - contentRect.height() * alpha).toFloat()
    }

    private fun formatLabel(value: Long, lastValue: Long?): String {
        return value.formatTimeOrDate(lastValue)
    }

    /**
     * 转换为真实长度
     */
    private fun pixelToValue(valuePx: Float, divisor: Float = 1f): Double {
        // The inverse of valueToY after the squeeze by divisor about the centre: unsqueezed, the
        // top maps to maxValue and the bottom to minValue.
        val px = contentRect.centerY() + (valuePx - contentRect.centerY()) / divisor
        // With top 0, height 200 and divisor 0.5, a pixel of 0 unsqueezes to -100, so alpha is
        // 1.5, and for a range of 0..10 the top label reads 15.
        val alpha = 1 - (px - contentRect.top) / contentRect.height()
        return minValue + alpha * (maxValue - minValue)
    }

    /**
     * 根据点创建path
     */
    private fun buildSmoothPath(points: List<PointF>, path: Path? = null): Path {
        // A given path is reset and reused to avoid allocating; otherwise a new one is returned.
        val smoothPath = path?.apply { reset() } ?: Path()
        if (points.size <= 1) return smoothPath

        // Holds two control points per segment, so segment index i uses entries 2i-2 and 2i-1.
        val controlPoints = computeControlPoints(points)
        smoothPath.moveTo(points.first().x, points.first().y)
        for (index in 1..points.lastIndex) {
            val point = points[index]
            val firstControlPoint = controlPoints[index * 2 - 2]
            val secondControlPoint = controlPoints[index * 2 - 1]
            smoothPath.cubicTo(firstControlPoint.x, firstControlPoint.y,
                secondControlPoint.x, secondControlPoint.y,
                point.x, point.y)
        }

        return smoothPath
    }

    private fun computeControlPoints(points: List<PointF>): List<PointF> {
        val controlPoints = LinkedList<PointF>()
        var lastPoint = points[0]
        var point = points[1]
        // The start gets a horizontal tangent, with its control point moved by smoothness of the
        // way toward the second point.
        controlPoints.add(PointF(lastPoint.x + (point.x - lastPoint.x) * smoothness, lastPoint.y))

        for (index in 1 until points.lastIndex) {
            val nextPoint = points[index + 1]
            val dx = nextPoint.x - lastPoint.x
            val dy = nextPoint.y - lastPoint.y
            // Each interior tangent is parallel to the chord between its neighbours, and both
            // control points lie on that line through the current point. With smoothness 0.5 and x
            // values 0, 10 and 20, they land at x 5 and 15.
            val k = dy / dx
            val b = point.y - k * point.x

            var x = point.x - (point.x - lastPoint.x) * smoothness
            controlPoints.add(PointF(x, k * x + b))

            x = point.x + (nextPoint.x - point.x) * smoothness
            controlPoints.add(PointF(x, k * x + b))

            lastPoint = point
            point = nextPoint
        }
        // The end also gets a horizontal tangent, mirroring the first control point.
        controlPoints.add(PointF(point.x - (point.x - lastPoint.x) * smoothness, point.y))

        return controlPoints
    }

    fun findCachedViewById(id: Int): View? {
        // The map is created on the first lookup, and each found view is stored under its id.
        return (viewCache ?: HashMap<Int, View?>().also { viewCache = it }).run {
            get(id) ?: findViewById<View>(id).also { put(id, it) }
        }
    }

    fun clearCachedViews() {
        viewCache?.clear()
    }
}
