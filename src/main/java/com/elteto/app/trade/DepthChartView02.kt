/*
 * Draws an order-book depth chart: cumulative bid and ask volume against price as two stroked and
 * shaded polylines, with a legend strip above, volume labels at the left and the innermost bid and
 * ask prices in a strip below. setData turns the two order lists into one ordered array of
 * cumulative points, split at bidCount, and records the price span and largest total that toX and
 * toY use to map each point into chartRect, which onSizeChanged sets. onDraw runs background,
 * legend, both sides, border, axis labels, mid-price labels and tooltip in that order, all through
 * one shared Paint whose style, colour, alpha and size each step sets for itself. When touch is
 * enabled, a tap selects the nearest point and the next draw marks it and shows a price and volume
 * box beside it.
 */
package com.elteto.app.trade

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.elteto.R
import com.elteto.util.formatAbbreviated
import com.elteto.util.formatDecimal
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.sp2px
import kline.dpToPx
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DepthChartView02 : View {
    /**
     * Number of bid points at the front of orders, so orders[bidCount - 1] is the last bid point
     * and orders[bidCount] the first ask point; -1 until setData receives at least one order.
     */
    private var bidCount = -1 //区分买卖两边的下标
    private val chartRect = RectF()//图区域
    /**
     * Rectangle of the most recently drawn tooltip box; it is overwritten on each draw that has a
     * selection and keeps its last value otherwise.
     */
    val mFloatWindowRect = RectF() //图表浮层
    /**
     * Cumulative points: bids reversed at the front, asks after them in input order, each volume
     * being the running total for its side.
     */
    private val orders = ArrayList<OrderModel2>() //价格+累计量
    /**
     * Price at the left edge (index 0) and at the right edge (index 1) of the chart, read by toX.
     */
    private val priceRange = DoubleArray(2) //起始价格、结束价格
    /**
     * Larger of the two side totals; toY maps it to chartRect.top and 0 to chartRect.bottom, so
     * both sides share one vertical scale.
     */
    private var maxVolume = 0.0
    private var buyLabel = "买单"
    private var sellLabel = "卖单"

    private val textColor: Int
    private val textSize: Float
    private val bidColor: Int //买方颜色
    private val askColor: Int //卖方颜色
    private val borderColor: Int
    private val backgroundColor: Int

    private val axisTextColor: Int
    private val axisTextSize: Float

    private val touchEnabled: Boolean
    private val tooltipTextColor: Int
    private val tooltipTextSize: Float

    private var downX = 0f
    /**
     * Selected index in orders, or -1 for none; set only by taps and not reset by setData, so
     * drawTouchTooltip bounds-checks it.
     */
    private var touchIndex = -1
    /**
     * Resolved on the first tap rather than at construction.
     */
    private val touchSlopLazy = lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }
    private val touchSlop get() = touchSlopLazy.value

    private val path = Path()
    private val paint: Paint
    private val fontMetrics: Paint.FontMetrics
    /**
     * Height of a line at textSize from the font's top to bottom, truncated to whole pixels; used
     * for centring even while another text size is active.
     */
    private val textHeight: Int
    /**
     * Offset from a centre line to the baseline that centres text on it: with ascent -9 and
     * descent 3 it is 3, so drawing at centerY + 3 puts the glyphs' middle on centerY.
     */
    private val textBaseline: Float

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Attributes are read by position in this styleable array, so the numeric indices below
        // must stay in step with the order of its declared attributes.
        val array = context.obtainStyledAttributes(attrs, R.styleable.DepthChartView02)
        textColor = array.getColor(1, 0xFF596380.toInt())
        textSize = array.getDimension(0, sp2px(10f).toFloat())
        bidColor = array.getColor(5, 0xFF3FD04D.toInt())
        askColor = array.getColor(4, 0xFFE61F41.toInt())
        borderColor = array.getColor(6, 0xFF31394F.toInt())
        backgroundColor = array.getColor(7, 0)

        axisTextColor = array.getColor(2, 0xFF8F8F8F.toInt())
        axisTextSize = array.getDimension(3, sp2px(9f).toFloat())

        touchEnabled = array.getBoolean(8, false)
        tooltipTextColor = array.getColor(9, 0xFF333333.toInt())
        tooltipTextSize = array.getDimension(10, sp2px(12f).toFloat())

        array.recycle()

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = dpToPx(0.5f).toFloat()
        paint.textSize = textSize
        // Metrics are taken once at textSize; later size changes on the paint do not update them.
        fontMetrics = paint.fontMetrics
        textHeight = fontMetrics.bottom.toInt() - fontMetrics.top.toInt()
        textBaseline = -(fontMetrics.ascent + fontMetrics.descent) * 0.5f
    }

    fun setData(bids: List<OrderModel2>, asks: List<OrderModel2>) {
        bidCount = -1
        orders.clear()
        // With no orders on either side the view shows the empty state; priceRange and maxVolume
        // keep their old values, which are not read while orders is empty.
        if (bids.isEmpty() && asks.isEmpty()) {
            invalidate()
            return
        }
        bidCount = bids.size

        var askVolume = 0.0
        var bidVolume = 0.0
        // Each bid is inserted at the front with its running total, so the last bid ends up at
        // index 0 carrying the whole bid volume and the first bid sits at bidCount - 1; bids with
        // volumes 2, 3, 5 give points with totals 10, 5, 2 in that order.
        bids.forEach {
            bidVolume += it.volume
            orders.add(0, OrderModel2(it.price, bidVolume))
        }

        // Asks are appended in list order, so ask totals grow towards the end of the array.
        asks.forEach {
            askVolume += it.volume
            orders.add(OrderModel2(it.price, askVolume))
        }
        // The start price falls back to the first ask when there are no bids, and the end price to
        // the first bid when there are no asks; with a single order both ends are the same price.
        priceRange[0] = (bids.lastOrNull() ?: asks.first()).price //添加起始价格
        priceRange[1] = asks.lastOrNull()?.price ?: bids.first().price //添加结束价格
        maxVolume = max(bidVolume, askVolume)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The chart keeps a 24dp strip at the top for the legend and one at the bottom for the
        // mid-price labels, and spans the full width.
        chartRect.set(0f, dpToPx(24f).toFloat(), w.toFloat(), h.toFloat() - dpToPx(24f))
    }

    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawLegend(canvas)
        if (orders.isEmpty()) { //数据为空
            drawEmptyState(canvas)
            return
        }

        // Needs at least two bid points; the line is stroked first, then the same path is closed
        // down to the zero-volume line at chartRect.bottom and filled at alpha 80 over it.
        if (bidCount > 1) { //绘制买方线路
            path.rewind()
            path.moveTo(toX(orders[0].price), toY(orders[0].volume))
            for (i in 1 until bidCount) {
                path.lineTo(toX(orders[i].price), toY(orders[i].volume))
            }
            paint.style = Paint.Style.STROKE
            paint.color = bidColor
            canvas.drawPath(path, paint)
            path.lineTo(toX(orders[bidCount - 1].price), toY(0.0))
            path.lineTo(toX(orders[0].price), toY(0.0))
            paint.style = Paint.Style.FILL
            paint.alpha = 80
            canvas.drawPath(path, paint)
            paint.alpha = 255
        }

        // Needs at least two ask points, i.e. orders.lastIndex above bidCount; with no bids
        // bidCount is 0 and the line starts at orders[0].
        if (bidCount < orders.lastIndex) { //绘制卖方线路
            path.rewind()
            path.moveTo(toX(orders[bidCount].price), toY(orders[bidCount].volume))
            // Indices up to and including bidCount are skipped, as the path already starts at
            // orders[bidCount].
            orders.forEachIndexed { index, order ->
                if (index <= bidCount) return@forEachIndexed
                path.lineTo(toX(order.price), toY(order.volume))
            }
            paint.style = Paint.Style.STROKE
            paint.color = askColor
            canvas.drawPath(path, paint)
            path.lineTo(toX(orders.last().price), toY(0.0))
            path.lineTo(toX(orders[bidCount].price), toY(0.0))
            paint.style = Paint.Style.FILL
            paint.alpha = 80
            canvas.drawPath(path, paint)
            paint.alpha = 255
        }

        // Drawn only when both sides have at least two points: it rises at the left edge from the
        // height of the deepest bid total to y 0, runs across the view top and comes down the
        // right edge to the height of the deepest ask total, using a 1dp stroke that is put back
        // to 0.5dp afterwards.
        if (bidCount > 1 && bidCount < orders.lastIndex) { //绘制边框
            path.rewind()
            path.moveTo(chartRect.left, toY(orders.first().volume))
            path.lineTo(chartRect.left, 0f)
            path.lineTo(chartRect.right, 0f)
            path.lineTo(chartRect.right, toY(orders.last().volume))
            paint.style = Paint.Style.STROKE
            paint.color = borderColor
            paint.strokeWidth = dpToPx(1f).toFloat()
            canvas.drawPath(path, paint)
            paint.strokeWidth = dpToPx(0.5f).toFloat()
        }

        drawAxisLabels(canvas)
        drawMidPriceLabels(canvas)
        drawTouchTooltip(canvas)
    }

    /**
     * Frames the area from the view top to chartRect.bottom and writes the no-data text
     * horizontally centred in chartRect.
     */
    private fun drawEmptyState(canvas: Canvas) {
        val w = width.toFloat()
        val h = chartRect.bottom
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        canvas.drawRect(0f, 0f, w, h, paint)
        val emptyText = "暂无数据"
        val tempX = chartRect.centerX() - paint.measureText(emptyText) * 0.5f
        val tempY = chartRect.centerY() - textHeight * 0.5f + textBaseline
        paint.color = textColor
        paint.style = Paint.Style.FILL
        canvas.drawText(emptyText, tempX, tempY, paint)
    }

    /**
     * Fills only from the view top down to chartRect.bottom, so the lower price-label strip keeps
     * the view's own background.
     */
    private fun drawBackground(canvas: Canvas) {
        val l = chartRect.left
        val r = chartRect.right
        val b = chartRect.bottom
        paint.style = Paint.Style.FILL
        paint.color = backgroundColor
        canvas.drawRect(l, 0f, r, b, paint)
    }

    /**
     * Lays out two 10dp swatches, each label starting 13dp from its swatch, with 6dp between the
     * buy label and the second swatch; 13 + 6 + 13 gives the 32dp added to the text widths so the
     * group is centred on the view width. Each swatch has a stroked outline and an alpha-30 fill
     * in its side colour, and the label baseline is centred on the swatch middle, 5dp below
     * startY.
     */
    private fun drawLegend(canvas: Canvas) {
        val buyLabelWidth = paint.measureText(buyLabel)
        val sellLabelWidth = paint.measureText(sellLabel)

        val totalWidth = dpToPx(32f) + buyLabelWidth + sellLabelWidth
        val startX = (width * 0.5f - totalWidth * 0.5f)
        val startY: Float = dpToPx(9f).toFloat()
        val roundRadius = dpToPx(1f).toFloat()
        val textY = dpToPx(5f) + startY + textBaseline

        var legendRight = startX + dpToPx(10f) //图例块大小
        val legendBottom = startY + dpToPx(10f)
        paint.style = Paint.Style.STROKE
        paint.color = bidColor
        canvas.drawRoundRect(startX, startY, legendRight, legendBottom, roundRadius, roundRadius, paint)
        paint.style = Paint.Style.FILL
        paint.alpha = 30
        canvas.drawRoundRect(startX, startY, legendRight, legendBottom, roundRadius, roundRadius, paint)
        paint.alpha = 255
        var textX = startX + dpToPx(13f) //图例块+文本距离
        paint.color = textColor
        canvas.drawText(buyLabel, textX, textY, paint)

        val startX2 = buyLabelWidth + dpToPx(6f) + textX //文本与下一个图例之间的间隔
        legendRight = startX2 + dpToPx(10f)
        paint.style = Paint.Style.STROKE
        paint.color = askColor
        canvas.drawRoundRect(startX2, startY, legendRight, legendBottom, roundRadius, roundRadius, paint)
        paint.style = Paint.Style.FILL
        paint.alpha = 30
        canvas.drawRoundRect(startX2, startY, legendRight, legendBottom, roundRadius, roundRadius, paint)
        paint.alpha = 255
        textX = startX2 + dpToPx(13f)
        paint.color = textColor
        canvas.drawText(sellLabel, textX, textY, paint)
    }

    /**
     * Writes volume labels at 0, 1/3, 2/3 and all of maxVolume at the left edge, e.g. 0, 100, 200,
     * 300 for a maximum of 300; the offset lifts each label about half a line above its level,
     * using textSize metrics rather than axisTextSize ones. Size and colour are restored at the
     * end because later steps draw at textSize.
     */
    private fun drawAxisLabels(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = axisTextColor
        paint.textSize = axisTextSize
        val tempX = chartRect.left + dpToPx(3f)
        val tempY = textBaseline - textHeight * 0.5f
        for (i in 0..3) {
            val volume = maxVolume / 3f * i
            canvas.drawText(volume.formatAbbreviated(0), tempX, toY(volume) + tempY, paint)
        }
        paint.color = textColor
        paint.textSize = textSize
    }

    /**
     * Shows the innermost bid price (orders[bidCount - 1]) and innermost ask price
     * (orders[bidCount]) in the bottom strip, each in its side colour; getOrNull gives null for a
     * missing side, since index -1 is out of range without bids and index bidCount is past the end
     * without asks.
     */
    private fun drawMidPriceLabels(canvas: Canvas) {
        val bidPrice = orders.getOrNull((bidCount - 1))?.let {
            it.price.formatDecimal()
        }
        val askPrice = orders.getOrNull(bidCount)?.let {
            it.price.formatDecimal()
        }
        if ((bidPrice == null) && (askPrice == null)) return

        val tempWidth: Float
        // Baseline centred between chartRect.bottom and the view bottom.
        val tempY = (height + chartRect.bottom) * 0.5f + textBaseline
        val textPadding = dpToPx(5f).toFloat()
        // The bid text normally ends at the bid point and the ask text starts at the ask point;
        // when the points are less than two paddings apart both move apart by half the shortfall.
        // If textPadding is 5px, bid at 200 and ask at 204, t1 is (10 - 4) / 2 = 3, so the bid
        // text ends at 197 and the ask text starts at 207.
        if (bidPrice != null) {
            val tempX = if (askPrice == null) {
                // Without asks the bid price is right-aligned to the chart edge.
                tempWidth = chartRect.right - paint.measureText(bidPrice)
                tempWidth
            } else {
                val bidWidth = paint.measureText(bidPrice)
                val askWidth = paint.measureText(askPrice)
                val bidPriceX = toX(orders[bidCount - 1].price)
                val askPriceX = toX(orders[bidCount].price)

                // If the ask point is too near the left edge for the bid text plus two paddings,
                // the bid text starts at the left edge; if the bid point is too near the right
                // edge for the ask text, the bid text ends two paddings before where the
                // right-aligned ask text begins.
                if (askPriceX <= (bidWidth + textPadding * 2)) {
                    chartRect.left
                } else {
                    val tempX = if (bidPriceX >= chartRect.right - (askWidth + textPadding * 2)) {
                        chartRect.right - bidWidth - (askWidth + textPadding * 2)
                    } else {
                        val t1 = max(0f, textPadding * 2 - (askPriceX - bidPriceX)) * 0.5f
                        (bidPriceX - bidWidth - t1)
                    }
                    // Keeps the bid text from starting left of the view.
                    max(0f, tempX)
                }
            }
            paint.color = bidColor
            canvas.drawText(bidPrice, tempX, tempY, paint)
        }

        if (askPrice != null) {
            val tempX = if (bidPrice == null) {
                // Without bids the ask price starts at the left edge.
                chartRect.left
            } else {
                val bidWidth = paint.measureText(bidPrice)
                val askWidth = paint.measureText(askPrice)
                val bidPriceX = toX(orders[bidCount - 1].price)
                val askPriceX = toX(orders[bidCount].price)

                // Mirrors the bid cases: near the right edge the ask text is right-aligned; near
                // the left edge it starts at bidWidth plus two paddings, just after the bid text
                // placed at the left edge; min keeps the text from running past chartRect.right.
                if (bidPriceX >= chartRect.right - (askWidth + textPadding * 2)) {
                    chartRect.right - askWidth
                } else {
                    val tempX = if (askPriceX <= (bidWidth + textPadding * 2)) {
                        bidWidth - askPriceX + textPadding * 2
                    } else {
                        val t1 = max(0f, textPadding * 2 - (askPriceX - bidPriceX)) * 0.5f
                        t1
                    }
                    min(chartRect.right - askWidth, askPriceX + tempX)
                }
            }
            paint.color = askColor
            canvas.drawText(askPrice, tempX, tempY, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With touch disabled every event goes to the default View handling.
        if (!touchEnabled) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN is consumed so that the UP of the same gesture is delivered here.
                downX = event.x
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Only a release within the touch slop of the press counts as a tap; a drag falls
                // through to the default handling and leaves the selection unchanged.
                if (abs(event.x - downX) <= touchSlop) {
                    performClick()
                    val previousIndex = touchIndex
                    touchIndex = indexAtX(event.x)
                    // Redraws when a point is selected, or when an earlier selection is cleared by
                    // a tap that hits no point.
                    if (touchIndex >= 0 || previousIndex >= 0) {
                        invalidate()
                    }
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun drawTouchTooltip(canvas: Canvas) {
        if (!touchEnabled) return
        if (touchIndex < 0 || touchIndex >= orders.size) return

        paint.style = Paint.Style.FILL
        val order = orders[touchIndex]
        val lineWidth = dpToPx(1f).toFloat()
        // The marker sits 1dp right of and 1dp above the point: a 6dp disc in the background
        // colour under a 4dp disc in the side colour.
        val pointX = toX(order.price) + lineWidth
        val pointY = toY(order.volume) - lineWidth
        var tempSize = dpToPx(6f).toFloat()

        paint.color = backgroundColor
        canvas.drawCircle(pointX, pointY, tempSize, paint)

        val orderLabel: String
        // Indices below bidCount are bid points.
        if (touchIndex < bidCount) {
            paint.color = bidColor
            orderLabel = "买单"
        } else {
            paint.color = askColor
            orderLabel = "卖单"
        }
        tempSize = dpToPx(4f).toFloat()
        canvas.drawCircle(pointX, pointY, tempSize, paint)

        //绘制浮窗显示
        paint.textSize = tooltipTextSize
        val priceStr = "${order.price.formatWithMaxDigits()}"
        val volumeStr = "${orderLabel}:${order.volumeExt}"
        // Box width is the wider text plus 30dp, but no less than 100dp.
        var tempWidth = max(paint.measureText(priceStr), paint.measureText(volumeStr)) + dpToPx(30f)
        val minWidth = dpToPx(100f).toFloat()
        tempWidth = max(tempWidth, minWidth)
        var l: Float
        var t: Float
        var r: Float
        var b: Float
        mFloatWindowRect.run {
            val floatWindowHeight = dpToPx(48f)
            val offset = dpToPx(12f).toFloat()
            l = pointX - tempWidth / 2f
            t = pointY - offset - floatWindowHeight
            r = l + tempWidth
            b = t + floatWindowHeight

            // The box first goes centred 12dp above the point; if that crosses the view top or
            // either chart edge it moves beside the point, vertically centred on it, on the left
            // unless that crosses the left edge, and down to 12dp from the top if it still starts
            // above 0.
            if (t < 0 || l < chartRect.left || r > chartRect.right) {
                t = pointY - floatWindowHeight / 2f
                b = t + floatWindowHeight
                l = pointX - offset - tempWidth
                r = l + tempWidth
                if (l < chartRect.left) {
                    l = pointX + offset
                    r = l + tempWidth
                }
                if (t < 0) {
                    t = offset
                    b = t + floatWindowHeight
                }
            }
            set(l, t, r, b)
            // The outline keeps the side colour set for the marker.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dpToPx(1f).toFloat()
            canvas.drawRect(this, paint)
            paint.strokeWidth = dpToPx(0.5f).toFloat()

            paint.color = backgroundColor
            paint.alpha = 128 //50%透明度
            paint.style = Paint.Style.FILL
            canvas.drawRect(this, paint)

            // The price baseline is placed so its descent ends at the box middle and the volume
            // baseline so its ascent begins there, stacking the two lines around the centre.
            val priceY = t + height() / 2f - paint.descent()
            val volumeY = t + height() / 2f - paint.ascent()
            val tempX = l + width() / 2f

            // Setting the colour replaces the 128 alpha with the colour's own alpha.
            paint.color = tooltipTextColor
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(priceStr, tempX, priceY, paint)
            canvas.drawText(volumeStr, tempX, volumeY, paint)
            paint.textAlign = Paint.Align.LEFT // Restore default alignment
        }
        // Restores textSize, which the legend, empty state and price labels draw with on the next
        // pass.
        paint.textSize = textSize
    }

    /**
     * Returns the point nearest to x, with x positions rising along orders: it finds the first
     * point at or right of x and compares its distance with the previous point's, keeping the left
     * one on a tie. With points at 100 and 120, a tap at 112 gives 1 and one at 108 gives 0; a tap
     * right of the last point, or any tap with a single point, gives -1.
     */
    private fun indexAtX(x: Float): Int {
        if (orders.isEmpty()) return -1
        var d = abs(toX(orders[0].price) - x)
        for (i in 1..orders.lastIndex) {
            val tempItem = orders[i]
            val tempD = toX(tempItem.price) - x
            if (tempD >= 0) {
                val isLeft = tempD >= abs(d)
                return if (isLeft) i - 1 else i
            }
            // d keeps the previous point's signed, negative offset; abs above turns it into a
            // distance.
            d = tempD
        }
        return -1
    }

    /**
     * Linear price-to-x mapping over priceRange: with chartRect from 0 to 300 and prices 100 to
     * 110, price 105 maps to 150.
     */
    private fun toX(value: Double): Float {
        return chartRect.left.toDouble()
            .plus(chartRect.width().toDouble().div(abs(priceRange[1] - priceRange[0])) * (value - priceRange[0])).toFloat()
    }


    /**
     * Linear volume-to-y mapping with y growing downward: 0 maps to chartRect.bottom and maxVolume
     * to chartRect.top; with top 24, height 200 and maxVolume 50, volume 25 lands at 124.
     */
    private fun toY(value: Double): Float {
        val temp = value * (chartRect.height().toDouble() / maxVolume)
        return (chartRect.height() - temp + chartRect.top).toFloat()
    }
}
