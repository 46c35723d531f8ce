/*
 * Draws an order-book depth chart. setOrders turns bid and ask lists into one list of cumulative
 * totals and picks the price range and a rounded count step per gridline. onDraw then paints the
 * buy/sell legend, the dashed grid with count labels, the filled bid and ask curves with
 * latest/low/high markers, the price labels, a legend box and a tooltip. priceToX and countToY map
 * every price and count onto plotRect, which onSizeChanged sizes from the view and its padding.
 * All drawing shares fillPaint, strokePaint and textPaint, so each step sets the color, alpha,
 * style and width it needs, and some steps rely on settings the step before left behind. A tap
 * selects the nearest point for the tooltip, while setUnit and setPriceMarks change only labels
 * and markers.
 */
package com.elteto.app.quote.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.elteto.R;
import com.elteto.app.quote.OrderModel;
import com.elteto.util.DisplayerKt;
import com.elteto.util.NumberFormaterKt;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.Utils;

public class DepthChartView extends View {
    /**
     * Pixel sizes computed once at class load from dp2px; each name gives the dp amount, so the
     * layout offsets below read as dp sums.
     */
    private static final float dp2 = DisplayerKt.dp2px(2f);
    private static final float dp5 = DisplayerKt.dp2px(5f);
    private static final float dp8 = DisplayerKt.dp2px(8f);
    private static final float dp14 = DisplayerKt.dp2px(14f);
    private static final float dp29 = DisplayerKt.dp2px(29f);
    private static final float dp18 = DisplayerKt.dp2px(18f);
    private static final float dp4 = DisplayerKt.dp2px(4f);
    private static final float dp7 = DisplayerKt.dp2px(7f);
    /**
     * 文字的颜色
     */
    protected int textColor;
    /**
     * 文字的字体的大小
     */
    private float textSize;
    /**
     * 小号文字的字体大小
     */
    private float smallTextSize;
    /**
     * 文字的背景色
     */
    protected int labelBackgroundColor;
    /**
     * 表格的颜色
     */
    protected int gridColor;
    /**
     * 买单的颜色
     */
    protected int buyColor;
    /**
     * 卖单的颜色
     */
    protected int sellColor;
    /**
     * 最低价格指示荣光色
     */
    protected int lowPriceColor;
    /**
     * 最高价格指示荣光色
     */
    protected int highPriceColor;
    /**
     * 最新价格指示荣光色
     */
    protected int latestPriceColor;
    /**
     * 弹出框背景色
     */
    protected int tooltipBackgroundColor;
    /**
     * 弹出框文字颜色
     */
    protected int tooltipTextColor;
    /**
     * 弹出框文字大小
     */
    private float tooltipTextSize;
    /**
     * 填充颜色的透明度
     */
    private int fillAlpha;
    /**
     * Y轴刻度数量
     */
    int gridDivisions;
    /**
     * Largest horizontal finger movement, in pixels, between down and up that onTouchEvent still
     * treats as a tap.
     */
    private final int touchSlop;
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint textPaint;
    private Path gridPath;
    private Path bidCurvePath;
    private Path squareMarker;
    private Path triangleMarker;
    /**
     * Scratch path: the marker shape is copied in and offset for each draw, so triangleMarker
     * itself stays at the origin.
     */
    private Path markerPath = new Path();
    /**
     * Area the curves and grid fill; set in onSizeChanged and read by priceToX and countToY, so it
     * is empty until the first layout.
     */
    private RectF plotRect = new RectF();
    private RectF legendRect = new RectF();
    private RectF tooltipRect = new RectF();
    /**
     * Tooltip starts at 100dp by 50dp; drawTooltip only ever widens tooltipWidth to fit its text,
     * and the height never changes.
     */
    private float tooltipWidth = DisplayerKt.dp2px(100f), tooltipHeight = tooltipWidth / 2;
    /**
     * x-axis price range as [left, right], set by setOrders from the outermost bid and ask prices.
     */
    private double[] priceBounds = new double[2];
    /**
     * Y轴每格代表的数量
     */
    double yAxisMax;
    /**
     * Index into points of the tapped point, or -1 for no tooltip; setOrders resets it.
     */
    private int selectedIndex = -1;
    /**
     * First index of an ask in points, equal to the number of bids; indices below it are bids.
     */
    private int midIndex = -1;
    /**
     * Bids in reverse of their given order followed by asks in given order, each holding its price
     * and the running total of counts up to it.
     */
    private List<OrderModel> points = new ArrayList<>();
    private double maxTotal;
    private String currencySymbol = "$";
    /**
     * Multiplies prices only when they are formatted as text; positions on the chart always use
     * the raw price.
     */
    private double unitScale = 1d;
    private double latestPrice, lowestPrice, highestPrice;
    /**
     * CLEAR mode erases the pixels under a shape to transparent, used to cut the chart away
     * beneath markers before outlining them.
     */
    private Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private float touchDownX;

    public DepthChartView(Context context) {
        this(context, null);
    }

    public DepthChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DepthChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Each value is read by its index within the DepthChartView styleable array, with the
        // second argument used when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DepthChartView);
        textColor = a.getColor(1,
                0xff8F8F8F);
        textSize = a.getDimension(0, DisplayerKt.sp2px(12));
        labelBackgroundColor = a.getColor(5,
                Color.WHITE);
        smallTextSize = a.getDimension(4, DisplayerKt.sp2px(10));
        gridColor = a.getColor(3,
                0xff9B9B9B);

        buyColor = a.getColor(6, 0xff28B227);
        sellColor = a.getColor(2, 0xffD0011B);
        lowPriceColor = a.getColor(11, 0xff28B227);
        highPriceColor = a.getColor(10, 0xffD001A8);
        latestPriceColor = a.getColor(12, 0xffFF0202);
        tooltipBackgroundColor = a.getColor(7,
                Color.WHITE);
        tooltipTextColor = a.getColor(8,
                0xff333333);
        tooltipTextSize = a.getDimension(9, DisplayerKt.sp2px(14));
        // Alpha, 0 to 255, for the filled curve areas and legend squares; their outlines are drawn
        // at 255.
        fillAlpha = a.getInt(13, 100);
        // Number of count-axis steps; niceCeil, countToY and drawGrid all divide by it.
        gridDivisions = a.getInt(14, 8);

        a.recycle();

        ViewConfiguration configuration = ViewConfiguration.get(context);

        touchSlop = configuration.getScaledTouchSlop();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Curve outlines and fills both use fillPaint with this 1dp width.
        fillPaint.setStrokeWidth(DisplayerKt.dp2px(1));
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bidCurvePath = new Path();
        gridPath = new Path();
        squareMarker = new Path();
        squareMarker.rLineTo(0, 0);
        squareMarker.rLineTo(dp14, 0);
        squareMarker.rLineTo(0, dp14);
        squareMarker.rLineTo(-dp14, 0);
        squareMarker.close();
        triangleMarker = new Path();
        // Despite its name this traces a diamond through (0,0), (5dp,-5dp), (10dp,0) and
        // (5dp,5dp), so it is 10dp wide, vertically centred on its start and extending right of
        // it.
        triangleMarker.rLineTo(dp5, -dp5);
        triangleMarker.rLineTo(dp5, dp5);
        triangleMarker.rLineTo(-dp5, dp5);
        triangleMarker.close();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Text height is measured at the small size to reserve one row of price labels below the
        // plot.
        textPaint.setTextSize(smallTextSize);
        float textHeight = textPaint.descent() - textPaint.ascent();
        float left = getPaddingLeft();
        // Leaves 14dp for the buy/sell legend squares at the top plus a 29dp gap.
        float top = getPaddingTop() + dp14 + dp29;
        // Subtracts the left padding again along with 4dp + 18dp, keeping room for the count
        // labels drawGrid writes at plotRect.right + 4dp. If dp2px gives 3 px per dp, w = 1080
        // with no padding gives right = 1080 - 12 - 54 = 1014.
        float right = w - left - dp4 - dp18 - getPaddingRight();
        // Below the plot: a 7dp gap and a text row for price labels, then two 29dp bands, the
        // lower one holding the legend box.
        float bottom = h - dp7 - textHeight - dp29 - dp29 - getPaddingBottom();
        plotRect.set(left, top, right, bottom);
        bottom = h - getPaddingBottom();
        top = bottom - dp29;
        // dp2 / 4, half a dp; the legend box is shifted right and up by this amount.
        float padding = dp2 / 2f / 2f;
        legendRect.set(left, top, right, bottom);
        legendRect.offset(padding, -padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: grid lines go down before the curve fills that cover them, markers then
        // erase through both, the latest-price label box covers the edge price labels, and the
        // tooltip comes last. drawAxisLabels and drawPriceLegend also reuse text size or color
        // that textPaint kept from the step before.
        super.onDraw(canvas);

        drawBuySellLegend(canvas);

        drawGrid(canvas);

        drawDepthCurves(canvas);

        drawAxisLabels(canvas);

        drawPriceLegend(canvas);

        drawTooltip(canvas);
    }

    private void drawBuySellLegend(Canvas canvas) {
        canvas.save();
        {
            // Origin moved to the horizontal centre: the buy label and square are laid out
            // leftward from -5dp, the sell square and label rightward from 5dp.
            canvas.translate(getWidth() / 2f, 0);
            float margin = -DisplayerKt.dp2px(5);
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            strokePaint.setStrokeWidth(1);
            float height = -textPaint.ascent();
            // The label is right-aligned at margin, so subtracting its width moves margin to the
            // label's left edge.
            margin -= drawLabel(canvas, "买单", margin, height, textPaint);
            margin -= DisplayerKt.dp2px(6);
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setColor(buyColor);
            // setColor also resets alpha to the color's own, so the fill alpha must come after it;
            // the outline then goes back to 255.
            strokePaint.setAlpha(fillAlpha);
            canvas.drawRect(margin - dp14, 0, margin, dp14, strokePaint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAlpha(255);
            canvas.drawRect(margin - dp14, 0, margin, dp14, strokePaint);

            margin = DisplayerKt.dp2px(5);
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setColor(sellColor);
            strokePaint.setAlpha(fillAlpha);
            canvas.drawRect(margin, 0, margin + dp14, dp14, strokePaint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAlpha(255);
            canvas.drawRect(margin, 0, margin + dp14, dp14, strokePaint);
            // Sell label starts 6dp after the 14dp square, mirroring the gap on the buy side.
            margin = margin + dp14 + DisplayerKt.dp2px(6);
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("卖单", margin, height, textPaint);
        }
        canvas.restore();
    }

    protected static float drawLabel(Canvas canvas, String text,
                                     float left, float baseLineTop, Paint textPaint) {
        // Returns the drawn width so callers can step past the text; with right-aligned paint that
        // width lies left of the given x.
        canvas.drawText(text, left, baseLineTop, textPaint);
        return textPaint.measureText(text);
    }

    private void drawPriceLegend(Canvas canvas) {
        // Only text size and alignment are set here, so labels keep the gridColor that
        // drawAxisLabels left in textPaint.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(textColor);
        strokePaint.setStrokeWidth(dp2 / 3f);
        float radius = dp5;
        canvas.drawRoundRect(legendRect, radius, radius, strokePaint);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float left = legendRect.left + dp14;
        float cyc = legendRect.top + legendRect.height() / 2f;
        // Baseline that centres the text line on cyc: the middle of the ascent-to-descent box sits
        // half its height above the descent.
        float textCyc = cyc + (textPaint.descent() - textPaint.ascent()) / 2f - textPaint.descent();
        strokePaint.setColor(lowPriceColor);
        strokePaint.setStrokeWidth(dp2);
        canvas.drawLine(left, cyc, left + dp8, cyc, strokePaint);
        left += dp8;
        strokePaint.setStrokeWidth(dp2 / 2f);
        // Each entry is an 8dp line, an 8dp marker, another 8dp line, a 5dp gap and the label;
        // this marker is a circle with a 1dp stroke.
        float v = dp8;
        canvas.drawCircle(left + v / 2f, cyc, v / 2f, strokePaint);
        left += dp8;
        strokePaint.setStrokeWidth(dp2);
        canvas.drawLine(left, cyc, left + dp8, cyc, strokePaint);
        left += dp8;
        left += dp5;
        canvas.drawText("最低价", left, textCyc, textPaint);
        left += textPaint.measureText("最低价");
        // Splits the width left after the two 14dp insets and three entries into two equal gaps,
        // taking this first entry's width for all three. For example, a 300 px box, 14 px insets
        // and a 60 px entry give (300 - 28 - 180) / 2 = 46 px.
        float margin = (legendRect.width() - dp14 * 2f - (left - legendRect.left - dp14) * 3f) / 2f;
        left += margin;
        strokePaint.setColor(latestPriceColor);
        canvas.drawLine(left, cyc, left + dp8, cyc, strokePaint);
        left += dp8;
        strokePaint.setStrokeWidth(dp2 / 2f);
        markerPath.rewind();
        markerPath.addPath(triangleMarker);
        markerPath.offset(left, cyc);
        canvas.drawPath(markerPath, strokePaint);
        // The diamond is 10dp wide, so left advances by 2 × dp5 past it.
        left += dp5 * 2;
        strokePaint.setStrokeWidth(dp2);
        canvas.drawLine(left, cyc, left + dp8, cyc, strokePaint);
        left += dp8;
        left += dp5;
        canvas.drawText("最新价", left, textCyc, textPaint);
        left += textPaint.measureText("最新价") + margin;
        strokePaint.setColor(highPriceColor);
        canvas.drawLine(left, cyc, left + dp8, cyc, strokePaint);
        left += dp8;
        strokePaint.setStrokeWidth(dp2 / 2f);
        v = dp8;
        canvas.drawCircle(left + v / 2f, cyc, v / 2f, strokePaint);
        left += dp8;
        strokePaint.setStrokeWidth(dp2);
        canvas.drawLine(left, cyc, left + dp8, cyc, strokePaint);
        left += dp8;
        left += dp5;
        canvas.drawText("最高价", left, textCyc, textPaint);

    }

    private void drawGrid(Canvas canvas) {
        // Top value of the axis; its magnitude picks the unit suffix and scale, while the step
        // size picks whether a decimal is shown.
        double curr = yAxisMax * gridDivisions;
        String format;
        double scale = 1;
        int digitsOne = floorLog10(curr);
        // For example, a step of 500 with 8 divisions gives a top of 4000 and magnitude 3, so
        // labels read 0.0K, 0.5K, up to 4.0K with scale 1e-3.
        if (digitsOne >= 6) {
            if (yAxisMax >= 1000000) {
                format = "%.0fM";
            } else {
                format = "%.1fM";
            }
            scale = 1e-6;
        } else if (digitsOne >= 3) {
            if (yAxisMax >= 1000) {
                format = "%.0fK";
            } else {
                format = "%.1fK";
            }
            scale = 1e-3;
        } else if (digitsOne >= 0) {
            if (yAxisMax >= 1) {
                format = "%.0f";
            } else {
                format = "%.1f";
            }
        } else {
            // Below 1 the decimal count follows the magnitude: a top of 0.24 gives floorLog10 = -1
            // and two-digit precision is not used, only "%.1f".
            format = "%." + (-digitsOne) + "f";
        }
        textPaint.setColor(gridColor);
        textPaint.setTextSize(DisplayerKt.sp2px(10));
        // 8 px drawn, 4 px skipped, in raw pixels.
        float[] intervals = new float[]{8, 4};
        strokePaint.setPathEffect(new DashPathEffect(intervals, 0));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1);
        strokePaint.setColor(gridColor);
        gridPath.rewind();
        for (int i = 0; i <= gridDivisions; i++) {
            float y = countToY(yAxisMax * i);
            // i = 0 is the plot bottom, which gets a label but no dashed line.
            if (i > 0) {
                gridPath.moveTo(plotRect.left, y);
                gridPath.lineTo(plotRect.right, y);
            }
            // Baseline that centres the label vertically on the gridline's y.
            int countBaseLine = (int) (y - textPaint.descent() / 2f - textPaint.ascent() / 2f);
            // Alignment is whatever textPaint last had, left from drawBuySellLegend, so labels
            // start 4dp right of the plot.
            canvas.drawText(String.format(Locale.getDefault(), format, yAxisMax * i * scale), plotRect.right + dp4, countBaseLine, textPaint);
        }
        canvas.drawPath(gridPath, strokePaint);
        // strokePaint is shared, so the dash effect is removed before later steps stroke with it.
        strokePaint.setPathEffect(null);
    }

    private void drawAxisLabels(Canvas canvas) {
        // Computed before this method sets the text size, so the ascent is that of the 10sp size
        // drawGrid left; the label row sits 7dp below the plot.
        float baseLine = plotRect.bottom + dp7 -
                textPaint.ascent();
        String priceString;
        float stringWidth;
        textPaint.setColor(gridColor);
        textPaint.setTextSize(DisplayerKt.sp2px(10));
        textPaint.setTextAlign(Paint.Align.LEFT);
        // A unitScale of exactly 1 formats with formatRaw and HALF_EVEN rounding; any other scale
        // goes through formatWithMaxDigits.
        if (unitScale == 1) {
            priceString = NumberFormaterKt.formatRaw(priceBounds[0] * unitScale, 2,
                    8, false, false, 1d, RoundingMode.HALF_EVEN);
        } else {
            priceString = NumberFormaterKt.formatWithMaxDigits(priceBounds[0] * unitScale,
                    2, 8, 3, false, 1);
        }
        // Lowest price is left-aligned at the plot's left edge; the highest price below is
        // right-aligned at its right edge.
        canvas.drawText(currencySymbol + priceString,
                plotRect.left, baseLine, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        if (unitScale == 1) {
            priceString = NumberFormaterKt.formatRaw(priceBounds[1] * unitScale, 2,
                    8, false, false,
                    1d, RoundingMode.HALF_EVEN);
        } else {
            priceString = NumberFormaterKt.formatWithMaxDigits(priceBounds[1] * unitScale, 2,
                    8, 3, false, 1);
        }
        canvas.drawText(currencySymbol + priceString,
                plotRect.right, baseLine, textPaint);
        if (unitScale == 1) {
            priceString = NumberFormaterKt.formatRaw(latestPrice * unitScale, 2,
                    8,
                    false, false, 1d, RoundingMode.HALF_EVEN);
        } else {
            priceString = NumberFormaterKt.formatWithMaxDigits(latestPrice * unitScale,
                    2, 8, 3, false, 1);
        }
        priceString = currencySymbol + priceString;
        // The latest price label is centred under its x and drawn after the edge labels, over a
        // background box 6 px wider on each side, so it hides any edge label it overlaps.
        float cx = priceToX(latestPrice);
        float top = plotRect.bottom + dp7;
        float bottom = top + textPaint.descent() - textPaint.ascent();
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(labelBackgroundColor);
        float margin = 6;
        stringWidth = textPaint.measureText(priceString) / 2f + margin;
        canvas.drawRect(cx - stringWidth, top, cx + stringWidth, bottom, strokePaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(priceString, cx, baseLine, textPaint);

    }

    private void drawTooltip(Canvas canvas) {
        // Draws nothing unless a tap has selected an index still inside points.
        if (selectedIndex >= 0 && selectedIndex < points.size()) {
            strokePaint.setStyle(Paint.Style.FILL);
            OrderModel p = points.get(selectedIndex);
            float diffY = DisplayerKt.dp2px(1);
            float diffX = diffY;
            float x = priceToX(p.getPrice()) + diffX;
            float y = countToY(p.getCount()) - diffY;
            // Clearing a 6dp circle and then filling a 4dp one leaves a 2dp transparent ring
            // around the dot.
            strokePaint.setXfermode(clearMode);
            canvas.drawCircle(x, y, DisplayerKt.dp2px(6), strokePaint);
            strokePaint.setXfermode(null);

            String type;
            // Indices below midIndex are bids.
            if (selectedIndex < midIndex) {
                type = "买单";
                strokePaint.setColor(buyColor);
            } else {
                type = "卖单";
                strokePaint.setColor(sellColor);
            }
            canvas.drawCircle(x, y, DisplayerKt.dp2px(4), strokePaint);
            textPaint.setColor(tooltipTextColor);
            textPaint.setTextSize(tooltipTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            String price;
            if (unitScale == 1) {
                price = (Utils.formatDecimal(
                        p.getPrice() * unitScale));
            } else {
                price = NumberFormaterKt.formatWithMaxDigits(p.getPrice() * unitScale,
                        2, 8, 3, false, 1);
            }
            String priceString = currencySymbol + price;
            // The count shown is the cumulative total at this price, with four decimals.
            String countString = String.format(Locale.getDefault(),
                    "%s: %.4f", type, p.getCount());
            // Width only grows: it becomes the wider text line plus 8dp, never below its previous
            // value, so it keeps the widest size seen.
            tooltipWidth = Math.max(Math.max(textPaint.measureText(priceString),
                    textPaint.measureText(countString)) + dp8, tooltipWidth);
            float margin = DisplayerKt.dp2px(12);
            // Preferred spot: centred above the point, 12dp clear of it.
            float left = x - tooltipWidth / 2f;
            float top = y - margin - tooltipHeight;
            // If that spot leaves the plot at the top or either side, the box moves beside the
            // point, vertically centred: to its left, or to its right when the left side
            // overflows, with top clamped to 12dp below the plot top.
            if (top < plotRect.top
                    || left < plotRect.left
                    || left + tooltipWidth > plotRect.right) {
                top = y - tooltipHeight / 2f;
                left = x - margin - tooltipWidth;
                if (left < plotRect.left) {
                    left = x + margin;
                }
                if (top < plotRect.top) {
                    top = plotRect.top + margin;
                }
            }
            tooltipRect.set(left, top, left + tooltipWidth, top + tooltipHeight);
            // 填充矩形

            strokePaint.setColor(tooltipBackgroundColor);
            // Half-transparent background; the alpha is set after setColor, which resets it.
            strokePaint.setAlpha(128);
            strokePaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(tooltipRect, dp2, dp2, strokePaint);
            // 画边框
            strokePaint.setColor(gridColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(1);
            canvas.drawRoundRect(tooltipRect, dp2, dp2, strokePaint);

            // The price line ends its descent at the box centre and the count line starts its
            // ascent there, stacking the two lines around the middle.
            float cyc = top + tooltipHeight / 2f;
            float cxc = left + tooltipWidth / 2f;
            canvas.drawText(priceString, cxc, cyc - textPaint.descent(), textPaint);
            canvas.drawText(countString, cxc, cyc + (-textPaint.ascent()), textPaint);
        }
    }

    private void drawDepthCurves(Canvas canvas) {
        if (points.isEmpty()) {
            return;
        }
        // 买单曲线
        OrderModel p = points.get(0);
        bidCurvePath.rewind();
        bidCurvePath.moveTo(priceToX(p.getPrice()), countToY(p.getCount()));
        // Bid points are indices 0 to midIndex - 1; after the loop p is the last bid, the one
        // nearest the asks.
        for (int i = 1; i < midIndex; i++) {
            p = points.get(i);
            bidCurvePath.lineTo(priceToX(p.getPrice()), countToY(p.getCount()));
        }
        fillPaint.setColor(buyColor);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setAlpha(255);
        // Stroked first as an open line, then the same path is closed down to the bottom and back
        // to plotRect.left, where points[0] maps, and filled at fillAlpha.
        canvas.drawPath(bidCurvePath, fillPaint);
        bidCurvePath.lineTo(priceToX(p.getPrice()), plotRect.bottom);
        bidCurvePath.lineTo(plotRect.left, plotRect.bottom);
        bidCurvePath.close();
        fillPaint.setAlpha(fillAlpha);
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(bidCurvePath, fillPaint);

        // 卖单曲线
        if (midIndex < points.size()) {
            OrderModel firstAsk = points.get(midIndex);
            bidCurvePath.rewind();
            bidCurvePath.moveTo(priceToX(firstAsk.getPrice()), countToY(firstAsk.getCount()));
            for (int i = midIndex + 1; i < points.size(); i++) {
                OrderModel ask = points.get(i);
                bidCurvePath.lineTo(priceToX(ask.getPrice()), countToY(ask.getCount()));
            }
            fillPaint.setColor(sellColor);
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setAlpha(255);
            canvas.drawPath(bidCurvePath, fillPaint);
            bidCurvePath.lineTo(plotRect.right, plotRect.bottom);
            bidCurvePath.lineTo(priceToX(points.get(midIndex).getPrice()), plotRect.bottom);
            bidCurvePath.close();
            fillPaint.setAlpha(fillAlpha);
            fillPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(bidCurvePath, fillPaint);
        }

        // 价格标记
        float markerRadius = DisplayerKt.dp2px(4);
        float lineWidth = DisplayerKt.dp2px(1);
        strokePaint.setStrokeWidth(lineWidth);
        float bottom = plotRect.bottom;
        float latestX = priceToX(latestPrice);
        // Each marker sits on the plot's bottom line and is drawn only when its price maps inside
        // the plot horizontally.
        if (latestX >= plotRect.left && latestX <= plotRect.right) {
            markerPath.rewind();
            markerPath.addPath(triangleMarker);
            // The diamond starts at its left point, so shifting by dp5 centres it on latestX.
            markerPath.offset(latestX - dp5, bottom);
            strokePaint.setStyle(Paint.Style.FILL);
            // Filled in CLEAR mode first to erase the curve fill and grid inside the outline, then
            // outlined in the marker color at the 1dp width set above.
            strokePaint.setXfermode(clearMode);
            canvas.drawPath(markerPath, strokePaint);
            strokePaint.setXfermode(null);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(latestPriceColor);
            canvas.drawPath(markerPath, strokePaint);
        }
        float highestX = priceToX(highestPrice);
        if (highestX >= plotRect.left && highestX <= plotRect.right) {
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setXfermode(clearMode);
            canvas.drawCircle(highestX, bottom, markerRadius, strokePaint);
            strokePaint.setXfermode(null);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(highPriceColor);
            canvas.drawCircle(highestX, bottom, markerRadius, strokePaint);
        }
        float lowestX = priceToX(lowestPrice);
        if (lowestX >= plotRect.left && lowestX <= plotRect.right) {
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setXfermode(clearMode);
            canvas.drawCircle(lowestX, bottom, markerRadius, strokePaint);
            strokePaint.setXfermode(null);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(lowPriceColor);
            canvas.drawCircle(lowestX, bottom, markerRadius, strokePaint);
        }
    }

    private float priceToX(double price) {
        // Linear map from the price bounds onto the plot width. For example, bounds 100 to 110 on
        // a 500 px plot give 50 px per unit, so 104 maps to left + 200.
        double maxY = plotRect.width() / Math.abs(priceBounds[1] - priceBounds[0]);
        return plotRect.left + (float) ((price - priceBounds[0]) * maxY);
    }

    private float countToY(double count) {
        float height = plotRect.height();
        // Count 0 maps to the bottom and yAxisMax * gridDivisions to the top. For example, 8
        // divisions, step 500 and a 400 px plot put count 1000 at top + (8 - 2) × 50 = top + 300.
        return (float) ((gridDivisions - count / yAxisMax) * (height / gridDivisions) + plotRect.top);
    }

    /**
     * 每格刻度值：maxCount / divisions 向上取整为整齐的数值。
     */
    private static double niceCeil(double maxCount, int divisions) {
        double avg = maxCount / divisions;
        int digits = floorLog10(avg);
        // Rounds the average up at its leading digit, keeping one extra digit below 1; the result
        // is never below the average, so the axis top covers the largest total. For example, 3700
        // over 8 is 462.5, scale 100, ceil(4.625) = 5, giving 500; 0.0234 gives digits -3, scale
        // 0.001 and 0.024.
        if (digits < 0) {
            digits--;
        }
        double scale = Math.pow(10, digits);
        double avg2 = avg / scale;
        return Math.ceil(avg2) * scale;
    }

    private static int floorLog10(double n) {
        // log10 of 0 is negative infinity, so zero returns 0; the sign of n is ignored.
        if (n == 0) {
            return 0;
        }
        return (int) Math.floor(Math.log10(Math.abs(n)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float mx = event.getX();
        if (action == MotionEvent.ACTION_DOWN) {
            // Returning true for the down event is what makes the rest of the gesture arrive here.
            touchDownX = mx;
            return true;
        }
        // Only horizontal movement is checked against touchSlop; a larger move falls through to
        // the default handling.
        if (action == MotionEvent.ACTION_UP && Math.abs(mx - touchDownX) <= touchSlop) {
            performClick();
            // Each tap overwrites the selection, even with -1, but only a hit triggers a redraw.
            selectedIndex = findNearestIndex(mx);
            if (selectedIndex >= 0) {
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int findNearestIndex(float mx) {
        if (points.isEmpty()) {
            return -1;
        }
        // Walks points by increasing x, keeping the signed distance of the last point left of the
        // touch; at the first point at or right of it, returns whichever of the two is nearer, the
        // earlier on a tie. With x at 10, 20, 30, a tap at 24 returns 1 and at 27 returns 2; a tap
        // right of every point, or a single point, gives -1.
        double price = points.get(0).getPrice();
        float x = priceToX(price);
        float minDistance = Math.abs(x - mx);
        for (int i = 1; i < points.size(); i++) {
            price = points.get(i).getPrice();
            float distance = priceToX(price) - mx;
            if (distance >= 0) {
                if (distance >= Math.abs(minDistance)) {
                    return i - 1;
                }
                return i;
            }
            minDistance = distance;
        }
        return -1;
    }

    public void setOrders(List<OrderModel> bids, List<OrderModel> asks) {
        selectedIndex = midIndex = -1;
        points.clear();
        // With both lists empty the points are cleared and the method returns without a redraw;
        // the price bounds and step keep their old values.
        if (bids.isEmpty() && asks.isEmpty()) {
            return;
        }
        // Bids come first in points, so their count marks where asks start.
        midIndex = bids.size();
        double count = 0d;
        for (int i = 0; i < bids.size(); i++) {
            OrderModel p = bids.get(i);
            count += p.getCount();
            // Inserting at 0 reverses the bids, so the last bid becomes points[0] carrying the
            // total of all bids. For example, bid counts 2 then 3 become points with totals 5 then
            // 2.
            points.add(0, new OrderModel(p.getPrice(), count));
        }
        double countLeft = 0d;
        for (int i = 0; i < asks.size(); i++) {
            OrderModel p = asks.get(i);
            countLeft += p.getCount();
            points.add(new OrderModel(p.getPrice(), countLeft));
        }
        // Left bound is the last bid's price, which is points[0], or the first ask's with no bids;
        // right bound is the last ask's price, or the first bid's with no asks.
        priceBounds[0] = bids.isEmpty() ? asks.get(0).getPrice() : bids.get(bids.size() - 1).getPrice();
        priceBounds[1] = asks.isEmpty() ? bids.get(0).getPrice() : asks.get(asks.size() - 1).getPrice();
        maxTotal = Math.max(count, countLeft);
        // Step per gridline, taken from the larger of the two side totals.
        yAxisMax = niceCeil(maxTotal - 0, gridDivisions);
        invalidate();
    }


    public void setUnit(String currencySymbol, double unitScale) {
        // currencySymbol must be non-null since equals is called on it; an unchanged pair skips
        // the redraw.
        if (currencySymbol.equals(this.currencySymbol) && unitScale == this.unitScale) {
            return;
        }
        this.currencySymbol = currencySymbol;
        this.unitScale = unitScale;
        invalidate();
    }

    public void setPriceMarks(double latest, double lowest, double highest) {
        // The fields start at 0, so a first call with all zeros does not redraw.
        if (latest == latestPrice && lowest == lowestPrice && highestPrice == highest) {
            return;
        }
        latestPrice = latest;
        lowestPrice = lowest;
        highestPrice = highest;
        invalidate();
    }

}
